// Stand-in for a step of the Google Maps MapView lifecycle that its delegate helper keeps until a
// map exists (Play services maps): the lifecycle state it moves the map to (1 started, 2 resumed).
package app.maphost;

public final class LifecycleOp {
    public final MapDelegate delegate;
    public final int state;

    public LifecycleOp(MapDelegate delegate, int state) {
        this.delegate = delegate;
        this.state = state;
    }
}
