package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alignment.ContourList;
import alignment.MeshShape;
import alignment.Point2D;
import alignment.Point3D;
import alignment.PointCollection;
import alignment.Scene;
import alignment.SurfaceGroup;
import alignment.SurfaceModel;

import android.os.Looper;
import android.view.MotionEvent;

import app.dialog.NumberInputDialog;
import app.mapview.MeasureSession;
import app.measure2.MeasureTool;
import app.measure2.MeasureToolTest;
import app.render.overlay.LayerRenderer;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.views.MeasureInfoView;
import com.dratalia.smartsuite.graphics.GlMapRenderer;
import com.dratalia.smartsuite.graphics.MapGlRenderer;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import ixdafen.ui.ProjectSelectFragment;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The area and stockpile tools of the main screen, opened from its menu, measuring by taps. */
@RunWith(RobolectricTestRunner.class)
public class StockpileFragmentTest {

    /**
     * The main screen showing a project whose scene holds the surfaces, the first two paired for
     * cut/fill (first on top); its plan view 200 px across at half a unit a pixel.
     */
    public static IxdaFenActivity mainScreen(SurfaceGroup... surfaces) throws Exception {
        // the GL view's drawing context, which the layers draw through
        DrawingContextHolder.gc = new LayerRenderer();
        IxdaFenActivity activity = Robolectric.buildActivity(IxdaFenActivity.class).setup().get();
        MeasureTool tool = (MeasureTool) activity.createProject();
        tool.settingFlag = true;
        tool.file = new File("site.adf");
        Scene scene = new Scene(true, new String[] {"site"});
        for (SurfaceGroup surface : surfaces) {
            scene.addChild(surface);
        }
        tool.currentProject = scene;
        tool.projects.add(scene);
        activity.setProject(tool);
        if (surfaces.length > 1) {
            scene.firstChild = surfaces[0];
            scene.lastChild = surfaces[1];
            tool.buildIsopach();
        }
        GlMapRenderer plan = activity.glView.renderer.mapRenderer;
        plan.width = plan.height = 200;
        plan.unitsPerPixel = 0.5;
        idleUntil(() -> true);
        return activity;
    }

    /** A finger's tap on the plan view where it shows the world point (x, y). */
    public static void tap(IxdaFenActivity activity, double x, double y) {
        activity.glView.onSingleTapUp(touch(activity, x, y, MotionEvent.ACTION_UP));
    }

    /** A touch event on the plan view where it shows the world point (x, y). */
    static MotionEvent touch(IxdaFenActivity activity, double x, double y, int action) {
        MapGlRenderer renderer = activity.glView.renderer;
        Point2D o = renderer.screenToWorld(0, 0);
        Point2D u = renderer.screenToWorld(1, 0);
        Point2D v = renderer.screenToWorld(0, 1);
        double ax = u.xCoord - o.xCoord, ay = u.yCoord - o.yCoord, bx = v.xCoord - o.xCoord, by = v.yCoord - o.yCoord;
        double det = ax * by - bx * ay, dx = x - o.xCoord, dy = y - o.yCoord;
        float sx = (float) ((dx * by - bx * dy) / det), sy = (float) ((ax * dy - dx * ay) / det);
        return MotionEvent.obtain(0, 0, action, sx, sy, 0);
    }

    /**
     * The area tool opened from the menu and the area x 20..80, y 20..60 outlined with taps; its
     * panel, once that shows the area.
     */
    public static MeasureInfoView outlineArea(IxdaFenActivity activity) throws Exception {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_area));
        idleUntil(() -> true);
        for (double[] corner : new double[][] {{20, 20}, {80, 20}, {80, 60}, {20, 60}}) {
            tap(activity, corner[0], corner[1]);
        }
        MeasureInfoView panel = ((MeasureFragment) activity.toolFragment).infoView;
        idleUntil(() -> panel.nameView.getText().toString().startsWith("2,400"));
        return panel;
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAreaToolOutlinesAnAreaFromTapsShowsItsAreaAndVolumesAndEditsItsCorners() throws Exception {
        IxdaFenActivity activity = mainScreen(MeasureToolTest.tilted("Design", 99.2, 101.2),
                MeasureToolTest.flat("Existing", 100));
        outlineArea(activity);
        MeasureFragment screen = (MeasureFragment) activity.toolFragment;
        MeasureSession area = ((MeasureTool) activity.project).getLeftMarker();
        assertEquals(4, area.size());
        assertEquals("2,400.0 m²", screen.infoView.nameView.getText().toString());
        // the length is the outline's
        assertEquals("160.0 m", screen.infoView.valueView.getText().toString());
        assertTrue(screen.infoView.unitView.getText().toString().matches("[0-9,.]+ m³"));
        assertTrue(screen.infoView.detailView.getText().toString().matches("[0-9,.]+ m³"));
        assertFalse(screen.exportButton.isEnabled());

        // a long press by the corner (80,60) picks it, which the delete button can now remove
        MotionEvent down = touch(activity, 79, 59, MotionEvent.ACTION_DOWN);
        activity.glView.onLongPress(down);
        assertTrue(screen.exportButton.isEnabled());
        // a drag 20 m up moves it to (80,80)
        MotionEvent move = touch(activity, 79, 79, MotionEvent.ACTION_MOVE);
        activity.glView.onScroll(down, move, down.getX() - move.getX(), down.getY() - move.getY());
        idleUntil(() -> screen.infoView.nameView.getText().toString().startsWith("3,000"));
        assertEquals("3,000.0 m²", screen.infoView.nameView.getText().toString());

        // the delete button takes it off
        screen.exportButton.performClick();
        assertEquals(3, area.size());
        idleUntil(() -> screen.infoView.nameView.getText().toString().startsWith("1,200"));
        assertEquals("1,200.0 m²", screen.infoView.nameView.getText().toString());

        // back takes the last corner off
        activity.onBackPressed();
        assertEquals(2, area.size());
    }

    @Test
    public void backInTheAreaToolWithNoCornerLeftGoesOnToTheMainScreen() throws Exception {
        IxdaFenActivity activity = mainScreen(MeasureToolTest.flat("Existing", 100));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_area));
        idleUntil(() -> true);
        activity.toggleSlidingPanel();
        assertTrue(activity.slidingPanel.isOpen());

        // nothing to take off, so back closes the layer panel as on the plain map
        activity.onBackPressed();
        assertFalse(activity.slidingPanel.isOpen());
    }

    @Test
    public void theAreaToolsElevationModeSnapsATapToTheNearestPoint() throws Exception {
        IxdaFenActivity activity = mainScreen(MeasureToolTest.tilted("Design", 99.2, 101.2),
                MeasureToolTest.flat("Existing", 100));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_area));
        idleUntil(() -> true);
        MeasureFragment screen = (MeasureFragment) activity.toolFragment;
        screen.clearButton.performClick();
        // the triangle's last tap, by its first corner, snaps onto it and closes the outline
        for (double[] corner : new double[][] {{30, 10}, {70, 10}, {70, 50}, {30.5, 10.5}}) {
            tap(activity, corner[0], corner[1]);
        }
        MeasureSession area = ((MeasureTool) activity.project).getLeftMarker();
        assertEquals(4, area.size());
        idleUntil(() -> screen.infoView.valueView.getText().toString().startsWith("136"));
        assertEquals("136.6 m", screen.infoView.valueView.getText().toString());
    }

    @Test
    public void theAreaToolsFirstCornerIsPickedAndMovedByALongPressAndADrag() throws Exception {
        IxdaFenActivity activity = mainScreen(MeasureToolTest.flat("Existing", 100));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_area));
        idleUntil(() -> true);
        MeasureFragment screen = (MeasureFragment) activity.toolFragment;
        tap(activity, 30, 10);
        MeasureSession area = ((MeasureTool) activity.project).getLeftMarker();
        assertEquals(1, area.size());

        // a long press by the only corner picks it, and a drag 10 m up moves it to (30,20)
        MotionEvent down = touch(activity, 31, 11, MotionEvent.ACTION_DOWN);
        activity.glView.onLongPress(down);
        assertTrue(screen.exportButton.isEnabled());
        MotionEvent move = touch(activity, 31, 21, MotionEvent.ACTION_MOVE);
        activity.glView.onScroll(down, move, down.getX() - move.getX(), down.getY() - move.getY());
        assertEquals(20.0, ((Point3D) area.geometry.polyline.pointAt(0)).yCoord, 0.01);
    }

    /** A pile: the toe (40..60 on both axes) at 0 under a 6 m apex over (50,50), on flat ground. */
    static SurfaceGroup pile() throws Exception {
        PointCollection points = new PointCollection();
        ContourList lines = new ContourList();
        SurfaceModel model = new SurfaceModel(lines, points);
        for (double[] p : new double[][] {{0, 0}, {100, 0}, {100, 100}, {0, 100}, {40, 40}, {60, 40}, {60, 60}, {40, 60}}) {
            model.addPoint(new Point3D(p[0], p[1], 0));
        }
        model.addPoint(new Point3D(50, 50, 6));
        MeshShape shape = new MeshShape("ground", true, lines, points, true);
        shape.setTree(model);
        SurfaceGroup surface = new SurfaceGroup(1, "ground", points, lines);
        surface.addChild(shape);
        surface.findResult(false);
        return surface;
    }

    /** The stockpile tool opened from the menu; its dialog: the surface switched on, "ground" chosen, saved. */
    static StockpileFragment stockpileTool(IxdaFenActivity activity) throws Exception {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_stockpile));
        idleUntil(() -> true);
        ProjectSelectFragment dialog = (ProjectSelectFragment) activity.B().B("Surface selection dialog");
        dialog.enabledSwitch.performClick();
        dialog.siteSpinner.setSelection(0);
        idleUntil(() -> true);
        dialog.saveButton.performClick();
        idleUntil(() -> true);
        return (StockpileFragment) activity.toolFragment;
    }

    @Test
    public void theStockpileToolOpensFromTheSurfaceDialogAndMeasuresAPileFromTaps() throws Exception {
        IxdaFenActivity activity = mainScreen(pile());
        MeasureTool tool = (MeasureTool) activity.project;
        StockpileFragment screen = stockpileTool(activity);
        assertSame(tool.currentProject.findChildByName("ground"), tool.selectedSegment);
        for (double[] corner : new double[][] {{40, 40}, {60, 40}, {60, 60}, {40, 60}}) {
            tap(activity, corner[0], corner[1]);
        }
        MeasureSession pile = tool.getRightMarker();
        assertEquals("ground", pile.getDisplayName());
        assertEquals(4, pile.size());

        // the area shows before the volume is worked out
        idleUntil(() -> screen.infoView.nameView.getText().toString().startsWith("400")
                && screen.infoView.unitView.getText().toString().matches("[1-9][0-9,.]* m³"));
        assertEquals("400.0 m²", screen.infoView.nameView.getText().toString());
        String volume = screen.infoView.unitView.getText().toString();
        assertTrue(volume, volume.matches("[0-9,.]+ m³"));
        assertEquals(800.0, Double.parseDouble(volume.replaceAll("[^0-9.]", "")), 10.0);
    }

    @Test
    public void backInTheStockpileToolWithNoCornerLeftGoesOnToTheMainScreen() throws Exception {
        IxdaFenActivity activity = mainScreen(pile());
        stockpileTool(activity);
        activity.toggleSlidingPanel();
        assertTrue(activity.slidingPanel.isOpen());

        activity.onBackPressed();
        assertFalse(activity.slidingPanel.isOpen());
    }

    /** The stockpile tool's elevation dialog, opened from its menu: the height typed, or Clear; then OK. */
    static void elevation(StockpileFragment screen, String typed) throws Exception {
        screen.V(new RoboMenuItem(2131297154));
        idleUntil(() -> true);
        NumberInputDialog dialog = screen.elevationDialog;
        if (typed != null) {
            dialog.valueEdit.setText(typed);
        } else {
            dialog.getView().findViewById(R.id.buttonClear).performClick();
        }
        dialog.getView().findViewById(R.id.buttonOK).performClick();
        idleUntil(() -> true);
    }

    @Test
    public void theStockpileToolGoesBackToItsDefaultElevationWhenTheOwnOneIsCleared() throws Exception {
        IxdaFenActivity activity = mainScreen(pile());
        StockpileFragment screen = stockpileTool(activity);
        for (double[] corner : new double[][] {{40, 40}, {60, 40}, {60, 60}, {40, 60}}) {
            tap(activity, corner[0], corner[1]);
        }
        idleUntil(() -> screen.infoView.unitView.getText().toString().matches("[1-9][0-9,.]* m³"));
        String volume = screen.infoView.unitView.getText().toString();

        // an own base elevation of 3 m gives another volume; cleared, the default one's again
        elevation(screen, "3");
        idleUntil(() -> !screen.infoView.unitView.getText().toString().equals(volume));
        assertFalse(screen.infoView.unitView.getText().toString().equals(volume));
        elevation(screen, null);
        idleUntil(() -> screen.infoView.unitView.getText().toString().equals(volume));
        assertEquals(volume, screen.infoView.unitView.getText().toString());
    }

    /** Corners of a measured pile picked and deleted until two are left: its result leaves the map. */
    @Test
    public void theStockpileToolTakesAPilesResultOffTheMapWhenDeletingLeavesTwoCorners() throws Exception {
        IxdaFenActivity activity = mainScreen(pile());
        MeasureTool tool = (MeasureTool) activity.project;
        StockpileFragment screen = stockpileTool(activity);
        for (double[] corner : new double[][] {{40, 40}, {60, 40}, {60, 60}, {40, 60}}) {
            tap(activity, corner[0], corner[1]);
        }
        MeasureSession pile = tool.getRightMarker();
        idleUntil(() -> screen.elevationTask == null && tool.layerManager.layers.containsKey(pile.result));
        assertTrue(tool.layerManager.layers.containsKey(pile.result));

        for (double[] corner : new double[][] {{40, 60}, {60, 60}}) {
            activity.glView.onLongPress(touch(activity, corner[0] + 1, corner[1] - 1, MotionEvent.ACTION_DOWN));
            screen.exportButton.performClick();
            idleUntil(() -> screen.elevationTask == null);
        }
        assertEquals(2, pile.size());
        assertFalse(tool.layerManager.layers.containsKey(pile.result));
    }
}
