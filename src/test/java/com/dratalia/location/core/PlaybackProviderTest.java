package com.dratalia.location.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaybackProviderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocationManager manager;

    /** Collects the fixes a LocationManager delivers, and counts them down. */
    public static class Fixes implements LocationListener {
        public final List<Location> locations = new CopyOnWriteArrayList<>();
        final CountDownLatch latch;

        public Fixes(int expected) {
            latch = new CountDownLatch(expected);
        }

        @Override
        public void onLocationChanged(Location location) {
            locations.add(location);
            latch.countDown();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        public void await() throws InterruptedException {
            assertTrue("fixes delivered: " + locations.size(), latch.await(20, TimeUnit.SECONDS));
        }
    }

    static String trkpt(double lat, double lon, double ele, String time, String fix, String sats) {
        return "<trkpt lat=\"" + lat + "\" lon=\"" + lon + "\"><ele>" + ele + "</ele><time>" + time + "</time>"
                + "<extensions><dratalia><status-fixtype>" + fix + "</status-fixtype>"
                + "<status-satellite>" + sats + "</status-satellite><compass>12.5</compass></dratalia></extensions></trkpt>\n";
    }

    static File writeGpx(File file, String points) throws Exception {
        try (FileWriter w = new FileWriter(file)) {
            w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx>\n<extensions><dratalia><provider>Trimble</provider>"
                    + "<base lat=\"37.5\" lon=\"-121.5\"><ele>40.0</ele></base></dratalia></extensions>\n<trk><trkseg>\n"
                    + points + "</trkseg></trk></gpx>\n");
        }
        return file;
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        manager = new LocationManager(context, tmp.getRoot(), false);
    }

    private void replay(File gpx, LocationListener listener) throws Exception {
        PlaybackDevice device = new PlaybackDevice(gpx);
        device.setReplayCount(1);
        manager.setProvider(device);
        manager.requestLocationUpdates(listener);
    }

    @Test
    public void replaysTheTrackPointsInOrderWithTheirStatus() throws Exception {
        File gpx = writeGpx(tmp.newFile("run.gpx"),
                trkpt(37.1, -121.1, 10.5, "2024-05-01T10:00:00.000Z", "Fixed", "9-6")
                        + trkpt(37.2, -121.2, 11.5, "2024-05-01T10:00:00.100Z", "Float", "8-5")
                        + trkpt(37.3, -121.3, 12.5, "2024-05-01T10:00:00.200Z", "DGPS", "7-4"));
        Fixes fixes = new Fixes(3);

        replay(gpx, fixes);
        fixes.await();

        assertEquals(3, fixes.locations.size());
        String[] fixTypes = {"Fixed", "Float", "DGPS"};
        String[] satellites = {"9-6", "8-5", "7-4"};
        for (int i = 0; i < 3; i++) {
            Location l = fixes.locations.get(i);
            assertEquals(37.1 + i * 0.1, l.getLatitude(), 1e-9);
            assertEquals(-121.1 - i * 0.1, l.getLongitude(), 1e-9);
            assertEquals(10.5 + i, l.getAltitude(), 1e-9);
            assertEquals(12.5f, l.getBearing(), 1e-6);
            assertEquals(fixTypes[i], l.getExtras().getString(LocationManager.EXTENDED_STATUS_FIXTYPE));
            assertEquals(satellites[i], l.getExtras().getString(LocationManager.EXTENDED_STATUS_SATELLITES));
        }
        Location base = manager.getCurrentProvider().getBaseLocation();
        assertNotNull(base);
        assertEquals(37.5, base.getLatitude(), 1e-9);
        assertEquals(40.0, base.getAltitude(), 1e-9);
    }

    @Test
    public void recordsTheFeedToGpxThatReplaysTheSameFixes() throws Exception {
        File gpx = writeGpx(tmp.newFile("source.gpx"),
                trkpt(45.25, 7.5, 300.0, "2024-05-01T10:00:00.000Z", "Fixed", "10-0")
                        + trkpt(45.26, 7.51, 301.0, "2024-05-01T10:00:00.100Z", "Auto", "5-2"));
        File recorded = new File(tmp.getRoot(), "track.gpx");
        PlaybackDevice device = new PlaybackDevice(gpx);
        device.setReplayCount(1);
        manager.setProvider(device);
        manager.record(recorded, "Track <1>");
        assertTrue(manager.isRecording());
        Fixes live = new Fixes(2);
        manager.requestLocationUpdates(live);
        live.await();
        // The provider reports OFF once the replay has ended, after the last fix was written
        for (int i = 0; i < 100 && manager.getProviderStatus() != GPSProviderStatus.OFF; i++) {
            Thread.sleep(50);
        }
        manager.stopRecording();

        Fixes replayed = new Fixes(2);
        replay(recorded, replayed);
        replayed.await();

        for (int i = 0; i < 2; i++) {
            Location a = live.locations.get(i);
            Location b = replayed.locations.get(i);
            assertEquals(a.getLatitude(), b.getLatitude(), 1e-9);
            assertEquals(a.getLongitude(), b.getLongitude(), 1e-9);
            assertEquals(a.getAltitude(), b.getAltitude(), 1e-9);
            assertEquals(a.getExtras().getString("FixType"), b.getExtras().getString("FixType"));
            assertEquals(a.getExtras().getString("Satellites"), b.getExtras().getString("Satellites"));
        }
    }

    @Test
    public void aReplayPausedWhileItsFileIsReadStartsAgainOnResume() throws Exception {
        StringBuilder points = new StringBuilder();
        for (int i = 0; i < 5000; i++) {
            points.append(trkpt(37.1, -121.1, 10.5, "2024-05-01T10:00:00.000Z", "Fixed", "9-6"));
        }
        File gpx = writeGpx(tmp.newFile("long.gpx"), points.toString());
        Fixes paused = new Fixes(1);
        replay(gpx, paused);
        // The screen pauses before the file has been read, which stops the reading
        manager.removeUpdates(paused);
        for (int i = 0; i < 100 && manager.getProviderStatus() != GPSProviderStatus.DISABLED; i++) {
            Thread.sleep(50);
        }

        Fixes resumed = new Fixes(1);
        manager.requestLocationUpdates(resumed);
        resumed.await();
        manager.closeProvider();
    }
}
