package alignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dratalia.geometry.GeometryException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A triangulated surface from points and a break line: elevations inside, no hit outside. */
@RunWith(RobolectricTestRunner.class)
public class SurfaceGroupTest {

    /**
     * A rhombus L(-10,0,0) R(10,0,0) T(0,3,6) B(0,-3,6). Left alone the triangulation takes the
     * short diagonal T-B; the break line L-R (through the centre) forces the long one.
     */
    static SurfaceGroup rhombus(boolean breakLine) {
        PointCollection projectPoints = new PointCollection();
        ContourList projectLines = new ContourList();
        SurfaceModel model = new SurfaceModel(projectLines, projectPoints);
        model.addPoint(new Point3D(0, 3, 6));
        model.addPoint(new Point3D(0, -3, 6));
        if (breakLine) {
            Polygon line = new Polygon();
            line.appendPoint(new Point3D(-10, 0, 0));
            line.appendPoint(new Point3D(0, 0, 0));
            line.appendPoint(new Point3D(10, 0, 0));
            model.addItem(line);
        } else {
            model.addPoint(new Point3D(-10, 0, 0));
            model.addPoint(new Point3D(10, 0, 0));
        }
        MeshShape shape = new MeshShape("ground", true, projectLines, projectPoints, true);
        shape.setTree(model);
        SurfaceGroup surface = new SurfaceGroup(1, "ground", projectPoints, projectLines);
        surface.addChild(shape);
        return surface;
    }

    @Test
    public void breakLineSurfaceGivesElevationInsideAndNoHitOutside() throws GeometryException {
        SurfaceGroup surface = rhombus(true);
        assertTrue(surface.hasContent());
        assertEquals(0, surface.findResult(false));
        assertTrue(surface.hasVisibleMesh());

        // upper triangle L R T: the plane z = 2y
        Estimate inside = surface.hitTest(2, 0.5);
        assertEquals(1.0, inside.value, 1e-9);
        assertEquals(2.0, surface.intersect(-4, 1, true).value, 1e-9);

        try {
            surface.hitTest(20, 20);
            fail("a point off the surface has no elevation");
        } catch (GeometryException expected) {
        }
        assertEquals(4, shape(surface).mesh.sampleElevation(20, 20).kind());
    }

    @Test
    public void withoutTheBreakLineTheShortDiagonalIsUsed() throws GeometryException {
        SurfaceGroup surface = rhombus(false);
        assertEquals(0, surface.findResult(false));
        // right triangle T B R: the plane z = 6 - 0.6x
        assertEquals(4.8, surface.hitTest(2, 0.5).value, 1e-9);
    }

    /**
     * The break line P1-P3 across the quad P1(0,0,100) P2(50,-10,102) P3(100,0,110) P4(50,10,104):
     * the vertex the triangulation adds on it at (50,0) takes the line's height, 105.
     */
    @Test
    public void aBreakLineAcrossAQuadGivesTheHeightsAlongTheLine() throws GeometryException {
        PointCollection points = new PointCollection();
        ContourList lines = new ContourList();
        SurfaceModel model = new SurfaceModel(lines, points);
        model.addPoint(new Point3D(50, -10, 102));
        model.addPoint(new Point3D(50, 10, 104));
        Polygon line = new Polygon();
        line.appendPoint(new Point3D(0, 0, 100));
        line.appendPoint(new Point3D(100, 0, 110));
        model.addItem(line);
        MeshShape shape = new MeshShape("ground", true, lines, points, true);
        shape.setTree(model);
        SurfaceGroup surface = new SurfaceGroup(1, "ground", points, lines);
        surface.addChild(shape);
        assertEquals(0, surface.findResult(false));

        assertEquals(105.0, surface.hitTest(50, 0).value, 1e-9);
        assertEquals(105.8, surface.hitTest(60, 2).value, 1e-9);
        assertEquals(101.9, surface.hitTest(25, -2).value, 1e-9);
    }

    @Test
    public void tooFewPointsDoNotMakeASurface() throws GeometryException {
        PointCollection points = new PointCollection();
        ContourList lines = new ContourList();
        SurfaceModel model = new SurfaceModel(lines, points);
        model.addPoint(new Point3D(0, 0, 1));
        model.addPoint(new Point3D(1, 0, 1));
        MeshShape shape = new MeshShape("two", true, lines, points, true);
        shape.setTree(model);
        SurfaceGroup surface = new SurfaceGroup(1, "two", points, lines);
        surface.addChild(shape);
        assertTrue(!surface.hasContent());
        assertTrue(surface.findResult(false) != 0);
        assertTrue(!surface.hasVisibleMesh());
    }

    static MeshShape shape(SurfaceGroup surface) {
        return (MeshShape) surface.children.get(0);
    }
}
