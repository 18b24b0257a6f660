package K3;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in, part of the project's protobuf runtime: an immutable run of bytes (ByteString), as read
 * from a length-delimited field. String fields hold either a String or one of these.
 */
public class j_2 implements Serializable {
    /** The empty byte string. */
    public static final j_2 l = new j_2(new byte[0]);

    final byte[] bytes;
    private int hash;

    j_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** copyFrom */
    public static j_2 e(byte[] bytes, int offset, int length) {
        return new j_2(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    /** copyFromUtf8 */
    public static j_2 g(String text) {
        return new j_2(text.getBytes(StandardCharsets.UTF_8));
    }

    public final int size() {
        return bytes.length;
    }

    /** toByteArray */
    public final byte[] p() {
        return bytes.clone();
    }

    /** toStringUtf8 */
    public final String n() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** isValidUtf8 */
    public final boolean k() {
        try {
            StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof j_2 && Arrays.equals(bytes, ((j_2) other).bytes);
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            h = bytes.length;
            for (byte b : bytes) {
                h = h * 31 + b;
            }
            hash = h == 0 ? 1 : h;
        }
        return h;
    }

    @Override
    public String toString() {
        return "<ByteString size=" + bytes.length + ">";
    }

    /** toStringUtf8, under the name the readable-name callers use. */
    public final String toStringUtf8() {
        return n();
    }

    /** isValidUtf8, under the name the readable-name callers use. */
    public final boolean isValidUtf8() {
        return k();
    }
}
