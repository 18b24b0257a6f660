package com.dratalia.location.file;

import app.util.ProgressListener;

import android.location.Location;
import android.os.BaseBundle;

import com.dratalia.location.AbstractLocationProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Writes a GPX 1.1 log file.
 */
public class GPXWriter {
    /**
     * The literal 'Z' is correct only because the formatter's time zone is set to UTC in init().
     */
    private static final String ISO8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private SimpleDateFormat m_dateFormatter;

    private ProgressListener m_listener;

    private String m_name;

    private PrintStream m_printStream;
    
    private String m_progressMessage;

    /**
     * Creates a GPX file writer.
     * @param file the GPX file to write.
     * @param name the track name
     * @throws FileNotFoundException
     * @throws UnsupportedEncodingException
     */
    public GPXWriter(File file, String name, AbstractLocationProvider provider) throws FileNotFoundException, UnsupportedEncodingException {
        init(new FileOutputStream(file), name, provider);
    }
    
    /**
     * Creates a GPX file writer.
     * @param stream the GPX stream to write.
     * @param name the track name
     * @param provider the location provider
     * @throws UnsupportedEncodingException
     */
    public GPXWriter(OutputStream stream, String name, AbstractLocationProvider provider) throws UnsupportedEncodingException {
        init(stream, name, provider);
    }

    /**
     * Sets a progress listener.
     * 
     * @param message the progress message.
     * @param listener the progress listener instance.
     */
    public void setProgressListener(String message, ProgressListener listener) {
        // Only the message is stored; the listener argument is not kept.
        m_progressMessage = message;
    }

    /**
     * Escapes the HTML control characters from the data.
     * 
     * @param  data the data to escape.
     * @return the data with html control characters escaped.
     */
    private String htmlEncode(String data) {
        // Ampersands are replaced first so the '&' brought in by "&lt;" is not escaped again;
        // other characters, such as quotes, pass through unchanged.
        data = data.replace("&", "&amp;");
        data = data.replace("<", "&lt;");
        return(data);
    }

    /**
     * Initialize this object.
     * @param stream the GPX stream to write.
     * @param name the track name
     * @throws UnsupportedEncodingException
     */
    private void init(OutputStream stream, String name, AbstractLocationProvider provider) throws UnsupportedEncodingException {
        m_name = name;
        // Auto-flush is on, so each println reaches the underlying stream immediately.
        m_printStream = new PrintStream(stream, true, "UTF-8");

        m_dateFormatter = new SimpleDateFormat(ISO8601_FORMAT);
        // A SimpleDateFormat is not thread-safe, so this shared one is used only under the same
        // lock as writeLocation and close.
        m_dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The header opens gpx, trk and trkseg, so every instance must be closed for the file to
        // be well-formed.
        writeHeader(provider);
    }

    /**
     * Write a time stamp.
     * @param string indent
     * @param time the time in milliseconds.
     * @param end flag to add line end if true.
     */
    private void printTimeStamp(String string, long time, boolean end) {
        m_printStream.print(string);
        m_printStream.print("<time>");
        m_printStream.print(m_dateFormatter.format(new Date(time)));
        m_printStream.print("</time>");

        if(end) {
            m_printStream.println();
        }
    }

    /**
     * Writes a track point's extra information.
     * @param location the location point.
     */
    private void writeExtras(Location location, float bearing) {
        String value;
        // Extras read through BaseBundle only appear when the location carries a bundle; a null
        // bundle skips the extensions block altogether, including the compass value.
        BaseBundle extras = location.getExtras();

        if(extras == null) {
            return;
        }
        m_printStream.println("        <extensions>");
        m_printStream.println("           <dratalia>");
        if(extras.containsKey("FixType")) {
            m_printStream.print("              <status-fixtype>");
            // A key that is present but holds no string value is written as an empty element.
            value = extras.getString("FixType");
            if(value == null) {
                value = "";
            }
            m_printStream.print(value);
            m_printStream.println("</status-fixtype>");
        }
        if(extras.containsKey("Satellites")) {
            m_printStream.print("              <status-satellite>");
            value = extras.getString("Satellites");
            if(value == null) {
                value = "";
            }
            m_printStream.print(value);
            m_printStream.println("</status-satellite>");
        }
        m_printStream.print("              <compass>");
        m_printStream.print(bearing);
        m_printStream.println("</compass>");
        m_printStream.println("           </dratalia>");
        m_printStream.println("        </extensions>");
    }

    /**
     * Writes a GPX file header
     */
    private void writeHeader(AbstractLocationProvider provider) {
        m_printStream.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\" ?>");
        m_printStream.println();
        m_printStream.println("<gpx xmlns=\"http://www.topografix.com/GPX/1/1\">");
        m_printStream.println("  <metadata>");
        m_printStream.println("    <link href=\"http://www.vendor.example\">");
        m_printStream.println("      <text>Sample Site Tools</text>");
        m_printStream.println("    </link>");
        printTimeStamp("    ", System.currentTimeMillis(), true);
        m_printStream.println("  </metadata>");
        m_printStream.println("  <extensions>");
        m_printStream.println("    <dratalia>");
        m_printStream.print("     <provider>");
        String string = provider.getClass().getName();
        int index = string.lastIndexOf('.');
        // Only the simple class name of the provider is written, without its package.
        m_printStream.print(string.substring(index + 1));
        m_printStream.println("</provider>");
        Location baseLocation = provider.getBaseLocation();

        if(baseLocation != null) {
            m_printStream.print("     ");
            // The base location is written as a "base" element inside the header extensions, and
            // its bearing is always 0.
            writeLocation("base", baseLocation, 0.0f);
        }
        m_printStream.println("    </dratalia>");
        m_printStream.println("  </extensions>");
        m_printStream.println("  <trk>");
        if(m_name != null) {
            m_printStream.print("    <name>");
            m_printStream.print(htmlEncode(m_name));
            m_printStream.println("</name>");
        }
        m_printStream.println("    <trkseg>");
    }

    /**
     * Writes a location point.
     * 
     * @param location the location point
     */
    private synchronized void writeLocation(String tagName, Location location, float bearing) {
        m_printStream.print("      <" + tagName + " lat=\"");
        m_printStream.print(location.getLatitude());
        m_printStream.print("\" lon=\"");
        m_printStream.print(location.getLongitude());
        m_printStream.println("\">");
        m_printStream.print("        <ele>");
        m_printStream.print(location.getAltitude());
        m_printStream.println("</ele>");
        // The point's own fix time is used, not the time of writing.
        printTimeStamp("        ", location.getTime(), true);
        writeExtras(location, bearing);
        m_printStream.println("      </" + tagName + ">");
    }

    /**
     * Write GPX file trailer.
     */
    private void writeTrailer() {
        m_printStream.println("    </trkseg>");
        m_printStream.println("  </trk>");
        m_printStream.println("</gpx>");
    }

    /**
     * Closes this GPX file writer and the output stream.
     */
    public synchronized void close() {
        try {
            writeTrailer();
            // The stream is cleared even if writing the trailer fails, so any later write or close
            // throws a NullPointerException.
            m_printStream.close();
        } finally {
            m_printStream = null;
        }
    }

    /**
     * Starts a new GPX track.
     * 
     * @param name the track name
     */
    public void newTrack(String name) {
        // This closes the current segment and track before opening the next one, so at least one
        // track must already be open, which the header guarantees.
        m_printStream.println("    </trkseg>");
        m_printStream.println("  </trk>");
        m_printStream.println("  <trk>");
        if(name != null) {
            m_printStream.print("    <name>");
            m_printStream.print(htmlEncode(name));
            m_printStream.println("</name>");
        }
        m_printStream.println("    <trkseg>");
    }

    /**
     * Writes a single point to the track.
     * 
     * @param point the point to write.
     */
    public synchronized void write(Location point, float bearing) {
        writeLocation("trkpt", point, bearing);
    }

    /**
     * Writes a series of points to the track.
     * 
     * @param track the track to write.
     */
    public synchronized void write(List<Location> track) {
        // Points in a list are written without a bearing, so each one records a compass value of
        // 0.
        for(Location location: track) {
            write(location, 0.0f);
        }
    }
}
