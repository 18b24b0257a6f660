package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Point3D;
import alignment.TrackBounds;

import app.dialog.CostCodeDialog;
import app.dratalia.ops.AccessHub;
import app.measure2.MeasureTool;
import app.model.Project;
import app.project2.LineFeature;
import app.render.overlay.LayerRenderer;
import app.tracker.PhotoTracker;

import com.dratalia.ixdafen.FrameworkTabHost;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The tracking tool of the main screen, behind the licence gate, fed by the phone's GPS: tracks,
 * notes and photos recorded from its buttons and read back from the project's tracker folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class TrackingFragmentTest {
    IxdaFenActivity activity;
    ShadowLocationManager gps;
    TrackingFragment screen;
    long time = System.currentTimeMillis();

    @Before
    public void setUp() throws Exception {
        // The licence server is out of reach: nothing listens on this loopback port.
        try (ServerSocket socket = new ServerSocket(0)) {
            AccessHub hub = new AccessHub(RuntimeEnvironment.getApplication(), "test-device");
            hub.primaryPort = hub.fallbackPort = socket.getLocalPort();
            AccessHub.instance = hub;
        }
        // The app's one LocationManager outlives the screens of earlier tests (still its
        // listeners): these fixes go to a new one
        Field instance = com.dratalia.location.LocationManager.class.getDeclaredField("s_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // the GL view's drawing context, which the layers draw through
        DrawingContextHolder.gc = new LayerRenderer();
        activity = Robolectric.buildActivity(IxdaFenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IxdaFenActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();
        idle();
        activity.setProject(open());
        idle();
        gps = shadowOf(activity.locationManager.getAndroidLocationManager());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_tracking));
        idle();
        screen = (TrackingFragment) activity.toolFragment;
    }

    @After
    public void tearDown() {
        activity.locationManager.closeProvider();
        AccessHub.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The project North pit as it opens, aligned at 45 N 93 W. */
    private MeasureTool open() {
        MeasureTool tool = (MeasureTool) activity.createProject();
        tool.info = new Project();
        tool.info.name = "North pit";
        tool.info.handle = 7;
        // the name the tool's title shows (the project record's)
        tool.info.text = "North pit.adf";
        tool.file = new File(activity.getFilesDir(), "site.adf");
        // placed as the alignment screen places it
        tool.addAlignment(new Alignment());
        tool.redrawView(true, new Point3D(1000, 2000, 50), new GeoPoint(Math.toRadians(45), Math.toRadians(-93), 200));
        tool.open = true;
        return tool;
    }

    /** A fix of the phone's GPS at the given latitude (93 W), 10 s after the one before. */
    private void fix(double latitude) {
        time += 10000;
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(-93.0);
        location.setAltitude(210.0);
        location.setAccuracy(3f);
        location.setTime(time);
        gps.simulateLocation(location);
        idle();
    }

    @Test
    public void withFixesATrackAndANoteAreRecordedAndReadBack() throws Exception {
        assertFalse(screen.redoButton.isEnabled());
        fix(45.0);
        assertTrue(screen.redoButton.isEnabled());

        // Track button: start, three fixes 11 m apart, stop (the tracker saves)
        screen.redoButton.performClick();
        assertTrue(activity.photoTracker.recording);
        fix(45.0001);
        fix(45.0002);
        fix(45.0003);
        screen.redoButton.performClick();
        assertFalse(activity.photoTracker.recording);

        // A tap on the map marks a point there: the note button enables and adds the note
        assertFalse(screen.deleteButton.isEnabled());
        activity.onSingleTapUp(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(screen.deleteButton.isEnabled());
        screen.deleteButton.performClick();
        activity.getFragmentManager().executePendingTransactions();
        CostCodeDialog edit = (CostCodeDialog) activity.getFragmentManager().findFragmentByTag("Edit Text");
        edit.textEdit.setText("Soft ground");
        edit.okButton.performClick();
        idle();

        PhotoTracker reopened = new PhotoTracker(activity, open(), activity.locationManager, activity.compass);
        assertEquals(1, reopened.tracks.size());
        TrackBounds track = reopened.tracks.get(0);
        assertEquals(3, track.points.size());
        assertEquals(1, reopened.notes.size());
        assertEquals("Soft ground", reopened.notes.get(0).name);
    }

    @Test
    public void aPhotoTakenIsStoredAtTheFixAndReadBack() throws Exception {
        // The phone has a camera app
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        fix(45.001);
        assertTrue(screen.undoButton.isEnabled());

        screen.undoButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The camera hands its picture back
        activity.onActivityResult(started.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)));

        PhotoTracker reopened = new PhotoTracker(activity, open(), activity.locationManager, activity.compass);
        assertEquals(1, reopened.photos.size());
        LineFeature photo = reopened.photos.get(0);
        assertEquals(Math.toRadians(45.001), photo.bounds.latRad, 1e-9);
        assertEquals(Math.toRadians(-93.0), photo.bounds.lonRad, 1e-9);
        assertTrue(photo.file.length() > 0);
        assertEquals(reopened.store.storage.getAbsolutePath(), photo.file.getParentFile().getAbsolutePath());
    }
}
