package app.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Point3D;
import alignment.TrackBounds;
import alignment.TrackPoint;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.mapview.LayerType;
import app.measure2.MeasureTool;
import app.model.Project;
import app.project2.LineFeature;
import app.project2.NoteItem;
import app.projects.ProjectManager;
import app.reading.SurveyFileStore;
import app.render.overlay.LayerRenderer;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;
import com.dratalia.location.Compass;
import com.dratalia.location.LocationManager;
import com.dratalia.location.core.PlaybackDevice;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import filedb.CacheDatabase;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A project's tracks, notes and photos, kept in its tracker folder. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTrackerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private IxdaFenActivity activity;
    private LocationManager manager;
    private Compass compass;

    @Before
    public void setUp() {
        ProjectManager.instance = null;
        // Without a context no cleaner thread runs beside the test
        ProjectManager.getInstanceWithoutContext();
        // The main screen, behind its licence gate; its start names the layer types first
        activity = Robolectric.buildActivity(IxdaFenActivity.class).get();
        LayerType.displayNames = new HashMap<LayerType, String>();
        String[] names = activity.getResources().getStringArray(R.array.layer_type_names);
        for (LayerType type : LayerType.values()) {
            LayerType.displayNames.put(type, names[type.ordinal()]);
        }
        // and its GL view installs the drawing context the layers are drawn with
        DrawingContextHolder.gc = new LayerRenderer();
        manager = new LocationManager(activity, tmp.getRoot(), false);
        compass = Compass.GetInstance(activity);
    }

    @After
    public void tearDown() {
        manager.closeProvider();
        ProjectManager.instance = null;
    }

    private static Project project(String name, int handle) {
        Project project = new Project();
        project.name = name;
        project.handle = handle;
        return project;
    }

    /** The project as the main screen opens it, aligned at 45 N 93 W. */
    private MeasureTool open(Project project) {
        MeasureTool tool = (MeasureTool) activity.createProject();
        tool.info = project;
        tool.file = new File(tmp.getRoot(), "site.adf");
        Alignment alignment = new Alignment();
        alignment.reset(true, new Point3D(1000, 2000, 50), new GeoPoint(Math.toRadians(45), Math.toRadians(-93), 200));
        alignment.active = true;
        tool.addAlignment(alignment);
        return tool;
    }

    private PhotoTracker tracker(Project project) throws Exception {
        return new PhotoTracker(activity, open(project), manager, compass);
    }

    /** Replays fixes at the given latitudes (longitude 93 W) and waits until all have arrived. */
    private void drive(double... latitudes) throws Exception {
        File gpx = tmp.newFile();
        try (FileWriter w = new FileWriter(gpx)) {
            w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx><trk><trkseg>\n");
            for (int i = 0; i < latitudes.length; i++) {
                w.write("<trkpt lat=\"" + latitudes[i] + "\" lon=\"-93.0\"><ele>210.0</ele><time>2024-05-01T10:00:00."
                        + i + "00Z</time></trkpt>\n");
            }
            w.write("</trkseg></trk></gpx>\n");
        }
        CountDownLatch fixes = new CountDownLatch(latitudes.length);
        PlaybackDevice device = new PlaybackDevice(gpx);
        device.setReplayCount(1);
        manager.setProvider(device);
        manager.requestLocationUpdates(new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                fixes.countDown();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        });
        assertTrue(fixes.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void aRecordedTrackIsSavedWithItsProjectAndReadBack() throws Exception {
        Project site = project("North pit", 7);
        PhotoTracker tracker = tracker(site);
        // Start a track as the tracking screen does
        tracker.currentTrack = new TrackBounds();
        tracker.currentTrack.name = tracker.trackPrefix + " 1";
        tracker.recording = true;

        // The second fix is 1 m from the first: too close to keep (3 m apart without fine tracking)
        drive(45.0, 45.00001, 45.0001, 45.0002);
        tracker.stopRecording();

        PhotoTracker reopened = tracker(site);
        assertEquals(1, reopened.tracks.size());
        TrackBounds track = reopened.tracks.get(0);
        assertEquals(tracker.trackPrefix + " 1", track.name);
        assertEquals(3, track.points.size());
        double[] kept = {45.0, 45.0001, 45.0002};
        for (int i = 0; i < 3; i++) {
            TrackPoint point = (TrackPoint) track.points.get(i);
            assertEquals(kept[i], point.getLatitude(), 1e-9);
            assertEquals(-93.0, point.getLongitude(), 1e-9);
        }
        // Another project has tracks of its own
        assertTrue(tracker(project("South pit", 8)).tracks.isEmpty());
    }

    @Test
    public void notesAndPhotosStayWithTheProjectUntilRemoved() throws Exception {
        Project site = project("North pit", 7);
        GeoPoint where = new GeoPoint(Math.toRadians(45.001), Math.toRadians(-93.001), 200);
        // The camera screen stores its photos in the project's tracker folder
        LineFeature photo = new LineFeature("Gate", new Point3D(), where);
        photo.file = new File(tmp.getRoot(), "gate.jpg");
        photo.timestamp = 1600000200000L;
        photo.description = "north gate";
        photo.heading = 45;
        ArrayList<LineFeature> photos = new ArrayList<>();
        photos.add(photo);
        new SurveyFileStore(activity, site, "site.adf").writePhotos(photos);

        PhotoTracker tracker = tracker(site);
        assertEquals(1, tracker.photos.size());
        tracker.addNote(new Point3D(1010, 2020, 55), where);
        tracker.save();

        PhotoTracker reopened = tracker(site);
        assertEquals(1, reopened.notes.size());
        NoteItem note = reopened.notes.get(0);
        assertEquals(where.latRad, note.bounds.latRad, 1e-9);
        assertEquals(where.lonRad, note.bounds.lonRad, 1e-9);
        assertEquals(1, reopened.photos.size());
        LineFeature read = reopened.photos.get(0);
        assertEquals("Gate", read.name);
        assertEquals("north gate", read.description);
        assertEquals(photo.file.getAbsolutePath(), read.file.getAbsolutePath());

        reopened.removeNote(note);
        reopened.removePhoto(read);
        PhotoTracker emptied = tracker(site);
        assertTrue(emptied.notes.isEmpty());
        assertTrue(emptied.photos.isEmpty());
    }

    @Test
    public void anOlderVersionsFilesMoveToTheProject() throws Exception {
        // The server's project was renamed locally to a negative handle when a new version came
        CacheDatabase projects = (CacheDatabase) ProjectManager.getInstanceWithoutContext().store.projectTable;
        Project older = project("North pit", -100);
        projects.upsertProject(older);
        SurveyFileStore olderStore = new SurveyFileStore(activity, older, "site.adf");
        ArrayList<NoteItem> notes = new ArrayList<>();
        notes.add(new NoteItem("Soft ground", new Point3D(), new GeoPoint(Math.toRadians(45), Math.toRadians(-93), 200)));
        olderStore.writeNotes(notes);

        PhotoTracker tracker = tracker(project("North pit", 7));

        assertEquals(1, tracker.notes.size());
        assertEquals("Soft ground", tracker.notes.get(0).name);
        assertFalse(new File(olderStore.storage, "notes.txt").exists());
        assertNull(projects.getProjectByHandle(-100, 0));
    }

    @Test
    public void aListThatCannotBeWrittenFailsTheSaveAndTheOthersAreStillWritten() throws Exception {
        PhotoTracker tracker = tracker(project("North pit", 7));
        GeoPoint where = new GeoPoint(Math.toRadians(45.001), Math.toRadians(-93.001), 200);
        LineFeature photo = new LineFeature("Gate", new Point3D(), where);
        photo.file = new File(tmp.getRoot(), "gate.jpg");
        tracker.photos.add(photo);
        tracker.addNote(new Point3D(1010, 2020, 55), where);
        // the photo list's file can't be written
        assertTrue(new File(tracker.store.storage, "photos.txt").mkdir());

        assertThrows(IOException.class, tracker::save);
        assertTrue(new File(tracker.store.storage, "notes.txt").exists());
    }
}
