// Stand-in for the Play-services Preconditions.checkNotNull that app.storage.BaseSession's folded
// library branch calls.
package util;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
