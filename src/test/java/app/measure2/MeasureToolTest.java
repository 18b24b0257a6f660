package app.measure2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import alignment.ContourList;
import alignment.ElevationTotals;
import alignment.Isopach;
import alignment.ItemBucket;
import alignment.MeshShape;
import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;
import alignment.PointCollection;
import alignment.Polygon;
import alignment.Scene;
import alignment.SurfaceGroup;
import alignment.SurfaceModel;

import app.mapview.AppContext;
import app.mapview.LayerType;
import app.mapview.MeasureSession;
import app.measure.MeasureGroup;
import app.measure.NamedGroupNode;
import app.render.overlay.LayerRenderer;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Area and stockpile measuring through the measure tool of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MeasureToolTest {

    IxdaFenActivity activity;

    @Before
    public void setUp() {
        // the GL view's drawing context, which the layers and the isopach build draw through
        DrawingContextHolder.gc = new LayerRenderer();
        activity = Robolectric.buildActivity(IxdaFenActivity.class).get();
        AppContext.settings = new AppSettings(activity);
        // the layer names the main screen loads when it starts
        LayerType.displayNames = new HashMap<>();
        String[] names = activity.getResources().getStringArray(R.array.layer_type_names);
        for (LayerType type : LayerType.values()) {
            LayerType.displayNames.put(type, names[type.ordinal()]);
        }
    }

    /** A flat surface over 0..100 on both axes at elevation z, meshed. */
    public static SurfaceGroup flat(String name, double z) throws Exception {
        return tilted(name, z, z);
    }

    /** A plane over 0..100 on both axes, at z0 along x = 0 and z100 along x = 100, meshed. */
    public static SurfaceGroup tilted(String name, double z0, double z100) throws Exception {
        PointCollection points = new PointCollection();
        ContourList lines = new ContourList();
        SurfaceModel model = new SurfaceModel(lines, points);
        model.addPoint(new Point3D(0, 0, z0));
        model.addPoint(new Point3D(100, 0, z100));
        model.addPoint(new Point3D(100, 100, z100));
        model.addPoint(new Point3D(0, 100, z0));
        MeshShape shape = new MeshShape(name, true, lines, points, true);
        shape.setTree(model);
        // its outline is the shape's boundary
        Polygon edge = new Polygon();
        edge.appendPoint(new Point3D(0, 0, z0));
        edge.appendPoint(new Point3D(100, 0, z100));
        edge.appendPoint(new Point3D(100, 100, z100));
        edge.appendPoint(new Point3D(0, 100, z0));
        edge.close();
        edge.recompute();
        ItemBucket outer = new ItemBucket(1);
        outer.add(edge);
        shape.addEdge(outer);
        SurfaceGroup surface = new SurfaceGroup(1, name, points, lines);
        surface.addChild(shape);
        surface.findResult(false);
        return surface;
    }

    /** The project as the main screen makes it, its scene holding a design 3 m above the ground. */
    MeasureTool project(boolean metric) throws Exception {
        MeasureTool tool = (MeasureTool) activity.createProject();
        tool.settingFlag = metric;
        Scene scene = new Scene(metric, new String[] {"site"});
        SurfaceGroup design = flat("design", 10);
        SurfaceGroup ground = flat("ground", 7);
        scene.addChild(design);
        scene.addChild(ground);
        Isopach cutFill = new Isopach(!metric);
        cutFill.setSurfaces(design, ground);
        cutFill.build();
        scene.setOverlay(cutFill);
        tool.currentProject = scene;
        tool.projects.add(scene);
        return tool;
    }

    static void square(MeasureSession measure, double x0, double y0, double side) {
        measure.addPoint(new PathElement(new Point3D(x0, y0, 0)));
        measure.addPoint(new PathElement(new Point3D(x0 + side, y0, 0)));
        measure.addPoint(new PathElement(new Point3D(x0 + side, y0 + side, 0)));
        measure.addPoint(new PathElement(new Point3D(x0, y0 + side, 0)));
    }

    @Test
    public void anAreaMeasureGivesItsAreaAndTheFillOverTheCutFillSurface() throws Exception {
        MeasureTool tool = project(true);
        tool.startAreaMeasure(activity, "Area 1", 1000L);
        MeasureSession area = tool.getLeftMarker();
        square(area, 40, 40, 20);
        assertNotNull(tool.layerManager.getSurfaceLayer(area));

        // what the area calculation task does
        ElevationTotals totals = new ElevationTotals(tool.settingFlag, false);
        area.recalculate(totals);
        assertEquals(400.0, totals.net, 1e-6);
        assertEquals(20.0 * 20.0 * 3.0, totals.getGain(), 1e-6);
        assertEquals(0.0, totals.getLoss(), 1e-9);
    }

    @Test
    public void inFeetTheVolumeIsInCubicYardsFromTheCutFillTriangles() throws Exception {
        MeasureTool tool = project(false);
        tool.startAreaMeasure(activity, "Area 1", 1000L);
        MeasureSession area = tool.getLeftMarker();
        // a triangle reaching across several triangles of the difference mesh
        area.addPoint(new PathElement(new Point3D(10, 10, 0)));
        area.addPoint(new PathElement(new Point3D(70, 10, 0)));
        area.addPoint(new PathElement(new Point3D(10, 70, 0)));

        // detailed, as the area calculation task asks: the exact triangle path; the design (top)
        // 3 ft above the ground is all gain (the fill), none of it loss (cut)
        ElevationTotals totals = new ElevationTotals(tool.settingFlag, true);
        area.recalculate(totals);
        assertEquals(1800.0, totals.mark, 1e-6);
        assertEquals(1800.0 * 3.0 / 27.0, totals.getGain(), 1e-6);
        assertEquals(0.0, totals.getLoss(), 1e-9);
    }

    @Test
    public void stockpilesOfTheChosenSurfaceAreSteppedThroughAndAnEmptyOneIsDropped() throws Exception {
        MeasureTool tool = project(true);
        tool.useStockpileList = true;
        tool.selectedSegment = tool.currentProject.findChildByName("ground");

        tool.startStockpileMeasure(activity, "Stockpile 1", 1L);
        MeasureSession first = tool.getRightMarker();
        square(first, 10, 10, 5);
        tool.startStockpileMeasure(activity, "Stockpile 2", 2L);
        MeasureSession second = tool.getRightMarker();
        square(second, 30, 30, 5);
        // an empty measure does not start another one
        tool.startStockpileMeasure(activity, "Stockpile 3", 3L);
        tool.startStockpileMeasure(activity, "Stockpile 4", 4L);
        assertEquals(3, tool.stockpileMeasures.size());
        assertEquals("ground", tool.getRightMarker().getDisplayName());

        // moving off the empty one drops it and wraps round to the first
        assertSame(first, tool.nextStockpileMeasure(true));
        assertEquals(2, tool.stockpileMeasures.size());
        assertSame(second, tool.nextStockpileMeasure(true));
        assertSame(first, tool.nextStockpileMeasure(true));
        assertSame(second, tool.nextStockpileMeasure(false));
    }

    @Test
    public void aGroupOfLayersGivesItsNearestPointNotItsLastLayersPoint() throws Exception {
        MeasureTool tool = project(true);
        NamedGroupNode group = tool.layerManager.addGroup("com.dratalia.key.notes", "Notes");
        MeasureGroup near = new MeasureGroup("near", "near", group, group.context);
        near.visibleFlag = true;
        near.addPoints(Arrays.asList(new Point3D(10, 10, 0)));
        MeasureGroup far = new MeasureGroup("far", "far", group, group.context);
        far.visibleFlag = true;
        far.addPoints(Arrays.asList(new Point3D(13, 10, 0)));

        Point2D tap = new Point2D(11, 10);
        assertEquals(10.0, group.hitTest(tap, 5.0).point.xCoord, 1e-9);
        assertEquals(10.0, group.snapTest(tap, 5.0).point.xCoord, 1e-9);
    }
}
