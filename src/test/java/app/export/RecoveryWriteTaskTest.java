package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Model;

import app.adf.AdfReader;
import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.measure2.MeasureTool;

import layers.LayerManager;
import app.projects.DebugFlags;
import app.projects.ProjectManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ADF rewrite: the recovery data written into the project file and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecoveryWriteTaskTest {

    @Before
    @After
    public void resetManager() {
        ProjectManager.instance = null;
    }

    private static File project() throws Exception {
        File dir = DebugFlags.getProjectsDirectory(null);
        DebugFlags.ensureDirectory(dir);
        File file = new File(dir, "site.adf");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("Info.txt"));
            zip.write("dratalia.filetype=adf\ndratalia.adf.version=5\n".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("Site.cm"));
            zip.write(new byte[]{0, 0, 3, (byte) 0xF6, 0, 0, 0, 0});
        }
        return file;
    }

    private static ProjectMapView load(File file) throws Exception {
        MeasureTool view = new MeasureTool();
        // As the activity's start and IxdaFenActivity.createProject: the layers' names, and the
        // project with the registry of its drawn layers.
        LayerType.displayNames = new HashMap();
        view.layerManager = new LayerManager(null, null, true, view);
        view.loadProject(new AdfReader(file), true, false);
        return view;
    }

    @Test
    public void recoveryIsWrittenIntoTheProjectAndReadBack() throws Exception {
        File file = project();
        ProjectMapView view = load(file);
        view.file = file;
        Alignment alignment = new Alignment();
        // Benchmarks as set up on the site: grid point, local (instrument) point and geodetic point.
        alignment.startPath = new Model(1000, 2000, 50, 10, 20, 5, "BM1");
        alignment.startPath.setBounds(new GeoPoint(0.7853981, -1.6231562, 210));
        alignment.endPath = new Model(1100, 2000, 51, 110, 20, 6, "BM2");
        alignment.endPath.setBounds(new GeoPoint(0.7854138, -1.6231562, 211));
        alignment.scaleFactor = 1.0002;
        alignment.heightOffset = -0.35;
        view.addAlignment(alignment);

        RecoveryWriteTask task = new RecoveryWriteTask(RuntimeEnvironment.getApplication());
        task.writeRecovery(view);
        assertNull(task.error);
        assertFalse(new File(file.getParent(), "site.atmp").exists());
        try (ZipFile zip = new ZipFile(file)) {
            assertNotNull(zip.getEntry("Recover.bin"));
            assertNotNull(zip.getEntry("Site.cm"));
        }

        ProjectMapView back = load(file);
        assertEquals(2, back.sessions.size());
        assertEquals("BM1", back.firstSession.name);
        assertEquals("BM2", back.secondSession.name);
        Alignment read = back.getDocument();
        assertEquals(1.0002, read.scaleFactor, 0.0);
        assertEquals(-0.35, read.heightOffset, 0.0);
        assertEquals(1100, read.endPath.anchor.xCoord, 0.0);
        assertTrue(read.endPath.hasBounds);
    }
}
