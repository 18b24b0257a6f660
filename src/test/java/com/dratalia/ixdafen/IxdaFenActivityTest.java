package com.dratalia.ixdafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import alignment.SurfaceGroup;

import app.dialog.InputDialog;
import app.dratalia.ops.AccessHub;
import app.license.model.License;
import app.license.model.LicenseKey;
import app.project.ProjectActivity;
import app.projects.ProjectManager;

import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.activity.license.TabbedLicenseActivity;
import com.dratalia.smartsuite.activity.MeasureReportActivity;

import e0.k_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import licensing.LicenseManager;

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

    /** Starts the main screen and signs in at the server; returns once the licence was refused. */
    private static IxdaFenActivity signIn(StorageServerStandIn server) throws InterruptedException {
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
        return activity;
    }

    /** Signed in, the licence server refuses the licence: the gate holds, the file chooser is not opened. */
    @Test
    public void aRefusedLicenceKeepsTheGateShut() throws Exception {
        StorageServerStandIn server = new StorageServerStandIn(0);
        try {
            IxdaFenActivity activity = signIn(server);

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

    /**
     * Back with a licence held (as a test leaves it in lm.settings behind the gate) asks whether to
     * release it: Release checks it in at the server (which refuses, as it refuses every licence
     * request).
     */
    @Test
    public void backWithAHeldLicenceReleasesItOnRelease() throws Exception {
        StorageServerStandIn server = new StorageServerStandIn(0);
        try {
            IxdaFenActivity activity = signIn(server);
            LicenseManager.instance = null;
            License held = new License();
            held.keyNumber = 12;
            held.userName = "surveyor";
            held.keys.add(new LicenseKey(1, ProjectActivity.productCode, "IxdaFen", ""));
            try (FileOutputStream out = new FileOutputStream(new File(LicenseManager.getInstance().directory, "lm.settings"))) {
                held.write(out);
            }
            server.refusedLicenceCodes.clear();

            activity.onBackPressed();
            AlertDialog release = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Keep", release.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
            assertEquals("Release", release.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            release.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            for (int i = 0; i < 3000 && server.refusedLicenceCodes.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(Integer.valueOf(443), server.refusedLicenceCodes.get(0));
        } finally {
            new File(LicenseManager.getInstance().directory, "lm.settings").delete();
            LicenseManager.instance = null;
            server.stop();
        }
    }

    /** The About tab's "Check for updates" result: a newer build held by the server is offered. */
    @Test
    public void aNewerBuildOnTheServerIsOffered() throws Exception {
        StorageServerStandIn server = new StorageServerStandIn(0);
        try {
            server.latestVersion = 5;
            server.updateUrl = "http://127.0.0.1/builds/ixdafen-5.apk";
            IxdaFenActivity activity = signIn(server);

            activity.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("CheckUpdate", "CheckUpdate"));
            for (int i = 0; i < 500 && activity.B().B("Update dialog") == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            AlertDialog offer = (AlertDialog) ((k_2) activity.B().B("Update dialog")).p0;
            assertEquals(activity.getString(R.string.msg_update_offered, "ixdafen-5.apk"), shadowOf(offer).getMessage().toString());
        } finally {
            server.stop();
        }
    }

    /** Back with no upload running shuts the app down: the screen finishes and the process exits with 0. */
    @Test
    @SuppressWarnings("removal")
    public void backWithNoUploadRunningShutsTheAppDown() throws Exception {
        IxdaFenActivity activity = start();
        assertFalse(AccessHub.instance.getClient().isRunning());
        final Integer[] exitStatus = {null};
        SecurityManager previous = System.getSecurityManager();
        // Records System.exit instead of ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            for (int i = 0; i < 500 && exitStatus[0] == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            System.setSecurityManager(previous);
        }
        assertEquals(Integer.valueOf(0), exitStatus[0]);
        assertTrue(activity.isFinishing());
    }

    /** One big-endian block of a project file: code, length, body. */
    private static void block(ZipOutputStream zip, String entry, int code, ByteArrayOutputStream body)
            throws IOException {
        zip.putNextEntry(new ZipEntry(entry));
        DataOutputStream out = new DataOutputStream(zip);
        out.writeInt(code);
        out.writeInt(body.size());
        body.writeTo(out);
        out.flush();
    }

    /**
     * A sample project in the project manager's folder (where the file list finds it): site Site
     * with the surface Existing (three points, one labelled, one line).
     */
    private static File sampleProject() throws IOException {
        File folder = ProjectManager.getInstance(RuntimeEnvironment.getApplication()).projectsDir;
        folder.mkdirs();
        File file = new File(folder, "sample.adf");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("Info.txt"));
            zip.write("dratalia.filetype=adf\ndratalia.adf.version=5\n".getBytes(StandardCharsets.UTF_8));
            block(zip, "Site.cm", 1014, new ByteArrayOutputStream());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            new DataOutputStream(body).writeInt(0);
            block(zip, "Site/Existing.surf", 1012, body);
            body = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(body);
            data.writeInt(3);
            for (double value : new double[] {0, 0, 10, 100, 0, 12, 100, 50, 11}) {
                data.writeDouble(value);
            }
            block(zip, "Site/Existing/points.pts", 1003, body);
            body = new ByteArrayOutputStream();
            data = new DataOutputStream(body);
            for (int value : new int[] {1, 1, 2}) {
                data.writeInt(value);
            }
            data.write("BM".getBytes(StandardCharsets.UTF_8));
            block(zip, "Site/Existing/points.ptlbl", 1017, body);
            body = new ByteArrayOutputStream();
            data = new DataOutputStream(body);
            for (int value : new int[] {1, 3, 0, 1, 2}) {
                data.writeInt(value);
            }
            block(zip, "Site/Existing/lines.lnia", 1005, body);
        }
        return file;
    }

    /** Behind the gate: the project chosen in the file list opens, and the layer panel shows its layers. */
    @Test
    public void aChosenProjectOpensAndTheLayerPanelShowsItsLayers() throws Exception {
        File sample = sampleProject();
        IxdaFenActivity activity = start();
        // What TabbedFilelistActionBar returns to openFileChooser's request (0) for a chosen file.
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("Choice", sample.getPath()));
        for (int i = 0; i < 500 && (activity.project == null || activity.project.currentProject == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Site", activity.project.currentProject.name);
        assertEquals("Existing", ((SurfaceGroup) activity.project.currentProject.children.get(0)).name);

        assertTrue(shadowOf(activity).clickMenuItem(R.id.layersMenu));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.settingsView.isShown());
        String[] groups = {activity.getString(R.string.layer_group_reference),
                activity.getString(R.string.layer_group_difference), activity.getString(R.string.layer_group_display)};
        for (String group : groups) {
            assertTrue(group, shows(activity.settingsView, group));
        }
    }

    /** A damaged project file: the error is shown, and the screen stays without a project. */
    @Test
    public void aDamagedProjectFileIsReportedAndNotOpened() throws Exception {
        File damaged = new File(ProjectManager.getInstance(RuntimeEnvironment.getApplication()).projectsDir, "damaged.adf");
        damaged.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(damaged)) {
            out.write("not a project".getBytes(StandardCharsets.UTF_8));
        }
        IxdaFenActivity activity = start();
        InputDialog login = (InputDialog) ShadowDialog.getLatestDialog();
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("Choice", damaged.getPath()));
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == login; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ShadowDialog.getLatestDialog() != login && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.project.open);
        assertNull(activity.getSurveyTracker());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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
