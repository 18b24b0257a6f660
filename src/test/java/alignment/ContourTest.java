package alignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Station and offset along a road centreline of a line and an arc. */
public class ContourTest {

    /** 100 m east, then a quarter circle of radius 50 turning left (centre 100,50) to (150,50). */
    static Contour centreline() {
        PathBuilder path = new PathBuilder(0);
        path.addLine(new Point2D(0, 0), new Point2D(100, 0));
        path.addArc(new Point2D(100, 0), new Point2D(150, 50), new Point2D(100, 50), 1);
        Contour contour = new Contour();
        contour.source = path;
        return contour;
    }

    @Test
    public void stationAndOffsetBesideTheLineAndTheArc() {
        Contour contour = centreline();
        assertEquals(100 + Math.PI / 2 * 50, ((Arc) contour.source.commands.get(1)).totalLength, 1e-9);

        // 5 m to the left of the line at station 30 (left is negative)
        Point2D onLine = contour.projectPoint(new Point2D(30, 5));
        assertEquals(30, onLine.xCoord, 1e-9);
        assertEquals(-5, onLine.yCoord, 1e-9);

        // 40 m from the centre at 45 degrees into the curve: 10 m inside it
        double c = Math.cos(Math.PI / 4) * 40;
        Point2D onArc = contour.projectPoint(new Point2D(100 + c, 50 - c));
        assertEquals(100 + Math.PI / 4 * 50, onArc.xCoord, 1e-9);
        assertEquals(-10, onArc.yCoord, 1e-9);

        // 20 m outside the curve on its far side
        Point2D outside = contour.projectPoint(new Point2D(170, 50));
        assertEquals(100 + Math.PI / 2 * 50, outside.xCoord, 1e-9);
        assertEquals(20, outside.yCoord, 1e-9);
    }

    @Test
    public void aPointInsideABendTakesTheNearerLine() {
        // 100 m east, then 100 m north
        PathBuilder path = new PathBuilder(0);
        path.addLine(new Point2D(0, 0), new Point2D(100, 0));
        path.addLine(new Point2D(100, 0), new Point2D(100, 100));
        Contour contour = new Contour();
        contour.source = path;
        // 10 m left of the second line at station 130, 30 m from the first
        Point2D hit = contour.projectPoint(new Point2D(90, 30));
        assertEquals(130, hit.xCoord, 1e-9);
        assertEquals(-10, hit.yCoord, 1e-9);
    }

    @Test
    public void stationEquationsShiftStationsPastThem() {
        Contour contour = centreline();
        contour.addSample(50, 1050);
        assertEquals(1080, contour.projectPoint(new Point2D(80, -2)).xCoord, 1e-9);
        assertEquals(30, contour.projectPoint(new Point2D(30, -2)).xCoord, 1e-9);
    }

    @Test
    public void pointsBeforeTheStartAreOffThePath() {
        assertNull(centreline().projectPoint(new Point2D(-20, 3)));
    }

    @Test
    public void theLinearisedPathJoinsLineAndArc() {
        Contour contour = centreline();
        contour.joinParts(false);
        Polygon line = contour.result;
        assertEquals(new Point3D(0, 0, 0).toString(), line.pointAt(0).toString());
        Point3D end = (Point3D) line.pointAt(line.points.size() - 1);
        assertEquals(150, end.xCoord, 1e-6);
        assertEquals(50, end.yCoord, 1e-6);
        assertEquals(100 + Math.PI / 2 * 50, line.length, 0.5);
    }
}
