package gcp;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Model;
import alignment.NamedPoint3D;

import app.mapview.ProjectMapView;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * Writes the ground control points of a map view to a CSV file (for the image processing of a
 * flight): one line a point with its name and geodetic position (degrees, height). Benchmarks
 * give their geodetic position; grid points are converted through the view's alignment. The
 * format is the one chosen on the save screen.
 */
public final class ImageSize {
    public final File file;
    public final String format;

    public ImageSize(File file, String format) {
        this.file = file;
        this.format = format;
    }

    public final void write(ProjectMapView data) throws IOException {
        Alignment alignment = data.getDocument();
        try (PrintWriter writer = new PrintWriter(file, "UTF-8")) {
            writer.println("Name,Latitude,Longitude,Height");
            for (Object item : data.items) {
                GeoPoint geo;
                String name;
                if (item instanceof Model) {
                    Model model = (Model) item;
                    if (!model.hasBounds) {
                        continue;
                    }
                    geo = model.bounds;
                    name = model.name;
                } else if (item instanceof NamedPoint3D && alignment != null) {
                    geo = new GeoPoint();
                    alignment.globalToGeodetic((NamedPoint3D) item, geo);
                    name = ((NamedPoint3D) item).name;
                } else {
                    continue;
                }
                writer.println(String.format(Locale.ROOT, "%s,%.9f,%.9f,%.4f", name == null ? "" : name.replace(',', ' '),
                        Math.toDegrees(geo.latRad), Math.toDegrees(geo.lonRad), geo.altitude));
            }
        }
    }
}
