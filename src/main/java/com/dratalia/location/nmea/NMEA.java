/*
 * Runs a provider thread that opens the device interface, reads newline-terminated sentences,
 * drops any whose checksum fails, and dispatches the rest by the lowercased text between '$' and
 * the first comma to a registered parser; only a GGA parser is registered here. Unregistered
 * headers, and every valid line while suspended, go to defaultParse instead. The loop repeats
 * until m_runState becomes Stopped, set by close or by a parser through setRunState, and then
 * closes the streams and interface and reports OFF. Any exception, including end of stream,
 * reports DISABLED with the current step's text and closes the interface.
 */
package com.dratalia.location.nmea;

import app.util.ErrorFormatter;

import android.os.Bundle;
import android.util.Log;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.AbstractLocationProvider.State;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.DeviceException;
import com.dratalia.location.DeviceInterface;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.InactiveProviderException;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class NMEA extends AbstractLocationProvider {
    ///////////////////////////////
    // CONST/CLASS VARIABLES
    ///////////////////////////////
    protected static boolean DEBUG = false;
    static final String LOG_TAG = NMEA.class.getName();

    protected static final String ASCII = "ASCII";
    protected static final String GPGGA_NAME = "gpgga";

    ///////////////////////////////
    // LOCAL VARIABLES
    ///////////////////////////////
    protected DeviceInterface m_devInterface;
    /**
     * Raw map from lowercased sentence header to its NMEASentenceParser; run casts each value it
     * gets back.
     */
    protected HashMap m_parsers;
    protected InputStream m_nmeaInputStream;
    protected OutputStream m_nmeaOutputStream;
    /**
     * Names the step in progress so a failure in run can prefix its error text with it.
     */
    protected String m_currentState = "";
    protected static final String COMMA = ",";

    ///////////////////////////////
    // CONSTRUCTORS/DESTRUCTORS/INITIALIZERS
    ///////////////////////////////
    public NMEA(LocationManager locmgr, LocationDevice device) {
        super(locmgr, device);
        // The key is lowercase because run lowercases each header before lookup, so "GPGGA" finds
        // this parser.
        m_parsers = new HashMap();
        NMEASentenceParser executor = new NMEAGPGGA(this);
        m_parsers.put(GPGGA_NAME, executor);
    }

    /**
     * Fixed capability answers that do not depend on any instance or device state.
     */
    public static Boolean BaseSupported() {
        return Boolean.FALSE;
    }

    public static Boolean CanDownloadTracks() {
        return Boolean.TRUE;
    }

    public static ConfigurationMethod GetConfigurationMethod(LocationDevice device) {
        return ConfigurationMethod.STANDARD;
    }

    // accessor used by the sentence parsers
    public static void setRunState(NMEA instance, State state) {
        instance.m_runState = state;
    }

    /**
     * Receives unregistered sentences and all valid sentences while Idle; it does nothing here.
     */
    public void defaultParse(String sentence) {
        // typically do nothing
    }

    public void fail(String line) {
        if (DEBUG)
            Log.e(LOG_TAG, "<- (FAILd): " + line);
    }

    public void initializeGPS() {
        reportStatusChanged(GPSProviderStatus.RUNNING);
    }

    /**
     * Maps '0'-'9', 'A'-'F' and 'a'-'f' to 0-15 and returns Integer.MIN_VALUE for any other byte;
     * for example 'c' (0x63) gives 10 + 2 = 12.
     */
    public static int hexCharToInt(byte data) {
        // validate as appropriate hex
        if (data >= 0x30) { // digit
            if (data <= 0x39) {
                return (data - 0x30);
            } else if (data >= ((byte) 'A') && data <= ((byte) 'F')) {
                return 10 + (data - ((byte) 'A'));
            } else if (data >= ((byte) 'a') && data <= ((byte) 'f')) {
                return 10 + (data - ((byte) 'a'));
            }
        }
        // invalid character
        return Integer.MIN_VALUE;
    }

    /**
     * Sets status to INITIALIZING and reports it with an "Initializing" bundle entry holding the
     * operation text.
     */
    private void setInitProgress(double percent, String currentOperation)
        throws InactiveProviderException {
        m_status = GPSProviderStatus.INITIALIZING;
        Bundle bnd = new Bundle();
        bnd.putString("Initializing", currentOperation);
        m_locMgr.reportStatusChanged(this, m_status.getIntValue(), bnd);
    }

    // accessor used by the sentence parsers
    public static int getMinimumTime(NMEA instance) {
        return instance.m_minimumTime;
    }

    /**
     * Validate the checksum for an NMEA sentence
     *
     * @param sentence the NMEA sentence starting with '$' and ending with '*xx'
     *            where xx is a Hex representation of the checksum in ASCII
     * @return true if checksum is valid
     */
    public static boolean validateChecksum(String sentence) {
        int len = sentence.length();
        byte[] byteData = sentence.getBytes(StandardCharsets.US_ASCII);
        // check if nmea sentence properly formatted...
        // min length 4, starts with '$' and has '*' three characters from the end
        if (len < 4 || byteData[0] != '$' || byteData[ len - 3] != '*' ) {
            return false;
        }
        // calculate checksum
        // starting after the '$' symbol and ending before
        // '*xx'
        byte checksum = byteData[1];
        for (int c = 2; c < len - 3; c++) {
            checksum ^= byteData[c];
        }
        // retrieve expected checksum out of line
        int expectedChecksum = hexCharToInt(byteData[len - 2]) * 16
            + hexCharToInt(byteData[len - 1]);
        boolean isValid = checksum == expectedChecksum;
        if (DEBUG && !isValid) {
            // Only the first 20 characters of the sentence are logged.
            Log.e(LOG_TAG, "Failed checksum, expected : "
                + String.format("%2x", expectedChecksum)
                + "  actual : "
                + String.format("%2x", checksum)
                + "  line : "
                + sentence.substring(0, Math.min(sentence.length(), 20)));

        }
        return isValid;
    }


    @Override
    public void run() {
        try {
            reportStatusChanged(GPSProviderStatus.INITIALIZING);
            // open the port
            m_currentState = "Open gps connection";
            setInitProgress(0.0, m_currentState);
            openConnection();

            m_currentState = "NMEA GPS Running";
            initializeGPS();

            // m_runState is checked only between lines, so a stop request waits for readLine to
            // return.
            while (m_runState != State.Stopped) {
                String line = readLine();
                // if checksum invalid, skip this sentence
                if( !validateChecksum(line)) {
                    fail(line);
                    continue;
                }
                // now we are positive the line is valid, extract the header
                int ind = line.indexOf(COMMA);
                // With no comma, the header runs up to the '*', so "$PXYZ*1F" yields "PXYZ".
                if (ind < 0) {
                    ind = line.length() - 3;
                }
                String header = line.substring(1, ind);
                if (DEBUG)
                    Log.d(LOG_TAG, "<-(" + header + "): " + line);
                // handle normal processing posibilities
                NMEASentenceParser executor = (NMEASentenceParser) m_parsers.get(header.toLowerCase());
                // While Idle, lines are still read and checksummed but not handed to their parser.
                if (executor == null || m_runState == State.Idle) {
                    defaultParse(line);
                } else {
                    executor.parse(line);
                }
                // handle in or out of sentence state processing
                if( m_status.equals( GPSProviderStatus.DOWNLOAD_TRACKS)) {
                    runLoopDownloadTracks();
                } else if( m_status.equals( GPSProviderStatus.ERASE_TRACKS)) {
                    runLoopEraseTracks();
                }
            }

            m_currentState = "Close gps connection";

            // Both streams are closed before the interface that supplied them.
            m_nmeaInputStream.close();
            m_nmeaOutputStream.close();
            m_devInterface.close();

            m_status = GPSProviderStatus.OFF;
            m_locMgr.reportStatusChanged(this, m_status.getIntValue(), null);
        } catch (Exception e) {
            // Any exception ends the provider as DISABLED, and the EOFException from readLine is
            // one of them.
            m_status = GPSProviderStatus.DISABLED;

            try {
                // set disabled error text and report status
                m_errorText.append(m_currentState);
                m_errorText.append("\n");
                m_errorText.append(ErrorFormatter.describeError("NMEA Provider ", e));
                if (isRunning()) {
                    Bundle bnd = new Bundle();
                    bnd.putString("Disabled", m_errorText.toString());
                    m_locMgr.reportStatusChanged(this, m_status.getIntValue(), bnd);
                }
            } catch (DeviceException e1) {
                Log.e(LOG_TAG, "Error reporting disabled", e1);
            }
            // attempt to cleanup error
            close(true);
        }
    }

    public void runLoopEraseTracks() {
        // default implementation does nothing
    }

    public void runLoopDownloadTracks() {
        // default implementation does nothing
    }

    @Override
    public void resume() {
        // Streaming lets valid sentences reach their registered parsers again.
        m_runState = State.Streaming;
    }

    @Override
    public void suspend() {
        // Idle routes every sentence to defaultParse but keeps the connection open.
        m_runState = State.Idle;
    }

    @Override
    public void close(boolean ise) {
        // Sets Stopped before closing so the loop exits once its current line completes; only the
        // interface is closed here.
        m_runState = State.Stopped;
        try {
            if (m_devInterface != null) {
                m_devInterface.close();
            }
        } catch (IOException e1) {
            Log.e(LOG_TAG, "Error closing the IO interface", e1);
        }
    }

    /**
     * Closes any earlier input stream and interface before getting a fresh interface, so repeated
     * calls do not leave the old ones open.
     */
    public void openConnection() throws IOException {
        if (m_nmeaInputStream != null) {
            m_nmeaInputStream.close();
        }
        if (m_devInterface != null) {
            m_devInterface.close();
        }
        m_devInterface = m_device.getInterface();
        m_devInterface.openConnection();
        m_currentState = "Create gps connection";
        m_nmeaInputStream = m_devInterface.getInputStream();
        m_nmeaOutputStream = m_devInterface.getOutputStream();
    }

    public String readLine() throws IOException {
        // Each byte is cast straight to a char; once 8182 chars are stored, further bytes are
        // dropped, but reading continues until '\n'.
        char[] lineBuffer = new char[8182];
        int b;
        int i = 0;
        // read until '\n', dropping '\r' and characters beyond the buffer size;
        // the end of the stream ends the connection
        while ((b = m_nmeaInputStream.read()) != ((int) '\n')) {
            // End of stream throws, which run turns into the DISABLED path.
            if (b == -1) {
                throw new EOFException("NMEA input stream closed");
            }
            // skip over line endings
            if (b == ((int) '\r') || b == '\n') {
                continue;
            }
            if (i < lineBuffer.length) {
                lineBuffer[i] = (char) b;
                i++;
            }
        }

        // Trim removes surrounding spaces; for example "$GPGGA,...*47\r\n" comes back as
        // "$GPGGA,...*47".
        return new String(lineBuffer, 0, i).trim();
    }

    @Override
    public synchronized void removeUpdates() {
        // nothing to do
    }
}
