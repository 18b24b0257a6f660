package com.dratalia.ixdafen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Model;
import alignment.Point3D;
import alignment.SurfaceGroup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import app.adf.AdfReader;
import app.dialog.InfoDialog;
import app.dialog.NumberInputDialog;
import app.cache.update.DeferredUploader;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AuthToken;
import app.mapview.ProjectMapView;
import app.measure2.MeasureTool;
import app.projects.DebugFlags;

import app.model.Project;
import app.survey2.SurveyTask;
import app.projects.ProjectManager;

import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.access.service.AccessService;
import com.dratalia.activity.access.SaveUploadActivity;
import com.dratalia.location.LocationManager;
import com.dratalia.location.core.PlaybackDevice;

import filedb.CacheDatabase;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import layers.LayerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.storage.StorageServerStandIn;

/** The project's writes and exports as the main screen and its survey tool start them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class ProjectExportsTest {
    private IxdaFenActivity activity;
    private StorageServerStandIn server;

    @Before
    public void setUp() throws Exception {
        // The licence server is out of reach: nothing listens on this loopback port.
        try (ServerSocket socket = new ServerSocket(0)) {
            AccessHub hub = new AccessHub(org.robolectric.RuntimeEnvironment.getApplication(), "test-device");
            hub.primaryPort = hub.fallbackPort = socket.getLocalPort();
            AccessHub.instance = hub;
        }
        File sample = IxdaFenActivityTest.sampleProject();
        activity = IxdaFenActivityTest.start();
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("Choice", sample.getPath()));
        await(() -> activity.project != null && activity.project.currentProject != null);
    }

    @After
    public void tearDown() throws Exception {
        AccessHub.instance = null;
        if (DeferredUploader.instance != null) {
            DeferredUploader.instance.requestStop();
        }
        DeferredUploader.instance = null;
        if (server != null) {
            server.stop();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static ProjectMapView load(File file) throws Exception {
        MeasureTool view = new MeasureTool();
        view.layerManager = new LayerManager(null, null, true, view);
        view.loadProject(new AdfReader(file), true, false);
        return view;
    }

    /** The site aligned on its two benchmarks, with a height offset. */
    private void aligned() throws Exception {
        Alignment alignment = activity.project.getDocument();
        GeoPoint first = new GeoPoint(0.7853981, -1.6231562, 210);
        GeoPoint second = new GeoPoint(0.7854138, -1.6231562, 211);
        alignment.heightOffset = 0.15;
        alignment.align(true, first, new Model(1000, 2000, 100, true, first.latRad, first.lonRad, 210, "BM1"),
                new Model(1100, 2000, 101, true, second.latRad, second.lonRad, 211, "BM2"), new Point3D());
    }

    /** The save/upload screen that the main screen opened (201), as it returns for file name. */
    private Intent saved(String fileName) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while (!SaveUploadActivity.class.getName().equals(started.intent.getComponent().getClassName()));
        assertEquals(201, started.requestCode);
        return new Intent().putExtra("*param*filename", fileName).putExtra("*param*projecthandle", 0)
                .putExtra("*param*optionUpload", false);
    }

    @Test
    public void theProjectIsSavedFromTheShareMenuAndLoadsBackEqual() throws Exception {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_share));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        activity.onActivityResult(201, Activity.RESULT_OK, saved("copy.adf"));
        File copy = new File(DebugFlags.getStorageDir(), "copy.adf");
        await(copy::exists);
        await(() -> !ShadowAlertDialog.getLatestDialog().isShowing());

        SurfaceGroup before = (SurfaceGroup) activity.project.currentProject.children.get(0);
        SurfaceGroup after = (SurfaceGroup) load(copy).currentProject.children.get(0);
        assertEquals(before.name, after.name);
        assertEquals(before.points.size(), after.points.size());
        assertEquals(before.points.get(2).zCoord, after.points.get(2).zCoord, 0.0);
        assertEquals(before.lines.size(), after.lines.size());
    }

    @Test
    public void aSaveThatFailsAfterTheScreenIsGoneKeepsItsError() throws Exception {
        SurveyTask save = new SurveyTask(activity, false);
        save.job = ProjectManager.getInstance(activity).getProjectByHandle(0);
        save.title = "copy.adf";
        // a folder of that name is in the way, so the file can't be written
        assertTrue(new File(DebugFlags.getStorageDir(), "copy.adf/old").mkdirs());
        // the screen was rotated meanwhile and its old activity collected
        ((WeakReference) save.activityRef).clear();
        save.doInBackground(new ProjectMapView[]{activity.project});
        assertNotNull(save.error);
    }

    @Test
    public void theSurveyToolWritesTheRecoveryAfterABenchmarkIsMade() throws Exception {
        aligned();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_survey));
        shadowOf(Looper.getMainLooper()).idle();
        // Back from the benchmark screen that the survey tool's menu opened (7): the question.
        activity.onActivityResult(7, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        InfoDialog question = (InfoDialog) activity.B().findFragmentByTag("YesNo Dialog");
        ((AlertDialog) question.p0).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File file = activity.project.file;
        await(() -> {
            try {
                return load(file).secondSession != null;
            } catch (Exception notYet) {
                return false;
            }
        });

        ProjectMapView back = load(file);
        assertEquals("BM1", back.firstSession.name);
        assertEquals(1100, back.getDocument().endPath.anchor.xCoord, 0.0);
        assertEquals(0.15, back.getDocument().heightOffset, 0.0);
    }

    /** Written from its menu with "Upload" ticked on the save screen: it arrives in the project's job files. */
    @Test
    public void theLocalizationFileIsWrittenFromItsMenuAndUploaded() throws Exception {
        // signed in earlier at the storage server (its port on this machine), with the project Site in the list
        server = new StorageServerStandIn();
        server.addAccount("surveyor", "s3cret").token = "saved-token";
        AuthToken signedIn = new AuthToken();
        signedIn.userName = "surveyor";
        signedIn.token = "saved-token";
        signedIn.saveToken(DebugFlags.credentialStore());
        Project site = new Project();
        site.handle = server.addProject("Site").id;
        site.name = "Site";
        ((CacheDatabase) ProjectManager.getInstance(activity).store.projectTable).upsertProject(site);
        aligned();
        // a fixed position, which words the base elevation prompt
        Location fix = new Location("gps");
        Bundle extras = new Bundle();
        extras.putString("FixType", "Fixed");
        fix.setExtras(extras);
        activity.onLocationChanged(fix);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_localization));
        // GC3, DC, XML
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        activity.onActivityResult(201, Activity.RESULT_OK, saved("sample.xml").putExtra("*param*optionUpload", true)
                .putExtra("*param*projecthandle", site.handle));
        shadowOf(Looper.getMainLooper()).idle();
        NumberInputDialog elevation = (NumberInputDialog) activity.B().findFragmentByTag("FloatEntry Dialog");
        elevation.P.findViewById(R.id.buttonOK).performClick();
        File written = new File(DebugFlags.getStorageDir(), "localization.xml");
        Intent[] upload = {null};
        await(() -> (upload[0] = shadowOf(activity.getApplication()).getNextStartedService()) != null);

        String xml = new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains("name=\"BM1\" north=\"2000.0000\" east=\"1000.0000\" elevation=\"100.0000\""));
        assertTrue(xml, xml.contains("name=\"BM2\" north=\"2000.0000\" east=\"1100.0000\" elevation=\"101.0000\""));
        // The upload service runs in a process of its own, with its own hub.
        AccessHub.instance = null;
        Robolectric.buildService(AccessService.class, upload[0]).create().startCommand(0, 1);
        await(() -> server.find("/Projects/Site/Job Files/localization.xml") != null);
        assertArrayEquals(Files.readAllBytes(written.toPath()), server.find("/Projects/Site/Job Files/localization.xml").data);
    }

    /** The share menu's choice, the share screen it opens (with a project to put the file in) and its Share button. */
    private File shared(int choice, String name) throws Exception {
        // the cache as a fresh install has it: only this project
        CacheDatabase projects = (CacheDatabase) ProjectManager.getInstance(activity).store.projectTable;
        projects.database.delete("projects", null, null);
        Project site = new Project();
        site.handle = 5;
        site.name = "Site";
        projects.upsertProject(site);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_share));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        Intent started = shadowOf(activity).getNextStartedActivity();
        SaveShareUploadActivity share = Robolectric.buildActivity(SaveShareUploadActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        share.optionGButton.performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return new File(new File(ProjectManager.getInstance(activity).accessDir, "Site"), name);
    }

    @Test
    public void theGcpFileHoldsTheBenchmarks() throws Exception {
        aligned();
        activity.project.sessions.add(activity.project.getDocument().startPath);
        File gcp = shared(1, "gcp.csv");
        assertEquals("BM1,44.999996368,-92.999999750,210.0000", Files.readAllLines(gcp.toPath()).get(1));
    }

    @Test
    public void theBaseStationFileHoldsTheReceiversBase() throws Exception {
        File gpx = File.createTempFile("base", ".gpx");
        Files.write(gpx.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx>\n<extensions><dratalia><provider>Trimble</provider>"
                + "<base lat=\"44.9771234\" lon=\"-93.2654321\"><ele>12.5</ele></base></dratalia></extensions>\n<trk><trkseg>\n"
                + "<trkpt lat=\"44.98\" lon=\"-93.26\"><ele>20</ele><time>2024-05-01T10:00:00.000Z</time></trkpt>\n"
                + "</trkseg></trk></gpx>\n").getBytes(StandardCharsets.UTF_8));
        PlaybackDevice receiver = new PlaybackDevice(gpx);
        receiver.setReplayCount(1);
        activity.setDevice(receiver);
        LocationManager manager = LocationManager.GetInstance(activity);
        String text;
        try {
            await(() -> manager.getCurrentProvider().getBaseLocation() != null);
            text = new String(Files.readAllBytes(shared(2, "base").toPath()), StandardCharsets.UTF_8);
        } finally {
            manager.setProvider(null);
        }
        assertTrue(text, text.contains("44.9771234"));
        assertTrue(text, text.contains("93.2654321"));
        assertTrue(text, text.contains("12.5"));
    }
}
