package app.project2;

import alignment.GeoPoint;
import alignment.Point3D;

import java.io.File;

/**
 * Marker that describes a file by its MIME type, modification time and size.
 */
public final class LineFeature extends Marker {
    public String mimeType;
    public long modified;
    public long size;
    public File file;

    public LineFeature(String string, Point3D point,
                       GeoPoint geoPoint) {
        super(string, point, geoPoint);
    }
}
