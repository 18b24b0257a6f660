package alignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.render.overlay.LayerRenderer;

import com.google.android.gms.internal.measurement.DrawingContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cut and fill between two surfaces over an area. */
@RunWith(RobolectricTestRunner.class)
public class IsopachTest {

    /** The build splits the difference mesh for drawing, through the GL view's drawing context. */
    @Before
    public void drawingContext() {
        DrawingContextHolder.gc = new LayerRenderer();
    }

    /** A flat square surface, 0..100 on both axes, at elevation z. */
    /** With outline, the square is also the shape's outer boundary. */
    static SurfaceGroup flat(String name, double z, boolean outline) {
        PointCollection points = new PointCollection();
        ContourList lines = new ContourList();
        SurfaceModel model = new SurfaceModel(lines, points);
        model.addPoint(new Point3D(0, 0, z));
        model.addPoint(new Point3D(100, 0, z));
        model.addPoint(new Point3D(100, 100, z));
        model.addPoint(new Point3D(0, 100, z));
        MeshShape shape = new MeshShape(name, true, lines, points, true);
        shape.setTree(model);
        if (outline) {
            Polygon edge = square(0, 0, 100);
            for (Object p : edge.points) ((Point3D) p).zCoord = z;
            edge.recompute();
            ItemBucket outer = new ItemBucket(1);
            outer.add(edge);
            shape.addEdge(outer);
        }
        SurfaceGroup surface = new SurfaceGroup(1, name, points, lines);
        surface.addChild(shape);
        return surface;
    }

    static Polygon square(double x0, double y0, double side) {
        Polygon p = new Polygon();
        p.appendPoint(new Point3D(x0, y0, 0));
        p.appendPoint(new Point3D(x0 + side, y0, 0));
        p.appendPoint(new Point3D(x0 + side, y0 + side, 0));
        p.appendPoint(new Point3D(x0, y0 + side, 0));
        p.close();
        return p;
    }

    @Test
    public void fillBetweenTwoFlatSurfacesOverASquare() throws Exception {
        SurfaceGroup design = flat("design", 10, true);
        SurfaceGroup ground = flat("ground", 7, true);
        assertEquals(0, design.findResult(false));
        assertEquals(0, ground.findResult(false));

        Isopach isopach = new Isopach(false);
        isopach.setSurfaces(design, ground);
        assertTrue(isopach.build());

        // 20 m x 20 m at 3 m: 1200 m3 of fill, no cut
        ElevationTotals totals = new ElevationTotals(true);
        assertTrue(isopach.computeVolume(square(40, 40, 20), totals));
        assertEquals(1200.0, totals.getGain(), 1e-6);
        assertEquals(0.0, totals.getLoss(), 1e-9);
        assertEquals(400.0, totals.net, 1e-9);
        assertTrue(totals.changed);

        // the other way round it is cut; in imperial units the volume is in cubic yards
        Isopach reverse = new Isopach(false);
        reverse.setSurfaces(ground, design);
        assertTrue(reverse.build());
        ElevationTotals yards = new ElevationTotals(false);
        assertTrue(reverse.computeVolume(square(40, 40, 20), yards));
        assertEquals(1200.0 / 27.0, yards.getLoss(), 1e-6);
        assertEquals(0.0, yards.getGain(), 1e-9);
    }

    /** A U whose two arms reach 30 m onto the 0..100 square from below it: two parts of 20 m x 30 m. */
    static Polygon u() {
        Polygon u = new Polygon();
        for (double[] p : new double[][] {{10, -20}, {70, -20}, {70, 30}, {50, 30}, {50, -10}, {30, -10}, {30, 30}, {10, 30}}) {
            u.appendPoint(new Point3D(p[0], p[1], 0));
        }
        u.close();
        return u;
    }

    @Test
    public void anOutlineCrossingTheSurfaceEdgeTwiceHasTheAreaOfBothParts() throws Exception {
        SurfaceGroup design = flat("design", 10, true), ground = flat("ground", 7, true);
        design.findResult(false);
        ground.findResult(false);
        Isopach isopach = new Isopach(false);
        isopach.setSurfaces(design, ground);
        assertTrue(isopach.build());
        Polygon u = u();
        ElevationTotals totals = new ElevationTotals(true);
        assertTrue(isopach.computeVolume(u, totals));
        assertEquals(1200.0, totals.net, 1e-6);
        // worked out again into the same totals, as a measure's recalculation does
        totals.reset();
        assertTrue(isopach.computeVolume(u, totals));
        assertEquals(1200.0, totals.net, 1e-6);
    }

    @Test
    public void anAreaOfTwoPointsResetsTheTotals() throws Exception {
        Isopach isopach = new Isopach(false);
        isopach.setSurfaces(flat("a", 1, true), flat("b", 0, true));
        ElevationTotals totals = new ElevationTotals(true);
        totals.gain = 5;
        Polygon line = new Polygon();
        line.appendPoint(new Point3D(0, 0, 0));
        line.appendPoint(new Point3D(1, 1, 0));
        assertTrue(!isopach.computeVolume(line, totals));
        assertEquals(0.0, totals.gain, 0.0);
    }

    /** A grid sampler between a flat design at 12 m and flat ground at 10 m. */
    static GridSampler sampler() throws Exception {
        SurfaceGroup design = flat("design", 12, true);
        SurfaceGroup ground = flat("ground", 10, true);
        design.findResult(false);
        ground.findResult(false);
        GridSampler sampler = new GridSampler();
        sampler.yField = design;
        sampler.xField = ground;
        return sampler;
    }

    @Test
    public void gridSamplerGivesTheSameVolume() throws Exception {
        ElevationTotals totals = new ElevationTotals(true);
        assertTrue(sampler().sample(square(10, 10, 30), totals));
        assertEquals(2 * 900.0, totals.getGain(), 1e-6);
    }

    @Test
    public void theGridSamplerGivesTheAreaOfBothPartsOfAnOutlineCrossingTheSurfaceEdgeTwice() throws Exception {
        ElevationTotals totals = new ElevationTotals(true);
        assertTrue(sampler().sample(u(), totals));
        assertEquals(1200.0, totals.net, 1e-6);
    }
}
