package app.project2;

import alignment.GeoPoint;
import alignment.Point3D;

/**
 * Marker with a label and a start and end time, which the constructor leaves unset: a note, with
 * its description (label), the time it was made (startTime) and last changed (endTime).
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
