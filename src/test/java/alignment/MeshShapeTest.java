package alignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratalia.geometry.GeometryException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contours of a triangulated tilted plane. */
@RunWith(RobolectricTestRunner.class)
public class MeshShapeTest {

    @Test
    public void contoursOfATiltedPlaneRunAcrossItAtTheirLevel() throws GeometryException {
        // the plane z = x / 10 over a 40 x 30 rectangle, on a 10 m grid
        PointCollection points = new PointCollection();
        ContourList lines = new ContourList();
        SurfaceModel model = new SurfaceModel(lines, points);
        for (int x = 0; x <= 40; x += 10)
            for (int y = 0; y <= 30; y += 10)
                model.addPoint(new Point3D(x, y, x / 10.0));
        MeshShape shape = new MeshShape("tilted", true, lines, points, true);
        shape.setTree(model);
        SurfaceGroup surface = new SurfaceGroup(1, "tilted", points, lines);
        surface.addChild(shape);
        assertEquals(0, surface.findResult(false));

        int vertices = shape.mesh.pointCount(), triangles = shape.mesh.triangleCount();
        assertEquals(20, vertices);
        assertEquals(24, triangles);
        double[] xyz = new double[vertices * 3];
        int[] corners = new int[triangles * 3];
        shape.mesh.copyTo(xyz, corners);

        for (double level : new double[] {0.5, 2.25, 3.5}) {
            double length = 0;
            for (int t = 0; t < triangles; t++) {
                Point3D[] p = new Point3D[3];
                boolean above = false, below = false;
                for (int k = 0; k < 3; k++) {
                    int v = corners[3 * t + k];
                    p[k] = new Point3D(xyz[3 * v], xyz[3 * v + 1], xyz[3 * v + 2]);
                    above |= p[k].zCoord > level;
                    below |= p[k].zCoord < level;
                }
                if (!above || !below) continue;
                Polygon segment = MeshShape.contourSegment(p[0], p[1], p[2], level);
                for (Object o : segment.points) {
                    Point3D q = (Point3D) o;
                    assertEquals(level * 10, q.xCoord, 1e-9);
                    assertEquals(level, q.zCoord, 1e-9);
                }
                length += segment.length;
            }
            // the contour crosses the whole 30 m width
            assertEquals(30, length, 1e-9);
        }
    }

    @Test(expected = GeometryException.class)
    public void aTriangleTheLevelMissesHasNoContour() throws GeometryException {
        MeshShape.contourSegment(new Point3D(0, 0, 1), new Point3D(1, 0, 2), new Point3D(0, 1, 3), 5);
    }

    @Test
    public void interpolationFindsTheLevelAlongAnEdge() {
        Point3D p = MeshShape.interpolateAt(new Point3D(0, 0, 0), new Point3D(10, 20, 10), 4);
        assertEquals(4, p.xCoord, 1e-12);
        assertEquals(8, p.yCoord, 1e-12);
        assertTrue(MeshShape.crosses(0, 10, 4) && !MeshShape.crosses(4, 10, 4));
    }
}
