package com.dratalia.smartsuite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.measure2.MeasureTool;
import app.measure2.MeasureToolTest;
import app.projects.DebugFlags;
import app.projects.ProjectManager;

import com.dratalia.ixdafen.IxdaFenActivity;

import measure.StockpileFragmentTest;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The report screen's cut/fill export: the stockpile KMZ with its model, lines and the area's report. */
@RunWith(RobolectricTestRunner.class)
public class StockpileKmzExportTest {

    private static String read(ZipFile zip, String name) throws Exception {
        try (InputStream in = zip.getInputStream(zip.getEntry(name))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theExportHoldsTheModelsHeightsTheSurfaceLinesAndTheAreasReport() throws Exception {
        // a design 3 m above the ground, whose outline is its one line; the area x 20..80,
        // y 20..60 outlined with the area tool, then the report opened from the menu
        IxdaFenActivity main = StockpileFragmentTest.mainScreen(MeasureToolTest.flat("design", 10),
                MeasureToolTest.flat("ground", 7));
        // centred on the project's bounds, as loading its file leaves them
        ((MeasureTool) main.project).updateBounds();
        StockpileFragmentTest.outlineArea(main);
        MeasureReportActivity report = MeasureReportActivityTest.openReport(main);

        // What the save screen returns for the export: the file name in the chosen (default) project.
        File folder = new File(DebugFlags.getStorageDir(), ProjectManager.getInstance(main).defaultProject.name);
        folder.mkdirs();
        File kmz = new File(folder, "CutFill.kmz");
        report.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("*param*filename", kmz.getName())
                .putExtra("*param*projecthandle", 0));
        ZipFile zip = null;
        for (int i = 0; i < 500 && zip == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            try {
                zip = new ZipFile(kmz);
            } catch (Exception notYetWritten) {
            }
        }
        assertNotNull(zip);
        try {
            String model = read(zip, "files/stockpile.dae");
            // Heights are the thickness, 3 m: the model stands on the ground at its location.
            assertTrue(model.contains(" 3.000 "));
            String lines = read(zip, "files/lines.dae");
            // the outline's four sides, from the corner (0,0) 50 m west and south of the centre
            assertTrue(lines.contains("<lines material=\"blueMaterial\" count=\"4\">"));
            assertTrue(lines.contains("-50.000 -50.000 3.000 50.000 -50.000 3.000"));
            // the area's report, each figure under its label, as the report screen shows them
            String kml = read(zip, "stockpile.kml").replace("&lt;", "<").replace("&gt;", ">").replace("\r", "");
            assertEquals("7,200.00", report.fillTotalText.getText().toString());
            assertTrue(kml.contains("<br>Fill volume: 7200.0\n m³"));
            assertEquals("0.00", report.cutTotalText.getText().toString());
            assertTrue(kml.contains("<br>Cut volume: 0.0\n m³"));
            assertTrue(kml.contains("<b>Plan area</b>\n<br>Area: 2400.0\n<br>Hectares:\n 0.24"));
            assertEquals("2,400.00", report.fillAreaText.getText().toString());
            assertTrue(kml.contains("<b>Fill area</b>\n<br>Area: 2400.0\n<br>Hectares:\n 0.24"));
        } finally {
            zip.close();
        }
    }
}
