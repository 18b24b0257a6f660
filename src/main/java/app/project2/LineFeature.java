package app.project2;

import alignment.GeoPoint;
import alignment.Point3D;

import java.io.File;

/**
 * Marker that describes a file by its MIME type, modification time and size: a photo, with the
 * time it was taken, its description and the compass heading it was taken in (-Double.MAX_VALUE
 * when unknown).
 */
public final class LineFeature extends Marker {
    public String mimeType;
    public long modified;
    public long size;
    public File file;
    public long timestamp;
    public String description;
    public double heading = -Double.MAX_VALUE;

    public LineFeature(String string, Point3D point,
                       GeoPoint geoPoint) {
        super(string, point, geoPoint);
    }
}
