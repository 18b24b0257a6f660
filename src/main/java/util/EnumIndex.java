package util;

/**
 * The position a stored kind takes in a switch: kinds are stored by their index, so the position
 * is the value itself.
 */
public final class EnumIndex {
    private EnumIndex() {
    }

    public static int ordinal(int value) {
        return value;
    }
}
