package app.cache.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AuthToken;
import app.model.Project;
import app.projects.DebugFlags;
import app.ui.ProgressInfoNotifier;

import com.dratalia.access.service.AccessService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.storage.StorageServerStandIn;

/**
 * Deferred uploads: the app hands a file to the upload service, whose worker keeps it in its job
 * table and retries until the server takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeferredUploaderTest {
    private Application app;
    private StorageServerStandIn server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeferredUploader.instance = null;
        AccessHub.instance = new AccessHub(app, "test-device");
        // As the main screen does at its start: the progress notifier is made on the main thread
        // before the upload worker's thread reaches for it.
        ProgressInfoNotifier.getInstance();
        AuthToken saved = new AuthToken();
        saved.userName = "surveyor";
        saved.token = "saved-token";
        saved.saveToken(DebugFlags.credentialStore());
    }

    @After
    public void tearDown() throws Exception {
        DeferredUploader uploader = DeferredUploader.instance;
        if (uploader != null) {
            uploader.requestStop();
            // This test's worker is woken from any pause and let end before the next test starts.
            Thread worker = uploader.t;
            synchronized (uploader) {
                uploader.notifyAll();
            }
            if (worker != null) {
                worker.join(10000);
            }
        }
        DeferredUploader.instance = null;
        AccessHub.instance = null;
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the upload service as the system would for the intent the app sent. */
    private DeferredUploader startService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        // The service runs in a process of its own: it makes its own hub.
        AccessHub.instance = null;
        Robolectric.buildService(AccessService.class, started).create().startCommand(0, 1);
        return DeferredUploader.instance;
    }

    private static StorageServerStandIn serverWithProject() throws Exception {
        StorageServerStandIn server = new StorageServerStandIn();
        server.addAccount("surveyor", "s3cret").token = "saved-token";
        server.addProject("North pit");
        return server;
    }

    /** Queues a KMZ holding the given doc.kml as Survey.kmz of the project North pit and returns it as it arrives. */
    private ZipInputStream uploadKmz(String kml) throws Exception {
        File kmz = File.createTempFile("tracks", ".kmz");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(kmz))) {
            zip.putNextEntry(new ZipEntry("doc.kml"));
            zip.write(kml.getBytes("UTF-8"));
            zip.closeEntry();
        }
        Project project = new Project();
        project.name = "North pit";
        project.handle = -1;

        DeferredUploadClient client = new DeferredUploadClient(app, "127.0.0.1", 34015, "127.0.0.1", 34015);
        client.uploadKmz(kmz, project, "Survey.kmz");
        startService();

        assertTrue(waitFor(() -> server.find("/Projects/North pit/Tracks/Survey.kmz") != null));
        return new ZipInputStream(new ByteArrayInputStream(server.find("/Projects/North pit/Tracks/Survey.kmz").data));
    }

    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    @Test
    public void uploadQueuedWhileTheServerIsDownIsSentOnceItIsUp() throws Exception {
        File source = File.createTempFile("report", ".txt");
        byte[] data = "cut and fill report".getBytes();
        Files.write(source.toPath(), data);
        Project project = new Project();
        project.name = "North pit";
        project.handle = -1;

        DeferredUploadClient client = new DeferredUploadClient(app, "127.0.0.1", 34015, "127.0.0.1", 34015);
        client.uploadFile(source, project, "Reports", "report.txt");
        DeferredUploader uploader = startService();
        assertNotNull(uploader);

        // Nobody listens: the worker fails to connect and waits before trying again.
        assertTrue(waitFor(() -> uploader.retryDelay > 10000));
        assertEquals(1, uploader.jobStore.getPending().size());

        server = serverWithProject();
        // A connectivity change wakes the waiting worker.
        uploader.start();
        assertTrue(waitFor(() -> server.find("/Projects/North pit/Reports/report.txt") != null));
        assertArrayEquals(data, server.find("/Projects/North pit/Reports/report.txt").data);
        assertTrue(waitFor(() -> uploader.jobStore.getPending().isEmpty()));
    }

    @Test
    public void kmzIsUploadedWithItsPhotoLinkedFromTheProject() throws Exception {
        server = serverWithProject();
        File photo = File.createTempFile("stockpile", ".jpg");
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9};
        Files.write(photo.toPath(), jpeg);
        ZipInputStream uploaded = uploadKmz("<Placemark><description><img src=\"file://" + photo.getAbsolutePath() + "\"/></description></Placemark>\n");
        assertArrayEquals(jpeg, server.find("/Projects/North pit/Photos/Survey-" + photo.getName()).data);
        assertEquals("doc.kml", uploaded.getNextEntry().getName());
        ByteArrayOutputStream kml = new ByteArrayOutputStream();
        for (int c; (c = uploaded.read()) != -1; ) {
            kml.write(c);
        }
        // The link to the file on this device is replaced by the uploaded photo's link.
        assertFalse(kml.toString("UTF-8").contains("file://"));
        assertTrue(kml.toString("UTF-8").contains("Survey-" + photo.getName()));
    }

    @Test
    public void cancelledKmzKeepsAPhotoThatWasOnTheServerBefore() throws Exception {
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9};
        File earlier = File.createTempFile("earlier", ".jpg");
        File added = File.createTempFile("added", ".jpg");
        Files.write(earlier.toPath(), jpeg);
        Files.write(added.toPath(), jpeg);
        File kmz = File.createTempFile("tracks", ".kmz");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(kmz))) {
            zip.putNextEntry(new ZipEntry("doc.kml"));
            zip.write(("<img src=\"file://" + earlier.getAbsolutePath() + "\"/>\n<img src=\"file://" + added.getAbsolutePath() + "\"/>\n").getBytes("UTF-8"));
        }
        Project project = new Project();
        project.name = "North pit";
        project.handle = -1;
        new DeferredUploadClient(app, "127.0.0.1", 34015, "127.0.0.1", 34015).uploadKmz(kmz, project, "Survey.kmz");
        // The server is not up yet, so the worker waits and the user's cancel is in place before the job runs.
        DeferredUploader uploader = startService();
        assertTrue(waitFor(() -> uploader.retryDelay > 10000));
        uploader.addListener(new DeferredJobListener() {
            public void onJobProgress(DeferredJob job, double percent) {
                if (percent != 0) {
                    job.cancel();
                }
            }

            public void onJobFailed(DeferredJob job, Exception ex) {
            }
        });
        server = serverWithProject();
        server.putFile(server.folder(server.find("/Projects/North pit"), "Photos"), "Survey-" + earlier.getName(), jpeg);
        uploader.start();

        assertTrue(waitFor(() -> uploader.jobStore.getPending().isEmpty()));
        assertNull(server.find("/Projects/North pit/Photos/Survey-" + added.getName()));
        assertNotNull(server.find("/Projects/North pit/Photos/Survey-" + earlier.getName()));
    }

    @Test
    public void kmzWithAnAccentedNameAndAPngLinkArrivesAsWritten() throws Exception {
        server = serverWithProject();
        String text = "<Placemark><name>B\u00f6schung S\u00fcd</name>\n<description><img src=\"file:///sdcard/sketch.png\"/></description></Placemark>\n";
        ZipInputStream uploaded = uploadKmz(text);
        assertEquals("doc.kml", uploaded.getNextEntry().getName());
        assertEquals(text, new String(uploaded.readAllBytes(), "UTF-8"));
    }

    @Test
    public void queuedProjectIsCreatedOnTheServer() throws Exception {
        server = serverWithProject();
        DeferredUploadClient client = new DeferredUploadClient(app, "127.0.0.1", 34015, "127.0.0.1", 34015);
        client.uploadPositions(new UploadJob(2, System.currentTimeMillis(), File.createTempFile("createProject", ".dat"), "South bench", "", ""));
        startService();

        assertTrue(waitFor(() -> server.find("/Projects/South bench") != null));
    }

    @Test
    public void jobThatKeepsFailingIsMarkedFailedAfterFiveTries() throws Exception {
        server = serverWithProject();
        File source = File.createTempFile("report", ".txt");
        Project nowhere = new Project();
        nowhere.name = "No such project";
        nowhere.handle = 999;

        DeferredUploadClient client = new DeferredUploadClient(app, "127.0.0.1", 34015, "127.0.0.1", 34015);
        client.uploadFile(source, nowhere, "Reports", "report.txt");
        DeferredUploader uploader = startService();

        assertTrue(waitFor(() -> uploader.jobStore.getPending().size() == 1 && uploader.jobStore.getPending().get(0) != null
                && ((DeferredJob) uploader.jobStore.getPending().get(0)).state == 7));
        assertNull(server.find("/Projects/No such project"));
    }
}
