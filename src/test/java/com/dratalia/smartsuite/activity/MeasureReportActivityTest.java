package com.dratalia.smartsuite.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import alignment.Isopach;
import alignment.PathElement;
import alignment.Point3D;
import alignment.Scene;
import alignment.SurfaceGroup;

import android.content.Intent;
import android.os.Looper;

import app.mapview.AppContext;
import app.mapview.LayerType;
import app.mapview.MeasureSession;
import app.measure2.AppSettings;
import app.measure2.MeasureTool;
import app.measure2.MeasureToolTest;
import app.render.overlay.LayerRenderer;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;
import com.google.android.gms.internal.measurement.f2_2;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cut/fill report of the measured area, as the main screen's report item opens it. */
@RunWith(RobolectricTestRunner.class)
public class MeasureReportActivityTest {

    @Test
    public void theReportShowsTheVolumesOfTheMeasuredAreaOverThePairedSurfaces() throws Exception {
        f2_2.b = new LayerRenderer();
        IxdaFenActivity main = Robolectric.buildActivity(IxdaFenActivity.class).get();
        AppContext.settings = new AppSettings(main);
        LayerType.displayNames = new HashMap<>();
        String[] names = main.getResources().getStringArray(R.array.layer_type_names);
        for (LayerType type : LayerType.values()) {
            LayerType.displayNames.put(type, names[type.ordinal()]);
        }
        // a design 3 m above the ground, paired for cut/fill, and a 20 m square measured over it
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
        project.currentProject = scene;
        project.projects.add(scene);
        project.startAreaMeasure(main, "Area 1", 1000L);
        MeasureSession area = project.getLeftMarker();
        for (double[] corner : new double[][] {{40, 40}, {60, 40}, {60, 60}, {40, 60}}) {
            area.addPoint(new PathElement(new Point3D(corner[0], corner[1], 0)));
        }
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        app.mapView = project;

        MeasureReportActivity report = Robolectric.buildActivity(MeasureReportActivity.class,
                new Intent(main, MeasureReportActivity.class)).setup().get();
        for (int i = 0; i < 500 && "-".contentEquals(report.fillTotalText.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("400.00", report.cutAreaText.getText().toString());
        assertEquals("1,200.00", report.cutTotalText.getText().toString());
        assertEquals("0.00", report.fillTotalText.getText().toString());
    }
}
