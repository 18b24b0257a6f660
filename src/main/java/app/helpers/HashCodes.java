package app.helpers;

/**
 * String building helpers: the pieces joined in order.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static String concat(String... parts) {
        return appendAll(new StringBuilder(), parts);
    }

    /** Appends the pieces to the builder and returns its whole text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
