package K3;

/**
 * Stand-in, part of the project's protobuf runtime: the hash helpers the messages share (Internal).
 */
public final class Y1_2 {
    /** EMPTY_BYTE_ARRAY */
    public static final byte[] c = new byte[0];

    private Y1_2() {
    }

    /** hashBoolean */
    public static int a(boolean value) {
        return value ? 1231 : 1237;
    }

    /** hashLong */
    public static int b(long value) {
        return (int) (value ^ value >>> 32);
    }
}
