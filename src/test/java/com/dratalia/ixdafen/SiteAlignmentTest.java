package com.dratalia.ixdafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alignment.Model;
import alignment.Point3D;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import app.dratalia.ops.AccessHub;

import com.dratalia.location.core.ZenoDevice;
import com.dratalia.smartsuite.activity.DeviationActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The site's calibration from the main screen's menu, behind the licence gate: the alignment,
 * benchmark, elevation and deviation screens, with fixes of the mock receiver (Zeno Connect,
 * Fixed) through the app's LocationManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class SiteAlignmentTest {
    static final double LAT = 37.6990371, LON = -121.81288082;
    /** 100 m north of LAT, in degrees (meridian radius there 6359316 m). */
    static final double NORTH_100M = Math.toDegrees(100 / 6359316.0);
    /** California zone 3 (NAD83, metres), as MapSetupTask writes a Lambert conformal zone. */
    static final String CA_ZONE_3 = "+proj=lcc +lat_1=38.433333 +lat_2=37.066667 +lat_0=36.500000"
            + " +lon_0=-120.500000 +x_0=2000000.000000 +y_0=500000.000000 +ellps=GRS80 +datum=NAD83 +units=m +no_defs";

    long time = System.currentTimeMillis();

    @Before
    public void setUp() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AccessHub hub = new AccessHub(RuntimeEnvironment.getApplication(), "test-device");
        hub.primaryPort = hub.fallbackPort = closedPort;
        AccessHub.instance = hub;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        AccessHub.instance = null;
    }

    /**
     * Recover.bin, the calibration as the app saves it: BM1 (5000, 3000, 72) at LAT/LON, 72 m, and
     * BM2 (5000, 3100, 73.5) 100 m north of it, metric, scale 1.
     */
    static ByteArrayOutputStream calibration() throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(body);
        data.writeInt(1020);
        data.writeInt(246);
        double[][] marks = {{3000, 72, LAT}, {3100, 73.5, LAT + NORTH_100M}};
        for (int i = 0; i < 2; i++) {
            // grid, geodetic (radians), local
            for (double value : new double[] {5000, marks[i][0], marks[i][1], Math.toRadians(marks[i][2]),
                    Math.toRadians(LON), marks[i][1], 0, 0, 0}) {
                data.writeDouble(value);
            }
            data.writeInt(3);
            data.writeBytes("BM" + (i + 1));
        }
        data.writeInt(1);
        for (double value : new double[] {0, 0, 0, 0, 1}) {
            data.writeDouble(value);
        }
        data.writeInt(0);
        for (double value : new double[] {0, 7.85e-8, 0, 0, 0}) {
            data.writeDouble(value);
        }
        return body;
    }

    /** The main screen with the project chosen in the file list open, and the mock receiver chosen. */
    static IxdaFenActivity open(boolean calibrated) throws Exception {
        File file = IxdaFenActivityTest.sampleProject(calibrated ? calibration() : null);
        IxdaFenActivity activity = IxdaFenActivityTest.start();
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("Choice", file.getPath()));
        for (int i = 0; i < 500 && (activity.project == null || activity.project.currentProject == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        activity.setDevice(new ZenoDevice());
        return activity;
    }

    /** A Fixed fix of the mock-location app, a minute after the last one. */
    void fix(IxdaFenActivity activity, double lat, double lon, double altitude) {
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAltitude(altitude);
        location.setAccuracy(0.02f);
        location.setTime(time += 60000);
        location.setMock(true);
        Bundle extras = new Bundle();
        extras.putInt("postype", 4);
        extras.putInt("satellites", 12);
        location.setExtras(extras);
        shadowOf(activity.locationManager.getAndroidLocationManager()).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a menu item of the main screen starts, as it is started. */
    static <T extends Activity> T screen(IxdaFenActivity activity, int item, Class<T> type) {
        assertTrue(shadowOf(activity).clickMenuItem(item));
        Intent started;
        do {
            started = shadowOf(activity).getNextStartedActivity();
        } while (!started.getComponent().getClassName().equals(type.getName()));
        T screen = Robolectric.buildActivity(type, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** What a screen gives back, handed to the main screen under the request it was started with. */
    static void result(IxdaFenActivity activity, int request, Activity screen) {
        assertTrue(screen.isFinishing());
        activity.onActivityResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCalibrationConfirmedOnTheAlignmentScreenIsMovedOntoTheFixAndUsed() throws Exception {
        IxdaFenActivity activity = open(true);
        // the calibrated project opens with its alignment in use
        assertTrue(activity.project.getDocument().active);
        // the receiver reads BM1 1.1 m north of where it was calibrated
        fix(activity, LAT + 1e-5, LON, 72);
        assertEquals(3001.11, activity.project.currentPoint().yCoord, 0.01);

        IxdaFenAlignmentActivity alignment = screen(activity, R.id.menu_alignment, IxdaFenAlignmentActivity.class);
        fix(activity, LAT + 1e-5, LON, 72);
        assertTrue(alignment.confirmButton.isEnabled());
        alignment.confirmButton.performClick();
        result(activity, 5, alignment);

        fix(activity, LAT + 1e-5, LON, 72);
        Point3D at = activity.project.currentPoint();
        assertEquals(5000, at.xCoord, 0.001);
        assertEquals(3000, at.yCoord, 0.001);
        assertEquals(72, at.zCoord, 0.001);
        assertTrue(activity.project.getDocument().active);
    }

    @Test
    public void aSiteSetUpAtTheCurrentLocationTakesAShotBenchmarkAtItsProjectedGridValues() throws Exception {
        IxdaFenActivity activity = open(false);
        // "current location" chosen before any fix sets nothing up
        IxdaFenAlignmentActivity alignment = screen(activity, R.id.menu_alignment, IxdaFenAlignmentActivity.class);
        TextView current = alignment.findViewById(R.id.currentLocButton);
        assertEquals("Current location", current.getText().toString());
        current.performClick();
        result(activity, 5, alignment);
        assertNull(activity.project.projection);
        // without benchmarks the alignment screen answers the first Fixed fix with "current location"
        alignment = screen(activity, R.id.menu_alignment, IxdaFenAlignmentActivity.class);
        fix(activity, LAT, LON, 72);
        result(activity, 5, alignment);
        for (int i = 0; i < 500 && activity.project.projection == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The zone lookup's data (zone shapefile, zone and EPSG rows) can't be had here: the zone's
        // projection is given to the projection the app made, as the lookup would.
        assertTrue(activity.project.projection.InitializeString(CA_ZONE_3));

        CreateBenchmarkActivity create = Robolectric.buildActivity(CreateBenchmarkActivity.class,
                new Intent(activity, CreateBenchmarkActivity.class)).setup().get();
        fix(activity, LAT, LON, 72);
        create.shootButton.performClick();
        for (int i = 0; i < 15; i++) {
            fix(activity, LAT, LON, 72);
        }
        create.nameEdit.setText("BM1");
        create.saveButton.performClick();
        Model saved = (Model) activity.project.sessions.get(0);
        assertEquals("BM1", saved.name);
        assertEquals(1884228.728, saved.anchor.xCoord, 0.001);
        assertEquals(633882.153, saved.anchor.yCoord, 0.001);
        assertEquals(100, saved.anchor.zCoord, 0.0);
    }

    @Test
    public void aBenchmarkShotOnACalibratedProjectIsSavedAtTheGridPositionOfItsFixes() throws Exception {
        IxdaFenActivity activity = open(true);
        CreateBenchmarkActivity create = Robolectric.buildActivity(CreateBenchmarkActivity.class,
                new Intent(activity, CreateBenchmarkActivity.class)).setup().get();
        fix(activity, LAT + 1e-5, LON, 72);
        create.shootButton.performClick();
        for (int i = 0; i < 15; i++) {
            fix(activity, LAT + 1e-5, LON, 72);
        }
        create.nameEdit.setText("BM3");
        create.saveButton.performClick();
        Model saved = (Model) activity.project.sessions.get(2);
        assertEquals("BM3", saved.name);
        // 1.1 m north of BM1, as the calibration gives it
        assertEquals(5000, saved.anchor.xCoord, 0.01);
        assertEquals(3001.11, saved.anchor.yCoord, 0.01);
        assertEquals(72, saved.anchor.zCoord, 0.01);
    }

    @Test
    public void aTypedBenchmarkIsSavedAndABadEntryLogsTheScreensMessage() throws Exception {
        IxdaFenActivity activity = open(true);
        CreateBenchmarkActivity create = Robolectric.buildActivity(CreateBenchmarkActivity.class,
                new Intent(activity, CreateBenchmarkActivity.class)).setup().get();
        // the fields' hints say what the save takes: grid northing (y) first, then easting (x)
        assertTrue(create.latitudeEdit.getHint().toString().startsWith("Northing"));
        assertTrue(create.longitudeEdit.getHint().toString().startsWith("Easting"));
        create.latitudeEdit.setText("north");
        assertTrue(ShadowLog.getLogsForTag(CreateBenchmarkActivity.class.getName()).stream()
                .anyMatch(log -> log.msg.equals(create.getString(R.string.msg_nan_first_value))));
        create.latitudeEdit.setText("3050.5");
        create.longitudeEdit.setText("5020.25");
        create.altitudeEdit.setText("72.75");
        create.nameEdit.setText("BM3");
        assertTrue(create.saveButton.isEnabled());
        create.saveButton.performClick();
        Model saved = (Model) activity.project.sessions.get(2);
        assertEquals("BM3", saved.name);
        assertTrue(saved.anchor.isEqualTo(new Point3D(5020.25, 3050.5, 72.75)));
    }

    @Test
    public void theCollectedAndAppliedElevationOffsetMovesTheFixesHeights() throws Exception {
        IxdaFenActivity activity = open(true);
        SetElevationActivity elevation = screen(activity, R.id.menu_set_elevation, SetElevationActivity.class);
        // 0.1 m north of BM1 (fixes on the calibration's origin itself map to it at any height)
        fix(activity, LAT + 1e-6, LON, 72.3);
        assertTrue(elevation.collectButton.isEnabled());
        elevation.collectButton.performClick();
        for (int i = 0; i < 15; i++) {
            fix(activity, LAT + 1e-6, LON, 72.3);
        }
        assertEquals("72.300", elevation.elevationEdit.getText().toString());
        elevation.offsetEdit.setText("72.00");
        elevation.applyButton.performClick();
        assertTrue(elevation.isFinishing());

        fix(activity, LAT + 1e-6, LON, 72.3);
        assertEquals(72.0, activity.project.currentPoint().zCoord, 0.002);
        fix(activity, LAT + NORTH_100M, LON, 73.8);
        assertEquals(73.5, activity.project.currentPoint().zCoord, 0.002);
    }

    @Test
    public void withoutAPointTheDeviationIsNoneAndCancelGoesBackToTheAlignment() throws Exception {
        IxdaFenActivity activity = open(true);
        fix(activity, LAT, LON, 72);
        DeviationActivity deviation = screen(activity, R.id.menu_deviation, DeviationActivity.class);
        assertEquals(" " + deviation.getString(R.string.label_machine_direction) + " 0.000",
                ((TextView) deviation.findViewById(R.id.deviationText2D)).getText().toString());
        deviation.findViewById(R.id.cancelButton).performClick();
        result(activity, 6, deviation);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(IxdaFenAlignmentActivity.class.getName(), started.getComponent().getClassName());
    }
}
