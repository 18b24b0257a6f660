package app.adf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import alignment.NamedPoint3D;
import alignment.Point3D;
import alignment.Polygon;
import alignment.SurfaceGroup;

import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.measure2.MeasureTool;

import layers.LayerManager;

import com.dratalia.smartsuite.io.ProjectReadException;
import com.google.android.gms.internal.measurement.AdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Project files: a hand-made .adf read by AdfReader, and what the ADF writer writes read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdfReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** One big-endian block: code, length, body. */
    static byte[] block(int code, ByteArrayOutputStream body) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        data.writeInt(code);
        data.writeInt(body.size());
        body.writeTo(out);
        return out.toByteArray();
    }

    /** Site.cm with the surface Existing: three points (one labelled) and one line through them. */
    File handMade(boolean withInfo, String version) throws IOException {
        File file = folder.newFile("site.adf");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            if (withInfo) {
                zip.putNextEntry(new ZipEntry("Info.txt"));
                zip.write(("dratalia.filetype=adf\ndratalia.adf.version=" + version + "\n").getBytes(StandardCharsets.UTF_8));
            }
            zip.putNextEntry(new ZipEntry("Site.cm"));
            zip.write(block(1014, new ByteArrayOutputStream()));
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            new DataOutputStream(body).writeInt(0);
            zip.putNextEntry(new ZipEntry("Site/Existing.surf"));
            zip.write(block(1012, body));
            body = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(body);
            data.writeInt(3);
            double[] xyz = {0, 0, 10, 100, 0, 12, 100, 50, 11};
            for (double value : xyz) {
                data.writeDouble(value);
            }
            zip.putNextEntry(new ZipEntry("Site/Existing/points.pts"));
            zip.write(block(1003, body));
            body = new ByteArrayOutputStream();
            data = new DataOutputStream(body);
            data.writeInt(1);
            data.writeInt(1);
            data.writeInt(2);
            data.write("BM".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("Site/Existing/points.ptlbl"));
            zip.write(block(1017, body));
            body = new ByteArrayOutputStream();
            data = new DataOutputStream(body);
            data.writeInt(1);
            data.writeInt(3);
            data.writeInt(0);
            data.writeInt(1);
            data.writeInt(2);
            zip.putNextEntry(new ZipEntry("Site/Existing/lines.lnia"));
            zip.write(block(1005, body));
        }
        return file;
    }

    static ProjectMapView load(File file) throws Exception {
        MeasureTool view = new MeasureTool();
        // As the activity's start and IxdaFenActivity.createProject: the layers' names, and the
        // project with the registry of its drawn layers.
        LayerType.displayNames = new HashMap();
        view.layerManager = new LayerManager(null, null, true, view);
        view.loadProject(new AdfReader(file), true, false);
        return view;
    }

    static SurfaceGroup existing(ProjectMapView view) {
        return (SurfaceGroup) view.currentProject.children.get(0);
    }

    @Test
    public void handMadeProjectLoadsWithItsSurface() throws Exception {
        ProjectMapView view = load(handMade(true, "5"));
        assertEquals("Site", view.currentProject.name);
        SurfaceGroup surface = existing(view);
        assertEquals("Existing", surface.name);
        assertEquals(1, surface.mode);
        assertEquals(3, surface.points.size());
        assertEquals("BM", ((NamedPoint3D) surface.points.get(1)).name);
        assertEquals(12.0, surface.points.get(1).zCoord, 0.0);
        assertEquals(3, ((Polygon) surface.lines.contours.get(0)).points.size());
    }

    @Test
    public void whatTheWriterWritesLoadsBackEqual() throws Exception {
        ProjectMapView view = load(handMade(true, "5"));
        view.settingFlag = true;
        File copy = new File(folder.getRoot(), "copy.adf");
        AdfWriter writer = new AdfWriter(copy);
        writer.writeMapView(view);
        writer.close();

        ProjectMapView back = load(copy);
        assertTrue(back.settingFlag);
        assertEquals("Site", back.currentProject.name);
        SurfaceGroup before = existing(view);
        SurfaceGroup after = existing(back);
        assertEquals(before.name, after.name);
        assertEquals(before.mode, after.mode);
        assertEquals(before.points.size(), after.points.size());
        for (int i = 0; i < before.points.size(); i++) {
            Point3D p = before.points.get(i);
            Point3D q = after.points.get(i);
            assertEquals(p.xCoord, q.xCoord, 0.0);
            assertEquals(p.yCoord, q.yCoord, 0.0);
            assertEquals(p.zCoord, q.zCoord, 0.0);
        }
        assertEquals("BM", ((NamedPoint3D) after.points.get(1)).name);
        Polygon line = (Polygon) after.lines.contours.get(0);
        assertEquals(3, line.points.size());
        // Lines keep pointing at the surface's own points.
        assertTrue(line.points.get(2) == after.points.get(2));
    }

    @Test
    public void rewriteReplacesOnlyTheNamedEntry() throws Exception {
        File source = handMade(true, "5");
        File target = new File(folder.getRoot(), "site.atmp");
        AdfWriter writer = new AdfWriter(source, target, "Site/Existing/lines.lnia");
        writer.close();
        try (ZipFile zip = new ZipFile(target)) {
            assertNotNull(zip.getEntry("Site/Existing/points.pts"));
            assertNotNull(zip.getEntry("Info.txt"));
            assertEquals(null, zip.getEntry("Site/Existing/lines.lnia"));
        }
    }

    @Test
    public void projectWithoutInfoFails() throws Exception {
        try {
            load(handMade(false, "5"));
            fail("read a project without Info.txt");
        } catch (ProjectReadException expected) {
            assertEquals("Error reading required entries from ADF", expected.getMessage());
        }
    }

    @Test
    public void oldVersionsAndWrongBlocksAreRefused() throws Exception {
        try {
            load(handMade(true, "4"));
            fail("read a version 4 project");
        } catch (ProjectReadException expected) {
            assertTrue(expected.getCause().getMessage().contains("Version 4"));
        }
        File file = folder.newFile("bad.adf");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("Info.txt"));
            zip.write("dratalia.filetype=adf\ndratalia.adf.version=5\n".getBytes(StandardCharsets.UTF_8));
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            new DataOutputStream(body).writeInt(0);
            zip.putNextEntry(new ZipEntry("Default Name/Existing.surf"));
            zip.write(block(1003, body));
        }
        try {
            load(file);
            fail("read a surface with the wrong block code");
        } catch (ProjectReadException expected) {
            assertEquals("Error reading a surface", expected.getMessage());
        }
    }
}
