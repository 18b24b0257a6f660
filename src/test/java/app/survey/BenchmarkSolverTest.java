package app.survey;

import static org.junit.Assert.assertEquals;

import alignment.Alignment;
import alignment.Model;

import android.Manifest;
import android.app.Application;

import app.projects.DebugFlags;

import com.dratalia.location.LocationManager;
import com.dratalia.location.core.BuiltInGPSDevice;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The calibration re-solved from two benchmarks with a base station, as the second benchmark's creation does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BenchmarkSolverTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        DebugFlags.debug = false;
    }

    @Test
    public void theBaseStationIsPlacedOnTheSiteGrid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = new LocationManager(app, tmp.getRoot(), false);
        manager.setProvider(new BuiltInGPSDevice());
        // debug builds report the phone's fixed mock base: 37.6990371 N, 121.81288082 W, 72 m
        DebugFlags.debug = true;
        double lat = Math.toRadians(37.6990371), lon = Math.toRadians(-121.81288082);

        // the first benchmark stands on the base, the second 100 m north of it
        Model one = new Model(5000, 3000, 72, true, lat, lon, 72, "BM1");
        Model two = new Model(5000, 3100, 72, true, lat + 100 / 6386000.0, lon, 72, "BM2");
        one.setSize(new alignment.Point3D());
        two.setSize(new alignment.Point3D(0, 100, 0));

        Alignment alignment = new Alignment();
        BenchmarkSolver solver = new BenchmarkSolver(alignment);
        solver.align(alignment, manager, one, two, true, true);

        assertEquals(2, solver.state);
        assertEquals(5000, alignment.reference.anchor.xCoord, 0.01);
        assertEquals(3000, alignment.reference.anchor.yCoord, 0.01);
        assertEquals(72, alignment.reference.anchor.zCoord, 0.05);
    }
}
