// Stand-in for Play services' Preconditions (basement, an AAR), as connection.ServiceConnectionHandler
// names it.
package service;

public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
