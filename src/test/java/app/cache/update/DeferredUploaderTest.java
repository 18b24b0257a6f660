package app.cache.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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

import com.dratalia.access.service.AccessService;

import java.io.File;
import java.nio.file.Files;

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
        AuthToken saved = new AuthToken();
        saved.userName = "surveyor";
        saved.token = "saved-token";
        saved.saveToken(DebugFlags.credentialStore());
    }

    @After
    public void tearDown() throws Exception {
        if (DeferredUploader.instance != null) {
            DeferredUploader.instance.requestStop();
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

    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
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

        DeferredUploader2 client = new DeferredUploader2(app, "127.0.0.1", 34015, "127.0.0.1", 34015);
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
    public void jobThatKeepsFailingIsMarkedFailedAfterFiveTries() throws Exception {
        server = serverWithProject();
        File source = File.createTempFile("report", ".txt");
        Project nowhere = new Project();
        nowhere.name = "No such project";
        nowhere.handle = 999;

        DeferredUploader2 client = new DeferredUploader2(app, "127.0.0.1", 34015, "127.0.0.1", 34015);
        client.uploadFile(source, nowhere, "Reports", "report.txt");
        DeferredUploader uploader = startService();

        assertTrue(waitFor(() -> uploader.jobStore.getPending().size() == 1 && uploader.jobStore.getPending().get(0) != null
                && ((DeferredJob) uploader.jobStore.getPending().get(0)).state == 7));
        assertNull(server.find("/Projects/No such project"));
    }
}
