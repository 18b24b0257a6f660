/*
 * An OutputStream that forwards writes and flush to a FileOutputStream; the array overloads reject
 * a null array before forwarding.
 */
package datastore;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutput extends OutputStream {
    public final FileOutputStream stream;

    public FileOutput(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    @Override
    public final void write(int i) throws IOException {
        this.stream.write(i);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        this.stream.write(b);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        this.stream.write(bArr, i, i2);
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    /**
     * Closing does nothing, so the wrapped FileOutputStream stays open after close() until it is
     * closed through stream itself.
     */
    @Override
    public final void close() {
    }
}
