package app.dratalia.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.display.StorageErrorHandler;
import app.model.Project;
import app.projects.ProjectManager;
import app.storage.StorageClient;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.net.storage.errors.StorageException;

import costcode.CostCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.storage.StorageServerStandIn;

/** Tasks on a signed-in session: the project list (with its access list and cost codes), sharing a track (or, with no session, reporting the connection error). */
@RunWith(RobolectricTestRunner.class)
public class AccessTaskTest {
    private StorageServerStandIn server;
    private StorageClient client;

    @Before
    public void setUp() throws Exception {
        server = new StorageServerStandIn(0);
        server.addAccount("surveyor", "s3cret");
        ConnectOp.primaryHost = ConnectOp.secondaryHost = "127.0.0.1";
        ConnectOp.primaryPort = ConnectOp.secondaryPort = server.port();
        client = new ConnectOp("Connecting", null, "test-device", "1.0", "surveyor", "s3cret", null).execute(null);
    }

    @After
    public void tearDown() throws Exception {
        client.disconnect();
        server.stop();
    }

    @Test
    public void listsTheOpenProjectsAndTheCostCodes() throws Exception {
        StorageServerStandIn.ServerProject open = server.addProject("North pit");
        StorageServerStandIn.ServerProject closed = server.addProject("South bench");
        int user = server.accounts.get("surveyor").id;
        server.aclEntries.add(new int[]{open.folderId, user});
        server.aclAccess.add("READWRITE");
        server.aclEntries.add(new int[]{closed.folderId, user});
        server.aclAccess.add("NONE");
        server.costCodeNumbers.add(new int[]{1, 0});
        server.costCodeNames.add(new String[]{"C-100", "Excavation"});
        ProjectManager manager = ProjectManager.getInstance(RuntimeEnvironment.getApplication());

        ProjectListTask task = new ProjectListTask(2, "Listing");
        task.execute(client);

        assertEquals(1, task.projects.size());
        assertEquals("North pit", ((Project) task.projects.get(0)).name);
        assertNotNull(manager.getProjectByHandle(open.id));
        assertNull(manager.getProjectByHandle(closed.id));
        assertEquals(1, task.costCodes.size());
        assertEquals("C-100", ((CostCode) task.costCodes.get(0)).code);
        assertEquals("Excavation", ((CostCode) task.costCodes.get(0)).description);
    }

    @Test
    public void storedTrackLinkIsShared() throws Exception {
        StorageServerStandIn.Node tracks = server.folder(server.folder(server.folder(server.root, "Projects"), "12"), "Tracks");
        StorageServerStandIn.Node track = server.putFile(tracks, "7", "track".getBytes());
        IxdaFenActivity activity = Robolectric.buildActivity(IxdaFenActivity.class).get();
        AccessHub hub = new AccessHub(RuntimeEnvironment.getApplication(), "test-device");

        new ShareTrackOperation(hub, "Sharing", "12", "7", "No track", "https://127.0.0.1/", activity).execute(client);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(track.link, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void failedConnectionReachesTheShareListener() throws Exception {
        IxdaFenActivity activity = Robolectric.buildActivity(IxdaFenActivity.class).get();
        AccessHub hub = new AccessHub(RuntimeEnvironment.getApplication(), "test-device");
        AccessOpLauncher launcher = new AccessOpLauncher(hub, activity, new StorageErrorHandler(activity, "track.kmz"), "Sharing", "12", "7", "No track", "https://127.0.0.1/");

        launcher.onComplete(null, new StorageException(2, "Cannot reach the server"));

        assertEquals("Cannot reach the server", ShadowToast.getTextOfLatestToast());
    }
}
