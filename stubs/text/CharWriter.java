// Stand-in for kotlinx.serialization's string writer (internal to that library): the growing char
// buffer that json.JsonCodec encodes into; app.gps.ActionHandler appends to it.
package text;

import java.util.Arrays;

public final class CharWriter {
    public char[] buffer = new char[128];
    public int size;

    public CharWriter(int kind) {
    }

    /** Makes room for count more chars at index at. */
    public void ensureCapacity(int at, int count) {
        if (at + count > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(at + count, buffer.length * 2));
        }
    }

    /** Gives the buffer back to the shared pool (jsonstream.CharArrayPool) while that holds little. */
    public void release() {
        androidx.datastore.preferences.protobuf.i pool = jsonstream.CharArrayPool.pool;
        synchronized (pool) {
            if (pool.a + buffer.length < jsonstream.CharArrayPool.MAX_CHARS) {
                pool.a += buffer.length;
                ((kotlin.collections.ArrayDeque) pool.b).addLast(buffer);
            }
        }
    }

    @Override
    public String toString() {
        return new String(buffer, 0, size);
    }
}
