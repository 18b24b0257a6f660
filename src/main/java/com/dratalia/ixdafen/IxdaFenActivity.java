package com.dratalia.ixdafen;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Point3D;
import alignment.SurfaceGroup;
import alignment.SurfaceModel;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import app.dialog.InfoDialog;
import app.callbacks.ProjectHolder;
import app.export.AssetBuildTask;
import app.export.KmzExporter;
import app.export.LocalizationWriteTask;
import app.export.MapSetupTask;
import app.export.NotifyingTask;
import app.display.StorageErrorHandler;
import app.display.FlightProcessingStarter;
import app.display.UploadClickListener;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessOpLauncher;
import app.mapview.AppContext;
import app.measure.NamedGroupNode;
import app.mapview.ProjectMapView;
import app.measure2.AppSettings;
import app.measure2.InstrumentAligner;
import app.measure2.MeasureTool;
import app.display.LayerStyleManager;
import com.dratalia.ixdafen.model.IxdaFenApplication;
import layers.LayerManager;
import app.model.Project;
import app.project.ProjectActivity;
import app.project2.LineFeature;
import app.projects.DebugFlags;
import app.projects.ProjectManager;
import app.survey2.SurveyTask;
import app.ui.messages.ViewMessageHandler;
import app.tracker.PhotoTracker;

import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.activity.access.SaveUploadActivity;
import com.dratalia.geometry.GeometryException;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.smartsuite.activity.DeviationActivity;
import com.dratalia.smartsuite.activity.MeasureReportActivity;
import com.dratalia.smartsuite.graphics.EntryRegistry;
import com.dratalia.smartsuite.graphics.DrataliaMapView;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.smartsuite.view.FlightProcessingView;
import com.dratalia.smartsuite.view.ScaleInfoView;
import com.dratalia.view.AutoPanView;

import e0.a_2;
import e0.o_2;

import graphql.request.GraphQLRepository;

import ixdafen.ui.ProjectSelectFragment;

import measure.MeasureFragment;
import measure.StockpileFragment;
import measure.ShotFragment;
import measure.SurveyMapFragment;
import measure.TrackingFragment;

import survey.SurveyTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Date;

/**
 * The main screen: the project's plan/3D view over the base map, the layer panel, the measure
 * tools (survey, tracking, area/stockpile, shot) and the screens reached from its menu.
 */
public class IxdaFenActivity extends ProjectActivity {
    private static final String TAG = "IxdaFenActivity";

    /** Held while a tool changes the selection of the shared project. */
    public static final Object LOCK = new Object();

    static {
        ProjectActivity.productCode = "IxdaFen";
    }

    // Display modes: the tool shown beside the map.
    public static final int MODE_NONE = 0;
    public static final int MODE_SURVEY = 1;
    public static final int MODE_AREA = 2;
    public static final int MODE_TRACKING = 3;
    public static final int MODE_SHOT = 4;
    public static final int MODE_STOCKPILE = 5;

    public PhotoTracker photoTracker;
    public PhotoTracker noteTracker;
    public SurveyTracker surveyTracker;

    public AssetBuildTask assetBuildTask;
    /** The flight service, signed in on the flight import screen (which hands it over here). */
    public static GraphQLRepository repository;
    public int processingMax = 100;
    public int buildOption;

    public int uploadType;
    public boolean uploadPending;
    /** The project a localization file goes up to when the save screen (201) asked for its upload. */
    public Project localizationUpload;
    public Object pendingSelection;
    public Object pendingSelectionSource;
    public Object pendingSelectionListener;
    public String pendingLabel;
    public View.OnClickListener listClickListener;

    public GPSDataStatus fixMode = GPSDataStatus.UNKNOWN;
    public int theme;
    public boolean followLocation = true;
    public Point3D selectedPoint;
    public int displayMode = MODE_NONE;
    public boolean settingCount;
    public int imageSize = 1024;
    /** The last fix the receiver reported; the alignment screen's result (request 5) starts from it. */
    public Location lastFix;

    public o_2 toolFragment;

    @Override
    public void initLayout() {
        // Installs the settings every screen reads before the views are made.
        AppContext.settings = new AppSettings(this.getBaseContext());
    }

    @Override
    public void initMap() {
        this.setContentView(R.layout.activity_main);
        this.glView = (ProjectGLView) this.findViewById(R.id.openGL);
        this.glView.gestureListener = this;
        ((AppContext) this.getApplication()).glView = this.glView;
        // The base map needs the map service; without it the plan view shows on its own (every
        // user of mapView allows for null).
        try {
            this.mapView = new DrataliaMapView(this, null);
            ((ViewGroup) this.findViewById(R.id.base_map)).addView(this.mapView);
            // The transparency bar starts at the alpha the map view gives itself.
            this.mapAlpha = Math.round(this.mapView.getAlpha() * 100);
            ImageButton mapTypeButton = new ImageButton(this);
            mapTypeButton.setId(1003);
            mapTypeButton.setImageResource(R.drawable.map_type_normal);
            mapTypeButton.setOnClickListener(this);
            mapTypeButton.setOnLongClickListener(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ((ViewGroup) this.glView.getParent()).addView(mapTypeButton, params);
        } catch (RuntimeException ex) {
            Log.w(TAG, "No base map", ex);
            this.mapView = null;
        }
        this.autoPanView = (AutoPanView) this.findViewById(R.id.auto_pan);
        // A tap on the indicator turns following on or off (onStateChanged).
        this.autoPanView.listeners.add(this);
        this.flightView = (FlightProcessingView) this.findViewById(R.id.flight_processing);
        this.scaleInfoView = (ScaleInfoView) this.findViewById(R.id.scale_info);
        this.settingsViewId = R.id.settings_view;
    }

    @Override
    public ProjectMapView createProject() {
        // The project comes with its layer styles and the registry of its drawn layers.
        MeasureTool tool = new MeasureTool();
        tool.settings = new LayerStyleManager(this, (IxdaFenApplication) this.getApplication());
        tool.layerManager = new LayerManager(this, tool.settings, !tool.readOnly, tool);
        // Its calibration is solved by the aligner that puts a valid one in use (state 3).
        tool.pendingState = new InstrumentAligner(new Alignment());
        tool.layerManager.listeners.add(tool);
        return tool;
    }

    @Override
    public void onMapAttached(MeasureTool loaded) {
        super.onMapAttached(loaded);
        // The scale bar draws from the renderer's zoom state of the shown project.
        this.scaleInfoView.renderer = this.glView.renderer;
        this.scaleInfoView.renderOptions = loaded.renderOptions;
        this.scaleInfoView.refresh();
        try {
            // One tracker holds the project's photos, notes and tracks; the survey screen reaches
            // it as noteTracker, the other tools as photoTracker.
            this.photoTracker = new PhotoTracker(this, loaded, this.locationManager, this.compass);
            this.noteTracker = this.photoTracker;
        } catch (Exception ex) {
            Log.e(TAG, "Trackers could not be opened", ex);
        }
        this.surveyTracker = new SurveyTracker(loaded, this.locationManager, AppContext.settings, this.toolbarHelper, this);
    }

    @Override
    public void onLocationChanged(Location location) {
        this.lastFix = location;
        super.onLocationChanged(location);
        // The fix of the latest position words the base-elevation prompt (ViewMessageHandler 30).
        Bundle extras = location.getExtras();
        this.fixMode = GPSDataStatus.valueOfName(extras == null ? null : extras.getString("FixType"));
    }

    @Override
    public void onDestroyExtras() {
        // The app exits (ProjectActivity.shutdown): the recorded survey is saved.
        if (this.surveyTracker != null) {
            this.surveyTracker.onExit();
        }
    }

    public final SurveyTracker getSurveyTracker() {
        return this.surveyTracker;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.main_menu, menu);
        this.optionsMenu = menu;
        // The 2D item shows while the 3D view is on, and the other way round.
        boolean view3D = this.glView != null && this.glView.renderer != null && this.glView.renderer.pending;
        menu.findItem(R.id.view2d).setVisible(view3D);
        menu.findItem(R.id.view3d).setVisible(!view3D);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.settingsMenu) {
            // As the alignment screen opens it: the GPS setup with its device filter.
            this.startActivityForResult(new Intent(this, IxdaFenTabbedSettingsActivity.class)
                    .putExtra("*param*internal-gps-only", 1), 2);
            return true;
        }
        if (id == R.id.menu_area) {
            this.setMode(MODE_AREA);
            return true;
        }
        if (id == R.id.menu_stockpile) {
            // The stockpile tool starts from a chosen surface.
            ProjectSelectFragment dialog = new ProjectSelectFragment();
            dialog.activity = this;
            dialog.activityHolder = new ProjectHolder(0, this);
            dialog.projectHost = this.project;
            dialog.p0(this.B(), "Surface selection dialog");
            return true;
        }
        if (id == R.id.menu_survey) {
            this.switchMode(MODE_SURVEY);
            return true;
        }
        if (id == R.id.menu_tracking) {
            this.switchMode(MODE_TRACKING);
            return true;
        }
        if (id == R.id.menu_shot) {
            this.switchMode(MODE_SHOT);
            return true;
        }
        if (id == R.id.menu_report) {
            this.startActivity(new Intent(this, MeasureReportActivity.class));
            return true;
        }
        if (id == R.id.menu_set_elevation) {
            this.startActivityForResult(new Intent(this, SetElevationActivity.class), 3);
            return true;
        }
        if (id == R.id.menu_alignment) {
            this.startActivityForResult(new Intent(this, IxdaFenAlignmentActivity.class), 5);
            return true;
        }
        if (id == R.id.menu_deviation) {
            // The deviation is measured against the open project's points.
            if (this.project != null) {
                this.startActivityForResult(new Intent(this, DeviationActivity.class), 6);
            }
            return true;
        }
        if (id == R.id.menu_flight) {
            this.startActivityForResult(new Intent(this, ProcessFlightActivity.class), 8);
            return true;
        }
        if (id == R.id.menu_share) {
            // The share choices (KMZ, GCP file, base station file) and the project's save.
            new AlertDialog.Builder(this).setTitle(R.string.menu_share)
                    .setItems(R.array.share_choices, new UploadClickListener(this, 2))
                    .setPositiveButton(R.string.save_project, new UploadClickListener(this, 1)).show();
            return true;
        }
        if (id == R.id.menu_localization) {
            new AlertDialog.Builder(this).setTitle(R.string.menu_localization)
                    .setItems(R.array.localization_formats, new UploadClickListener(this, 0)).show();
            return true;
        }
        if (id == R.id.menu_pair) {
            this.showSurfaceDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 5: the alignment screen. Confirm (0) moves the calibration the file saved (its recovery
        // data) onto the fix it was confirmed at and puts it in use; current location (2) sets the
        // site up at the fix through the state-plane projection.
        if (requestCode == 5 && resultCode == RESULT_OK && intent != null && this.project != null) {
            int method = intent.getIntExtra("*result*AlignMethod", -1);
            if (method == 0 && this.project.document != null) {
                try {
                    ((MeasureTool) this.project).recoverFromLocation(this.lastFix, new Point3D());
                    this.project.getDocument().setEnabled(true);
                    this.project.refreshSurface();
                } catch (GeometryException ex) {
                    InfoDialog.newInstance(this.getString(R.string.title_error), ex.getMessage()).p0(this.B(), "Error dialog");
                }
            } else if (method == 2 && this.lastFix != null) {
                MapSetupTask task = new MapSetupTask(5);
                task.document = this.project;
                task.contextRef = new WeakReference(this);
                task.addListener(this);
                task.execute(GeoPoint.fromDegrees(this.lastFix.getLatitude(), this.lastFix.getLongitude(), this.lastFix.getAltitude()));
            }
        }
        // 6: the deviation screen; a deviation not accepted (Cancel) goes back to the alignment.
        if (requestCode == 6 && resultCode == RESULT_OK && intent != null && !intent.getBooleanExtra("*result*Deviation", true)) {
            this.startActivityForResult(new Intent(this, IxdaFenAlignmentActivity.class), 5);
        }
        // 2: the settings screen; its pipe designer page (MapScreen) asks for the recorded survey
        // to be cleared.
        if (requestCode == 2 && resultCode == RESULT_OK && intent != null && intent.getIntExtra("Clear Survey", 0) == 1
                && this.surveyTracker != null) {
            this.clearSurvey();
        }
        // 9: the camera (takePhoto): its picture becomes a photo of the tracker at the current
        // position.
        if (requestCode == 9 && resultCode == RESULT_OK && intent != null && intent.getExtras() != null
                && this.photoTracker != null && this.project != null && this.project.currentPoint() != null) {
            try {
                this.addPhoto((Bitmap) intent.getExtras().get("data"));
            } catch (IOException ex) {
                Log.e(TAG, "The photo could not be stored", ex);
            }
        }
        // 8: the flight import: its images go up as an asset of the folder it chose.
        if (requestCode == 8 && resultCode == RESULT_OK && intent != null) {
            ArrayList images = intent.getParcelableArrayListExtra("*param*images");
            // The progress bar counts the uploaded images.
            this.processingMax = images.size();
            this.runOnUiThread(new FlightProcessingStarter(this, intent.getStringExtra("*param*projectname"), repository.assetName,
                    new Date(), repository.assetName, repository.folderName, images,
                    intent.getStringExtra("*param*epsg")));
        }
        // 201: the save/upload screen: the project is saved under the chosen name (and uploaded
        // when asked); a localization file (uploadType 1 to 3) is written once the base elevation
        // is given (and uploaded when asked, see 300 to 302 below).
        if (requestCode == 201) {
            boolean pending = this.uploadPending;
            this.uploadPending = false;
            if (pending && resultCode == RESULT_OK && intent != null && this.project != null) {
                if (this.uploadType == 0) {
                    SurveyTask save = new SurveyTask(this, intent.getBooleanExtra("*param*optionUpload", false));
                    save.job = ProjectManager.getInstance(this).getProjectByHandle(intent.getIntExtra("*param*projecthandle", 0));
                    save.title = intent.getStringExtra("*param*filename");
                    save.execute(this.project);
                } else {
                    this.localizationUpload = intent.getBooleanExtra("*param*optionUpload", false)
                            ? ProjectManager.getInstance(this).getProjectByHandle(intent.getIntExtra("*param*projecthandle", 0)) : null;
                    new ViewMessageHandler(this).sendEmptyMessage(30);
                }
            }
        }
        // 202: the share screen: the tracks, photos, notes and measured areas as a KMZ of the
        // chosen project, uploaded when asked.
        if (requestCode == 202 && resultCode == RESULT_OK && intent != null && this.photoTracker != null) {
            KmzExporter exporter = new KmzExporter(this, intent.getBooleanExtra("*param*optionUpload", false),
                    this.photoTracker.photos, this.noteTracker.notes);
            exporter.project = ProjectManager.getInstance(this).getProjectByHandle(intent.getIntExtra("*param*projecthandle", 0));
            String name = intent.getStringExtra("*param*filename");
            exporter.fileBaseName = name.endsWith(".kmz") ? name.substring(0, name.length() - 4) : name;
            exporter.translator = this.project;
            if (this.project instanceof MeasureTool) {
                exporter.measureSession = this.project.getDocument();
                exporter.measureAreas = ((MeasureTool) this.project).areaMeasures;
            }
            exporter.addListener(this);
            exporter.execute(new Collection[]{this.photoTracker.tracks});
        }
    }

    @Override
    public void onTaskFinished(int id, Throwable ex, NotifyingTask task) {
        super.onTaskFinished(id, ex, task);
        // 202: the share screen's KMZ; once it is uploaded into the project's Tracks folder, its
        // link is offered through the share chooser (a missing file offers the upload again).
        if (id == 202 && ex == null && ((KmzExporter) task).upload) {
            KmzExporter exporter = (KmzExporter) task;
            String path = exporter.kmzFile.getPath();
            this.accessHub.connect(this, new AccessOpLauncher(this.accessHub, this, new StorageErrorHandler(this, path),
                    this.getString(R.string.share_track_progress), exporter.project.name, exporter.kmzFile.getName(),
                    this.getString(R.string.share_track_missing), this.getString(R.string.share_track_access)), false);
        }
        // 300 to 302: the localization file written; it goes up to the chosen project's job files,
        // as the project's save (SurveyTask) hands its file on, when the save screen asked.
        if (id >= 300 && id <= 302 && ex == null && this.localizationUpload != null) {
            File written = new File(DebugFlags.getStorageDir(), ((LocalizationWriteTask) task).fileName);
            try {
                AccessHub.instance.upload(written, this.localizationUpload, "Job Files", written.getName());
            } catch (IOException e) {
                Log.e(TAG, "The localization file could not be uploaded", e);
            }
        }
    }

    /**
     * Empties the recorded survey: its four fix-type tracks and the survey's points and lines. The
     * tracks file is written again, empty, when the survey is next saved.
     */
    public final void clearSurvey() {
        SurveyTracker tracker = this.surveyTracker;
        tracker.stopTracking();
        for (SurfaceModel track : new SurfaceModel[] {tracker.fixedTrack, tracker.floatTrack, tracker.autonomousTrack, tracker.dgpsTrack}) {
            track.points = null;
            track.groups = null;
            track.dirty = true;
        }
        SurfaceGroup survey = tracker.currentSurvey;
        survey.points.clear();
        survey.lines.clear();
        survey.resetBounds();
        tracker.selectedPoint = null;
        tracker.benchmarksChanged = true;
        LayerManager layers = tracker.app.layerManager;
        layers.removeLayer(survey);
        layers.addProjectLayers(survey, survey).draw(tracker.app.renderOptions, 0.0);
        layers.attachNode(survey);
        this.refreshMap();
    }

    /** Shows the tool of the given mode beside the map; 0 closes the tool. */
    public final void switchMode(int mode) {
        this.displayMode = mode;
        o_2 fragment;
        switch (mode) {
            case MODE_SURVEY:
                fragment = new SurveyMapFragment();
                break;
            case MODE_AREA:
                fragment = new MeasureFragment();
                break;
            case MODE_STOCKPILE:
                fragment = new StockpileFragment();
                break;
            case MODE_TRACKING:
                fragment = new TrackingFragment();
                break;
            case MODE_SHOT:
                fragment = new ShotFragment();
                break;
            default:
                fragment = null;
                break;
        }
        // The tool works on the open project (nothing else hands it over).
        if (fragment instanceof measure.BaseMapFragment) {
            ((measure.BaseMapFragment) fragment).attachProject((MeasureTool) this.project);
        }
        a_2 transaction = new a_2(this.B());
        if (this.toolFragment != null) {
            transaction.remove(this.toolFragment);
        }
        if (fragment != null) {
            transaction.add(R.id.tool_container, fragment, "tool" + mode);
        }
        transaction.d(false);
        this.toolFragment = fragment;
        // The measure tools bind their panels (units, listener) once their views exist.
        if (fragment instanceof MeasureFragment || fragment instanceof StockpileFragment) {
            this.B().C();
            ((measure.BaseMapFragment) fragment).setProject((MeasureTool) this.project);
        }
        this.updateToolbar();
    }

    /** A shown tool takes the plan view's taps, long presses, drags and back first. */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return this.toolFragment instanceof measure.BaseMapFragment
                && ((measure.BaseMapFragment) this.toolFragment).handleTouchUp(e) || super.onSingleTapUp(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (!(this.toolFragment instanceof measure.BaseMapFragment)
                || !((measure.BaseMapFragment) this.toolFragment).handleTouchDown(e)) {
            super.onLongPress(e);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return this.toolFragment instanceof measure.BaseMapFragment
                && ((measure.BaseMapFragment) this.toolFragment).handleScroll(e1, e2, distanceX, distanceY)
                || super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onBackPressed() {
        if (!(this.toolFragment instanceof measure.BaseMapFragment)
                || !((measure.BaseMapFragment) this.toolFragment).handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /** Area (2) or stockpile (5) measuring. */
    public final void setMode(int mode) {
        this.switchMode(mode);
        if (mode == MODE_STOCKPILE) {
            this.refreshStockpileLabels();
        } else if (mode == MODE_AREA) {
            this.refreshAreaLabels();
        }
    }

    public final void closeTool(int mode) {
        // -1 closes the tool for good; other values go back to that mode's tool.
        this.switchMode(mode < 0 ? MODE_NONE : mode);
    }

    public final void clearMap() {
        synchronized (LOCK) {
            if (this.project != null) {
                this.project.clearSelection();
                this.project.clearPendingPoints();
            }
        }
        this.refreshMap();
    }

    public final void clearState() {
        this.pendingSelection = null;
        this.pendingSelectionSource = null;
        this.pendingSelectionListener = null;
        this.pendingLabel = null;
        this.selectedPoint = null;
        this.uploadPending = false;
    }

    public final void refreshUi() {
        this.updateToolbar();
        this.refreshMap();
    }

    public final void resetLayout() {
        this.switchMode(this.displayMode);
    }

    public final void refreshMap() {
        if (this.glView != null) {
            this.glView.redraw();
        }
    }

    public final void refreshAreaLabels() {
        if (this.project != null) {
            this.project.notifyListeners(0);
        }
        this.refreshMap();
    }

    public final void refreshStockpileLabels() {
        this.refreshAreaLabels();
    }

    public final void updateToolbar() {
        if (this.toolbarHelper != null && this.toolbarHelper.toolbar != null) {
            this.toolbarHelper.toolbar.refresh();
        }
    }

    public final void setFollowLocation(boolean follow) {
        this.followLocation = follow;
        this.setFollowMode(follow);
    }

    public final void showExtent(Point3D min, Point3D max) {
        this.zoomToBounds(min, max);
        if (this.glView != null) {
            this.glView.zoomToExtent(min, max);
        }
    }

    public final void showSurface(SurfaceGroup surface) {
        if (this.project != null && surface != null) {
            this.project.selectSurfaceByName(surface.name);
            this.refreshMap();
        }
    }

    /** Pairs a reference and a difference surface for cut/fill. */
    public final void pairSurfaces(SurfaceGroup first, SurfaceGroup second, boolean firstIsReference) {
        if (this.project == null || this.project.currentProject == null) {
            return;
        }
        // The isopach is built, and rebuilt, from the scene's primary and secondary surfaces.
        this.project.currentProject.firstChild = firstIsReference ? first : second;
        this.project.currentProject.lastChild = firstIsReference ? second : first;
        this.project.buildIsopach();
        this.refreshProject(true);
    }

    public final Alignment getAlignment() {
        return this.project != null ? this.project.getDocument() : null;
    }

    public final void setDevice(LocationDevice device) {
        this.locationDevice = device;
        try {
            this.locationManager.setProvider(device);
            this.locationManager.requestLocationUpdates(0, 0, this);
        } catch (Exception ex) {
            this.showGpsError(ex.getMessage(), device);
        }
    }

    /** Asks for the device's settings: the settings screen's GPS tab. */
    public final void showDeviceDialog(Object source, LocationDevice device) {
        this.showGpsError(null, device);
    }

    /** Stake-out needs a positioned device; without one the GPS settings are shown. */
    public final void startStakeout(Object source, LocationDevice device) {
        if (device == null) {
            this.showGpsError(null, null);
            return;
        }
        this.setDevice(device);
        this.switchMode(MODE_SHOT);
    }

    public final void editSelectedPoint() {
        // The label dialog of the tool that holds the selection.
        if (this.selectedPoint != null && this.toolFragment instanceof measure.BaseMapFragment) {
            ((measure.BaseMapFragment) this.toolFragment).editLabel();
        }
    }

    /** Takes a photo for the note tracker with the camera app. */
    public final void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            this.startActivityForResult(intent, 9);
        }
    }

    /**
     * Keeps the camera's picture in the tracker's folder as a photo at the current position, with
     * the compass heading, and saves the tracker. (The camera is given no output file: a file URI
     * can't be handed to another app, so its picture comes back in the result.)
     */
    public final void addPhoto(Bitmap picture) throws IOException {
        PhotoTracker tracker = this.photoTracker;
        long time = System.currentTimeMillis();
        File file = new File(tracker.store.storage, "photo-" + time + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Point3D position = new Point3D(this.project.currentPoint());
        LineFeature photo = new LineFeature("", position, new GeoPoint(this.project.geoPosition));
        photo.file = file;
        photo.timestamp = time;
        photo.modified = time;
        photo.heading = tracker.compassHeading;
        tracker.photos.add(photo);
        tracker.photoCount++;
        tracker.extendBounds(position);
        NamedGroupNode group = tracker.layers.getGroup("com.dratalia.key.photos");
        if (group == null) {
            group = tracker.layers.addGroup("com.dratalia.key.photos", tracker.photoLabel);
        }
        tracker.layers.addImageLayer(photo, group, photo, EntryRegistry.instance.getEntry(R.drawable.screencamera))
                .draw(this.project.renderOptions, 0.0);
        tracker.dirty = true;
        tracker.save();
    }

    /** Starts the upload of a saved file to the project's cloud folder. */
    public final void startUpload(Project projectInfo, String path) {
        try {
            this.accessHub.upload(new java.io.File(path), projectInfo, null, null);
        } catch (Exception ex) {
            Log.e(TAG, "Upload could not start", ex);
            new AlertDialog.Builder(this).setMessage(ex.getMessage()).show();
        }
    }

    /** Save before the upload: the save/upload screen with the project's name. */
    public static void promptSave(IxdaFenActivity activity) {
        Intent intent = new Intent(activity, SaveUploadActivity.class);
        if (activity.project != null) {
            intent.putExtra("*param*filename", activity.project.getFileName().replace(".adf", ""));
        }
        intent.putExtra("*param*extension*", ".adf").putExtra("*param*optionUpload", "Upload:true");
        activity.uploadType = 0;
        activity.uploadPending = true;
        activity.startActivityForResult(intent, 201);
    }

    /**
     * Other items of the upload choice: the share screen, for the KMZ of the tracks, photos, notes
     * and areas (0, see 202 above), or for a file it makes and shares itself: the ground control
     * points, the project's benchmarks (1), or the base station's position (2).
     */
    public static void handleChoice(IxdaFenActivity activity, int which) {
        Intent intent = new Intent(activity, SaveShareUploadActivity.class);
        if (which == 0) {
            activity.startActivityForResult(intent.putExtra("*param*extension*", "kmz").putExtra("*param*filetitle*", "KMZ File")
                    .putExtra("*param*optionUpload", "Upload KMZ:true"), 202);
            return;
        }
        if (which == 1) {
            activity.project.items = new ArrayList(activity.project.sessions);
            intent.putExtra("*param*filefactory*", "GCP").putExtra("*param*extension*", "csv").putExtra("*param*filetitle*", "GCP File")
                    .putExtra("*param*filetype*", "text/csv").putExtra("*param*filename", "gcp").putExtra("*param*optionE", "Format:CSV");
        } else {
            intent.putExtra("*param*filefactory*", "BAS").putExtra("*param*extension*", "txt").putExtra("*param*filetitle*", "Base Station File")
                    .putExtra("*param*filename", "base").putExtra("*param*optionE", "Format:Text");
        }
        activity.startActivity(intent.putExtra("*param*optionG", "Share"));
    }

    /** Back to the plain map. */
    public static void navigateDefault(IxdaFenActivity activity) {
        activity.switchMode(MODE_NONE);
    }
}
