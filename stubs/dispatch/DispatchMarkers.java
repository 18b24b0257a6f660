// Stand-in: the marker a dispatched continuation's reusable slot holds while it is claimed.
package dispatch;

public final class DispatchMarkers {
    public static final Object REUSABLE_CLAIMED = new Object();
}
