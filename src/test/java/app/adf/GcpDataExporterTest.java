package app.adf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import alignment.Model;

import app.mapview.ProjectMapView;
import app.measure2.MeasureTool;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ground control points of a map view as a CSV file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GcpDataExporterTest {

    @Test
    public void controlPointsAreWrittenAsCsv() throws Exception {
        ProjectMapView view = new MeasureTool();
        view.items = new ArrayList();
        view.items.add(new Model(1000, 2000, 50, true, Math.toRadians(45), Math.toRadians(-93), 210, "GCP1"));
        view.items.add(new Model(1010, 2000, 50, false, 0, 0, 0, "unsurveyed"));
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gcp");

        File file = new GcpDataExporter().createFile(RuntimeEnvironment.getApplication(), dir, "flight", "CSV", view);
        assertEquals(new File(dir, "flight.csv"), file);
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        assertEquals(2, lines.size());
        assertEquals("GCP1,45.000000000,-93.000000000,210.0000", lines.get(1));
    }

    @Test
    public void nothingIsWrittenWithoutPointsOrFormat() throws Exception {
        ProjectMapView view = new MeasureTool();
        view.items = new ArrayList();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gcp");
        assertNull(new GcpDataExporter().createFile(RuntimeEnvironment.getApplication(), dir, "flight", "CSV", view));
        view.items.add(new Model(1000, 2000, 50, true, 0.5, 0.5, 0, "GCP1"));
        assertNull(new GcpDataExporter().createFile(RuntimeEnvironment.getApplication(), dir, "flight", null, view));
    }
}
