package graphql.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;

import app.export.AssetBuildTask;
import app.mapview.ProjectMapView;

import com.dratalia.ixdafen.R;
import com.dratalia.smartsuite.view.FlightProcessingView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.graphql.GraphQLStandIn;

/**
 * Drone-image upload: the asset is created, each photo added, sent in its part to the address the
 * service gives, the upload completed and processing started.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphQLRepositoryTest {
    private GraphQLStandIn service;

    @Before
    public void setUp() throws Exception {
        service = new GraphQLStandIn();
    }

    @After
    public void tearDown() throws Exception {
        service.stop();
    }

    private static void awaitOnMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Starts a build of the photos into "Flight 1" as FlightProcessingStarter runs it (no project is open here). */
    private static AssetBuildTask startAssetBuild(Context context, GraphQLRepository repository, File... photos) {
        AssetBuildTask task = new AssetBuildTask(context);
        task.authSession = repository;
        task.progressView = new FlightProcessingView(context, null);
        task.uploadKey = "32632";
        task.pendingFiles = new ArrayList();
        for (File photo : photos) {
            task.pendingFiles.add(Uri.fromFile(photo));
        }
        task.assetPath = "Flight 1";
        task.assetName = "folder-7";
        task.execute((ProjectMapView) null);
        return task;
    }

    @Test
    public void assetUploadReachesTheServiceInParts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File first = File.createTempFile("flight", ".jpg");
        File second = File.createTempFile("flight", ".jpg");
        Files.write(first.toPath(), "first photo".getBytes("UTF-8"));
        Files.write(second.toPath(), "second photo, longer".getBytes("UTF-8"));

        GraphQLRepository repository = new GraphQLRepository(context);
        repository.endpoint = service.url();
        repository.setAccessToken("access");
        repository.tokenExpiry = new Date(System.currentTimeMillis() + 3600000L);

        AssetBuildTask task = startAssetBuild(context, repository, first, second);
        awaitOnMain(() -> task.getStatus() == AsyncTask.Status.FINISHED
                && !service.assets.isEmpty() && service.assets.values().iterator().next().processing);

        assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
        assertNull(task.error);
        assertEquals("Bearer access", service.lastAuthorization);
        GraphQLStandIn.Asset asset = service.assets.values().iterator().next();
        assertEquals("Flight 1", asset.name);
        assertEquals("folder-7", asset.folderId);
        assertEquals(2, asset.files.size());
        for (GraphQLStandIn.UploadedFile file : asset.files.values()) {
            File source = file.name.equals(first.getName()) ? first : second;
            assertEquals(source.length(), file.size);
            assertArrayEquals(Files.readAllBytes(source.toPath()), file.parts.get(1));
            assertTrue(file.complete);
        }
        assertTrue(asset.complete);
        assertEquals("EPSG:32632", asset.projection);
    }

    /** A token about to expire is refreshed at the sign-in host of the setting before the asset is made with it. */
    @Test
    public void anExpiringTokenIsRefreshedBeforeTheAssetIsCreated() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        service.stop();
        service = new GraphQLStandIn(Uri.parse(context.getString(R.string.flight_login_url)).getPort());
        File photo = File.createTempFile("flight", ".jpg");
        Files.write(photo.toPath(), "photo".getBytes("UTF-8"));

        GraphQLRepository repository = new GraphQLRepository(context);
        repository.endpoint = service.url();
        repository.setAccessToken("access");
        repository.tokenExpiry = new Date();
        repository.refreshToken = "refresh-0";

        AssetBuildTask task = startAssetBuild(context, repository, photo);
        awaitOnMain(() -> task.getStatus() == AsyncTask.Status.FINISHED);

        assertTrue(repository.accessToken.startsWith("Bearer access-"));
        assertEquals(repository.accessToken, service.assets.values().iterator().next().authorization);
    }
}
