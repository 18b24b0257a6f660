package com.dratalia.smartsuite.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alignment.Isopach;
import alignment.Scene;
import alignment.SurfaceGroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.mapview.AppContext;
import app.mapview.LayerType;
import app.measure2.AppSettings;
import app.measure2.MeasureTool;
import app.measure2.MeasureToolTest;
import app.projects.DebugFlags;
import app.projects.ProjectManager;
import app.render.overlay.LayerRenderer;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.google.android.gms.internal.measurement.f2_2;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The report screen's cut/fill export: the stockpile KMZ with its model and lines. */
@RunWith(RobolectricTestRunner.class)
public class StockpileKmzExportTest {

    private static String read(ZipFile zip, String name) throws Exception {
        try (InputStream in = zip.getInputStream(zip.getEntry(name))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theExportHoldsTheModelsHeightsAndTheSurfaceLines() throws Exception {
        f2_2.b = new LayerRenderer();
        IxdaFenActivity main = Robolectric.buildActivity(IxdaFenActivity.class).get();
        AppContext.settings = new AppSettings(main);
        LayerType.displayNames = new HashMap<>();
        // a design 3 m above the ground, whose outline is its one line
        MeasureTool project = (MeasureTool) main.createProject();
        project.settingFlag = true;
        Scene scene = new Scene(true, new String[] {"site"});
        SurfaceGroup design = MeasureToolTest.flat("design", 10);
        SurfaceGroup ground = MeasureToolTest.flat("ground", 7);
        scene.addChild(design);
        scene.addChild(ground);
        Isopach cutFill = new Isopach(false);
        cutFill.setSurfaces(design, ground);
        cutFill.build();
        scene.setOverlay(cutFill);
        // the pair as the surface selection leaves it
        scene.firstChild = design;
        scene.lastChild = ground;
        project.currentProject = scene;
        project.projects.add(scene);
        project.updateBounds();
        ((AppContext) RuntimeEnvironment.getApplication()).mapView = project;
        MeasureReportActivity report = Robolectric.buildActivity(MeasureReportActivity.class,
                new Intent(main, MeasureReportActivity.class)).setup().get();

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
        } finally {
            zip.close();
        }
    }
}
