package app.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.dratalia.ops.CheckModifiedOp;
import app.dratalia.ops.ConnectOp;
import app.dratalia.ops.ListFilesOp;
import app.files.FileNode;
import app.files.FolderHandle;
import app.model.Project;
import app.projects.CachedFile;
import app.projects.DebugFlags;
import app.util3.AppContext;

import com.dratalia.net.storage.errors.StorageException;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.storage.StorageServerStandIn;

/** The cloud file tree: listing a project folder, uploads and MD5-checked downloads, newer copies. */
@RunWith(RobolectricTestRunner.class)
public class FileTreeClientTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private StorageServerStandIn server;
    private StorageClient client;
    private StorageServerStandIn.Node jobFiles;

    @Before
    public void setUp() throws Exception {
        server = new StorageServerStandIn(0);
        server.addAccount("surveyor", "s3cret");
        StorageServerStandIn.ServerProject project = server.addProject("North pit");
        jobFiles = server.folder(server.nodes.get(project.folderId), "Job Files");
        server.putFile(jobFiles, "site.adf", "surface".getBytes());
        server.putFile(jobFiles, "notes.txt", "notes".getBytes());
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
    public void listsTheProjectFilesTheFilterAccepts() throws Exception {
        ListFilesOp list = new ListFilesOp(3, "Listing");
        list.project = new Project();
        list.project.name = "North pit";
        list.folderName = "Job Files";
        list.filter = DebugFlags.fromBundle(null);
        list.execute(client);
        assertEquals(1, list.files.length);
        assertEquals("site.adf", list.files[0].getName());
    }

    @Test
    public void uploadThenDownloadGivesTheSameBytes() throws Exception {
        FileTreeClient tree = client.startStream();
        FolderHandle folder = AppContext.resolvePath(tree, "/Projects/North pit/Reports", true);
        byte[] data = new byte[150000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 31);
        }
        File source = temp.newFile("report.pdf");
        Files.write(source.toPath(), data);

        FileNode uploaded = tree.uploadFile(folder, "report.pdf", source, null);
        assertArrayEquals(data, server.find("/Projects/North pit/Reports/report.pdf").data);

        File copy = new File(temp.getRoot(), "copy.pdf");
        tree.downloadFile(uploaded, copy);
        assertArrayEquals(data, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void damagedDownloadFailsTheMd5Check() throws Exception {
        FileTreeClient tree = client.startStream();
        FolderHandle folder = AppContext.resolvePath(tree, "/Projects/North pit/Job Files", false);
        tree.fetchSubtree(folder, false);
        server.damageDownloads = true;
        try {
            tree.downloadFile(folder.getFiles().get(0), new File(temp.getRoot(), "damaged"));
            fail("a damaged download passed");
        } catch (StorageException ex) {
            assertEquals(30, ex.errorCode);
        }
    }

    @Test
    public void tellsWhetherTheCloudCopyIsNewer() throws Exception {
        Project project = new Project();
        project.name = "North pit";
        File local = temp.newFile("site.adf");
        long serverTime = server.find("/Projects/North pit/Job Files/site.adf").modified;

        CheckModifiedOp older = new CheckModifiedOp(101, "Checking", "%s is missing", new CachedFile(local.getPath(), project, "Job Files", null, serverTime - 1000));
        older.execute(client);
        assertTrue(older.changed);
        assertFalse(older.missing);

        CheckModifiedOp same = new CheckModifiedOp(101, "Checking", "%s is missing", new CachedFile(local.getPath(), project, "Job Files", null, serverTime));
        same.execute(client);
        assertFalse(same.changed);

        File gone = temp.newFile("gone.adf");
        CheckModifiedOp missing = new CheckModifiedOp(101, "Checking", "%s is missing", new CachedFile(gone.getPath(), project, "Job Files", null, 0));
        missing.execute(client);
        assertTrue(missing.missing);
        assertNotNull(missing.localFile);
    }
}
