/*
 * Drives a Bluetooth GPS instrument on its own thread. run connects over RFCOMM, then repeatedly
 * dispatches on m_runState to the abstract hooks that subclasses supply for initializing,
 * starting, reading, parsing, stopping and saving configuration, and it publishes each parsed
 * Location to the location manager. Commands go out through sendCommand, which writes the bytes,
 * waits the command's post delay, and reads the reply into the shared m_responseBuffer until the
 * done matcher accepts it. Other threads steer the loop through resume, suspend and close, which
 * change m_runState; in the Idle state the loop waits on this object's monitor until resume
 * notifies it.
 */
package com.dratalia.location.instrument;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.AbstractLocationProvider.State;
import com.dratalia.location.DeviceException;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;
import com.dratalia.location.NTRIPUtil.Caster;
import com.dratalia.location.ReconfigureException;
import com.dratalia.location.bluetooth.BluetoothLocationDevice;
import com.dratalia.location.instrument.GPSCommand.BufferMatcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/** Base class for various location providers.  Provides some common interfaces and configuration like NTRIP.
 */
public abstract class GenericGPSProvider extends AbstractLocationProvider {
    private static final String LOG_TAG = GenericGPSProvider.class.getName();
    private final boolean DEBUG = false;

    public static final String TAG_NTRIP_MOUNT_LOAD = "ntrip.loadButton";
    public static final String TAG_NTRIP_USER = "ntrip.user";
    public static final String TAG_NTRIP_PASS = "ntrip.password";
    public static final String TAG_NTRIP_ADDR = "ntrip.address";
    public static final String TAG_NTRIP_PORT = "ntrip.port";
    public static final String TAG_NTRIP_MOUNT_PT = "ntrip.mountpoint";
    public static final String TAG_NTRIP_MOUNT_LIST = "ntrip.mountlist";

    protected static final String TAG_RADIO_CHAN = "radio.channel";
    protected static final String TAG_RADIO_CONFIG = "radio.config";
    protected static final String TAG_USE_GLONASS = "use.glonass";

    protected static final String TAG_CORRECTION = "correction.mode";
    protected static final String TAG_GPRS_USER = "gprs.user";
    protected static final String TAG_GPRS_PASS = "gprs.password";
    protected static final String TAG_GPRS_APN = "gprs.apn";

    // Configuration entries: { type, tag, label }
    protected static final String[][] configParams = {
            {"Checkbox::true", TAG_USE_GLONASS, "Use GLONASS:"},
            {"Group", null, "Cell Settings"},
            {"String", TAG_GPRS_USER, "Username"},
            {"Password", TAG_GPRS_PASS, "Password"},
            {"String", TAG_GPRS_APN, "APN"},
            {"Group", null, "NTRIP Settings"},
            {"String", TAG_NTRIP_ADDR, "NTRIP Address"},
            {"String", TAG_NTRIP_PORT, "NTRIP Port"},
            {"String", TAG_NTRIP_MOUNT_PT, "Mount Point"},
            {"Button", TAG_NTRIP_MOUNT_LOAD, "Choose From List"},
            {"String", TAG_NTRIP_USER, "Username"},
            {"String", TAG_NTRIP_PASS, "Password"},
    };

    @Deprecated
    protected final String SPP_UUID_STRING = "00001101-0000-1000-8000-00805F9B34FB";

	@Deprecated
	protected BluetoothSocket m_Socket;

    protected OutputStream outStream;
    protected InputStream inStream;
    protected String mreplyString;
    /**
     * Holds the latest reply for every command; readInputFromInstrument overwrites it, and
     * m_responseLength tells how many leading bytes are valid.
     */
    protected byte[] m_responseBuffer = new byte[MAX_BUFFER_LENGTH];
    protected int m_responseLength;
    /**
     * MAX_BUFFER_LENGTH sizes m_responseBuffer, so a reply reaching 2500 bytes wraps back to the
     * start.
     */
    protected static final int MAX_BUFFER_LENGTH = 2500, MAX_COMMAND_LENGTH = 200;
    protected static final String LOG_MSG_INVALID_STREAM = "Invalid stream";
    protected static final String LOG_MSG_INVALID_SOCKET = "Invalid socket";

    // During initialization depending on the implementation there should be a list of commands to be sent to the
    // instrument.  These fields keep track of these steps.
    protected int m_initCurrentStep;
    /**
     * Total number of status-reporting commands; it is the divisor for the progress percentage in
     * sendCommandWithStatus.
     */
    protected int m_initSteps;

    /**
     * Status starts at OFF; run reports INITIALIZING once the worker thread starts.
     */
    public GenericGPSProvider(LocationManager locMgr, LocationDevice device) {
        super(locMgr, device);
        reportStatusChanged(GPSProviderStatus.OFF);
    }

    private void closeStreams() {
        try {
            // After a successful close each reference is cleared, so isSocketValid and sendCommand
            // then treat the connection as closed.
            if (inStream!=null) inStream.close(); inStream = null;
            if (outStream!=null) outStream.close(); outStream = null;
            if (m_Socket != null) m_Socket.close(); m_Socket = null;
        } catch (IOException e) {
            Log.e(LOG_TAG,"Failure to close io streams");
        }
    }

    /**
     * Builds "name/mount" entries joined by commas, then a colon and the selected mount point. For
     * example, casters A/M1 and B/M2 with "M1" give "A/M1,B/M2:M1", and an empty list with null
     * selection gives ":". Every element must be a Caster or the cast throws.
     */
    public static String makeMountListString(List mountPoints, String mountSelected) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (Object o : mountPoints) {
            Caster c = (Caster)o;
            if (index++ > 0) {
                builder.append(",");
            }
            builder.append(c.getName()).append("/").append(c.getMountPoint());
            Log.d(LOG_TAG, "Caster " + c.getName() + " : " + c.getCorrectionType());
        }
        builder.append(":");
        if (mountSelected != null) {
            builder.append(mountSelected);
        }
        return builder.toString();
    }

    private void openSocket(BluetoothDevice mmDevice) throws LocationException {
        // The fixed UUID is the Serial Port Profile service used for serial links over Bluetooth.
        UUID MY_UUID = UUID.fromString(SPP_UUID_STRING);

        try {
            m_Socket = mmDevice.createRfcommSocketToServiceRecord(MY_UUID);
            m_Socket.connect();
        } catch (IOException e) {
            // try the alternative RF comm connection
            try {
                // Fallback when the secure connect fails: the hidden createInsecureRfcommSocket
                // method is called by reflection on channel 1. Any failure there, including a
                // missing method, becomes a LocationException.
                Method m = mmDevice.getClass().getMethod("createInsecureRfcommSocket", new Class[] { int.class });
                m_Socket = (BluetoothSocket) m.invoke(mmDevice, 1);
                m_Socket.connect();
            } catch (Exception e2) {
                throw new LocationException("Device retry connect failed", e2);
            }
        }
    }

    @Override
    public void close(boolean interruptThread) {
        // Setting Stopped first lets the run loop exit at its next check; the interrupt also
        // breaks a thread blocked in wait while Idle.
        m_runState = State.Stopped;
        m_status = GPSProviderStatus.OFF;
        closeStreams();
        if (interruptThread && m_thread != null) {
            m_thread.interrupt();
        }
    }

    public void connect() throws LocationException {
        reportStatusChanged(m_status, "Initializing", "Discovery ending");

        // The cast is outside the try, so a device that is not a BluetoothLocationDevice throws
        // ClassCastException instead of LocationException; run catches both the same way.
        BluetoothDevice mmDevice = ((BluetoothLocationDevice) m_device).getBluetoothDevice();
        try {
            reportStatusChanged(m_status, "Initializing", "Getting Connection");
            openSocket(mmDevice);

            reportStatusChanged(m_status, "Initializing", "Connected");

        } catch (Exception e) {
            throw new LocationException("Error connecting, instrument may be off, out of range, or in use.", e);
        }
    }

    /** Instruments have required steps to start up, run while the run state is Initializing.
     * @throws LocationException Initialization failed and processing was terminated.
     */
    public abstract void initializeGPS() throws LocationException;

    /**
     * Only reports whether a socket object exists; it does not check that the socket is still
     * connected.
     */
    public boolean isSocketValid() {
        return m_Socket != null;
    }



    public abstract Location parseStreamData() ;

    public void publishLocation(Location loc) {
        if (loc == null) {
            // Nothing to publish
            return;
        }

        try {
            // If the manager rejects the position, the provider is marked DISABLED and Stopped,
            // which ends the run loop after the current pass.
            m_locMgr.reportPosition(this, loc);
        } catch (DeviceException e) {
            // reports to the activity
            reportStatusChanged(GPSProviderStatus.DISABLED, "Disabled", e.getMessage());
            // we are done!
            m_runState = State.Stopped;
        }
    }

    /**
     * Reads one byte at a time until the matcher accepts; the matcher sees only bytes after the
     * last wrap, so a reply longer than the buffer loses its start. End of stream throws an
     * IOException.
     */
    public void readInputFromInstrument(BufferMatcher bufferDone) throws IOException {
        m_responseLength = 0;
        // The matcher is tested before each read, starting with an empty buffer, so a matcher that
        // already accepts length zero causes nothing to be read.
        while (!bufferDone.match(m_responseBuffer, m_responseLength)) {
            int raw = inStream.read();
            if (raw < 0) {
                throw new IOException("End of stream");
            }
            // Only the low seven bits are kept, so a byte 0xC1 is stored as 0x41.
            int byteRead = raw & 0x7F;

            m_responseBuffer[m_responseLength++] = (byte) byteRead;
            new String(m_responseBuffer, 0, m_responseLength, StandardCharsets.US_ASCII);

            // wrap around when the buffer is full
            if (m_responseLength == m_responseBuffer.length) {
                m_responseLength = 0;
            }
        }

    }

    /** Read data until the buffer is complete, return true when complete or false if interrupted.
     * @return Complete yes/no
     * @throws ReconfigureException Appropriate message is displayed to the user.
     */
    public abstract boolean readStreamBuffer() throws ReconfigureException, IOException   ;


    @Override
    public void resume() {
        // The state change and notifyAll happen under the same monitor that run waits on, so the
        // Idle thread wakes and sees StartStreaming. From any state other than Idle the state is
        // left as it is.
        synchronized (this) {
            if (m_runState == State.Idle) {
                m_runState = State.StartStreaming;
            }
            notifyAll();
        }
    }

    @Override
    public void run() {
        boolean connectStarted = false;
        try {
            Looper.prepare();

            reportStatusChanged(GPSProviderStatus.INITIALIZING);

            try {
                // A failed connect reports DISABLED and returns. The finally block still runs but
                // skips closeStreams, because connectStarted stays false.
                connect();
                connectStarted = true;
            } catch (Exception e) {
                Log.w(LOG_TAG, "Connect exception: " + e.getMessage());

                reportStatusChanged(GPSProviderStatus.DISABLED, "Disabled", e.getMessage());
                m_runState = State.Stopped;
                return;
            }

            while (m_runState != State.Stopped) {
                try {
                    switch (m_runState) {
                        case Initializing:
                            initializeGPS();
                            break;
                        case StartStreaming:
                            startDataStreaming();
                            break;
                        case Streaming:
                            // A false result means no complete buffer yet, so nothing is parsed
                            // and the loop tries again.
                            if (readStreamBuffer()) {
                                Location location = parseStreamData();
                                if (location != null) {
                                    publishLocation(location);
                                }
                            }
                            break;
                        case StopStreaming:
                            stopDataStreaming();
                            break;
                        case Idle:
                            synchronized (this) {
                                // Blocks until resume or another notifyAll. An interrupt here
                                // throws InterruptedException, which the catch below handles like
                                // any other failure.
                                wait();
                            }
                            break;
                        case SaveBaseConfiguration:
                            saveBaseConfiguration();
                            break;
                        default:
                            reportStatusChanged(GPSProviderStatus.DISABLED, "Disabled",
                                    "Unknown state transition : " + m_runState);
                    }
                } catch (Exception e) {
                    // Any failure from a state handler disables the provider, makes one attempt to
                    // stop streaming, and ends the loop.
                    reportStatusChanged(GPSProviderStatus.DISABLED, "Disabled", e.getMessage());
                    Log.e(LOG_TAG, "Error parsing data, streaming stopped: ", e);
                    try {
                        stopDataStreaming();
                    } catch (LocationException le) {
                        Log.w(LOG_TAG, "Exception thrown while stopping streaming, maybe something to look into? " +
                                le.getMessage());
                    }
                    m_runState = State.Stopped;
                }
            }
        } finally {
            // Runs on every exit path, so the provider ends Stopped with status OFF.
            if (connectStarted) {
                closeStreams();
            }
            m_runState = State.Stopped;
            // Clearing m_thread means a later close(true) skips the interrupt.
            m_thread = null;
            reportStatusChanged(GPSProviderStatus.OFF);
        }

    }

    /** Called while the run state is SaveBaseConfiguration.
     * @throws LocationException Failed but the appropriate messages should have been reported to user
     */
    public abstract void saveBaseConfiguration() throws LocationException;

    /** Send a single command to the instrument.
     * @param command GPS command to send
     * @param respond Need to check for a response.
     * @throws LocationException Appropriate message is displayed to the user.
     * @throws IOException Writing to or reading from the instrument failed
     */
    public void sendCommand(GPSCommand command, boolean respond) throws LocationException, IOException {
        byte [] cmdBuffer = command.getCommandBytes();

        // outStream must have been opened before any command is sent; otherwise nothing is
        // written.
        if (outStream == null) {
            throw new LocationException("Connection to device is not open");
        }

        outStream.write(cmdBuffer);
        outStream.flush();

        try {
            // An interrupt ends the delay early and is swallowed, and Thread.sleep clears the
            // thread's interrupt status when it throws, so the reply is read at once.
            long delay = command.getPostDelay();
            if (delay > 0) {
                Thread.sleep(delay);
            }
        } catch (InterruptedException e) {
            // ignore the interruption
        }

        if (respond) {
            // Reading stops on the done matcher; whether the reply is the expected one is decided
            // by the caller.
            BufferMatcher matcher = command.getBufferDoneMatcher();
            if (matcher == null) {
                throw new LocationException("Required GPS Buffer done pattern not set for command: " + command.command());
            } else {
                readInputFromInstrument(matcher);
            }
        }

    }

    /**
     * A reply is read only when the command has an expected matcher, and reading then also needs a
     * done matcher, or a LocationException is thrown.
     */
    public void sendCommand(GPSCommand c) throws LocationException {
        BufferMatcher bufferMatcher = c.getExpectedMatcher();
        boolean responseRequested;

        if (bufferMatcher != null) {
            responseRequested = true;
        } else {
            responseRequested = false;
        }

        try {
            sendCommand(c, responseRequested);
        } catch (IOException e) {
            throw new LocationException("Failed to send cmd: " + c.command(), e);
        }

        if (responseRequested) {
            // A length of zero means nothing usable is left in the buffer after reading.
            if (m_responseLength == 0) {
                throw new LocationException("Command failed to respond");
            }

            // A reply that fails the expected matcher is tolerated only for commands with
            // failureAllowed; mreplyString, when set, is appended to the message.
            if (!bufferMatcher.match(m_responseBuffer, m_responseLength) && !c.failureAllowed) {
                String msg = "";
                if (mreplyString != null) {
                    msg += " - " + mreplyString;
                }
                throw new LocationException("Command failed to return expected result: " + c.command() + msg);
            }



        }
    }

    /**
     * @param command GPS command to send
     * @param showFlag Report progress and status for the command.
     * @throws LocationException
     */
    public void sendCommandWithStatus(GPSCommand command, boolean showFlag) throws LocationException {
        if (showFlag) {

            // The counter is pre-incremented and never reset here, so callers set
            // m_initCurrentStep and m_initSteps before a batch. With 8 steps, the third command
            // reports 37.5 percent.
            int step = ++m_initCurrentStep;
            double perc = step * 100.0 / m_initSteps;
            
            this.setInitializationProgress(perc);
            
            String cmdstr = command.command();

            String statusString;
            // Only the first line is shown: "A\nB\n" reports "A". With no LF, or an LF at position
            // 0, the whole string is used.
            int pos = cmdstr.indexOf(GPSCommand.LF);
            if (pos > 0) {
                // its a multiline initialization string, this will break it up after command
                statusString = cmdstr.substring(0, pos);
            } else {
                statusString = cmdstr;
            }
            reportStatusChanged(m_status, "Initializing", statusString);
        }
        sendCommand(command);
    }

    /**
     * @param commands GPS commands to send
     * @param showFlag Report progress and status for each command.
     * @throws LocationException
     */
    public void sendCommandsWithStatus(GPSCommand commands[], boolean showFlag) throws LocationException {
        // Commands go out in array order, and the first exception stops the rest.
        for (int i = 0; i < commands.length; ++i) {
            sendCommandWithStatus(commands[i], showFlag);
        }
    }

    public void setFixType(GPSDataStatus status, Bundle extras) {
        // Stores the status text under the key "FixType" in the given extras.
        extras.putString("FixType", status.toString());
    }

    public abstract void startDataStreaming();

    public abstract void stopDataStreaming() throws LocationException;

    @Override
    public void suspend() {
        // Not synchronized and does not notify, so it takes effect at the run loop's next pass; a
        // thread waiting in Idle is not woken by it.
        m_runState = State.StopStreaming;
    }
}
