package app.project2;

import alignment.GeoPoint;
import alignment.Point3D;

/**
 * Marker with a label and a start and end time, which the constructor leaves unset.
 */
public final class NoteItem extends Marker {
    public String label;
    public long startTime;
    public long endTime;

    public NoteItem(String string, Point3D point,
                    GeoPoint geoPoint) {
        super(string, point, geoPoint);
    }
}
