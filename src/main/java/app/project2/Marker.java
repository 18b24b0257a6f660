/*
 * Named point with a fixed origin and bounds, a changeable offset, a score and a label angle.
 * getAbsolutePosition returns origin plus offset.
 */
package app.project2;

import alignment.GeoPoint;
import alignment.Point3D;

public class Marker {
    public String name;
    public final Point3D origin;
    public final GeoPoint bounds;
    public Point3D offset;
    public double score;
    /** The angle its label is drawn at; -Double.MAX_VALUE when it has none. */
    public double angle = -Double.MAX_VALUE;

    public Marker(String string, Point3D point,
                  GeoPoint geoPoint) {
        this.name = string;
        this.origin = point;
        this.bounds = geoPoint;
        this.offset = new Point3D(0.0, 0.0, 0.0);
        // Same value as -Double.MAX_VALUE, the sentinel that angle also uses.
        this.score = -1.7976931348623157E308;
    }

    public String getName() {
        return this.name;
    }

    public final Point3D getPoint() {
        return this.origin;
    }

    public final Point3D getAbsolutePosition() {
        // The offset is added to a new Point3D built from origin, not to origin itself.
        Point3D outPos = new Point3D(this.origin);
        outPos.addInPlace(this.offset);
        return outPos;
    }
}
