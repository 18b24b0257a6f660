package K3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * Stand-in, part of the project's protobuf runtime: a message with its builders (AbstractMessage).
 */
public abstract class c_2 implements g2_2 {
    /** getDefaultInstanceForType */
    public abstract c_2 b();

    /** newBuilderForType */
    public abstract a_2 o();

    /** toBuilder */
    public abstract a_2 q();

    /** getUnknownFields */
    public abstract B2_2 d();

    /** The message in the wire format. */
    final byte[] bytes() {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream(a());
            n_2 output = new n_2(stream);
            f(output);
            output.H();
            return stream.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Messages of one type are equal when they are written the same. */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other != null && other.getClass() == getClass() && Arrays.equals(bytes(), ((c_2) other).bytes());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Arrays.hashCode(bytes());
    }
}
