// Stand-in for Play services Preconditions.
package Y1;

public final class v_2 {
    /** checkNotNull */
    public static Object f(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
