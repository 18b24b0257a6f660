package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Model;

import app.projects.DebugFlags;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The localization file of an alignment: .xml, .dc or .gc3 by mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalizationWriteTaskTest {

    private static Alignment alignment() {
        Alignment alignment = new Alignment();
        alignment.startPath = new Model(1000, 2000, 50, true, Math.toRadians(45), Math.toRadians(-93), 210, "BM1");
        alignment.endPath = new Model(1100, 2000, 51, true, Math.toRadians(45.001), Math.toRadians(-93), 211, "BM2");
        return alignment;
    }

    private static String run(int mode, String name) throws Exception {
        LocalizationWriteTask task = new LocalizationWriteTask(RuntimeEnvironment.getApplication(), 299 + mode);
        task.fileName = name;
        task.mode = mode;
        assertEquals(Boolean.TRUE, task.doInBackground(new Object[]{alignment()}));
        File file = new File(DebugFlags.getStorageDir(), task.fileName);
        assertTrue(file.getPath(), file.exists());
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void writesTheLocalizationFile() throws Exception {
        String xml = run(1, "localization");
        assertTrue(xml.startsWith("<?xml"));
        assertTrue(xml.contains("name=\"BM1\" north=\"2000.0000\" east=\"1000.0000\" elevation=\"50.0000\" latitude=\"45.0000000000\""));
        assertTrue(xml.contains("name=\"BM2\""));
    }

    @Test
    public void modeNamesTheFormatAndUnknownModesWriteNothing() throws Exception {
        String dc = run(2, "site.v2.xml");
        assertTrue(dc.contains("BM1,2000.0000,1000.0000,50.0000,45.0000000000,-93.0000000000,210.0000"));
        run(3, "site");
        assertTrue(new File(DebugFlags.getStorageDir(), "site.gc3").exists());

        LocalizationWriteTask task = new LocalizationWriteTask(RuntimeEnvironment.getApplication(), 300);
        task.fileName = "other";
        task.doInBackground(new Object[]{alignment()});
        assertFalse(new File(DebugFlags.getStorageDir(), "other").exists());
    }
}
