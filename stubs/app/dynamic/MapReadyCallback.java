// Stand-in for the Google Maps on-map-ready callback the map view queues on its delegate (Play
// services maps); kind 0 is the map view's own. It is never called here: no map becomes ready.
package app.dynamic;

import app.maphost.MapDelegate;

public class MapReadyCallback {
    public final MapDelegate delegate;
    public final int kind;

    public MapReadyCallback(MapDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
