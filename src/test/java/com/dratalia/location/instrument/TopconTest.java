package com.dratalia.location.instrument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.location.Location;

import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;
import com.dratalia.location.bluetooth.BluetoothLocationDevice;
import com.dratalia.location.core.PlaybackProviderTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** A Topcon rover over the shadow RFCOMM socket: GRIL commands answered, then a binary PG frame. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TopconTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocationManager manager;
    private ShadowBluetoothSocket socket;
    private Thread receiver;
    private final List<String> commands = new CopyOnWriteArrayList<>();

    /** A 63-byte PG frame: little-endian lat/lon (radians) and height, fix byte, satellites, time. */
    static byte[] pgFrame(double latDeg, double lonDeg, double height, int fix, int viewing, int used) {
        ByteBuffer b = ByteBuffer.allocate(63).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 'P').put((byte) 'G');
        b.putDouble(5, Math.toRadians(latDeg));
        b.putDouble(13, Math.toRadians(lonDeg));
        b.putDouble(21, height);
        b.put(33, (byte) fix);
        b.put(46, (byte) viewing);
        b.put(47, (byte) used);
        b.putInt(56, 345600);
        b.putShort(60, (short) 2300);
        return b.array();
    }

    /**
     * Answers every "%N%command" line with "%N%RE000"; after the streaming command, sends a frame,
     * and once streaming, another after each reply (the receiver streams on).
     */
    private void answer(InputStream commandsIn, OutputStream out) {
        boolean streaming = false;
        try {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int c;
            while ((c = commandsIn.read()) != -1) {
                if (c != '\n') {
                    line.write(c);
                    continue;
                }
                String command = line.toString("US-ASCII");
                line.reset();
                commands.add(command);
                String prefix = command.substring(0, command.indexOf('%', 1) + 1);
                String reply = command.contains("/rover/base/pos/got/gps/valid") ? "RE003off" : "RE000";
                out.write((prefix + reply + "\r").getBytes(StandardCharsets.US_ASCII));
                streaming |= command.contains("em,,jps/PG");
                if (streaming) {
                    out.write(pgFrame(40.25, -105.5, 1600.5, 4, 14, 11));
                }
                out.flush();
            }
        } catch (IOException e) {
            // the test is over
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        manager = new LocationManager(app, tmp.getRoot(), false);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:07:80:12:34:56");
        BluetoothSocket s = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        socket = shadowOf(s);
        receiver = new Thread(() -> answer(socket.getOutputStreamSink(), socket.getInputStreamFeeder()), "Topcon receiver");
        receiver.start();
        manager.setProvider(new BluetoothLocationDevice(device, "Hiper", ProviderFactory.PROVIDER_TOPCON));
    }

    @After
    public void tearDown() throws Exception {
        manager.closeProvider();
        socket.getInputStreamFeeder().close();
        receiver.interrupt();
    }

    @Test
    public void aRoverIsSetUpByCommandsAndItsBinaryFrameBecomesAFix() throws Exception {
        PlaybackProviderTest.Fixes fixes = new PlaybackProviderTest.Fixes(1);
        manager.requestLocationUpdates(fixes);
        fixes.await();

        Location fix = fixes.locations.get(0);
        assertEquals(40.25, fix.getLatitude(), 1e-9);
        assertEquals(-105.5, fix.getLongitude(), 1e-9);
        assertEquals(1600.5, fix.getAltitude(), 1e-9);
        assertEquals("Fixed", fix.getExtras().getString(LocationManager.EXTENDED_STATUS_FIXTYPE));
        assertEquals("14-11", fix.getExtras().getString(LocationManager.EXTENDED_STATUS_SATELLITES));
        assertEquals(2300, fix.getExtras().getInt(LocationManager.EXTENDED_STATUS_GPS_TIME_WEEK));
        assertEquals(345600, fix.getExtras().getInt(LocationManager.EXTENDED_STATUS_GPS_TIME_TOW));
        // stop streaming first, then the model, the set-up and the radio input (port c, CMR)
        assertTrue(commands.get(0).endsWith("%dm"));
        assertTrue(commands.get(1).endsWith("%print,/par/rcv/model"));
        assertTrue(commands.stream().anyMatch(c -> c.endsWith("set,dev/ser/c/imode,cmr")));
        assertTrue(commands.stream().anyMatch(c -> c.endsWith("set,/par/lock/glo/fcn,n")));
    }

    @Test
    public void withoutABasePositionTheReceiverIsNotAskedForItOnEveryFrame() throws Exception {
        PlaybackProviderTest.Fixes fixes = new PlaybackProviderTest.Fixes(2);
        manager.requestLocationUpdates(fixes);
        fixes.await();

        // asked while setting up and at the first frame, not again at the second
        assertEquals(2, commands.stream().filter(c -> c.contains("/rover/base/pos/got/gps/valid")).count());
    }
}
