package app.pointfile;

/**
 * The kinds of record a point file holds: 0 is a position.
 */
public final class RecordKinds {
    public static final byte POSITION = 0;

    private RecordKinds() {
    }

    public static boolean matches(byte kind, byte type) {
        return kind == type;
    }
}
