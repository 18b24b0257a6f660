package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import alignment.GeoPoint;
import alignment.PathElement;
import alignment.Point3D;
import alignment.TrackBounds;
import alignment.TrackPoint;

import android.location.Location;

import app.mapview.MeasureSession;
import app.measure2.MeasureTool;
import app.model.Project;
import app.project2.LineFeature;
import app.project2.NoteItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.zip.ZipFile;

import costcode.CostCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The KMZ of a track, a note and a photo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KmzExporterTest {

    private static TrackPoint fix(double lat, double lon, long time) {
        Location location = new Location("test");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAltitude(300);
        location.setTime(time);
        return new TrackPoint(location, 0f, new Point3D(lon, lat, 300));
    }

    private static String read(ZipFile zip, String name) throws Exception {
        try (InputStream in = zip.getInputStream(zip.getEntry(name))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void trackNoteAndPhotoBecomePlacemarks() throws Exception {
        File photoFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(com.dratalia.ixdafen.R.raw.kmz_camera);
             FileOutputStream out = new FileOutputStream(photoFile)) {
            in.transferTo(out);
        }
        LineFeature photo = new LineFeature("Gate", new Point3D(), new GeoPoint(Math.toRadians(45.001), Math.toRadians(-93.001), 300));
        photo.file = photoFile;
        photo.timestamp = 1600000100000L;
        photo.description = "North gate";
        photo.heading = 90;
        NoteItem note = new NoteItem("Soft ground here", new Point3D(), new GeoPoint(Math.toRadians(45.002), Math.toRadians(-93.002), 300));
        note.startTime = 1600000200000L;
        // the cost code chosen for the note, known to the project's list; the photo's is not
        note.label = "D1";
        MeasureTool project = new MeasureTool();
        project.nameMappings.add(new CostCode("D1", "Drainage"));
        ArrayList photos = new ArrayList();
        photos.add(photo);
        ArrayList notes = new ArrayList();
        notes.add(note);

        TrackBounds track = new TrackBounds(10, 1600000000000L);
        track.name = "Haul road";
        track.add(fix(45.0, -93.0, 1600000000000L));
        track.add(fix(45.001, -93.0, 1600000060000L));
        ArrayList tracks = new ArrayList();
        tracks.add(track);

        KmzExporter exporter = new KmzExporter(RuntimeEnvironment.getApplication(), false, photos, notes);
        exporter.project = new Project();
        exporter.project.name = "North pit";
        exporter.fileBaseName = "export";
        exporter.translator = project;
        Locale locale = Locale.getDefault();
        // a device whose decimal separator is a comma
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(Boolean.TRUE, exporter.doInBackground(new Collection[]{tracks}));
        } finally {
            Locale.setDefault(locale);
        }

        assertNotNull(exporter.kmzFile);
        try (ZipFile zip = new ZipFile(exporter.kmzFile)) {
            String kml = read(zip, "doc.kml");
            assertTrue(kml.contains("<name>Photos</name>"));
            assertTrue(kml.contains("<name>Gate</name>"));
            assertTrue(kml.contains("<name>Notes</name>"));
            assertTrue(kml.contains("<name>Soft ground here"));
            assertTrue(kml.contains("<name>Tracks</name>"));
            assertTrue(kml.contains("<name>Haul road</name>"));
            assertTrue(kml.contains("<gx:coord>-93.000000 45.001000 300</gx:coord>"));
            assertTrue(kml.contains("North gate<br><img"));
            assertTrue(kml.contains("D1 - Drainage]]>"));
            assertTrue(kml.contains("<styleUrl>#photoStyle</styleUrl>"));
            assertTrue(kml.contains("<styleUrl>#noteStyle</styleUrl>"));
            assertTrue(kml.trim().endsWith("</kml>"));
            assertNotNull(zip.getEntry("files/camera.png"));
            assertNotNull(zip.getEntry("files/note.png"));
            assertNotNull(zip.getEntry("files/photocompass.png"));
        }
    }

    @Test
    public void aMeasuredAreaKeepsItsNameInTheKml() throws Exception {
        MeasureTool project = new MeasureTool();
        // a site set up at its first point, as on the alignment screen
        project.getDocument().reset(true, new Point3D(), new GeoPoint(Math.toRadians(45), Math.toRadians(-93), 300));
        project.getDocument().active = true;
        MeasureSession area = new MeasureSession(project, "Pads 1 & 2", 1600000000000L);
        area.addPoint(new PathElement(new Point3D(0, 0, 0)));
        area.addPoint(new PathElement(new Point3D(20, 0, 0)));
        area.addPoint(new PathElement(new Point3D(20, 20, 0)));
        ArrayList areas = new ArrayList();
        areas.add(area);

        KmzExporter exporter = new KmzExporter(RuntimeEnvironment.getApplication(), false, new ArrayList(), new ArrayList());
        exporter.project = new Project();
        exporter.project.name = "North pit";
        exporter.fileBaseName = "areas";
        exporter.translator = project;
        exporter.measureSession = project.getDocument();
        exporter.measureAreas = areas;
        assertEquals(Boolean.TRUE, exporter.doInBackground(new Collection[]{new ArrayList()}));

        try (ZipFile zip = new ZipFile(exporter.kmzFile)) {
            assertTrue(read(zip, "doc.kml").contains("<name>Pads 1 &amp; 2</name>"));
        }
    }
}
