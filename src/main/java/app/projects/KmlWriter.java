/*
 * Writes a KML document into a zip entry stream through a PrintStream. The constructor emits the
 * XML header, namespaces, comment and the opening Document with its name, optional description and
 * LookAt, so callers add folders and placemarks only after construction. writeLine and
 * writeElement do all output, each indented by a caller-supplied prefix. formatTime supplies the
 * TimeSpan timestamps, and collectPlacemarks turns a session's geometry into geodetic points for
 * export.
 */
package app.projects;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.PathElement;
import alignment.Point3D;

import app.mapview.MeasureSession;

import com.dratalia.ixdafen.R;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.ZipOutputStream;

/**
 * A shared KML document base used to export zip of such files.
 */
public final class KmlWriter {
  /**
   * The Z pattern yields an offset without a colon, such as +0130; formatTime inserts the colon
   * afterwards.
   */
  public final SimpleDateFormat isoTimeFormat = new SimpleDateFormat(
      "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());

  public DateFormat dateFormat = DateFormat.getDateInstance();
  public DateFormat timeFormat = DateFormat.getTimeInstance();

  public PrintStream writer;
  public String previousFolder;
  public String currentFolder;

  /**
   * Folder state kept alongside currentFolder, which is the field startFolder reads and sets.
   */
  public boolean folderOpen;

  /**
   * TimeSpan start written by writeLookAt; it is used only when endTime is nonzero.
   */
  public final long beginTime;

  /**
   * Zero means no time range, and writeLookAt then leaves out the gx:TimeSpan block.
   */
  public final long endTime;

  public final String folderLabel;
  public final String placemarkLabel;
  public final String startLabel;
  public final String endLabel;
  public final String routeLabel;
  public final String trackLabel;

  public String documentName;
  public String documentDescription;
  /** The camera icon's path in the archive; photo placemarks are styled with it when set. */
  public String cameraIconUrl;

  public KmlWriter(
      final Context context,
      final String name,
      final String description,
      final String comment,
      final Location lookAt,
      final long beginTime, final long endTime,
      final ZipOutputStream zos) {

    this.beginTime = beginTime;
    this.endTime = endTime;

    folderLabel = context.getString(R.string.kml_common_trip_folder);
    placemarkLabel = context.getString(R.string._named_event);
    startLabel = context.getString(R.string.kml_common_start);
    endLabel = context.getString(R.string.end_event);
    routeLabel = context.getString(R.string.kml_common_route_folder);
    trackLabel = context.getString(R.string.no_recorded_track);

    // Every later write goes through this stream straight into the current zip entry.
    writer = new PrintStream(zos);
    writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    writer.print("<kml xmlns=\"http://www.opengis.net/kml/2.2\" ");
    writer.print("xmlns:gx=\"http://www.google.com/kml/ext/2.2\" ");
    writer.print("xmlns:kml=\"http://www.opengis.net/kml/2.2\" ");
    writer.println("xmlns:atom=\"http://www.w3.org/2005/Atom\"> ");
    writer.print("<!-- ");
    // The comment is printed as given inside the XML comment, without encoding.
    writer.print(comment);
    writer.println(" -->");
    writer.println("<Document>");

    // The name and description are HTML-encoded because writeElement writes its text verbatim.
    writeElement("   ", "name", TextUtils.htmlEncode(name));
    writer.println("   <open>1</open>");

    if (description != null) {
      writeElement("   ", "description", TextUtils.htmlEncode(description));
    }

    // lookAt must be non-null, since writeLookAt reads its longitude and latitude.
    writeLookAt("   ", lookAt);
  }

  /**
   * Converts the points of the session's geometry to geodetic points.
   * @param session the session whose geometry is converted
   * @param alignment converts global points to geodetic ones
   * @return a list of geodetic points, the first point is repeated at the end
   * when the geometry is not closed
   */
  public static ArrayList collectPlacemarks(final MeasureSession session, final Alignment alignment) {
    final ArrayList placemarks = new ArrayList();
    // Each point is cast to PathElement and its element to Point3D, so any other element type
    // throws ClassCastException.
    for (final Object indexedPoint : session.geometry.points) {
      final GeoPoint point = new GeoPoint();
      alignment.globalToGeodetic(
          (Point3D) ((PathElement) indexedPoint).element,
          point);
      placemarks.add(point);
    }

    // An open geometry gets its first point appended again, so three open points give four
    // results, the last equal to the first.
    if (!session.geometry.isClosed()) {
      final GeoPoint endpoint = new GeoPoint();
      alignment.globalToGeodetic(
          (Point3D) ((PathElement) session.geometry.pointAt(0)).element,
          endpoint);
      placemarks.add(endpoint);
    }

    return placemarks;
  }

  /**
   * Format time in ISO 8601 format.
   * @param time milliseconds since the epoch
   * @return the formatted time
   */
  public final String formatTime(final long time) {
    final String date = isoTimeFormat.format(time);
    // insert a colon into the numeric time zone offset
    final String tmp = date.substring(0, date.length() - 2);
    return tmp + ":" + date.substring(tmp.length(), date.length());
  }

  public final void writeLookAt(final String space, final Location location) {
    final String space2 = space + "   ";
    writeLine(space, "<LookAt>");

    // With endTime of 0, no time span is written even when beginTime is set.
    if (endTime != 0) {
      writeLine(space2, "<gx:TimeSpan>");
          writeElement(space2 + "   ", "begin", formatTime(beginTime));
          writeElement(space2 + "   ", "end", formatTime(endTime));
      writeLine(space2, "</gx:TimeSpan>");
    }

    // Only the position comes from the location; altitude, heading and tilt are fixed at 0, and
    // the range is 500.0.
    writeElement(space2, "longitude", String.valueOf(location.getLongitude()));
    writeElement(space2, "latitude", String.valueOf(location.getLatitude()));
    writeLine(space2, "<altitude>0</altitude>");
    writeLine(space2, "<heading>0</heading>");
    writeElement(space2, "tilt", String.valueOf(0D));
    writeElement(space2, "range", String.valueOf(500D));
    writeLine(space, "</LookAt>");
  }

  public final void writeLine(final String space, final String xml) {
    writer.print(space);
    writer.println(xml);
  }

  /**
   * The text is not escaped here, so callers must encode any markup characters first.
   */
  public final void writeElement(final String space, final String element, final String text) {
    writer.print(space);
    writer.print("<");
    writer.print(element);
    writer.print(">");
    writer.print(text);
    writer.print("</");
    writer.print(element);
    writer.println(">");
  }

  public final void startFolder(final String name) {
    // The previous folder is closed before the new one opens, so folders never nest; the last
    // folder opened is not closed here.
    if (currentFolder != null) {
      writeLine("   ", "</Folder>");
    }
    currentFolder = name;
    writeLine("   ", "<Folder>");
    writeElement("      ", "name", TextUtils.htmlEncode(name));
    writeElement("      ", "open", "1");
  }

}
