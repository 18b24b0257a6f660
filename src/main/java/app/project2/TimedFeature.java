/*
 * Marker with an empty name, a timestamp and a count. The constructor takes bounds before origin,
 * the reverse of Marker's order.
 */
package app.project2;

import alignment.GeoPoint;
import alignment.Point3D;

public final class TimedFeature extends Marker {
    public final int count;
    public final long time;

    public TimedFeature(GeoPoint bounds, Point3D origin,
                        long ts, int i) {
        super("", origin, bounds);
        this.name = "";
        this.time = ts;
        this.count = i;
    }
}
