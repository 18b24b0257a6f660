package app.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import app.dialog.FileNameDialog;
import app.dialog.InfoDialog;
import app.projects.DebugFlags;

import com.dratalia.ixdafen.IxdaFenTabbedSettingsActivity;
import com.dratalia.ixdafen.R;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;
import com.dratalia.location.bluetooth.BluetoothLocationDevice;
import com.dratalia.location.core.PlaybackDevice;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** The GPS tab of the settings screen: the receiver chooser as the main screen opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GpsSetupFragmentTest.FrameworkTabHost.class, GpsSetupFragmentTest.FrameworkTabSpec.class})
public class GpsSetupFragmentTest {

    /**
     * Robolectric's own TabHost keeps its tabs as specs without views; the settings screen sizes
     * its tabs by their titles, so the framework's TabHost runs instead.
     */
    @Implements(TabHost.class)
    public static class FrameworkTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocationManager manager;
    private PlaybackDevice playback;
    private ActivityController<IxdaFenTabbedSettingsActivity> controller;
    private IxdaFenTabbedSettingsActivity activity;
    private GpsSetupFragment screen;

    @Before
    public void setUp() throws Exception {
        // Spinners tell their listener after layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The app's one manager: the receivers it knows are the ones the screen lists
        manager = LocationManager.GetInstance(RuntimeEnvironment.getApplication(), tmp.getRoot(), false);
        manager.getBaseDir().mkdirs();
        for (LocationDevice d : manager.getDevices()) {
            if (d instanceof PlaybackDevice) {
                playback = (PlaybackDevice) d;
            }
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        manager.closeProvider();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the settings screen as ProjectActivity.showGpsError does. */
    private void open(String errorMessage) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IxdaFenTabbedSettingsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("*param*internal-gps-only", 1);
        if (errorMessage != null) {
            extras.putString("*param*error-message", errorMessage);
        }
        intent.putExtras(extras);
        controller = Robolectric.buildActivity(IxdaFenTabbedSettingsActivity.class, intent).setup();
        activity = controller.get();
        idle();
        screen = (GpsSetupFragment) activity.currentTab.fragment;
    }

    private void choose(LocationDevice device) {
        int position = Arrays.asList(screen.visibleDevices).indexOf(device);
        assertTrue(device + " listed", position >= 0);
        ((Spinner) screen.rootView.findViewById(R.id.device_spinner)).setSelection(position);
        idle();
    }

    private File gpx(int points) throws Exception {
        File file = tmp.newFile("drive.gpx");
        try (FileWriter w = new FileWriter(file)) {
            w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx><trk><trkseg>\n");
            for (int i = 0; i < points; i++) {
                w.write("<trkpt lat=\"" + (45.0 + i * 0.0001) + "\" lon=\"7.5\"><ele>300.0</ele>"
                        + "<time>2024-05-01T10:00:" + String.format("%02d.%d00", i / 10, i % 10) + "Z</time><extensions><dratalia>"
                        + "<status-fixtype>Fixed</status-fixtype><status-satellite>9-6</status-satellite>"
                        + "</dratalia></extensions></trkpt>\n");
            }
            w.write("</trkseg></trk></gpx>\n");
        }
        return file;
    }

    @Test
    public void theChosenReceiverIsUsedSavedAndItsFixesReturnToTheMap() throws Exception {
        File track = gpx(30);
        playback.setName(track.getAbsolutePath());
        playback.setReplayCount(1);
        open(null);

        choose(playback);
        Button use = (Button) screen.rootView.findViewById(R.id.use_button);
        assertTrue(use.isEnabled());
        use.performClick();

        // Each fix shows on the status line; after the sixth the screen returns to the map
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("Do Alignment", 0));
        assertEquals("drive.gpx: Fixed 9-6",
                ((TextView) screen.rootView.findViewById(R.id.gps_status_text)).getText().toString());
        assertEquals(playback, manager.getCurrentDevice());

        // The receivers are saved to gps-config.xml with the replay's file
        LocationManager reloaded = new LocationManager(RuntimeEnvironment.getApplication(), manager.getBaseDir(), false);
        assertEquals(track.getAbsolutePath(), reloaded.getDeviceForName("drive.gpx").getParameter("filepath"));
    }

    @Test
    public void theRecordButtonReadsStopWhileTheFeedIsRecorded() throws Exception {
        // Debug builds offer the recorder for the receiver in use
        DebugFlags.debug = true;
        try {
            playback.setName(gpx(3).getAbsolutePath());
            manager.setProvider(playback);
            // the app's folder, where the recording goes without an open project
            DebugFlags.getDefaultDirectory().mkdirs();
            open(null);
            Button record = (Button) screen.rootView.findViewById(R.id.record_button);
            assertEquals("Record", record.getText().toString());

            record.performClick();
            idle();
            FileNameDialog name = (FileNameDialog) activity.B().B(activity.getString(R.string.tracking_enter_trackname));
            name.fileNameEdit.setText("feed");
            name.okButton.performClick();
            idle();
            assertTrue(manager.isRecording());
            assertEquals("Stop", record.getText().toString());

            record.performClick();
            assertFalse(manager.isRecording());
            assertEquals("Record", record.getText().toString());
            assertTrue(new File(DebugFlags.getDefaultDirectory(), "feed.gpx").exists());
        } finally {
            DebugFlags.debug = false;
        }
    }

    @Test
    public void receiversOfUnknownTypeShowOnlyWhenAskedFor() {
        BluetoothLocationDevice found = new BluetoothLocationDevice("00:07:80:BB:00:01", "Unnamed receiver", ProviderFactory.PROVIDER_UNKNOWN);
        manager.addDevice(found);
        open(null);

        assertFalse(Arrays.asList(screen.visibleDevices).contains(found));
        CheckBox showUnknown = (CheckBox) screen.rootView.findViewById(R.id.base_check);
        assertTrue(showUnknown.isEnabled());
        showUnknown.performClick();
        assertTrue(Arrays.asList(screen.visibleDevices).contains(found));
        manager.getKnownDevices().remove(found);
    }

    @Test
    public void aReceiverWithoutItsSettingsCannotBeUsed() {
        // A replay whose file is gone is not configured
        playback.setName(new File(tmp.getRoot(), "gone.gpx").getAbsolutePath());
        open(null);

        choose(playback);

        assertFalse(((Button) screen.rootView.findViewById(R.id.use_button)).isEnabled());
        assertTrue(((Button) screen.rootView.findViewById(R.id.configure_button)).isEnabled());
    }

    @Test
    public void theMainScreensErrorIsShown() {
        open("Receiver not found");

        InfoDialog error = (InfoDialog) activity.B().B("Error dialog");
        assertNotNull(error);
        assertEquals("Receiver not found",
                shadowOf((android.app.AlertDialog) error.p0).getMessage().toString());
    }
}
