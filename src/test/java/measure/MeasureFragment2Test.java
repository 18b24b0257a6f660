package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import alignment.PathElement;
import alignment.Point3D;
import alignment.Scene;

import android.view.View;

import app.mapview.MeasureSession;
import app.measure2.MeasureTool;
import app.measure2.MeasureToolTest;
import app.render.overlay.LayerRenderer;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.google.android.gms.internal.measurement.f2_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The stockpile screen, opened from the main screen's menu once a surface is chosen. */
@RunWith(RobolectricTestRunner.class)
public class MeasureFragment2Test {

    @Test
    public void theStockpileScreenOpensOverThePlanViewAndItsButtonStartsTheNextStockpile() throws Exception {
        // the GL view's drawing context, which the layers draw through
        f2_2.b = new LayerRenderer();
        IxdaFenActivity activity = Robolectric.buildActivity(IxdaFenActivity.class).setup().get();
        MeasureTool tool = (MeasureTool) activity.createProject();
        tool.settingFlag = true;
        Scene scene = new Scene(true, new String[] {"site"});
        scene.addChild(MeasureToolTest.flat("ground", 7));
        tool.currentProject = scene;
        tool.projects.add(scene);
        activity.setProject(tool);
        // what the surface selection dialog does before it opens the tool
        tool.selectedSegment = scene.findChildByName("ground");
        activity.setMode(IxdaFenActivity.MODE_STOCKPILE);
        ShadowLooper.idleMainLooper();

        MeasureFragment2 screen = (MeasureFragment2) activity.toolFragment;
        assertSame(activity.glView, screen.glView);
        // the screen starts a first stockpile on the chosen surface
        assertEquals(1, tool.stockpileMeasures.size());
        MeasureSession first = tool.getRightMarker();
        assertEquals("ground", first.getDisplayName());

        first.addPoint(new PathElement(new Point3D(10, 10, 0)));
        first.addPoint(new PathElement(new Point3D(20, 10, 0)));
        first.addPoint(new PathElement(new Point3D(20, 20, 0)));
        screen.saveButton.performClick();
        assertEquals(2, tool.stockpileMeasures.size());
        assertEquals(View.VISIBLE, screen.undoButton2.getVisibility());
    }
}
