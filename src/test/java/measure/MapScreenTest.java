package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import alignment.Point3D;

import app.dialog.ConfirmDialog;
import app.dratalia.ops.AccessHub;
import app.measure2.MeasureTool;
import app.model.Project;

import com.dratalia.ixdafen.FrameworkTabHost;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.IxdaFenTabbedSettingsActivity;
import com.dratalia.ixdafen.R;

import java.io.File;
import java.net.ServerSocket;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import survey.SurveyTracker;

/** The settings screen's pipe designer tab, opened from the main screen's menu behind the licence gate. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class MapScreenTest {
    @Before
    public void setUp() throws Exception {
        // The licence server is out of reach: nothing listens on this loopback port.
        try (ServerSocket socket = new ServerSocket(0)) {
            AccessHub hub = new AccessHub(RuntimeEnvironment.getApplication(), "test-device");
            hub.primaryPort = hub.fallbackPort = socket.getLocalPort();
            AccessHub.instance = hub;
        }
        // the survey's load task runs at once; its answer arrives through the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        AccessHub.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fix(SurveyTracker tracker, MeasureTool tool, double x) {
        tool.renderPosition = new Point3D(x, 5000, 100);
        Location location = new Location("gps");
        Bundle extras = new Bundle();
        extras.putString("FixType", "Fixed");
        location.setExtras(extras);
        tracker.onLocationChanged(location);
        idle();
    }

    IxdaFenActivity main;
    MeasureTool tool;
    SurveyTracker tracker;
    ShadowActivity.IntentForResult started;
    IxdaFenTabbedSettingsActivity settings;

    /** The main screen with a project whose survey holds two fixed fixes; its settings opened from the menu. */
    private MapScreen openThePipeDesignerTab() {
        main = Robolectric.buildActivity(IxdaFenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IxdaFenActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();
        idle();
        tool = (MeasureTool) main.createProject();
        tool.info = new Project();
        tool.info.name = "site.adf";
        tool.file = new File(main.getFilesDir(), "site.adf");
        tool.open = true;
        main.setProject(tool);
        idle();
        tracker = main.getSurveyTracker();
        tracker.recording = true;
        fix(tracker, tool, 5000);
        fix(tracker, tool, 5010);
        assertEquals(2, tracker.pointList.points.size());

        ShadowActivity shadow = shadowOf(main);
        assertTrue(shadow.clickMenuItem(R.id.settingsMenu));
        started = shadow.getNextStartedActivityForResult();
        settings = Robolectric.buildActivity(IxdaFenTabbedSettingsActivity.class, started.intent).setup().get();
        settings.tabHost.setCurrentTabByTag(settings.getString(R.string.pipedesigner_tab));
        idle();
        MapScreen page = (MapScreen) settings.currentTab.fragment;
        assertTrue(page.clearButton.isShown());
        return page;
    }

    /** Presses Clear, answers the question with the given button, and hands the result back. */
    private void clear(MapScreen page, int button) {
        assertTrue(page.clearButton.isEnabled());
        page.clearButton.performClick();
        idle();
        ConfirmDialog confirm = (ConfirmDialog) settings.B().B("Confirm");
        ((AlertDialog) confirm.p0).getButton(button).performClick();
        idle();
        assertTrue(settings.isFinishing());
        main.onActivityResult(started.requestCode, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
    }

    @Test
    public void theCollectionDistanceReachesTheSurveyAndClearSurveyEmptiesIt() {
        MapScreen page = openThePipeDesignerTab();

        // The distance typed is kept when the field is left, where the survey reads it
        page.minDistanceEdit.setText("0.5");
        page.minDistanceEdit.getOnFocusChangeListener().onFocusChange(page.minDistanceEdit, false);
        assertEquals(0.5f, tracker.surveyStore.getFloat("Minimum Collection Distance"), 1e-6f);

        clear(page, AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, tracker.pointList.points.size());
        assertNull(tracker.fixedTrack.groups);
        // Recording goes on into the emptied survey
        fix(tracker, tool, 5020);
        assertEquals(1, tracker.fixedTrack.points.points.size());
    }

    @Test
    public void aDistanceTypedWithADecimalCommaIsKept() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            MapScreen page = openThePipeDesignerTab();
            // the field shows the distance as "3,000"; a German user types "0,5"
            page.minDistanceEdit.setText("0,5");
            page.minDistanceEdit.getOnFocusChangeListener().onFocusChange(page.minDistanceEdit, false);
            assertEquals(0.5f, tracker.surveyStore.getFloat("Minimum Collection Distance"), 1e-6f);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void clearSurveyCancelledKeepsTheSurvey() {
        clear(openThePipeDesignerTab(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, tracker.pointList.points.size());
    }
}
