package alignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dratalia.geometry.GeometryException;

import org.junit.Test;

/** Site calibration from two control points. */
public class AlignmentTest {

    static final double LAT = Math.toRadians(45), LON = Math.toRadians(-100);
    // WGS84 radii of curvature at 45 degrees, worked out by hand:
    // meridian M = a(1-e2)/(1-e2 sin2)^1.5, prime vertical N = a/(1-e2 sin2)^0.5
    static final double A = 6378137.0, E2 = 0.00669438;
    static final double M = A * (1 - E2) / Math.pow(1 - E2 * 0.5, 1.5);
    static final double N = A / Math.sqrt(1 - E2 * 0.5);

    /** The position the given metres east and north of the first control point, 100 m up. */
    static GeoPoint at(double east, double north) {
        return new GeoPoint(LAT + north / M, LON + east / (N * Math.cos(LAT)), 100);
    }

    @Test
    public void twoControlPointsMapAThirdKnownPoint() throws GeometryException {
        // the site grid is turned a quarter turn: true east runs to grid south
        GeoPoint first = at(0, 0), second = at(100, 0), third = at(0, 100);
        Model one = new Model(5000, 3000, 100, true, first.latRad, first.lonRad, first.altitude, "CP1");
        Model two = new Model(5000, 2900, 100, true, second.latRad, second.lonRad, second.altitude, "CP2");

        Alignment alignment = new Alignment();
        Point3D offset = new Point3D();
        alignment.align(true, first, one, two, offset);

        Point3D grid = new Point3D();
        alignment.geodeticToGlobal(grid, third);
        assertEquals(5100, grid.xCoord, 0.01);
        assertEquals(3000, grid.yCoord, 0.01);
        assertEquals(100, grid.zCoord, 0.01);
        // the second control point fits: no horizontal misclosure
        assertEquals(0, offset.xCoord, 0.01);

        // and back again
        alignment.setEnabled(true);
        GeoPoint back = new GeoPoint();
        alignment.globalToGeodetic(grid, back);
        assertEquals(third.latRad, back.latRad, 1e-9);
        assertEquals(third.lonRad, back.lonRad, 1e-9);
        assertEquals(100, back.altitude, 0.01);
    }

    @Test
    public void aPointComesBackAtItsHeightWhenTheFrameIsCentredAwayFromTheControlPoints() throws GeometryException {
        GeoPoint first = at(0, 0), second = at(100, 0), third = at(0, 100);
        Model one = new Model(5000, 3000, 100, true, first.latRad, first.lonRad, first.altitude, "CP1");
        Model two = new Model(5000, 2900, 100, true, second.latRad, second.lonRad, second.altitude, "CP2");
        Alignment alignment = new Alignment();
        // the local frame centred 2 km south-west of the first control point
        alignment.align(true, at(-2000, -2000), one, two, new Point3D());
        alignment.setEnabled(true);
        Point3D grid = new Point3D();
        alignment.geodeticToGlobal(grid, third);
        GeoPoint back = new GeoPoint();
        alignment.globalToGeodetic(grid, back);
        assertEquals(100, back.altitude, 0.01);
    }

    @Test
    public void controlPointsAtOneGridPositionCannotBeSolved() {
        GeoPoint first = at(0, 0), second = at(100, 0);
        Model one = new Model(5000, 3000, 100, true, first.latRad, first.lonRad, 100, "CP1");
        Model two = new Model(5000, 3000, 100, true, second.latRad, second.lonRad, 100, "CP2");
        try {
            new Alignment().align(true, first, one, two, new Point3D());
            fail();
        } catch (GeometryException expected) {
        }
    }

    @Test
    public void feetAreUsSurveyFeet() throws GeometryException {
        GeoPoint first = at(0, 0), second = at(0, 100), third = at(100, 0);
        // grid north is true north; the site is in feet
        Model one = new Model(1000, 1000, 300, true, first.latRad, first.lonRad, 100, "CP1");
        Model two = new Model(1000, 1000 + 100 / 0.30480060961, 300, true, second.latRad, second.lonRad, 100, "CP2");
        Alignment alignment = new Alignment();
        alignment.align(false, first, one, two, new Point3D());
        Point3D grid = new Point3D();
        alignment.geodeticToGlobal(grid, third);
        assertEquals(1000 + 100 / 0.30480060961, grid.xCoord, 0.03);
        assertEquals(1000, grid.yCoord, 0.03);
    }
}
