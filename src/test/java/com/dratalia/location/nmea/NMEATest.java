package com.dratalia.location.nmea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;
import com.dratalia.location.bluetooth.BluetoothLocationDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.gnss.NmeaPeer;

/** GGA sentences from a receiver on a Bluetooth serial link, through LocationManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NMEATest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocationManager manager;
    private NmeaPeer receiver;
    private final Listener listener = new Listener();

    static class Listener implements LocationListener {
        final List<Location> fixes = new CopyOnWriteArrayList<>();
        final CountDownLatch twoFixes = new CountDownLatch(2);
        final CountDownLatch disabled = new CountDownLatch(1);
        volatile Bundle disabledExtras;

        @Override
        public void onLocationChanged(Location location) {
            fixes.add(location);
            twoFixes.countDown();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (status == GPSProviderStatus.DISABLED.getIntValue()) {
                disabledExtras = extras;
                disabled.countDown();
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        manager = new LocationManager(app, tmp.getRoot(), false);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:AA:BB:CC");
        // The shadow hands every RFCOMM connection the same socket; the receiver writes into it.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        receiver = new NmeaPeer(shadowOf(socket).getInputStreamFeeder());
        manager.setProvider(new BluetoothLocationDevice(device, "Rover", ProviderFactory.PROVIDER_NMEA));
    }

    @After
    public void tearDown() throws Exception {
        receiver.close();
    }

    @Test
    public void ggaSentencesBecomeFixesAndABadChecksumIsDropped() throws Exception {
        manager.requestLocationUpdates(listener);

        receiver.send(NmeaPeer.gga("101500.00", 45.5, 7.25, 4, 12, 310.5));
        String moved = NmeaPeer.gga("101500.50", 10.0, 10.0, 4, 12, 1.0);
        receiver.sendLine("$" + moved + "*" + (NmeaPeer.checksum(moved).equals("00") ? "01" : "00"));
        receiver.send(NmeaPeer.gga("101501.00", -33.75, -70.5, 1, 7, 500.0));

        assertTrue(listener.twoFixes.await(20, TimeUnit.SECONDS));
        Location first = listener.fixes.get(0);
        assertEquals(45.5, first.getLatitude(), 1e-7);
        assertEquals(7.25, first.getLongitude(), 1e-7);
        assertEquals(310.5, first.getAltitude(), 1e-6);
        assertEquals("Auto", first.getExtras().getString(LocationManager.EXTENDED_STATUS_FIXTYPE));
        assertEquals("12-0", first.getExtras().getString(LocationManager.EXTENDED_STATUS_SATELLITES));
        Location second = listener.fixes.get(1);
        assertEquals(-33.75, second.getLatitude(), 1e-7);
        assertEquals(-70.5, second.getLongitude(), 1e-7);
        assertEquals("07-0", second.getExtras().getString(LocationManager.EXTENDED_STATUS_SATELLITES));
    }

    @Test
    public void theRequestedRateIsKeptAndTheEndOfTheStreamDisablesTheProvider() throws Exception {
        manager.requestLocationUpdates(60000, 0, listener);

        receiver.send(NmeaPeer.gga("101500.00", 45.5, 7.25, 4, 12, 310.5));
        receiver.send(NmeaPeer.gga("101500.20", 45.6, 7.35, 4, 12, 311.5));
        receiver.close();

        assertTrue(listener.disabled.await(20, TimeUnit.SECONDS));
        assertEquals(1, listener.fixes.size());
        assertTrue(listener.disabledExtras.getString(LocationManager.EXTENDED_STATUS_DISABLED).contains("NMEA input stream closed"));
        // The provider closes itself right after reporting
        for (int i = 0; i < 100 && manager.getCurrentProvider().isRunning(); i++) {
            Thread.sleep(50);
        }
        assertFalse(manager.getCurrentProvider().isRunning());
    }
}
