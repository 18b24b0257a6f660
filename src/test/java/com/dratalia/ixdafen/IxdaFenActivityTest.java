package com.dratalia.ixdafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.content.Intent;
import android.hardware.GeomagneticField;
import android.os.Environment;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import alignment.PathElement;
import alignment.GeoPoint;
import alignment.Point3D;
import alignment.SurfaceGroup;

import app.access.FileSelection;
import app.dialog.InputDialog;
import app.dratalia.ops.AccessHub;
import app.mapview.LayerType;
import app.measure.GroupNode;
import app.measure.SurfaceNode;
import app.export.IsopachTask;
import app.mapview.AppContext;
import app.measure2.MeasureTool;
import app.model.Project;
import app.license.model.License;
import app.license.model.LicenseKey;
import app.project.ProjectActivity;
import app.projects.ProjectManager;
import app.ui.ButtonBar;

import com.dratalia.activity.StatisticsActivity;
import app.ui.ProgressInfoNotifier;

import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.activity.license.TabbedLicenseActivity;
import com.dratalia.smartsuite.activity.MeasureReportActivity;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.view.AutoPanView;

import e0.k_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import measure.TrackingFragment;
import licensing.LicenseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.storage.StorageServerStandIn;

import survey.SurveyTracker;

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
    public void tearDown() throws Exception {
        // Back on the screen within a minute of the licence check, the file chooser opens once per run.
        ProjectActivity.autoOpenPending = false;
        AccessHub.instance = null;
        AutoPanView.autoPanEnabled = true;
        // The Tracking tool's title is a sticky notice: its worker thread ends once the notice is gone.
        Thread worker = ProgressInfoNotifier.getInstance().thread;
        ProgressInfoNotifier.getInstance().removeNotices("title");
        if (worker != null) {
            worker.join(5000);
        }
    }

    static IxdaFenActivity start() {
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

    /** Runs the action with System.exit recorded instead of ending the test JVM; the status given, or null. */
    @SuppressWarnings("removal")
    private static Integer exitStatusOf(Runnable action) throws InterruptedException {
        final Integer[] exitStatus = {null};
        SecurityManager previous = System.getSecurityManager();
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
            action.run();
            for (int i = 0; i < 3000 && exitStatus[0] == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            System.setSecurityManager(previous);
        }
        return exitStatus[0];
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

            // Once checked in, the app shuts down.
            assertEquals(Integer.valueOf(0), exitStatusOf(() -> {
                activity.onBackPressed();
                AlertDialog release = (AlertDialog) ShadowDialog.getLatestDialog();
                assertEquals("Keep", release.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
                assertEquals("Release", release.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
                release.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }));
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
            // Accepted: the download's progress dialog says which version comes.
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ProgressDialog download = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Downloading version ixdafen-5.apk\u2026", shadowOf(download).getMessage().toString());
        } finally {
            server.stop();
        }
    }

    /** Back with no upload running saves the recorded survey and shuts the app down (exit status 0). */
    @Test
    @SuppressWarnings("removal")
    public void backWithNoUploadRunningSavesTheSurveyAndShutsTheAppDown() throws Exception {
        // the survey's load task runs at once; its answer arrives through the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        IxdaFenActivity activity = start();
        assertFalse(AccessHub.instance.getClient().isRunning());
        // A project is open and two fixed fixes are recorded into its survey
        MeasureTool tool = (MeasureTool) activity.createProject();
        tool.info = new Project();
        tool.info.name = "site.adf";
        tool.file = new File(activity.getFilesDir(), "site.adf");
        tool.open = true;
        activity.setProject(tool);
        shadowOf(Looper.getMainLooper()).idle();
        SurveyTracker tracker = activity.getSurveyTracker();
        tracker.recording = true;
        for (double x : new double[] {5000, 5010}) {
            tool.renderPosition = new Point3D(x, 5000, 100);
            Location fix = new Location("gps");
            Bundle extras = new Bundle();
            extras.putString("FixType", "Fixed");
            fix.setExtras(extras);
            tracker.onLocationChanged(fix);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(0), exitStatusOf(activity::onBackPressed));
        assertTrue(activity.isFinishing());

        // The next start of the project loads the survey back
        MeasureTool reopened = (MeasureTool) activity.createProject();
        reopened.info = tool.info;
        reopened.file = tool.file;
        SurveyTracker next = new SurveyTracker(reopened, activity.locationManager, AppContext.settings, activity.toolbarHelper, activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, next.fixedTrack.groups.getRing(0).points.size());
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
    static File sampleProject() throws IOException {
        return sampleProject(null);
    }

    /** The sample project, with the calibration given (Recover.bin) when not null. */
    static File sampleProject(ByteArrayOutputStream calibration) throws IOException {
        File folder = ProjectManager.getInstance(RuntimeEnvironment.getApplication()).projectsDir;
        folder.mkdirs();
        File file = new File(folder, "sample.adf");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("Info.txt"));
            zip.write("dratalia.filetype=adf\ndratalia.adf.version=5\n".getBytes(StandardCharsets.UTF_8));
            if (calibration != null) {
                zip.putNextEntry(new ZipEntry("Recover.bin"));
                calibration.writeTo(zip);
            }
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
            // The surface's island (version 1, marked) with its perimeter, the line above.
            body = new ByteArrayOutputStream();
            data = new DataOutputStream(body);
            data.writeInt(1);
            data.writeInt(1);
            block(zip, "Site/Existing/Island.isl", 1010, body);
            body = new ByteArrayOutputStream();
            data = new DataOutputStream(body);
            for (int value : new int[] {1, 0, 0}) {
                data.writeInt(value);
            }
            block(zip, "Site/Existing/Island/Regions.rgn", 1009, body);
        }
        return file;
    }

    /** The file list as openFileChooser starts it: the file's row is clicked in the local tab; returns its result. */
    static Intent chooseInFileList(File file) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent request = new Intent(RuntimeEnvironment.getApplication(), TabbedFilelistActionBar.class).putExtra("New", Boolean.TRUE);
        TabbedFilelistActionBar chooser = Robolectric.buildActivity(TabbedFilelistActionBar.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = chooser.findViewById(R.id.dir_list);
        for (int i = 0; i < list.getCount(); i++) {
            if (file.getName().equals(((FileSelection) list.getItemAtPosition(i)).file.getName())) {
                list.performItemClick(null, i, i);
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        return shadowOf(chooser).getResultIntent();
    }

    /** Behind the gate, the main screen with the sample project chosen in the file list and opened. */
    private static ActivityController<IxdaFenActivity> openSample() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<IxdaFenActivity> controller = Robolectric.buildActivity(IxdaFenActivity.class,
                new Intent(app, IxdaFenActivity.class).setAction(Intent.ACTION_MAIN)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        openLooseProject(controller.get());
        return controller;
    }

    /** The project file lying in the projects folder, chosen in the file list, open on the main screen. */
    static void openLooseProject(IxdaFenActivity activity) throws Exception {
        activity.onActivityResult(0, Activity.RESULT_OK, chooseInFileList(sampleProject()));
        for (int i = 0; i < 500 && (activity.project == null || activity.project.currentProject == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Behind the gate: the project file lying in the projects folder, chosen in the file list, opens with
     * the loose files' project record: its trackers, the Tracking tool and the report's save work on it;
     * and the layer panel shows its layers.
     */
    @Test
    public void aChosenProjectOpensAndTheLayerPanelShowsItsLayers() throws Exception {
        IxdaFenActivity activity = openSample().get();
        assertEquals("Site", activity.project.currentProject.name);
        assertEquals("Existing", ((SurfaceGroup) activity.project.currentProject.children.get(0)).name);
        assertSame(ProjectManager.getInstanceWithoutContext().defaultProject, activity.project.info);
        assertNotNull(activity.photoTracker);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_tracking));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.toolFragment instanceof TrackingFragment);
        MeasureReportActivity report = Robolectric.buildActivity(MeasureReportActivity.class,
                new Intent(activity, MeasureReportActivity.class)).setup().get();
        assertTrue(shadowOf(report).clickMenuItem(R.id.report));
        assertEquals(0, shadowOf(report).getNextStartedActivity().getIntExtra("*param*projecthandle", -1));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.layersMenu));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.settingsView.isShown());
        String[] groups = {activity.getString(R.string.layer_group_reference),
                activity.getString(R.string.layer_group_difference), activity.getString(R.string.layer_group_display)};
        for (String group : groups) {
            assertTrue(group, shows(activity.settingsView, group));
        }

        // The Reference heading opens from its button, and its Data Lines toggle decides whether
        // the design lines are drawn.
        String dataLines = activity.getString(R.string.layer_item_ref_datalines);
        assertFalse(shows(activity.settingsView, dataLines));
        View heading = row(activity.settingsView, groups[0]);
        heading.findViewById(R.id.expand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(activity.settingsView, dataLines));
        GroupNode design = new SurfaceNode(LayerType.DESIGN, null, activity.project.settings);
        boolean drawn = design.isShown();
        View toggle = row(activity.settingsView, dataLines);
        activity.settingsView.performItemClick(toggle, activity.settingsView.getPositionForView(toggle), 0);
        assertEquals(!drawn, design.isShown());
    }

    /** The row of the layer panel whose title is the text. */
    private static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * A GL that draws nothing and records each glDrawArrays as "mode: x,y x,y ..." from the
     * vertices last pointed at.
     */
    private static GL10 recordingGl(List<String> drawn) {
        float[][] vertices = {null};
        int[] size = {0};
        return (GL10) Proxy.newProxyInstance(GL11.class.getClassLoader(), new Class<?>[] {GL11.class}, (gl, call, args) -> {
            if (call.getName().equals("glVertexPointer")) {
                FloatBuffer buffer = ((FloatBuffer) args[3]).duplicate();
                buffer.rewind();
                vertices[0] = new float[buffer.remaining()];
                buffer.get(vertices[0]);
                size[0] = (Integer) args[0];
            } else if (call.getName().equals("glDrawArrays")) {
                StringBuilder shape = new StringBuilder(args[0] + ":");
                for (int i = (Integer) args[1]; i < (Integer) args[1] + (Integer) args[2]; i++) {
                    shape.append(' ').append(Math.round(vertices[0][i * size[0]])).append(',')
                            .append(Math.round(vertices[0][i * size[0] + 1]));
                }
                drawn.add(shape.toString());
            }
            Class<?> type = call.getReturnType();
            return type == int.class ? 0 : type == boolean.class ? false : type == float.class ? 0f : null;
        });
    }

    /**
     * Behind the gate, with the project open: the render thread's callbacks reach the renderer, a
     * frame of the plan view and of the 3D view draws the surface, and a tap picks its point.
     */
    @Test
    public void theOpenProjectIsDrawnAndATapPicksItsPoint() throws Exception {
        File sample = sampleProject();
        IxdaFenActivity activity = start();
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("Choice", sample.getPath()));
        for (int i = 0; i < 1000 && (activity.project == null || !activity.projectLoaded || activity.loadInProgress); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ProjectGLView view = activity.glView;
        List<String> drawn = new ArrayList<>();
        GL10 gl = recordingGl(drawn);
        // As the render thread: the surface is made, given its size, and a frame is drawn.
        view.glRenderer.onSurfaceCreated(gl, new EGLConfig() {});
        view.glRenderer.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
        view.glRenderer.onDrawFrame(gl);
        assertEquals(view.getHeight(), view.renderer.mapRenderer.height);
        // The surface's line (0,0)-(100,0)-(100,50) as segments, about the project's centre (50,25).
        assertTrue(drawn.toString(), drawn.contains("1: -50,-25 50,-25 50,-25 50,25"));

        // The screen is narrower than the project (2:1), so its width spans the project's 100 m
        // plus 28 % each side: 128 m. (100,50) is 50 m right of the centre and 25 m up.
        double metresPerPixel = 128.0 / view.getWidth();
        MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (float) (view.getWidth() / 2.0 + 50 / metresPerPixel),
                (float) (view.getHeight() / 2.0 - 25 / metresPerPixel), 0);
        assertTrue(view.onSingleTapUp(tap));
        Point3D picked = (Point3D) ((PathElement) activity.project.selectedPoints.get(0)).element;
        assertEquals("100.0,50.0,11.0", picked.toString());

        // The 3D view draws the surface's triangle.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.view3d));
        drawn.clear();
        view.glRenderer.onDrawFrame(gl);
        assertEquals("[4: -50,-25 50,-25 50,25]", drawn.toString());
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
        // One error: the load's own, not a second one from taking up the released project.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d != login && d.isShowing()).count());
        assertNull(activity.project);
        assertNull(activity.getSurveyTracker());
    }

    /**
     * With a project open: the base map shows, the button bar zooms from the first touch on, the
     * auto-pan indicator reaches the map, the screen turns and is made again with the same project.
     */
    @Test
    public void theMapControlsWorkWithAProjectOpen() throws Exception {
        ActivityController<IxdaFenActivity> controller = openSample();
        IxdaFenActivity activity = controller.get();
        assertEquals(0.5f, activity.mapView.getAlpha(), 0.001f);

        ProjectGLView view = activity.glView;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ButtonBar bar = view.buttonBar;
        for (int i = 0; i < 3; i++) {
            bar.zoomInButton.performClick();
        }
        assertEquals(1.331, view.renderer.renderWorker.getZoom(), 1e-6);
        bar.zoomOutButton.performClick();
        assertEquals(1.21, view.renderer.renderWorker.getZoom(), 1e-6);
        bar.resetButton.performClick();
        assertEquals(1.0, view.renderer.renderWorker.getZoom(), 1e-6);

        assertTrue(activity.followEnabled);
        activity.autoPanView.performClick();
        assertFalse(activity.followEnabled);

        Object project = activity.project;
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertSame(activity, controller.get());
        assertSame(project, activity.project);
        // A change outside configChanges (dark mode) makes the screen again: the same project.
        IxdaFenActivity again = controller.recreate().get();
        assertSame(project, again.project);
        assertSame(project, again.glView.mapModel);
    }

    /** Leaving the main screen (Home) pauses its render thread; back on it, a frame is drawn again. */
    @Test
    public void leavingTheScreenPausesItsRenderThreadAndComingBackDrawsAgain() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<IxdaFenActivity> controller = Robolectric.buildActivity(IxdaFenActivity.class,
                new Intent(app, IxdaFenActivity.class).setAction(Intent.ACTION_MAIN)).setup();
        controller.pause().stop();
        assertTrue(controller.get().glView.glThread.paused);
        controller.restart().resume();
        assertFalse(controller.get().glView.glThread.paused);
        assertFalse(controller.get().glView.glThread.requestRender);
    }

    /** Settings, About, Statistics (debug builds): the position in degrees, the point counts, Close. */
    @Test
    public void theStatisticsScreenShowsDegreesAndThePointsAndCloses() throws Exception {
        IxdaFenActivity main = openSample().get();
        // A fix at 47.5 N, 120.5 W, 300 m, as the GPS gives it to the project.
        main.project.renderPosition = new Point3D(10, 20, 300);
        main.project.geoPosition = new GeoPoint();
        main.project.geoPosition.setDegrees(47.5, -120.5, 300);
        StatisticsActivity screen = Robolectric.buildActivity(StatisticsActivity.class,
                new Intent(main, StatisticsActivity.class)).setup().get();
        String text = ((TextView) screen.findViewById(R.id.view_statistics)).getText().toString();
        assertTrue(text, text.contains("Lat: 47.5, Lon: -120.5"));
        float declination = new GeomagneticField(47.5f, -120.5f, 300f, System.currentTimeMillis()).getDeclination();
        String shown = text.substring(text.indexOf("Decl: ") + 6, text.indexOf(", Rot"));
        assertEquals(declination, Float.parseFloat(shown), 0.001f);
        // The surface's layers hold its 3 points and its line's 3 vertices.
        assertTrue(text, text.contains("Free Points: 6") && text.contains("Total points: 6"));

        screen.findViewById(R.id.btn_close_settings).performClick();
        assertTrue(screen.isFinishing());
    }

    /** A surface of the project below: five points meshed as one island from its points alone (mesh.pia). */
    private static void pointsOnlySurface(ZipOutputStream zip, String name, int type, double z, boolean lines) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        new DataOutputStream(body).writeInt(type);
        block(zip, "Site/" + name + ".surf", 1012, body);
        body = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(body);
        data.writeInt(5);
        for (double value : new double[] {0, 0, z, 100, 0, z + 1, 100, 100, z + 2, 0, 100, z + 1, 50, 50, z}) {
            data.writeDouble(value);
        }
        block(zip, "Site/" + name + "/points.pts", 1003, body);
        int[][] blocks = {{1005, 0}, {1010, 1, 1}, {1008}, {1004, 5, 0, 1, 2, 3, 4}};
        String[] entries = {"/lines.lnia", "/Island.isl", "/Island/mesh.msh", "/Island/mesh.pia"};
        for (int i = lines ? 0 : 1; i < blocks.length; i++) {
            body = new ByteArrayOutputStream();
            data = new DataOutputStream(body);
            for (int j = 1; j < blocks[i].length; j++) {
                data.writeInt(blocks[i][j]);
            }
            block(zip, "Site/" + name + entries[i], blocks[i][0], body);
        }
    }

    private static void open(IxdaFenActivity activity, File file) throws InterruptedException {
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("Choice", file.getPath()));
        for (int i = 0; i < 1000 && (activity.project == null || activity.project.currentProject == null || activity.project.currentProject.overlay == null
                || activity.project.currentProject.overlay.children.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Islands meshed from their points alone, on a surface without lines (no lines.lnia) and one
     * with no break line: the project opens and its cut/fill is built; written back with the
     * isopach, it opens again.
     */
    @Test
    public void projectsWithPointsOnlyIslandsAndAWrittenIsopachOpen() throws Exception {
        File file = new File(ProjectManager.getInstance(RuntimeEnvironment.getApplication()).projectsDir, "islands.adf");
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("Info.txt"));
            zip.write("dratalia.filetype=adf\ndratalia.adf.version=5\n".getBytes(StandardCharsets.UTF_8));
            block(zip, "Site.cm", 1014, new ByteArrayOutputStream());
            pointsOnlySurface(zip, "Existing", 0, 10, false);
            pointsOnlySurface(zip, "Design", 1, 12, true);
        }
        IxdaFenActivity activity = start();
        open(activity, file);
        assertEquals("Site", activity.project.currentProject.name);
        assertEquals(1, activity.project.currentProject.overlay.children.size());

        new IsopachTask(activity).writeIsopach(activity.project);
        try (ZipFile zip = new ZipFile(file)) {
            assertNotNull(zip.getEntry("Site/Isopach1.iso"));
        }
        activity.project.currentProject = null;
        open(activity, file);
        assertEquals("Site", activity.project.currentProject.name);
        assertEquals(1, activity.project.currentProject.overlay.children.size());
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
        // The share menu offers its choices first: the KMZ's opens the share screen.
        assertTrue(shadow.clickMenuItem(R.id.menu_share));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(SaveShareUploadActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The deviation is measured against a project's points: without one nothing opens.
        assertTrue(shadow.clickMenuItem(R.id.menu_deviation));
        assertNull(shadow.getNextStartedActivity());
    }
}
