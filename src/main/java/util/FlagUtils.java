package util;

/**
 * Maps the codes of the geometry classes to the branch numbers their callers switch on.
 */
public final class FlagUtils {

    private FlagUtils() {
    }

    /**
     * Branch of an Estimate kind: 1 (surface value) gives 0, 2 (extrapolated) 1, 3 (sampled arc)
     * 2; 4 (no hit) gives 3, which no caller handles.
     */
    public static int ordinalOf(int kind) {
        return kind - 1;
    }

    /**
     * Branch of a Polygon.classify result: on a vertex 0, on the perimeter 1, inside 2, outside 3.
     */
    public static int region(int classification) {
        return classification - 1;
    }

    /**
     * Code of a kind stored by its position (as the project file keeps region kinds): position 0
     * gives code 1. ordinalOf is its inverse.
     */
    public static int codeOf(int position) {
        return position + 1;
    }

    /** A builder holding the text and the separator that follows it. */
    public static StringBuilder withSeparator(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    /** A builder starting with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Whether every bit of flag is set in flags (a tree row's state). */
    public static boolean matches(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /** A builder holding the two strings, to append more to. */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** Branch of an upload type as the upload choice stores it (1 to 3): type 1 gives 0. */
    public static int typeCode(int type) {
        return type - 1;
    }

    /**
     * Branch of a fix quality for the base-elevation prompt: a float fix gives 0, a fixed fix 1,
     * an autonomous or DGPS fix 2 (the elevation is set by hand); no fix gives -1.
     */
    public static int resolveMode(com.dratalia.location.GPSDataStatus status) {
        switch (status) {
            case FLOAT: return 0;
            case FIXED: return 1;
            case AUTONOMOUS:
            case DGPS: return 2;
            default: return -1;
        }
    }
}
