/*
 * Drives a Topcon receiver over a socket with text GRIL commands and decodes its binary position
 * stream into Android Location objects. initializeGPS stops any streaming, logs the model, sends
 * the receiver and radio-input setup lists, reads the reference (base) position with checkBase,
 * and then starts streaming. After that, readStreamBuffer fills mbuff with one 63-byte frame
 * starting with "PG", and parseStreamData decodes that frame. The overridden sendCommand leaves
 * each reply in mreplyString, which checkBase and initializeGPS parse. setBaseMode and
 * saveBaseConfiguration switch the receiver to broadcasting corrections from a given position. The
 * command arrays are shared, and setParameter fills their %s placeholders before each send.
 */
package com.dratalia.location.instrument;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.dratalia.ixdafen.R;
import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ReconfigureException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Topcon extends GenericGPSProvider {
  private static final String LOG_TAG = "com.dratalia.location.instrument.Topcon";

  /**
   * Expected reply for every command built by newGRILCommand: "RE" followed by three characters,
   * each a digit, A-F or comma. It is declared before the first newGRILCommand call so static
   * initialization never attaches a null matcher.
   */
  protected static final RegexBufferMatcher GPS_OK_RESPONSE_PATTERN = new RegexBufferMatcher("RE[0-9,A-F]{3}");
  protected static final RegexBufferMatcher OK_MATCHER = new RegexBufferMatcher("OK");
  protected static final RegexBufferMatcher CRNL_MATCHER = new RegexBufferMatcher("\r\n");

  /**
   * Shared counter. Each newGRILCommand call takes the next value, including the twelve made for
   * every new Topcon instance's m_baseInitCommands.
   */
  protected static int cmdSeq = 0;

  /**
   * Base offset for the fixed byte positions read in parseStreamData. The frame holds the header
   * at 0-1, latitude at 5-12, longitude at 13-20, height at 21-28, fix type at 33, satellites at
   * 46-47, time of week at 56-59 and week at 60-61.
   */
  static final int PG_INDEX = 0;
  static final int PS_INDEX = 36;
  static final int GT_INDEX = 51;

  protected static String HIPER_SR_MODEL_NAME = "HIPER_SR";
  protected static final GPSCommand s_getModel = newGRILCommand("print,/par/rcv/model");

  /**
   * Slot of the "glo/fcn" command in TopconInitCommands, whose %s sendInitializationCommands sets
   * to "y" or "n".
   */
  protected final static int TOPCON_INIT_GLONASS = 2;

  protected static final byte[] TOPCON_PG_HEAD = {'P','G'};

  /**
   * Total frame size. readStreamBuffer reads exactly this many bytes, and parseStreamData refuses
   * any shorter buffer.
   */
  static final int PGPSGT_LENGTH = 63;

  /**
   * Sent in this order by sendInitializationCommands. The two commands marked setFailureAllowed
   * may fail without stopping initialization.
   */
  protected static final GPSCommand[] TopconInitCommands = {
          newGRILCommand("dm"),
          newGRILCommand("set,/par/lock/gps/sat,on"),
          newGRILCommand("set,/par/lock/glo/fcn,%s").setFailureAllowed(true),
          newGRILCommand("set,/par/pos/elm,13"),
          newGRILCommand("set,/par/out/elm/cur/term,13"),
          newGRILCommand("set,/par/pos/pd/mode,extrap"),
          newGRILCommand("set,/par/pos/pd/aflevel,high"),
          newGRILCommand("set,/par/pos/pd/meas/ca,on"),
          newGRILCommand("set,/par/pos/pd/meas/p1,on"),
          newGRILCommand("set,/par/pos/pd/meas/p2,on"),
          newGRILCommand("set,/par/pos/pd/dyn,1"),
          newGRILCommand("set,/par/base/mode/,off"),
          newGRILCommand("set,/par/rover/mode/,off"),
          newGRILCommand("set,/par/pos/mode/cur,pd"),
          newGRILCommand("set,/par/raw/pll/band,40.0"),
          newGRILCommand("set,/par/raw/pll/order,3"),
          newGRILCommand("set,/par/raw/gdl/band,1"),
          newGRILCommand("set,/par/raw/cagdl/band,0.8"),
          newGRILCommand("set,/par/pos/pd/catcher,normal"),
          newGRILCommand("set,/par/raw/clp/loops,off"),
          newGRILCommand("set,/par/raw/clp/static,on").setFailureAllowed(true),
          newGRILCommand("set,/par/raw/clp/indband,5.0"),
          newGRILCommand("set,/par/raw/clp/comband,25.0"),
          newGRILCommand("set,/par/raw/corr/ca/code,mpnew"),
          newGRILCommand("set,/par/raw/corr/ca/carrier,normal"),
          newGRILCommand("set,/par/opts/cind,off"),
          newGRILCommand("set,/par/pos/pdop,30.00"),
          newGRILCommand("set,/par/pos/pd/qcheck,off")
  };

  /**
   * sendRadioInitializationCommands fills each %s with port "c". The last entry takes a second
   * value, the lowercased correction mode.
   */
  private static final GPSCommand[] TopconRadioInputInit = {
          newGRILCommand("dm,/dev/ser/%s"),
          // turn off hw flow control
          newGRILCommand("set,dev/ser/%s/rtscts,off"),
          newGRILCommand("set,dev/ser/%s/rate,38400"),
          newGRILCommand("set,dev/ser/%s/imode,%s")
  };

  protected static final GPSCommand TOPCON_STOP_STREAMING_COMMAND = newGRILCommand("dm\n");
  /**
   * Turns on the three message types that readStreamBuffer reads back as a single frame beginning
   * with "PG".
   */
  protected static final GPSCommand TOPCON_START_STREAMING_COMMAND =
          newGRILCommand("em,,jps/PG:0.2,jps/PS:0.2,jps/GT:0.2\n");
  /**
   * checkBase treats a reply containing "on" as meaning the base position is available.
   */
  protected static final GPSCommand TOPCON_GPS_POS_VALID = newGRILCommand("print,/par/rover/base/pos/got/gps/valid");
  protected static final GPSCommand TOPCON_GPS_GET_BASE = newGRILCommand("print,/par/pos/pd/ref/pos/geo");


  protected final int RADIO_INIT_1 = 0;
  protected final int RADIO_INIT_2 = 1;
  protected final int RADIO_INIT_3 = 2;
  protected final int RADIO_INIT_4 = 3;

  protected final int RADIO_CHAN_1;
  // base mode init commands, in order
  private final int BASE_LOCATION = 0;
  private final int BASE_RADIO_1 = 1;
  private final int BASE_RADIO_2 = 2;
  private final int BASE_RADIO_3 = 3;
  protected final String DEFAULT_RADIO_PORT = "c";
  protected final String HIPER_SR_RADIO_PORT = "a";
  protected final String DEFAULT_RADIO_BAUD = "38400";
  /**
   * Per-instance base setup list. saveBaseConfiguration fills the four placeholder slots
   * (location, and port for rtscts, baud and correction output) and sends the rest unchanged.
   */
  private final GPSCommand[] m_baseInitCommands = {
          newGRILCommand("set,/par/ref/pos//geo,%s"),
          newGRILCommand("set,/par/dev/ser/%s/rtscts,off"),
          newGRILCommand("set,/par/dev/ser/%s/rate,%s"),
          newGRILCommand("em,/dev/ser/%s,%s{/10:1,/0:1,/1:10}"),
          newGRILCommand("set,/par/raw/pll/band,25.0"),
          newGRILCommand("set,/par/raw/pll/order,3"),
          newGRILCommand("set,/par/raw/gdl/band,0.5"),
          newGRILCommand("set,/par/raw/clp/loops,on"),
          newGRILCommand("set,/par/raw/clp/indband,5.0"),
          newGRILCommand("set,/par/raw/clp/comband,25.0"),
          newGRILCommand("set,/par/raw/corr/ca/code,mpnew"),
          newGRILCommand("set,/par/pos/pdop,30.0")
  };

  /**
   * Frame buffer shared by readStreamBuffer (writer) and parseStreamData (reader). Only the first
   * 63 bytes are used; mnbufflen counts the valid bytes and is reset to 0 at the start of every
   * read.
   */
  protected byte[] mbuff;
  protected int mnbufflen;

  protected boolean m_asBase;
  // scratch buffers for reversing the byte order of multi-byte values
  private final byte[] m_doubleByteBuff = new byte[8];
  private final byte[] m_intByteBuff = new byte[4];
  private final byte[] m_shortByteBuff = new byte[2];
  protected boolean m_useGlonass;
  /**
   * Set by setBaseMode and read by saveBaseConfiguration, so it must be non-null before base
   * configuration runs.
   */
  protected Location m_baseLocation;

  /**
   * Time of the last base re-query. It starts at 0, so the first frame without a base triggers a
   * query immediately, because now - 0 exceeds 60000.
   */
  protected long m_baseComplaint;
  protected long BASE_COMPLAINT_PERIOD = 60000;


  public Topcon(LocationManager locationManager, LocationDevice device) {
      super(locationManager, device);

      RADIO_CHAN_1 = 1;
      mbuff = new byte[500];
      m_useGlonass = true;
      BASE_COMPLAINT_PERIOD = 60000;
  }

  /**
   * Each row holds a field spec, the device parameter key and a label. The keys "use.glonass" and
   * "correction.mode" are read back through m_device.getParameter during setup.
   */
  private static final String[][] configParams = {
          {"Checkbox::true", "use.glonass", "Use GLONASS:"},
          {"Spinner:CMR,RTCM3:CMR", "correction.mode", "Correction:"}
  };

  public static String[][] GetConfigurationParameters(LocationDevice device) {
    return configParams;
  }

  public static ConfigurationMethod GetConfigurationMethod(LocationDevice device) {
      return ConfigurationMethod.FORM.clone(configParams);
  }

  public static Boolean BaseSupported() {
    return true;
  }

  public static Boolean CanDownloadTracks() {
      return false;
  }

  public static Boolean MightBeBase() {
    return true;
  }


  /**
   * Only sets m_base. A reply without "on", one that does not match the pattern, or a 0,0 position
   * leaves it unchanged. Example reply "…{W84,N45d30m36s,W122d15m0s,100.0}" gives latitude 45.51,
   * longitude -122.25 and altitude 100.0.
   */
  private void checkBase() throws LocationException {
    sendCommand(TOPCON_GPS_POS_VALID);
    if (mreplyString.contains("on")) {
      sendCommand(TOPCON_GPS_GET_BASE);
      Log.i(LOG_TAG, "Base Info=" + mreplyString);

      Matcher m = Pattern.compile(".{5}.*\\{(.+),(.)(\\d+)d(\\d+)m(.+)s,(.)(\\d+)d(\\d+)m(.+)s,(.+)\\}").matcher
          (mreplyString);
      if (m.find()) {
        String gdatum = m.group(1); // W84
        double lat = 1d;
        // Only "S" negates the latitude, and only "W" negates the longitude below; any other
        // hemisphere letter is taken as positive.
        if (m.group(2).equals("S")) lat = -1d;
        double latDegrees = Double.parseDouble(m.group(3));
        double latMinutes = Double.parseDouble(m.group(4));
        double latSeconds = Double.parseDouble(m.group(5));
        // 45d30m36s gives 30/60 + 36/3600 + 45 = 45.51.
        lat *= (latMinutes / 60d) + (latSeconds / 3600d) + latDegrees;

        double lon = 1d;
        if (m.group(6).equals("W")) lon = -1d;
        double lonDegrees = Double.parseDouble(m.group(7));
        double lonMinutes = Double.parseDouble(m.group(8));
        double lonSeconds = Double.parseDouble(m.group(9));
        lon *= (lonMinutes / 60d) + (lonSeconds / 3600d) + lonDegrees;

        double alt = Double.parseDouble(m.group(10));
        // A position of exactly 0,0 is treated as no base.
        if (lat != 0 || lon != 0) {
          m_base = new Location(m_device.getName());
          m_base.setLatitude(lat);
          m_base.setLongitude(lon);
          m_base.setAltitude(alt);
          m_base.setTime(System.currentTimeMillis());
        }
      }
    }
  }

  /**
   * Every command shares the same "RE…" success matcher and gets a unique sequence number from
   * cmdSeq.
   */
  public static GRILCommand newGRILCommand(String command) {
    GRILCommand c = new GRILCommand(command, false, cmdSeq++);
    c.setExpectedMatcher(GPS_OK_RESPONSE_PATTERN);
    return c;
  }

  /**
   * Returns the 28 setup commands plus the 4 radio commands, 32 in total, which initializeGPS
   * stores as m_initSteps for progress reporting.
   */
  public int getInitSteps() {
    Boolean.parseBoolean(m_device.getParameter("radio.config", "false"));
    return TopconInitCommands.length + TopconRadioInputInit.length;
  }

  @Override
  public int getShapeResource() {
    return R.raw.receiver_topcon;
  }

  @Override
  public void initializeGPS() throws LocationException {
    // Without a valid socket, initialization returns quietly and the streams and status stay as
    // they were.
    if (!isSocketValid()) {
      Log.w(LOG_TAG, "Invalid socket");
      return;
    }
    try {
      inStream = m_Socket.getInputStream();
      outStream = m_Socket.getOutputStream();
    } catch (IOException e) {
      Log.e(LOG_TAG, "Invalid stream", e);
    }

    //first, make sure we're not streaming data
    stopDataStreaming();

    //log the receiver model
    sendCommand(s_getModel);
    // The model name is taken as the second space-separated word of the reply; shorter replies are
    // not logged.
    String model[] = mreplyString.split(" ");
      if(model.length >= 2 && model[1] != null) {
          Log.i(LOG_TAG, "Topcon model: " + model[1]);
      }

    m_initSteps = getInitSteps();
    //now, initialize the GPS
    sendInitializationCommands();
    //set progress to 100 - all GPS is initialized
    setInitializationProgress(100.0);
    reportStatusChanged(m_status, "Initializing", "");
    // Runs before streaming starts so that the base query's reply is not mixed in with stream
    // frames.
    checkBase();
    startDataStreaming();
  }

  /**
   * Converts decimal degrees into the "NddMMmSS.ssssss" form that checkBase parses. A negative
   * value switches the letter to the second argument. Example: toDMS(-122.25, "E", "W") gives
   * "W122d15m0.000000s". %2d pads single-digit minutes with a space.
   */
  public String toDMS(double v, String n, String s) {
    double dms = v;
    if (dms < 0d) {
      dms = Math.abs(dms);
      n = s;
    }
    int d = (int) dms;
    dms -= d;
    dms *= 60d;
    int m = (int) dms;
    dms -= m;
    dms *= 60d;

    return String.format(Locale.US, "%s%dd%2dm%fs", n, d, m, dms);
  }

  /**
   * This parses stream data, be sure to call {@link #readStreamBuffer()} before this, otherwise stale data may be
   * returned.
   */
  @Override
  public Location parseStreamData() {
    Location loc = new Location(m_device.getName());
    // A short buffer, for example after a failed read, yields null and logs the bytes received so
    // far.
    if (mnbufflen < PGPSGT_LENGTH) {
      String s = new String(mbuff).substring(0, mnbufflen);
      Log.w(LOG_TAG, "Not enough data (" + mnbufflen + ") '" + s + "'");
      return null;
    }

    //now, get latitude data
    m_doubleByteBuff[0] = mbuff[PG_INDEX + 12];
    m_doubleByteBuff[1] = mbuff[PG_INDEX + 11];
    m_doubleByteBuff[2] = mbuff[PG_INDEX + 10];
    m_doubleByteBuff[3] = mbuff[PG_INDEX + 9];
    m_doubleByteBuff[4] = mbuff[PG_INDEX + 8];
    m_doubleByteBuff[5] = mbuff[PG_INDEX + 7];
    m_doubleByteBuff[6] = mbuff[PG_INDEX + 6];
    m_doubleByteBuff[7] = mbuff[PG_INDEX + 5];
    // Bytes 5-12 are copied in reverse so that ByteBuffer's big-endian read decodes a
    // little-endian double. The value is in radians, so it is converted to degrees; longitude is
    // handled the same way below.
    double nextCoord = Math.toDegrees(ByteBuffer.wrap(m_doubleByteBuff).getDouble());
    loc.setLatitude(nextCoord);

    //now get longitude data
    m_doubleByteBuff[0] = mbuff[PG_INDEX + 20];
    m_doubleByteBuff[1] = mbuff[PG_INDEX + 19];
    m_doubleByteBuff[2] = mbuff[PG_INDEX + 18];
    m_doubleByteBuff[3] = mbuff[PG_INDEX + 17];
    m_doubleByteBuff[4] = mbuff[PG_INDEX + 16];
    m_doubleByteBuff[5] = mbuff[PG_INDEX + 15];
    m_doubleByteBuff[6] = mbuff[PG_INDEX + 14];
    m_doubleByteBuff[7] = mbuff[PG_INDEX + 13];
    nextCoord = Math.toDegrees(ByteBuffer.wrap(m_doubleByteBuff).getDouble());
    loc.setLongitude(nextCoord);

    //now get height
    m_doubleByteBuff[0] = mbuff[PG_INDEX + 28];
    m_doubleByteBuff[1] = mbuff[PG_INDEX + 27];
    m_doubleByteBuff[2] = mbuff[PG_INDEX + 26];
    m_doubleByteBuff[3] = mbuff[PG_INDEX + 25];
    m_doubleByteBuff[4] = mbuff[PG_INDEX + 24];
    m_doubleByteBuff[5] = mbuff[PG_INDEX + 23];
    m_doubleByteBuff[6] = mbuff[PG_INDEX + 22];
    m_doubleByteBuff[7] = mbuff[PG_INDEX + 21];
    // Height uses the same reversed copy but is stored as is, with no radian conversion.
    nextCoord = ByteBuffer.wrap(m_doubleByteBuff).getDouble();
    loc.setAltitude(nextCoord);

    //get other associated data
    Bundle extras = new Bundle();
    extras.putString("FixType", getFixType(mbuff[PG_INDEX + 33]));
    extras.putString("Satellites", getSatellites(mbuff[PG_INDEX + 46], mbuff[PG_INDEX + 47]));
    // The week comes from bytes 60-61 and the time of week from bytes 56-59, counted back from the
    // 63-byte frame end.
    extras.putInt("GPSTime.WEEK", getWeek(mbuff[PGPSGT_LENGTH - 3], mbuff[PGPSGT_LENGTH - 2]));
    extras.putInt("GPSTime.TOW", getTOW(mbuff[PGPSGT_LENGTH - 7], mbuff[PGPSGT_LENGTH - 6], mbuff[PGPSGT_LENGTH - 5], mbuff[PGPSGT_LENGTH - 4]));
    // The timestamp is the device clock at decode time, not the receiver's GPS time.
    loc.setTime(System.currentTimeMillis());
    loc.setExtras(extras);
    // While no base position is known, the receiver is queried again, and the log message
    // written, once per BASE_COMPLAINT_PERIOD (60 seconds), not on every frame: the replies
    // arrive among the stream data and the query reads past frame bytes to find them.
    if (m_base == null) {
      long now = System.currentTimeMillis();
      if (now - m_baseComplaint > BASE_COMPLAINT_PERIOD) {
        try {
          checkBase();
        } catch (LocationException e) {
          m_base = null;
        }
        Log.i(LOG_TAG, "Base position not reporting");
        m_baseComplaint = now;
      }
    }
    return loc;
  }

  @Override
  public boolean readStreamBuffer() throws ReconfigureException {
    try {
      mnbufflen = 0;
      // sync on header
      int idx = searchHead(TOPCON_PG_HEAD);
      if(idx < 0) {
        return false;
      }
      // searchHead has already consumed the header bytes, so they are written back at offset 0 to
      // keep every frame offset counted from the "P".
      System.arraycopy(TOPCON_PG_HEAD, 0, mbuff, 0, TOPCON_PG_HEAD.length);
      mnbufflen += TOPCON_PG_HEAD.length;
      int bytesRemaining = PGPSGT_LENGTH - mnbufflen;

      while(bytesRemaining > 0 && isRunning()) {
        // The loop fills the frame from the current offset until all 63 bytes are in; a read that
        // returns -1 at end of stream ends the read as an I/O error.
        int nread = inStream.read(mbuff, PGPSGT_LENGTH - bytesRemaining, bytesRemaining);
        if (nread < 0) {
          throw new IOException("End of stream");
        }
        bytesRemaining -= nread;
      }
      mnbufflen = PGPSGT_LENGTH;
      return true;
    } catch (IOException ioe) {
      m_runState = AbstractLocationProvider.State.Stopped;
      reportStatusChanged(GPSProviderStatus.DISABLED);
    }
    return true;
  }

  @Override
  public void saveBaseConfiguration() throws LocationException {
    stopDataStreaming();
    m_status = GPSProviderStatus.INITIALIZING;
    String baseLocation = String.format(Locale.US, "{W84,%s,%s,%+f}", toDMS(m_baseLocation.getLatitude(), "N", "S"),
            toDMS(m_baseLocation.getLongitude(), "E", "W"), m_baseLocation.getAltitude());
    String correction = m_device.getParameter("correction.mode");
    // An empty or absent correction mode defaults to "cmr". Spinner values such as "RTCM3" are
    // lowercased to "rtcm3".
    if (correction == null || correction.equals("")) {
      correction = "cmr";
    } else {
      correction = correction.toLowerCase();
    }
    m_baseInitCommands[BASE_LOCATION].setParameter(baseLocation);
    // radio port
    m_baseInitCommands[BASE_RADIO_1].setParameter("c");
    // baud rate and correction output mode
    m_baseInitCommands[BASE_RADIO_2].setParameter("c", "38400");
    m_baseInitCommands[BASE_RADIO_3].setParameter("c", correction);

    // Progress restarts for the 12 base commands. After they are sent, the state becomes
    // StartStreaming so streaming can resume.
    m_initSteps = m_baseInitCommands.length;
    m_initCurrentStep = 0;
    sendCommandsWithStatus(m_baseInitCommands, true);
    reportStatusChanged(GPSProviderStatus.RUNNING);
    m_runState = AbstractLocationProvider.State.StartStreaming;
  }

  /**
   * Reads byte by byte until a byte equals the first byte of any header, then requires the
   * remaining bytes of that header in order. A mismatch returns -1 without rescanning, and the bad
   * byte is consumed. Example with "PG": input "xPQ" reads x, P, Q and returns -1. End of stream
   * throws an IOException.
   */
  public int searchHead(byte[]... headers) throws IOException {
    int headIdx = -1;
    while(isRunning() && headIdx == -1) {
      int b = inStream.read();
      if (b < 0) {
        throw new IOException("End of stream");
      }
      // find a matching header
      for(int i=0;i<headers.length;i++) {
        if(b == headers[i][0]) {
          headIdx = i;
          break;
        }
      }
    }
    if(headIdx < 0) {
      return -1;
    }
    byte[] header = headers[headIdx];
    for(int i=1;isRunning();i++) {
      if(i >= header.length) {
        return headIdx;
      }
      int b = inStream.read();
      if(b != header[i]) {
        return -1;
      }
    }
    return -1;
  }

  @Override
  public void sendCommand(GPSCommand gpsCommand, boolean checkResponse)
          throws LocationException, IOException {
    super.sendCommand(gpsCommand, checkResponse);
    if (checkResponse) {
      // The final response byte is dropped and whitespace trimmed, giving the text that checkBase
      // and initializeGPS search and split.
      mreplyString = new String(m_responseBuffer, 0, m_responseLength - 1, StandardCharsets.US_ASCII);
      mreplyString = mreplyString.trim();
    }
  }

  public void sendInitializationCommands() throws LocationException {
    // A missing parameter parses as false, so GLONASS is then set to "n".
    m_useGlonass = Boolean.parseBoolean(m_device.getParameter("use.glonass"));
    TopconInitCommands[TOPCON_INIT_GLONASS].setParameter(m_useGlonass ? "y" : "n");

    sendCommandsWithStatus(TopconInitCommands, true);

    sendRadioInitializationCommands();
  }

  public void sendRadioInitializationCommands() throws LocationException {
    String correction = m_device.getParameter("correction.mode");
    if (correction == null || correction.equals("")) {
        correction = "cmr";
    } else {
        correction = correction.toLowerCase();
    }
    TopconRadioInputInit[0].setParameter("c");
    TopconRadioInputInit[1].setParameter("c");
    TopconRadioInputInit[2].setParameter("c");
    TopconRadioInputInit[3].setParameter("c", correction);

    sendCommandsWithStatus(TopconRadioInputInit, true);
  }

  /**
   * Codes 1-4 map to status names; any other code is returned as its decimal text, for example 0
   * becomes "0".
   */
  private String getFixType(byte index) {
    String result = "";
    switch (index) {
      case 1:
        result = GPSDataStatus.AUTONOMOUS.toString();
        break;
      case 2:
        result = GPSDataStatus.DGPS.toString();
        break;
      case 3:
        result = GPSDataStatus.FLOAT.toString();
        break;
      case 4:
        result = GPSDataStatus.FIXED.toString();
        break;
      default:
        result = String.valueOf(index);
    }
    return result;
  }

  /**
   * Example: 9 viewed and 7 used gives "9-7".
   */
  private String getSatellites(byte numViewing, byte numUsed) {
    return String.format("%d-%d", (int) numViewing, (int) numUsed);
  }

  /**
   * The arguments arrive as frame bytes 56-59 and are stored reversed, so byte 59 becomes most
   * significant. Example: bytes 10 27 00 00 (hex) give 0x2710 = 10000.
   */
  private int getTOW(byte index3, byte index2, byte index1, byte index0) {
    m_intByteBuff[0] = index0;
    m_intByteBuff[1] = index1;
    m_intByteBuff[2] = index2;
    m_intByteBuff[3] = index3;

    return ByteBuffer.wrap(m_intByteBuff).getInt();
  }

  /**
   * Byte 61 becomes the high byte. getShort sign-extends, so weeks above 32767 come back negative.
   */
  private int getWeek(byte index1, byte index0) {
    m_shortByteBuff[0] = index0;
    m_shortByteBuff[1] = index1;

    return ByteBuffer.wrap(m_shortByteBuff).getShort();
  }

    @Override
    public void setBaseMode(Location loc) {
        synchronized (this) {
            m_asBase = true;
            m_baseLocation = loc;
            m_runState = AbstractLocationProvider.State.SaveBaseConfiguration;
            notifyAll();
        }
    }

    @Override
    public void startDataStreaming() {
        try {
        //begin streaming to provide the user data
            sendCommand(TOPCON_START_STREAMING_COMMAND);
          reportStatusChanged(GPSProviderStatus.RUNNING);
          m_runState = AbstractLocationProvider.State.Streaming;
    } catch (Exception ace) {
            m_runState = AbstractLocationProvider.State.Stopped;
            reportStatusChanged(GPSProviderStatus.DISABLED);
            Log.e(LOG_TAG, "Start stream failed", ace);
    }

  }

  @Override
  public void stopDataStreaming() throws LocationException {
    //send the stop streaming command
    int numTries = 3;
    while(numTries > 0) {
      try {
        sendCommand(TOPCON_STOP_STREAMING_COMMAND);
        break;
      } catch (Exception e) {
        if(--numTries <= 0) {
          throw new LocationException("Stop data streaming failed due to retry error", e);
        }
        continue;
      }
    }
  }
}
