package com.dratalia.ixdafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.dialog.InputDialog;
import app.dratalia.ops.AccessHub;
import app.project.ProjectActivity;

import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.activity.license.TabbedLicenseActivity;
import com.dratalia.smartsuite.activity.MeasureReportActivity;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.storage.StorageServerStandIn;

/** The main screen as PermissionsActivity starts it: the licence gate comes first. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class IxdaFenActivityTest {
    @Before
    public void setUp() throws Exception {
        // The licence server is out of reach: nothing listens on this loopback port.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AccessHub hub = new AccessHub(RuntimeEnvironment.getApplication(), "test-device");
        hub.primaryPort = hub.fallbackPort = closedPort;
        AccessHub.instance = hub;
    }

    @After
    public void tearDown() {
        AccessHub.instance = null;
    }

    private static IxdaFenActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(app, IxdaFenActivity.class).setAction(Intent.ACTION_MAIN);
        IxdaFenActivity activity = Robolectric.buildActivity(IxdaFenActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutALicenceTheStartEndsOnTheLicenceScreen() throws Exception {
        IxdaFenActivity activity = start();

        // The licence check asks for a sign-in first; a user without an account cancels it.
        InputDialog login = (InputDialog) ShadowDialog.getLatestDialog();
        login.findViewById(R.id.cancel_button).performClick();

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = null;
        for (int i = 0; i < 3000 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadow.getNextStartedActivityForResult();
            Thread.sleep(10);
        }
        assertNotNull("the licence screen was not started", started);
        assertEquals(TabbedLicenseActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(4, started.requestCode);
    }

    /** Signed in, the licence server refuses the licence: the error is shown and no project opens. */
    @Test
    public void aRefusedLicenceKeepsTheGateShut() throws Exception {
        StorageServerStandIn server = new StorageServerStandIn(0);
        try {
            server.addAccount("surveyor", "s3cret");
            AccessHub.instance.primaryPort = AccessHub.instance.fallbackPort = server.port();
            IxdaFenActivity activity = start();

            InputDialog login = (InputDialog) ShadowDialog.getLatestDialog();
            login.primaryEdit.setText("surveyor");
            login.valueEdit.setText("s3cret");
            login.okButton.performClick();
            for (int i = 0; i < 3000 && server.refusedLicenceCodes.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            assertFalse(server.refusedLicenceCodes.isEmpty());
            assertFalse(ProjectActivity.autoOpenPending);
            Intent started;
            while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
                assertNotEquals(TabbedFilelistActionBar.class.getName(), started.getComponent().getClassName());
            }
        } finally {
            server.stop();
        }
    }

    /** Behind the gate: the screens of the options menu open from their items and show their fields. */
    @Test
    public void menuItemsOpenTheirScreens() {
        IxdaFenActivity activity = start();
        Object[][] items = {
                {R.id.settingsMenu, IxdaFenTabbedSettingsActivity.class, R.id.device_spinner},
                {R.id.menu_report, MeasureReportActivity.class, R.id.cutTotalValueText},
                {R.id.menu_set_elevation, SetElevationActivity.class, R.id.collectElevationButton},
                {R.id.menu_alignment, IxdaFenAlignmentActivity.class, R.id.confirmButton},
                {R.id.menu_flight, ProcessFlightActivity.class, R.id.browseImagesButton},
                {R.id.menu_share, SaveShareUploadActivity.class, R.id.share_filename_edit},
        };
        ShadowActivity shadow = shadowOf(activity);
        for (Object[] item : items) {
            assertTrue(shadow.clickMenuItem((Integer) item[0]));
            Intent started = shadow.getNextStartedActivity();
            Class<? extends Activity> screen = ((Class<?>) item[1]).asSubclass(Activity.class);
            assertEquals(screen.getName(), started.getComponent().getClassName());
            Activity opened = Robolectric.buildActivity(screen, started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.getSimpleName(), opened.findViewById((Integer) item[2]).isShown());
        }
        // The deviation is measured against a project's points: without one nothing opens.
        assertTrue(shadow.clickMenuItem(R.id.menu_deviation));
        assertNull(shadow.getNextStartedActivity());
    }
}
