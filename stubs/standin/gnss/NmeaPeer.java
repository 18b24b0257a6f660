package standin.gnss;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Stand-in for a GNSS receiver at the far end of a serial (Bluetooth SPP) link: writes NMEA 0183
 * sentences, with their checksums, to the stream the app reads. Under Robolectric the stream is
 * the feeder of the shadow Bluetooth socket.
 */
public class NmeaPeer {
    private final OutputStream m_out;

    public NmeaPeer(OutputStream out) {
        m_out = out;
    }

    /** The XOR of the characters between '$' and '*', as two upper-case hex digits. */
    public static String checksum(String body) {
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            sum ^= body.charAt(i);
        }
        return String.format(Locale.US, "%02X", sum & 0xFF);
    }

    /** "$body*hh" and a line end. */
    public void send(String body) throws IOException {
        sendLine("$" + body + "*" + checksum(body));
    }

    public void sendLine(String line) throws IOException {
        m_out.write((line + "\r\n").getBytes(StandardCharsets.US_ASCII));
        m_out.flush();
    }

    /**
     * A GGA sentence for a position in decimal degrees (ddmm.mmmm / dddmm.mmmm on the wire).
     */
    public static String gga(String utc, double lat, double lon, int quality, int satellites, double altitude) {
        return String.format(Locale.US, "GPGGA,%s,%s,%s,%s,%s,%d,%02d,0.9,%.3f,M,-32.1,M,,",
                utc, degreesMinutes(Math.abs(lat), 2), lat < 0 ? "S" : "N",
                degreesMinutes(Math.abs(lon), 3), lon < 0 ? "W" : "E", quality, satellites, altitude);
    }

    private static String degreesMinutes(double degrees, int width) {
        int whole = (int) degrees;
        double minutes = (degrees - whole) * 60.0;
        return String.format(Locale.US, "%0" + width + "d%07.4f", whole, minutes);
    }

    /** Ends the link: the reader sees the end of the stream. */
    public void close() throws IOException {
        m_out.close();
    }
}
