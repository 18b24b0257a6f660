package app.cache.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dratalia.ops.ConnectOp;
import app.messages.MixedMessage;
import app.messages.ServerInfo;
import app.pointfile.PointFileReader;
import app.storage.StorageClient;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.storage.StorageServerStandIn;

/** Recorded positions go to the project they were taken for, in batches, and the point file is then removed. */
@RunWith(RobolectricTestRunner.class)
public class PositionUploadJobTest {
    private StorageServerStandIn server;
    private StorageClient client;
    private int projectId;

    @Before
    public void setUp() throws Exception {
        server = new StorageServerStandIn(0);
        server.addAccount("surveyor", "s3cret");
        projectId = server.addProject("North pit").id;
        ConnectOp.primaryHost = ConnectOp.secondaryHost = "127.0.0.1";
        ConnectOp.primaryPort = ConnectOp.secondaryPort = server.port();
        client = new ConnectOp("Connecting", null, "test-device", "1.0", "surveyor", "s3cret", null).execute(null);
    }

    @After
    public void tearDown() throws Exception {
        client.disconnect();
        server.stop();
    }

    /** A point file of count positions, the n-th taken at time n, latitude 47 + n / 1000. */
    private static File pointFile(int count) throws Exception {
        File file = File.createTempFile("positions", ".pts");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write(PointFileReader.MAGIC);
            out.writeLong(0);
            out.writeLong(count - 1);
            long data = PointFileReader.MAGIC.length + 16 + 9L * count;
            for (int i = 0; i < count; i++) {
                out.writeByte(0);
                out.writeLong(data + 40L * i);
            }
            for (int i = 0; i < count; i++) {
                out.writeLong(i);
                out.writeDouble(47 + i / 1000.0);
                out.writeDouble(8.5);
                out.writeDouble(420.0);
                out.writeDouble(0.02);
            }
        }
        return file;
    }

    @Test
    public void positionsReachTheProjectNamedByTheJob() throws Exception {
        File points = pointFile(3);
        PositionUploadJob job = new PositionUploadJob(1, System.currentTimeMillis(), points, "surveyor", "North pit", "3");

        assertTrue(job.execute(client, new Vector(), null));

        assertEquals(1, server.positionUploads.size());
        ServerInfo upload = server.positionUploads.get(0);
        assertEquals(projectId, upload.count);
        assertEquals(3, upload.items.size());
        MixedMessage last = (MixedMessage) upload.items.get(2);
        assertEquals(2, last.longValue);
        assertEquals(47.002, last.doubleValue1, 1e-9);
        assertFalse(points.exists());
    }

    @Test
    public void manyPositionsGoInBatchesOf2500() throws Exception {
        File points = pointFile(6000);
        PositionUploadJob job = new PositionUploadJob(2, System.currentTimeMillis(), points, "surveyor", "North pit," + projectId, "6000");

        job.execute(client, new Vector(), null);

        assertEquals(3, server.positionUploads.size());
        assertEquals(2500, server.positionUploads.get(0).items.size());
        assertEquals(2500, server.positionUploads.get(1).items.size());
        assertEquals(1000, server.positionUploads.get(2).items.size());
    }
}
