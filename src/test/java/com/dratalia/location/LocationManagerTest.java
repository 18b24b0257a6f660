package com.dratalia.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dratalia.location.bluetooth.BluetoothLocationDevice;
import com.dratalia.location.core.PlaybackDevice;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocationManager newManager() {
        Context context = RuntimeEnvironment.getApplication();
        return new LocationManager(context, tmp.getRoot(), false);
    }

    @Test
    public void devicesSavedToGpsConfigLoadBack() throws Exception {
        LocationManager manager = newManager();
        manager.setAppName("Surveyor");
        BluetoothLocationDevice rover = new BluetoothLocationDevice("00:11:22:33:44:55", "Rover", ProviderFactory.PROVIDER_TOPCON);
        rover.putParameter("radio.channel", "5");
        rover.putParameter("ntrip.address", "127.0.0.1");
        File gpx = tmp.newFile("drive.gpx");
        manager.addDevice(rover);
        // The one playback device takes the file to replay as its name
        for (LocationDevice d : manager.getDevices()) {
            if (d instanceof PlaybackDevice) {
                d.setName(gpx.getAbsolutePath());
            }
        }
        manager.setProvider(rover);
        manager.saveProperties();
        manager.closeProvider();

        assertTrue(new File(tmp.getRoot(), "gps-config.xml").exists());
        LocationManager reloaded = newManager();
        reloaded.setAppName("Surveyor");

        LocationDevice loaded = reloaded.getDeviceForName("Rover");
        assertNotNull(loaded);
        assertTrue(loaded instanceof BluetoothLocationDevice);
        assertEquals("00:11:22:33:44:55", loaded.getUniqueName());
        assertEquals(ProviderFactory.PROVIDER_TOPCON, loaded.getProviderName());
        assertEquals("5", loaded.getParameter("radio.channel"));
        assertEquals("127.0.0.1", loaded.getParameter("ntrip.address"));
        assertEquals(loaded, reloaded.getLastUsedDevice());
        LocationDevice playback = reloaded.getDeviceForName("drive.gpx");
        assertNotNull(playback);
        assertEquals(gpx.getAbsolutePath(), playback.getParameter("filepath"));
    }
}
