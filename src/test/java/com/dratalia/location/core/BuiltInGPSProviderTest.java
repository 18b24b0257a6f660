package com.dratalia.location.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.dratalia.location.LocationManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

/** The phone's own GPS and the mock-location (Zeno Connect) provider, through Android's LocationManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuiltInGPSProviderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private LocationManager manager;
    private ShadowLocationManager gps;
    private final PlaybackProviderTest.Fixes fixes = new PlaybackProviderTest.Fixes(1);

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        manager = new LocationManager(app, tmp.getRoot(), false);
        gps = shadowOf(manager.getAndroidLocationManager());
    }

    private static Location fix(double lat, double lon, boolean mock, Bundle extras) {
        Location l = new Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(3f);
        l.setTime(System.currentTimeMillis());
        l.setMock(mock);
        l.setExtras(extras);
        return l;
    }

    @Test
    public void thePhonesGpsFixReachesTheListenerAsAnAutonomousFix() throws Exception {
        manager.setProvider(new BuiltInGPSDevice());
        manager.requestLocationUpdates(fixes);

        gps.simulateLocation(fix(51.5, -0.12, false, null));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fixes.locations.size());
        assertEquals(51.5, fixes.locations.get(0).getLatitude(), 1e-9);
        assertEquals("Auto", fixes.locations.get(0).getExtras().getString(LocationManager.EXTENDED_STATUS_FIXTYPE));
    }

    @Test
    public void aMockLocationAppsFixTypeAndSatellitesAreMapped() throws Exception {
        assertFalse(manager.usingMockLocation());
        Bundle extras = new Bundle();
        extras.putInt("postype", 4);
        extras.putInt("usedsatellites", 14);
        gps.setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix(47.0, 8.0, true, extras));
        assertTrue(manager.usingMockLocation());

        manager.setProvider(new ZenoDevice());
        manager.requestLocationUpdates(fixes);
        gps.simulateLocation(fix(47.0, 8.0, true, extras));
        gps.simulateLocation(fix(47.1, 8.1, false, null));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, fixes.locations.size());
        assertEquals("Fixed", fixes.locations.get(0).getExtras().getString(LocationManager.EXTENDED_STATUS_FIXTYPE));
        assertEquals("14", fixes.locations.get(0).getExtras().getString(LocationManager.EXTENDED_STATUS_SATELLITES));
        assertEquals("Error", fixes.locations.get(1).getExtras().getString(LocationManager.EXTENDED_STATUS_FIXTYPE));
    }
}
