package app.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.PathElement;
import alignment.Point3D;

import android.content.Context;

import app.mapview.MeasureSession;
import app.mapview.ProjectMapView;
import app.measure2.MeasureTool;
import app.model.Project;
import app.project2.LineFeature;
import app.project2.NoteItem;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Measures, notes and photos as text files under the tracker folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SurveyFileStoreTest {
    private Context context;
    private Project project;
    private ProjectMapView view;
    private Alignment alignment;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SurveyFileStore.migrationDone = false;
        project = new Project();
        project.name = "North pit";
        project.handle = 7;
        view = new MeasureTool();
        alignment = new Alignment();
        alignment.reset(true, new Point3D(1000, 2000, 50), new GeoPoint(Math.toRadians(45), Math.toRadians(-93), 200));
        alignment.active = true;
        view.addAlignment(alignment);
    }

    @Test
    public void measureNoteAndPhotoAreWrittenAndReadBack() throws Exception {
        SurveyFileStore store = new SurveyFileStore(context, project, "site.adf");
        assertEquals(new File(context.getFilesDir(), "tracker/7/site_adf"), store.storage);

        MeasureSession session = new MeasureSession(view, "Pad, A", 1600000000000L);
        session.description = "North\nside";
        session.unit = "m";
        session.scale = 1.25;
        session.geometry.addNode(new PathElement(new Point3D(1000, 2000, 50)));
        session.geometry.addNode(new PathElement(new Point3D(1040, 2000, 51)));
        session.geometry.addNode(new PathElement(new Point3D(1040, 2030, 52)));
        ArrayList<MeasureSession> measures = new ArrayList<>();
        measures.add(session);
        store.writeMeasures(alignment, measures);

        ArrayList<MeasureSession> read = store.readMeasures(view);
        assertEquals(1, read.size());
        MeasureSession back = read.get(0);
        assertEquals("Pad, A", back.name);
        assertEquals("North\nside", back.description);
        assertEquals(1600000000000L, back.createdAt);
        assertEquals("m", back.unit);
        assertEquals(1.25, back.scale, 0.0);
        assertEquals(3, back.size());

        NoteItem note = new NoteItem("Soft ground", new Point3D(), new GeoPoint(Math.toRadians(45), Math.toRadians(-93), 200));
        note.startTime = 1600000100000L;
        note.label = "after rain, wet";
        ArrayList<NoteItem> notes = new ArrayList<>();
        notes.add(note);
        store.writeNotes(notes);
        LineFeature photo = new LineFeature("Gate", new Point3D(), new GeoPoint(Math.toRadians(45), Math.toRadians(-93), 200));
        photo.file = new File(context.getFilesDir(), "gate.jpg");
        photo.timestamp = 1600000200000L;
        photo.description = "north gate";
        photo.modified = 1600000300000L;
        photo.heading = 45;
        ArrayList<LineFeature> photos = new ArrayList<>();
        photos.add(photo);
        store.writePhotos(photos);
        assertTrue(new File(store.storage, "notes.txt").exists());
        assertTrue(new File(store.storage, "photos.txt").exists());
    }

    @Test
    public void plusAndPercentInAMeasureAreReadBack() throws Exception {
        SurveyFileStore store = new SurveyFileStore(context, project, "site.adf");
        MeasureSession session = new MeasureSession(view, "Pad+1", 1600000000000L);
        session.description = "50% done";
        session.unit = "10%";
        session.geometry.addNode(new PathElement(new Point3D(1000, 2000, 50)));
        ArrayList<MeasureSession> measures = new ArrayList<>();
        measures.add(session);
        store.writeMeasures(alignment, measures);

        MeasureSession back = store.readMeasures(view).get(0);
        assertEquals("Pad+1", back.name);
        assertEquals("50% done", back.description);
        assertEquals("10%", back.unit);
    }

    @Test
    public void emptyListsRemoveTheirFilesAndStoresCanBeDeleted() throws Exception {
        SurveyFileStore store = new SurveyFileStore(context, project, "site.adf");
        NoteItem note = new NoteItem("n", new Point3D(), new GeoPoint(0, 0, 0));
        ArrayList<NoteItem> notes = new ArrayList<>();
        notes.add(note);
        store.writeNotes(notes);
        store.writeNotes(new ArrayList<>());
        assertFalse(new File(store.storage, "notes.txt").exists());

        assertTrue(new File(store.storage, "SurveyTrack-Benchmarks.txt").createNewFile());
        assertFalse(SurveyFileStore.hasNonBenchmarkFiles(context, project, "site.adf"));
        assertTrue(new File(store.storage, "track-1.txt").createNewFile());
        assertTrue(SurveyFileStore.hasNonBenchmarkFiles(context, project, "site.adf"));

        SurveyFileStore.deleteTrackerStore(context, project, "site.adf");
        assertFalse(store.storage.exists());
        assertFalse(store.storage.getParentFile().exists());
    }
}
