package survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import alignment.Model;
import alignment.Point3D;
import alignment.Polygon;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import app.mapview.AppContext;
import app.mapview.LayerType;
import app.measure2.AppSettings;
import app.measure2.MeasureTool;
import app.model.Project;
import app.render.overlay.LayerRenderer;
import app.survey.TrackerStore;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;
import com.dratalia.location.LocationManager;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import common.ToolbarHelper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Survey recording: GNSS fixes recorded by SurveyTracker into its fix-quality tracks, written by
 * saveSurvey through TrackerStore and loaded back by the next tracker of the same project.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyTrackerTest {

    IxdaFenActivity activity;
    LocationManager locations;

    @Before
    public void setUp() {
        // the load task of the tracker runs at once; its answer arrives through the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the GL view's drawing context, which the track layers draw through
        DrawingContextHolder.gc = new LayerRenderer();
        activity = Robolectric.buildActivity(IxdaFenActivity.class).get();
        AppContext.settings = new AppSettings(activity);
        // the layer names the main screen loads when it starts
        LayerType.displayNames = new HashMap<>();
        String[] names = activity.getResources().getStringArray(R.array.layer_type_names);
        for (LayerType type : LayerType.values()) {
            LayerType.displayNames.put(type, names[type.ordinal()]);
        }
        locations = new LocationManager(activity, activity.getFilesDir(), false);
    }

    /** The project as the main screen makes it, opened from site.adf (metric). */
    MeasureTool openProject() {
        MeasureTool tool = (MeasureTool) activity.createProject();
        tool.settingFlag = true;
        tool.info = new Project();
        tool.info.name = "site.adf";
        tool.file = new File(activity.getFilesDir(), "site.adf");
        return tool;
    }

    /** The tracker the main screen starts for a loaded project (onMapAttached). */
    SurveyTracker startTracker(MeasureTool tool) {
        SurveyTracker tracker = new SurveyTracker(tool, locations, AppContext.settings, new ToolbarHelper(activity), activity);
        shadowOf(Looper.getMainLooper()).idle();
        return tracker;
    }

    /** A fix of the given quality; the project already holds its grid position. */
    static void fix(SurveyTracker tracker, MeasureTool tool, String fixType, double x, double y, double z) {
        tool.renderPosition = new Point3D(x, y, z);
        Location location = new Location("gps");
        Bundle extras = new Bundle();
        extras.putString("FixType", fixType);
        location.setExtras(extras);
        location.setTime(1000L);
        tracker.onLocationChanged(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordedTrackIsSavedAndLoadsBackWithTheProject() throws Exception {
        MeasureTool tool = openProject();
        SurveyTracker tracker = startTracker(tool);
        assertNotNull(tracker.fixedTrack);

        tracker.recording = true;
        fix(tracker, tool, "Fixed", 5000, 5000, 100);
        fix(tracker, tool, "Fixed", 5010, 5000, 101);
        fix(tracker, tool, "Fixed", 5010, 5010, 102);
        // three fixed fixes 10 m apart make one line of the Fixed track
        Polygon line = tracker.fixedTrack.groups.getRing(0);
        assertEquals(3, line.points.size());

        // a point of the Float track (loaded earlier) and a benchmark are kept too
        tracker.floatTrack.addPoint(new Point3D(4990, 4990, 99));
        tool.addSession(new Model(5020, 5020, 103, "BM1"));
        tracker.onExit();

        File store = TrackerStore.storeDirectory(activity, tool.info, tool.getFileName());
        assertTrue(new File(store, "SurveyTrack-Tracks.txt").exists());

        // the next start of the same project loads them back
        MeasureTool reopened = openProject();
        SurveyTracker next = startTracker(reopened);
        Polygon loaded = next.fixedTrack.groups.getRing(0);
        assertEquals(3, loaded.points.size());
        assertTrue(((Point3D) loaded.pointAt(0)).isEqualTo(new Point3D(5000, 5000, 100)));
        assertTrue(((Point3D) loaded.pointAt(2)).isEqualTo(new Point3D(5010, 5010, 102)));
        assertEquals(1, next.floatTrack.points.points.size());
        assertEquals(1, reopened.sessions.size());
        assertEquals("BM1", ((Model) reopened.sessions.get(0)).name);
    }

    @Test
    public void onlyFixedFixesFartherThanTheCollectionDistanceAreRecorded() {
        MeasureTool tool = openProject();
        SurveyTracker tracker = startTracker(tool);
        tracker.recording = true;

        fix(tracker, tool, "Float", 5000, 5000, 100);
        assertEquals(0, tracker.pointList.points.size());

        fix(tracker, tool, "Fixed", 5000, 5000, 100);
        // 1 m is within the default minimum collection distance (3 m)
        fix(tracker, tool, "Fixed", 5001, 5000, 100);
        assertEquals(1, tracker.pointList.points.size());
        assertEquals(1, tracker.fixedTrack.points.points.size());

        fix(tracker, tool, "Fixed", 5005, 5000, 100);
        assertEquals(2, tracker.pointList.points.size());
        // the lone point became the first vertex of a line
        assertNull(tracker.fixedTrack.points);
        assertEquals(2, tracker.fixedTrack.groups.getRing(0).points.size());

        // undo takes the last vertex back off the line
        tracker.undoLastPoint();
        assertEquals(1, tracker.pointList.points.size());
    }

    /** Whether this process still holds the file open (its descriptors in /proc/self/fd). */
    static boolean isOpen(File file) throws IOException {
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).equals(file.getCanonicalFile().toPath())) {
                    return true;
                }
            } catch (IOException closedMeanwhile) {
            }
        }
        return false;
    }

    @Test
    public void loadingTheSurveyFilesLeaveNoneOpenEvenOnAParseError() throws Exception {
        MeasureTool tool = openProject();
        TrackerStore store = new TrackerStore(activity, tool.info, tool.getFileName());
        File tracks = new File((File) store.storeDir, "SurveyTrack-Tracks.txt");
        File benchmarks = new File((File) store.storeDir, "SurveyTrack-Benchmarks.txt");
        Files.write(tracks.toPath(), "1\n<survey_layer>\nFixed\n<points>\n<5000.0 5000.0 100.0>\n</points>\n".getBytes(StandardCharsets.UTF_8));
        Files.write(benchmarks.toPath(), "1\n<benchmark>\nBM1\n<5020.0 5020.0 103.0>\n</benchmark>\n".getBytes(StandardCharsets.UTF_8));
        assertTrue(store.loadSurvey());
        assertFalse(isOpen(tracks));
        assertFalse(isOpen(benchmarks));

        // a version line that is no number stops the load
        Files.write(tracks.toPath(), "one\n".getBytes(StandardCharsets.UTF_8));
        try {
            store.loadSurvey();
            fail();
        } catch (IOException expected) {
        }
        assertFalse(isOpen(tracks));
    }

    @Test
    public void deletingTheStoreOfAFileWithTwoDotsKeepsTheOtherFilesStore() throws Exception {
        MeasureTool tool = openProject();
        File kept = TrackerStore.storeDirectory(activity, tool.info, "site.adf");
        File deleted = TrackerStore.storeDirectory(activity, tool.info, "site.v2.adf");
        Files.write(new File(kept, "SurveyTrack-Tracks.txt").toPath(), "1\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(deleted, "SurveyTrack-Tracks.txt").toPath(), "1\n".getBytes(StandardCharsets.UTF_8));

        TrackerStore.deleteStore(activity, tool.info, "site.v2.adf");
        assertFalse(deleted.exists());
        assertTrue(new File(kept, "SurveyTrack-Tracks.txt").exists());
    }
}
