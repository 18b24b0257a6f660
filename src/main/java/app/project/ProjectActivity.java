/*
 * Runs a project map screen around a GL view and an optional base map view, with a layer panel,
 * location and compass input, licence checks and a server disconnect on exit. Opening a file goes
 * openProjectFile, ProjectLoadTask, onTaskFinished with id 1, onFileLoaded, then setProject and
 * startReloadTask; later task ids 100, 102 and 3 lead through onReloadFinished to
 * startSurfaceBuild and back to refreshGlView. Location fixes enter through onLocationChanged,
 * which feeds handleLocationExtras, updateCompass and the follow logic. The project, the three
 * task fields and the AppContext's mapView, buildTask and savedState are shared by these paths,
 * and once the static autoOpenPending is set, resumeSensors and checkVersionTime no longer open
 * the chooser. Subclasses supply initLayout and initMap, which initApp runs before setProject, and
 * createProject, which openProjectFile calls for each new file.
 */
package app.project;

import util.DownloadTimer;
import app.util.ErrorFormatter;
import app.util.ErrorLog;
import util.RenderLoopCounter;
import common.ToolbarHelper;

import app.ui.messages.SlidingPanel;
import app.ui.messages.ViewMessageHandler;
import app.ui.messages.VisibilityListener;

import app.maphost.LifecycleOp;
import app.maphost.MapDelegate;

import alignment.Alignment;
import alignment.BoundingBox;
import alignment.GeoPoint;
import alignment.Isopach;
import alignment.MeshShape;
import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Polygon;
import alignment.Scene;
import alignment.SurfaceGroup;
import alignment.Tile;

import app.render.overlay.TriangleBatch;

import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.AccessTaskRunner;
import app.dratalia.ops.DisconnectOp;

import app.gps.ActionHandler;
import app.gps.CancelListener;
import app.gps.DialogClickListener;
import app.gps.LicenseCheckListener;

import app.dialog.InfoDialog;
import app.dialog.LayerPickerFragment;

import app.projects.DebugFlags;
import app.projects.ProjectManager;

import app.storage.StorageClient;

import app.scene.GraphicsUtils;
import app.scene.RenderOptions;
import app.scene.ShapeParser;

import app.ui.ButtonBar;
import app.ui.ProgressInfoNotifier;

import app.measure.FeatureType;
import app.measure.GroupNode;
import app.measure.NamedGroupNode;
import app.measure.SceneNode;

import app.measure2.AppSettings;
import app.measure2.MeasureTool;

import app.export.ExportTask;
import app.export.FileLoadTask;
import app.export.ProjectLoadTask;
import app.export.NotifyingTask;
import app.export.IsopachTask;
import app.export.SurfaceBuildTask;
import app.export.TaskListener;

import app.mapview.AppContext;
import app.update.UpdateCheck;
import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.mapview.TextListener;

import layers.LayerManager;

import app.display.ItemClickDispatcher;

import app.ui.items.CheckItem;
import app.ui.items.ChoiceItem;
import app.ui.items.GridItem;
import app.ui.items.ItemAdapter;
import app.ui.items.ListItem;

import app.cache.update.DeferredUploadListener;
import app.cache.update.DeferredUploadClient;

import licensing.LicenseManager;

import app.license.model.License;

import filedb.CacheDatabase;

import app.util2.AppInfo;

import app.callbacks.ProjectHolder;

import control.ActionTarget;

import app.project2.BenchmarkProject;
import app.screens.GestureListener;

import app.model.Project;


import util.EnumIndex;

import callbacks.TaskCallback;

import h.h_2;

import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.activity.access.TabbedJobsActionBar;
import com.dratalia.geometry.GeometryException;
import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.Compass;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;
import com.dratalia.location.SpeedFilter;
import com.dratalia.location.core.BuiltInGPSDevice;
import com.dratalia.net.storage.errors.StorageException;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.IxdaFenTabbedSettingsActivity;
import com.dratalia.ixdafen.R;
import com.dratalia.smartsuite.graphics.DrataliaMapView;
import com.dratalia.smartsuite.graphics.GLBaseView;
import com.dratalia.smartsuite.graphics.ImageBoundaryTracker;
import com.dratalia.smartsuite.graphics.MapGlRenderer;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.smartsuite.graphics.RenderThread;
import com.dratalia.smartsuite.io.ProjectReadException;
import com.dratalia.smartsuite.view.FlightProcessingView;
import com.dratalia.smartsuite.view.ScaleInfoView;
import com.dratalia.smartsuite.view.settings.ViewSettings;
import com.dratalia.view.AutoPanView;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Vector;

import pl.polidea.treeview.TreeViewList;

/**
 * Abstract base for the project screens: it is the listener for clicks, long clicks, dialog
 * buttons, gestures, settings changes, location fixes, compass readings and task completion, so
 * most of its behaviour is reached through these callbacks rather than through direct calls.
 * Subclasses must implement initLayout, initMap and createProject.
 */
public abstract class ProjectActivity extends h_2
        implements DialogInterface.OnCancelListener, View.OnClickListener,
                   View.OnLongClickListener, TaskListener,
                   AdapterView.OnItemClickListener, TextListener, ActionTarget,
                   GestureDetector.OnGestureListener, LocationListener, VisibilityListener,
                   DialogInterface.OnClickListener, Compass.CompassListener, GestureListener
{
   /**
    * Log tag shared by every Log call in this class.
    */
   private static final String tag = "s1.f";

   /**
    * Both application and appContext hold the Application cast to AppContext; initApp sets
    * application, onCreate sets appContext before it calls initApp, and setProject fetches
    * appContext again if it is still null.
    */
   public AppContext application;
   public ProjectMapView project; // The selected active project.

   /**
    * Product code matched against the loaded licence in checkReleaseKey and checkLicense and
    * handed to the licence manager at the end of initApp; being static, one value is shared by
    * every screen.
    */
   public static String productCode;

   public AudioManager audioManager;

   /**
    * Created in initApp; handleActivityResult runs its check with the version time stored under
    * settings*version*check*time, passing false after the chooser result and true after the
    * settings screen.
    */
   public UpdateCheck reloadProject;
   public ToolbarHelper toolbarHelper;

   /**
    * Built by createDialog(3); onClick(DialogInterface, int) acts only on button presses from this
    * exact instance, so a rebuilt dialog has to be stored here again.
    */
   public AlertDialog releaseKeyDialog;
   /**
    * Read in onOptionsItemSelected to swap the 2D and 3D items; this class does not assign it, so
    * the swap is skipped while it is null.
    */
   public Menu optionsMenu;

   /**
    * Static flag set when a file is about to open on its own from an incoming intent or when the
    * chooser has been opened automatically; resumeSensors and checkVersionTime test it, so the
    * chooser is not reopened on each resume.
    */
   public static boolean autoOpenPending;
   public ProjectGLView glView;
   public ViewSettings settingsView;
   public SlidingPanel slidingPanel;

   public DrataliaMapView mapView;
   public ScaleInfoView scaleInfoView;
   public FlightProcessingView flightView;

   public AutoPanView autoPanView;

   public final Handler handler = new Handler();
   public LayerPickerFragment layerPicker;
   public String title;

   /**
    * onLocationChanged sends it an empty message 0 once, on the first fix taken while the project
    * document is not active.
    */
   public final ViewMessageHandler viewHandler = new ViewMessageHandler(this, 25);

   /**
    * Copied to the access hub's retryOnFailure just before checkLicense starts a connect.
    */
   public boolean licenseRequired = true;

   public LocationManager locationManager;
   public LocationDevice locationDevice;
   /**
    * The file load started by openProjectFile; cleared in onFileLoaded, cancelled without
    * interruption by onCancel and with interruption by shutdown.
    */
   public ProjectLoadTask projectLoader;
   public AccessHub accessHub;
   public Compass compass;
   /**
    * openTask comes from startReloadTask and is cleared when task id 100 arrives; reloadTask is
    * started in the id 100 branch and cleared by onReloadFinished; cancelTasks cancels all three
    * of these task fields.
    */
   public IsopachTask openTask;
   public IsopachTask reloadTask;
   public FileLoadTask backgroundTask;

   /**
    * Receives the text of any "Toast" extra carried by a location fix, as a Message whose obj is
    * the string.
    */
   public ViewMessageHandler toastHandler = new ViewMessageHandler(this, 3);

   /**
    * Time in milliseconds of the last licence check that actually ran; checkLicense skips the
    * check while 60000 ms or less have passed since.
    */
   public long lastLicenseCheck;
   public Point3D followPoint; // the position given to the GL portion for the "follow target".
   /**
    * Set once a fix has recentred the view while following; after that onLocationChanged keeps
    * recentring even when the follow point lies outside isInView's range. setProject clears it.
    */
   public boolean followingTarget = false;
   /**
    * Guards the one-time empty message to viewHandler in onLocationChanged; setProject does not
    * reset it, so it fires once per screen, not once per project.
    */
   public boolean firstFixHandled;

   /**
    * onResume converts it for setAlpha by multiplying by 0.01, so 40 becomes 0.4.
    */
   public int mapAlpha; // alpha of the map image, in percent
   public ErrorLog crashHelper;

   public GeoPoint lastPosition;
   /**
    * Holds the map type last passed to mapView.setMapType by onClick; the switch there reads it
    * through EnumIndex.ordinal to pick the next type.
    */
   public int compassModeValue;
   /**
    * Point the movement-based heading in updateCompass is measured from; null until the first fix,
    * then moved to the device position each time a heading is derived.
    */
   public Point3D compassReference;

   /**
    * Final and set to -1 by the constructor, so onCreate keeps the GL view as the sliding panel's
    * follow view.
    */
   public final int openFileList;
   public boolean followEnabled = true;
   /**
    * View id looked up in onCreate for the layer tree; when findViewById finds no view for it,
    * settingsView stays null and no sliding panel is built.
    */
   public int settingsViewId = -1;
   /**
    * True until the first reload finishes or refreshProject runs; it is passed as the zoom-to-fit
    * flag and is not set back to true when another file is opened, so only the first file opened
    * is fitted to the view.
    */
   public boolean   firstLoad = true;
   public AppContext appContext;
   public boolean projectLoaded;

   /**
    * initApp calls initLayout, then initMap, then setProject; setProject and onCreate wire glView,
    * mapView and the settings view only if those fields are non-null by then.
    */
   abstract public void initLayout();

   public abstract void initMap();

   /**
    * Set TRUE by startSurfaceBuild and back to FALSE only when task id 3 arrives in
    * onTaskFinished; while TRUE, startSurfaceBuild does nothing, so one build runs at a time.
    */
   public Boolean loadInProgress = Boolean.FALSE;
   public boolean locationBusy;

   /**
    * openFileList is final, so its value is fixed here.
    */
   public ProjectActivity()
   {
      this.openFileList = -1;
      new ArrayList<>();
   }

   /**
    * Only the view with id 1003 is handled. Each press advances the map type through a three-step
    * cycle: the branch picked from the current value sets the button image, stores the next type
    * in compassModeValue and applies it to mapView; an ordinal outside 0 to 2 changes nothing.
    */
   @Override
   public void onClick(View v)
   {
      if (v.getId() == 1003){

         // Cycles the map type of the map view
         ImageButton imageBtn = (ImageButton) v;
         switch(EnumIndex.ordinal(compassModeValue)){
         case 0:
            imageBtn.setImageResource(R.drawable.map_type_satellite);
            this.compassModeValue = 2;
            mapView.setMapType(2);
            break;
         case 1:
            imageBtn.setImageResource(R.drawable.map_type_terrain);
            this.compassModeValue = 3;
            mapView.setMapType(3);
            break;
         case 2:
            imageBtn.setImageResource(R.drawable.map_type_normal);
            this.compassModeValue = 1;
            mapView.setMapType(1);
            break;
         }
      }
   }

   /**
    * Long-pressing the same view id 1003 opens a transparency dialog with a seek bar from 0 to 100
    * that starts at mapAlpha, and MapAlphaListener receives the changes. Returning true consumes
    * the long press; any other view returns false so the press is left for others.
    */
   @Override
   public final boolean onLongClick(View v)
   {
      if (v.getId() == 1003){
         // This is to adjust the Opacity of map image
         I.j_2 builder = new I.j_2(this);
         h.b_2 params = (h.b_2) builder.l_3;
         params.d = "Map Transparency";

         SeekBar bar = new SeekBar(this);
         bar.setMax(100);
         bar.setProgress(this.mapAlpha);
         bar.setOnSeekBarChangeListener(new MapAlphaListener(this));
         bar.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

         params.m = bar;
         params.g = "OK";
         params.h = null;
         builder.c().show();
         return true;
      }
      return false;
   }

   /**
    * Handles buttons of the release-key dialog only. which is a DialogInterface button constant:
    * -2 (negative) disconnects from the server in the background, and -1 (positive) starts an
    * access hub connect. action names the step so the error dialog shows which step failed.
    */
   @Override
   public final void onClick(DialogInterface dialog, int which)
   {
      if (dialog == this.releaseKeyDialog) {
         String action = "exit app";
         try {
            if (which == -2) {
               action = getResources().getString(2131755160);
               StorageClient client = this.accessHub.storageClient;
               // Without a storage client there is nothing to disconnect, so the app shuts down at
               // once.
               if (client == null) {
                  this.shutdown();
                  return;
               }
               // The disconnect runs on the thread pool executor; its outcome is passed to a
               // LicenseCheckListener created with 2.
               DisconnectOp disconnectOp = new DisconnectOp(getString(2131755698), client);
               new AccessTaskRunner(this, new LicenseCheckListener(this, 2))
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new AccessTask[]{disconnectOp});
               return;
            }
            if (which == -1) {
               action = getResources().getString(2131755882);
               this.accessHub.connect(this, action, new ActionHandler(this));
               return;
            }
         } catch (Exception ex) {
            String message = ErrorFormatter.describeError(action + " ", ex);
            Log.e(tag, "Can not checkin and/or disconnect from server " + message);
            InfoDialog.newInstance(getString(2131755184), message).p0(this.B(), "Error dialog");
         }
      }
   }

   /**
    * Replaces the project's display items with the shape of the current location provider. The
    * resource comes from the provider, or R.raw.rod_shape when there is none; it is parsed with
    * the flag of the project passed in, but the result is put on this.project, and any exception
    * is only logged.
    */
   public final void loadShapeFile(ProjectMapView project) {
      AbstractLocationProvider provider = this.locationManager.getCurrentProvider();

      int resId = provider != null ? provider.getShapeResource() : R.raw.rod_shape;
      InputStream is = getResources().openRawResource(resId);
      try {

         ShapeParser sp = new ShapeParser(new InputStreamReader(is), project.settingFlag);

         ArrayList elements = sp.entries;
         TriangleBatch lsink = sp.batch;
         // A pending triangle batch is turned into elements and appended, then dropped from the
         // parser so it is not built a second time.
         if (lsink!=null){
            elements.addAll(lsink.build());
            sp.batch = null;
         }

         // notifyListeners(0) lets the project's listeners react to the new items; nothing is
         // installed while no project is set.
         if (elements != null && this.project != null){
            this.project.items = elements;
            this.project.notifyListeners(0);
         }

      } catch(Exception ex){
         Log.e(tag, "Error opening rod resource", ex);
      }
   }

   /**
    * Builds the tile choice dialog for the GL view's touch position, or returns null when no other
    * tile lies under it. The title is the key of the boundary tracker's current extent tile, or a
    * default string when there is none; the list allows several checked rows, and Terrain receives
    * the clicks and is given the created dialog.
    */
   public final AlertDialog createLocationChooser()
   {
      ArrayList<String> tileKeys = findLabelsNear(this.glView.getTouchPosition());

      Tile t = this.glView.boundaryTracker.extent;
      String title = t != null ? t.getKey() : this.getString(R.string.title_choose_tile);
      if (tileKeys.size() < 1){
         return (null);
      } else {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(title);

         ListView choiceList = new ListView(this);
         String[] keys = tileKeys.toArray(new String[tileKeys.size()]);
         ArrayAdapter<String> list = new ArrayAdapter<String>(this, R.layout.tile_list_item, keys);
         choiceList.setAdapter(list);
         choiceList.setBackgroundColor(getResources().getColor(R.color.tile_list_bg));
         choiceList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
         builder.setView(choiceList);
         Terrain l = new Terrain(this, tileKeys);
         choiceList.setOnItemClickListener(l);
         l.dialog = builder.create();
         return (l.dialog);
      }
   }

   /**
    * The sliding panel hosts the items in a ListView
    */
   public void toggleSlidingPanel()
   {
      // Closing just hides the panel. Opening needs a project and a settings view and rebuilds the
      // layer list each time, so the items reflect the current settings; when buildLayerList
      // returns null the panel stays hidden.
      if ( this.slidingPanel != null ) {

         if ( this.slidingPanel.isOpen() ) { // If is currently open close it
            this.slidingPanel.setPanelVisibility(View.GONE);
         }
         else {

            if ( this.project != null ){
               ArrayList<ListItem> items = this.buildLayerList();
               if ( this.settingsView != null && items != null ) {
                  ItemAdapter adapter = new ItemAdapter(this, this.settingsView.treeState, items, AppContext.settings);
                  this.setTreeItems(items);
                  this.settingsView.setAdapter(adapter);
                  TreeViewList t = this.settingsView;

                  t.n = (int) GraphicsUtils.dpToPx( ProjectActivity.this, 15.0F );
                  t.b();
                  t.p.j.k();

                  t = this.settingsView;
                  //Allow everything to be expanded
                  t.q = true;
                  t.b();
                  t.p.j.k();
                  this.slidingPanel.setPanelVisibility(View.VISIBLE);
               }
            }
         }
      }
   }

   /**
    * Runs on back press when the panel is closed. A running upload client shows dialog 7 and stops
    * here. Otherwise a valid licence of type ordinal 0, 2 or 4 with a connected network shows the
    * release-key dialog 3; in the remaining cases the screen finishes and shutdown runs, and an
    * exception is reported in an error dialog instead.
    */
   public final void checkReleaseKey(){

      if(AccessHub.instance.getClient().isRunning()){
         showDialog(7);
         return;
      }

      try
      {
         LicenseManager lm = LicenseManager.getInstance();
         License license = lm.loadLicense(false);

         if (license != null && license.isValidFor(ProjectActivity.productCode)){
            int checkout = EnumIndex.ordinal(license.type);
            boolean canRelease = checkout == 0 ||
                     checkout == 2 ||
                     checkout == 4;

            if (canRelease) {
               // Ask if they want to release the key only when a connection is available
               ConnectivityManager cm =
                        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
               NetworkInfo info = cm.getActiveNetworkInfo();
               if ((info != null) && (info.isConnected())) {
                  // Managed dialogs are cached by id; removing it first makes createDialog build
                  // it again with the key number of the licence loaded at that moment.
                  this.removeDialog(3);
                  this.showDialog(3);
                  return;
               }
            }
         }
         // super.onBackPressed may throw; the warning is logged and shutdown still runs.
         try{
            super.onBackPressed();
         }catch(Exception ex){
            Log.w(tag, "Complaining about onBackPressed: " + ex.getMessage());
         }
         this.shutdown();

      }catch(Exception ex){
         String message = ErrorFormatter.describeError("Releasing a key error", ex);
         Log.e(tag, message);

         InfoDialog.newInstance(getString(2131755184),message).p0(this.B(), "Error Dialog");
      }

   }

   /**
    * Installs a location device. A null device opens the settings screen with no message;
    * otherwise the location manager switches to the device, this activity receives its updates and
    * the properties are saved. A failure sends the message and the device name to the settings
    * screen.
    */
   public final void setGpsDevice(BuiltInGPSDevice device)
   {
      locationDevice = device;

      if (device == null){
         showGpsError(null, null);
         return;
      }

      try {
         locationManager = LocationManager.GetInstance(this);

         locationManager.setProvider(locationDevice );
         locationManager.requestLocationUpdates(0, 0, this);
         locationManager.saveProperties();

      } catch (Exception ex){

         String message = ErrorFormatter.describeError(getResources().getString(R.string.msg_gps_open_error) + ". ", ex);
         Log.e(tag, message);
         showGpsError(message, locationDevice);
      }
   }

   /**
    * Zooms the map view so that the given render bounds fill it.
    */
   public final void zoomToBounds(Point3D minRender, Point3D maxRender)
   {
      // Zoom is reset to 1 and the map recentred first, so the bounds read below are the spans at
      // zoom 1.
      DrataliaMapView googleMap = mapView;
      if (googleMap != null) {
         googleMap.setZoom(1.0f);

         Point3D center = minRender.midpoint3D(maxRender);

         googleMap.pendingUpdate = true;
         googleMap.updateBounds(center);

         DisplayMetrics metrics = googleMap.glView.displayMetrics;
         int deviceWidth = metrics != null? metrics.widthPixels : 0;
         int deviceHeight = metrics!= null? metrics.heightPixels: 0;

         // Without display metrics the method stops after recentring, leaving zoom at 1.
         if (deviceWidth ==0 || deviceHeight == 0) {
            return;
         }

         int googleMapWidth = googleMap.getWidth();
         int googleMapHeight = googleMap.getHeight();

         // Ratio between the map view size and the device size
         double wRatio = (double) googleMapWidth / deviceWidth;
         double hRatio = (double) googleMapHeight / deviceHeight;

         //projects span and maximum zoom (google) spans accordingly
         BoundingBox googleBox = googleMap.map.getBounds();
         double gMapMaxXSpan = Math.abs(googleBox.max.xCoord - googleBox.min.xCoord);
         double gMapMaxYSpan = Math.abs(googleBox.max.yCoord - googleBox.min.yCoord);
         double rNewXSpan = Math.abs(minRender.xCoord - maxRender.xCoord);
         double rNewYSpan = Math.abs(minRender.yCoord - maxRender.yCoord);

         // Example: a 540x960 map on a 1080x1920 display gives ratios of 0.5; with the map
         // spanning 2000 by 4000 at zoom 1 and render bounds of 500 by 500, the x term is
         // 2000*0.5/500 = 2 and the y term 4000*0.5/500 = 4, so zoom 2 is set, the smaller value,
         // which keeps the whole box in view on both axes.
         float scaleFactor = (float)Math.min((gMapMaxXSpan*wRatio)/rNewXSpan, (gMapMaxYSpan*hRatio)/rNewYSpan);

         googleMap.setZoom(scaleFactor);
      }
   }

   /**
    * Makes the given project, or null, the shown one and rewires the GL view, its renderer, the
    * base map and the cost codes to it. changed is taken before this.project is reassigned, so
    * onMapAttached at the end runs only for a different project. Follow state is cleared on every
    * call, even when the same project is passed again.
    */
   public void setProject(ProjectMapView project){
      Cursor cursor = null;
      boolean changed = project != this.project;
      // Detach
      this.followPoint = null;
      this.followingTarget = false;
      if ( project != this.project ) {

         // The outgoing project is released before the new one is stored in both this activity and
         // the application; initApp reads the application's copy back when the screen is created
         // again.
         if ( this.project != null ) {
            this.project.releaseProject();
         }

         this.application.mapView = project;
         this.project = project;
         if ( this.crashHelper != null && project != null ) {
            this.crashHelper.logTagged( "com.dratalia.crash.project_file", project.getFileName() );
            this.crashHelper.logTagged( "com.dratalia.crash.project", this.project.getProjectName() );
         }
      }

      ProjectGLView glView = this.glView;
      // A project whose isopach still needs building turns GL following off.
      if ( glView != null && this.project != null
            && this.project.isopachDirty ) {
         glView.setFollow( false );
      }

      if ( this.appContext == null ) {
         this.appContext = (AppContext) this.getApplication();
      }

      if ( project == null ) {
         this.appContext.mapView = null;
      }

      // The renderer's sub-renderers are switched only when the project reference differs, and the
      // render timer then restarts from 0, so passing the same project again mostly just redraws.
      if ( this.glView != null ) {
         this.glView.project = this.appContext;

         ProjectMapView projectRef = this.appContext.mapView;
         this.glView.mapModel = projectRef;

         MapGlRenderer renderer = this.glView.renderer;
         if ( renderer.project != projectRef ) {
            renderer.mapRenderer.setProject( this.appContext );
            renderer.overlayRenderer.setProject( this.appContext );
            renderer.project = projectRef;
            renderer.renderTimer.elapsed = 0L;
         }

         this.glView.redraw();

         // contains() keeps the GL view from being added twice to the layer listeners when the
         // same project is set again; the boundary tracker and project holder are replaced on each
         // call.
         if ( this.glView.mapModel != null ) {
            ArrayList listeners = this.glView.mapModel.layerManager.listeners;
            if ( !listeners.contains( this.glView ) ) {
               listeners.add( this.glView );
            }
            this.glView.boundaryTracker = new ImageBoundaryTracker( this.glView.mapModel, this.glView );
            this.glView.projectHolder = new ProjectHolder( 13, this.glView.mapModel );
         }
      }

      // Loads the cost codes into nameMappings, replacing what was there; a project without info
      // ends up with an empty list.
      if ( project != null ) {
         ArrayList customMaps = project.nameMappings;
         ProjectManager pmgr = ProjectManager.getInstanceWithoutContext();
         Project costCodeList = project.info;
         customMaps.clear();

         if ( costCodeList != null ) {
            int listId = costCodeList.codeList;
            CacheDatabase db = (CacheDatabase) pmgr.store.costCodeTable;
            int customerId = pmgr.sessionId;

            // Reads the cost codes of the list, or all of the customer's when no list is set
            ArrayList results = new ArrayList<>();
            String[] args;
            String where;
            // A list id of 0 reads all the customer's codes: with customer 12 the query is custid
            // = ? with {"12"}, while list 7 gives codelist = ? and custid = ? with {"7", "12"}.
            if ( listId == 0 ) {
               args = new String[]{String.valueOf(customerId)};
               where = "custid = ?";
            } else {
               args = new String[]{String.valueOf(listId), String.valueOf(customerId)};
               where = "codelist = ? and custid = ?";
            }
            try {
               cursor = db.database.query("costcode", CacheDatabase.PROJECT_COLUMNS, where, args, null, null, null);
               while ( cursor.moveToNext() ) {
                  results.add( CacheDatabase.readEntryRow( cursor ) );
               }
            } catch ( Throwable ex ) {
               // The cursor is closed and the error rethrown, so a failed query leaves
               // nameMappings empty after the clear above.
               if ( cursor != null ) {
                  cursor.close();
               }
               throw ex;
            }
            cursor.close();
            customMaps.clear();
            customMaps.addAll( results );
         }

         GraphicsUtils.dpToPx( this, 4.0F );
         GraphicsUtils.dpToPx( this, -20.0F );

         project.addListener(new ProjectChangeListener(this));
         this.updateLocationFilter( project );

         // Reset the google Map view as well.
         if ( this.mapView != null ) {
            DrataliaMapView googleMap = this.mapView;
            ProjectMapView current = this.project;
            googleMap.initialized = false;
            googleMap.zoomFactor = 1.0F;
            googleMap.scaleX = 1.0F;
            googleMap.map = current;
            LayerManager layers = current.layerManager;
            LayerType mapImage = LayerType.MAP_IMAGE;
            // The project keeps its map image group when a screen made again takes it up.
            NamedGroupNode mapGroup = layers.getGroup( mapImage );
            ( mapGroup != null ? mapGroup : layers.addGroup( mapImage, mapImage.toString() ) ).visibleFlag = true;
            BenchmarkProject base = googleMap.map;
            if ( base != null ) {
               base.addListener( googleMap );
               if ( googleMap.map.currentPoint() != null ) {
                  googleMap.updateBounds( googleMap.map.currentPoint() );
               }
            }
            // Event 6 is sent only when the project has render options.
            ProjectMapView mapProject = googleMap.map;
            if ( mapProject != null ) {
               RenderOptions mapOptions = mapProject.renderOptions;
               if ( mapOptions != null ) {
                  // The map view listens to the project (above); a bounds event makes it fit the
                  // new project's extent.
                  mapProject.notifyListeners( 6 );
               }
            }
         }
      }
      // A project whose file failed to load comes back released (not open): it gets no trackers.
      if ( changed && project instanceof MeasureTool && project.open ) {
         this.onMapAttached( (MeasureTool) project );
      }
   }

   /**
    * Installs a speed filter built on the project's alignment: NewKPHFilter with 160.0 when
    * settingFlag is set, otherwise NewMPHFilter with 100.0. A null project leaves the current
    * filter in place.
    */
   public final void updateLocationFilter(ProjectMapView project) {
      if (project != null) {
         Alignment align = project.getDocument();
         if (project.settingFlag) {
            this.locationManager.setLocationFilter(SpeedFilter.NewKPHFilter(align, 160.0));
         } else {
            this.locationManager.setLocationFilter(SpeedFilter.NewMPHFilter(align, 100.0));
         }
      }
   }

   /**
    * Tree levels are only 0 (a heading: an item without a value) or 1 (a setting under the heading
    * before it). Items must come in order, with children directly after their parent.
    */
   public final void setTreeItems(ArrayList<ListItem> items)
   {
      // Clear the tree state, then add the items in order; items with a parent go one level down
      L4.b_2 model = settingsView.treeState;
      // The tree state is cleared while holding its lock, and its inner node store under that
      // store's own lock, so readers do not see a half-cleared tree.
      synchronized ( model ) {
         model.j.clear();
         L4.a_2 nodes = model.k;
         synchronized ( nodes ) {
            nodes.n.clear();
            nodes.o = null;
         }
         model.k();
      }
      L4.e_2 root = new L4.e_2(model);
      for ( ListItem item : items ) {
         // Items without a value are headings at level 0; all others are level 1.
         int indent = item.value == null ? 0 : 1;
         synchronized ( root ) {
            ListItem last = (ListItem) root.d;
            if ( last == null ) {
               root.a( null, item, indent );
            } else if ( indent <= root.b ) {
               // A heading has parentLevel -1, and levels here are only 0 or 1, so the search loop
               // ends at null and the heading is attached with a null parent; a level 1 item stops
               // at the nearest node whose level is 0.
               int parentLevel = indent - 1;
               L4.b_2 manager = (L4.b_2) root.c;
               Object node;
               for ( node = manager.i( last ); node != null && manager.f( node ).l != parentLevel; node = manager.i( node ) ) {
               }
               root.a( node, item, indent );
            } else {
               // Otherwise the item is attached directly under the last item added.
               root.a( last, item, indent );
            }
         }
      }
   }

   /**
    * Starts an isopach build of the whole project. cancelTasks calls beginEdit and the endEdit
    * here closes that edit just before execute; zoom becomes zoomToFit. The task reports back
    * through onTaskFinished.
    */
   public final void startReloadTask(boolean zoom)
   {
      this.cancelTasks();

      this.openTask = new IsopachTask(ProjectActivity.this, this.project, 1);
      this.openTask.zoomToFit = zoom;
      this.openTask.addListener(this);
      if ( this.project != null )   {
         this.project.endEdit();
      }
      this.openTask.execute(this.project);

   }

   public final void updateCompass(Location loc, Point3D renderPos )
   {
      // The heading is derived from movement only while the compass is off
      if ( this.project == null
            || AppContext_compassOn() ) {
         return;
      }

      // The first fix only records the reference point.
      if ( this.compassReference == null ) {
         this.compassReference = new Point3D( renderPos );
         return;
      }

      // Only update the heading if it has moved a certain distance from the reference point (1 meter).
      double delta = this.project.settingFlag ? 0.30480060961 : 1.0;
      double diff = Point3D.distance3D( this.compassReference, renderPos );
      if ( diff > delta ) {

         // Heading from the old reference point to the device position, 0 means "north"
         Point2D reference = this.compassReference;
         double dx = renderPos.xCoord - reference.xCoord;
         double dy = renderPos.yCoord - reference.yCoord;
         // atan2 measures counter-clockwise from +x; subtracting it from pi/2 gives a clockwise
         // angle from +y. Examples: dx 3, dy 4 gives pi/2 - 0.9273 = 0.6435 rad, about 36.87
         // degrees; dx 0, dy -2 takes the near-vertical branch with -pi/2, giving pi or 180
         // degrees; dx -1, dy 0 gives pi/2 - pi = -pi/2, raised to 3pi/2 or 270 degrees.
         double angle = Math.PI / 2 - (Math.abs(dx) < 1e-05
                  ? (dy < 0.0 ? -Math.PI / 2 : Math.PI / 2) : Math.atan2(dy, dx));
         if ( angle < 0 ) {
            angle += 2 * Math.PI;
         }else if ( angle > 360 ) {
            angle -= 2 * Math.PI;
         }
         double degrees = Math.toDegrees( angle );
         // The reference moves only when a heading was derived, so small steps add up until they
         // cross the threshold.
         this.compassReference.copyFrom( renderPos );

         loc.getTime();
         loc.getTime();

         // The heading is stored on the project in degrees; the two getTime calls do not affect
         // it.
         this.project.heading = (float) (degrees);
      }
   }

   /**
    * Reads the Compass-on setting, true when it has never been stored.
    */
   private boolean AppContext_compassOn()
   {
      return AppContext.settings.getBoolean("Compass-on", true);
   }

   /**
    * Puts the project into edit mode and interrupts each of the three task fields that has not
    * finished; projectLoader is left running. startReloadTask and the id 100 branch end the edit
    * with endEdit.
    */
   public final void cancelTasks()
   {
      if ( this.project != null ) {
         this.project.beginEdit();
      }
      if ( this.backgroundTask != null
            && this.backgroundTask.getStatus() != AsyncTask.Status.FINISHED ) {
         this.backgroundTask.cancel( true );
      }

      if ( this.openTask != null
            && this.openTask.getStatus() != AsyncTask.Status.FINISHED ) {
         this.openTask.cancel( true );
      }

      if ( this.reloadTask != null
            && this.reloadTask.getStatus() != AsyncTask.Status.FINISHED ) {
         this.reloadTask.cancel( true );
      }
   }

   // Returns true if we are licensed or the check was skipped.
   public final boolean checkLicense()
   {
      try
      {
         // Example: a last check at 100000 ms and a call at 130000 ms gives 30000, not above
         // 60000, so the check is skipped and true is returned.
         long now = System.currentTimeMillis();
         if ((now - lastLicenseCheck)>60000L){
            // The time is recorded before the licence loads, so a failed or negative check also
            // starts a new 60 s window.
            lastLicenseCheck = now;
            License license = LicenseManager.getInstance().loadLicense(false);
            boolean licensed = license != null && license.isValidFor(productCode);

            if(licensed) {
               return true;
            }

            // With no valid licence an asynchronous connect is started, its outcome going to a
            // LicenseCheckListener created with 0, and false is returned at once.
            AccessHub hub = this.accessHub;
            LicenseCheckListener l = new LicenseCheckListener(this, 0);
            hub.retryOnFailure = this.licenseRequired;
            hub.silent = false;
            hub.connect(this, null, l);
            return false;

         } else {
            Log.w(ProjectActivity.tag, "License check skipped, too soon");
            return (true);
         }

      }catch(Exception ex){
         // On an exception the error is shown but true is still returned, so resumeSensors carries
         // on as if licensed.
         String message = this.getResources().getString(2131755882) + " ";
         message = ErrorFormatter.describeError(message, ex);
         Log.e(tag, "Error checking current license " + message);
         InfoDialog.newInstance(getString(2131755184),message).p0(this.B(), "Error Dialog");
      }
      return true;
   }

   /**
    * Called for task id 3: redraws and clears the application's build task reference.
    */
   public void refreshGlView()
   {
      GLBaseView glView = this.glView;
      if ( glView != null ) {
         glView.redraw();
      }
      this.appContext.setBuildTask(null);
   }

   /**
    * Called when a reload ends. If the scene's isopach lacks a surface that the scene holds under
    * the recorded name, the surfaces are reattached by name first; then surfaces are built, the
    * dirty flag is cleared and projectLoaded records that a project exists. Any error is shown in
    * a dialog, and firstLoad becomes false whether or not it failed.
    */
   public void onReloadFinished()
   {
      this.reloadTask = null;

      try{
         Scene scene = this.project.currentProject;
         if(scene != null){
            Isopach isopach = scene.overlay;

            if ( isopach != null ) {
               SurfaceGroup refSurface = scene.findChildByName( isopach.getTopSurfaceName() );
               SurfaceGroup diffSurface = scene.findChildByName( isopach.getBottomSurfaceName() );

               // setSurfaces runs only when at least one side is unset and its named group exists;
               // the other side is passed as found, which may be null.
               if ( isopach.topSurface == null && refSurface != null
                     || isopach.bottomSurface == null && diffSurface != null ) {
                  isopach.setSurfaces(refSurface,diffSurface);
               }
            }
         }

         this.startSurfaceBuild( project );

         ProjectMapView current = this.project;
         current.isopachDirty = false;
         this.projectLoaded = current != null;

      } catch ( Throwable ex ) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(this.getText(R.string.title_processing_error));
         builder.setMessage(ErrorFormatter.describeError("", ex));
         builder.show();
      }
      this.firstLoad = false;
   }

   /**
    * Takes the result of a finished ProjectLoadTask. First the settings store is rebound to the
    * default shared preferences and the survey and measure display flags are written and saved.
    */
   public void onFileLoaded(ProjectLoadTask loader)
   {
      AppSettings settings = AppContext.settings;
      settings.store = PreferenceManager.getDefaultSharedPreferences((Context) settings.input);
      settings.putBoolean("Show Survey Data", true);
      settings.putBoolean("Show Measure Data", true);
      settings.putBoolean("Show Survey Data", false);
      settings.save();

      try
      {
         // get() on a finished task returns at once; if the background load threw, it raises
         // ExecutionException, handled below with a read error dialog. Clearing projectLoader
         // marks that no load is in progress.
         this.setProject((ProjectMapView) loader.get());
         this.projectLoader = null;

         // firstLoad decides whether the new project is zoomed to fit.
         this.startReloadTask(this.firstLoad);

         if ( this.project != null && this.title != null ) {
            this.setTitle(this.title);
         }

      } catch (java.util.concurrent.ExecutionException ex) {

         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(this.getText(R.string.title_project_read_error));
         builder.setMessage(ex.getMessage());
         builder.show();
      } catch ( Throwable ex ) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(this.getText(R.string.title_processing_error));
         builder.setMessage(ErrorFormatter.describeError("", ex));
         builder.show();
      }
   }

   /**
    * Opens the surface picker for the current project; the cast requires the running subclass to
    * be an IxdaFenActivity.
    */
   public final void showSurfaceDialog(){
      this.layerPicker = new LayerPickerFragment();
      ProjectMapView project = this.project;
      IxdaFenActivity activity = this.layerPicker.mainActivity = (IxdaFenActivity) this;
      this.layerPicker.model = project;
      this.layerPicker.hostActivity = activity;

      this.layerPicker.p0(this.B(), "Surface selection dialog");
   }

   /**
    * Called by openProjectFile to get a fresh project for each file.
    */
   public abstract ProjectMapView createProject();

   /** The loaded project, once it is the shown one; subclasses wire their tools to it. */
   public void onMapAttached(MeasureTool loadedProject) {
      if ( this.toolbarHelper != null && this.toolbarHelper.toolbar != null ) {
         this.toolbarHelper.toolbar.refresh();
      }
   }

   /** The base map under the GL view, or null when the screen has none. */
   public DrataliaMapView getMapView() {
      return this.mapView;
   }

   public ProjectGLView getGlView() {
      return this.glView;
   }

   /**
    * The last step of shutdown(), once the disconnect from the server has finished.
    */
   public final void finishShutdown() {
      // System.exit ends the process right after finish, so no queued work runs after this.
      this.finish();
      System.exit( 0 );
   }

   /** Opens the project after the licence check: the chooser, which starts on the last file used. */
   public void openActiveProject() {
      // Does nothing when a project is already open.
      if ( this.project == null ) {
         this.openFileChooser();
      }
   }

   /** Rebuilds the open layer panel and redraws after a layer changed. */
   public final void refreshLayers() {
      if ( this.slidingPanel != null && this.slidingPanel.isOpen() && this.settingsView != null ) {
         ArrayList<ListItem> items = this.buildLayerList();
         if ( items != null ) {
            this.setTreeItems( items );
         }
      }
      if ( this.glView != null ) {
         this.glView.redraw();
      }
   }

   /** Clears the selection and the tool bar that acts on it. */
   public final void clearControlBar() {
      if ( this.project != null ) {
         this.project.clearSelection();
      }
      if ( this.toolbarHelper != null && this.toolbarHelper.toolbar != null ) {
         this.toolbarHelper.toolbar.refresh();
      }
      this.glView.redraw();
   }

   /** The base map's zoomed overlay came up or went: the menu follows. */
   public void onOverlayShown() {
      this.invalidateOptionsMenu();
   }

   public void onOverlayHidden() {
      this.invalidateOptionsMenu();
   }

   /**
    * Hook for subclasses, empty here.
    */
   public void onCreateExtras() {
      //Fill this down in descendants
   }

   /**
    * Hook for subclasses, empty here; shutdown calls it before finish.
    */
   public void onDestroyExtras() {
      //Fill this down in descendants
   }

   /**
    * Registers the error log with the licence manager and the location manager and tags it with
    * the build number and serial; a failure with the licence manager is only logged, so the
    * location manager still gets the helper.
    */
   public final void initCrashHelper(ErrorLog helper)
   {
      this.crashHelper = helper;
      helper.logTagged( "com.dratalia.crash.build_number", this.getString(R.string.build_number) );
      this.crashHelper.logTagged( "com.dratalia.crash.serial", AppInfo.getSerialNumber() );

      try{
         LicenseManager.getInstance().crashReporter = helper;
      }catch(Throwable ex){
         Log.w(tag, "Error setting crash helper for app", ex);
      }

      LocationManager.GetInstance(this).setCrashHelper(helper);
   }

   /**
    * Stops location input, cancels the loader and reload tasks, lets subclasses save, finishes the
    * screen, then either ends the process at once when there is no storage client or starts a
    * background disconnect whose result goes to TaskCallback(1).
    */
   public final void shutdown()
   {
      // A SecurityException while removing updates is shown in a dialog, and closeProvider still
      // runs after it.
      try {
         if (locationManager.getCurrentProvider()!= null){
            locationManager.removeUpdates(this);
         }
      }catch(SecurityException ex){
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(this.getText(R.string.title_permission_error));
         builder.setMessage(this.getText(R.string.msg_permission_error)+ex.getMessage());
         builder.show();
      }
      locationManager.closeProvider();

      // Kill any running processes.
      if ( this.projectLoader != null
            && this.projectLoader.getStatus() != AsyncTask.Status.FINISHED ) {
         this.projectLoader.cancel( true );
      }

      if ( this.reloadTask != null
            && this.reloadTask.getStatus() != AsyncTask.Status.FINISHED ) {
         this.reloadTask.cancel( true );
      }

      // What the screen keeps (the recorded survey) is saved before the process ends.
      this.onDestroyExtras();

      this.finish();

      StorageClient client = AccessHub.instance.storageClient;
      if ( client != null ) {
         String msg = this.getString( R.string.msg_disconnecting );
         AccessTaskRunner task;
         DisconnectOp disconnectOp = new DisconnectOp( msg, client );
         task = new AccessTaskRunner(this, new TaskCallback( 1 ));
         task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new AccessTask[]{disconnectOp});
      }
      else {
         System.exit( 0 );
      }
   }

   /**
    * Intercept the back button and, if slide panel is visible, close it.
    */
   @Override
   public void onBackPressed() {
      if ( this.slidingPanel != null
            && this.slidingPanel.isOpen() ) {
         toggleSlidingPanel();

      } else {
         // With the panel closed, back goes through the release-key check, which may end the app.
         checkReleaseKey();
      }
   }

   /**
    * With repeat false, no project open and no auto open pending, the chooser opens once. The new
    * version time is then stored and announced to settings listeners only when it differs from the
    * stored one, which is 0 when unset; apply writes it without blocking.
    */
   public final void checkVersionTime(boolean repeat, long newVersionTime)
   {
      if ( !repeat
            && this.project == null ) {

         if ( !autoOpenPending ){
            ProjectActivity.autoOpenPending = true;
            openFileChooser();
         }

      }

      AppSettings settings = AppContext.settings;
      long oldVersionTime = ((SharedPreferences) settings.store).getLong("settings*version*check*time", 0L);
      if ( oldVersionTime == newVersionTime ) {
         return;
      }

      SharedPreferences.Editor edit = ((SharedPreferences) settings.store).edit();
      edit.putLong("settings*version*check*time", newVersionTime);
      edit.apply();
      settings.notifyListeners("settings*version*check*time");
   }

   /**
    * Builds the layer panel entries in panel order. A CheckItem made from a title alone has no
    * value and becomes a heading in setTreeItems; the others are bound to the named setting keys,
    * which onText compares against. Returns null while settings are not ready, and this.project
    * must be set because the grid entry reads it.
    */
   public ArrayList<ListItem> buildLayerList()
   {
      if ( AppContext.settings == null ) {
         return null;
      }

      ArrayList<ListItem> items = new ArrayList<ListItem>();
      AppSettings settings = AppContext.settings;
      items.add(new CheckItem(getString(R.string.layer_group_reference)));
      items.add(new CheckItem(getString(R.string.layer_item_ref_datalines), "Reference Data Lines", settings));
      items.add(new CheckItem(getString(R.string.layer_item_annotation), "Reference Annotation", settings));
      items.add(new CheckItem(getString(R.string.layer_item_ref_subgrade), "Reference Subgrade", settings));
      items.add(new CheckItem(getString(R.string.layer_item_ref_perimeters), "Reference Perimeters", settings));
      items.add(new CheckItem(getString(R.string.layer_item_ref_region), "Reference Region", settings));
      // Mesh entries appear only when DebugFlags.showMesh is on; their keys trigger a surface
      // rebuild in onText.
      if ( DebugFlags.showMesh() ) {
         items.add(new CheckItem(getString(R.string.layer_item_ref_mesh), "Reference Mesh", settings));
      }
      items.add(new CheckItem(getString(R.string.layer_group_difference)));
      items.add(new CheckItem(getString(R.string.layer_item_diff_datalines), "Difference Data Lines", settings));
      items.add(new CheckItem(getString(R.string.layer_item_annotation), "Difference Annotation", settings));
      items.add(new CheckItem(getString(R.string.layer_stripping_lines), "Difference Stripping Lines", settings));
      items.add(new CheckItem(getString(R.string.layer_item_diff_perimeters), "Difference Perimeters", settings));
      if ( DebugFlags.showMesh() ) {
         items.add(new CheckItem(getString(R.string.layer_item_diff_mesh), "Difference Mesh", settings));
      }
      items.add(new CheckItem(getString(R.string.layer_group_display)));
      String backgroundTitle = getString(R.string.layer_item_background);
      String[] backgrounds = {getString(R.string.background_none), getString(R.string.background_reference), getString(R.string.background_difference), getString(R.string.background_cutfill)};
      // Four background choices; a Background-display value of 0 is one of the cases onText
      // rebuilds surfaces for.
      items.add(new ChoiceItem(backgroundTitle, "Background-display", settings, 0, backgrounds));
      String gridTitle = getString(R.string.layer_item_grid);
      getString(R.string.layer_item_grid_increment);
      ProjectMapView current = this.project;
      boolean metric = current.settingFlag;
      items.add(new GridItem(gridTitle, current, settings, metric));
      items.add(new CheckItem(getString(R.string.layer_item_benchmarks), "Difference Benchmarks", settings));
      items.add(new CheckItem(getString(R.string.layer_item_grade_lines), "Grade Cut/Fill Lines", settings));
      return items;
   }

   /**
    * Dispatches by task id: 1 a file load, 102 a finished reload, 3 a finished surface build, 100
    * an isopach pass that may start another pass. An OutOfMemoryError shows dialog 2; other errors
    * are logged to the crash helper and shown.
    */
   @Override
   public void onTaskFinished( int id, Throwable ex, NotifyingTask task )
   {
      // Errors are shown first, but the id is still dispatched below, so the task's follow-up runs
      // even after a failure; a project file that failed to load is not taken up.
      if ( ex != null ) {
         if ( ex instanceof OutOfMemoryError ) {
            this.showDialog( 2 );
         }else {
            this.crashHelper.logException( ex );
            String msg = ErrorFormatter.describeError( "Processing error: ", ex );
            InfoDialog.newInstance( getString( R.string.title_error ), msg ).p0( this.B(), "Error dialog" );
         }
      }

      switch ( id ) {

         // A failed load is not taken up; openProjectFile has already cleared the previous
         // project, so none is shown.
         case 1:
            if ( ex == null ) {
               this.onFileLoaded((ProjectLoadTask) task);
            }
            break;
         case 102:
            this.onReloadFinished();
            break;
         // Clearing loadInProgress here is what lets startSurfaceBuild run again.
         case 3:
            this.loadInProgress = Boolean.FALSE;
            this.refreshGlView();
            break;

         case 100: {
            // Of the scene children with mode 3, the last one found is used as the isopach.
            Isopach isopach = null;
            this.openTask = null;

            if ( this.project != null ) {
               Scene scene = this.project.currentProject;
               ArrayList<SurfaceGroup> refAndDiff = scene.children;
               boolean meshesFinished = false;
               for ( SurfaceGroup group : refAndDiff ) {
                  if ( group.mode == 3 ) {
                     isopach = (Isopach) group;
                  }
               }

               // The next pass needs either data on both surfaces or an isopach with a visible
               // mesh.
               boolean bothRenderingsExist = this.project.hasPrimarySurfaceData() && this.project.hasSecondarySurfaceData();

               if ( isopach != null ) {
                  for ( Object child : isopach.children ) {
                     if ( ((MeshShape) child).mesh != null ) {
                        meshesFinished = true;
                        break;
                     }
                  }
               }
               // meshesFinished needs at least one child mesh and then a visible mesh.
               if ( meshesFinished ) {
                  meshesFinished = isopach.hasVisibleMesh();
               }

               // With data ready and the isopach marked dirty, another IsopachTask is started,
               // zooming only on the first load; the edit begun in cancelTasks is ended before
               // execute.
               if ( (bothRenderingsExist || meshesFinished) && this.project.isopachDirty ) {
                  scene.setOverlay( isopach );
                  this.cancelTasks();
                  this.reloadTask = new IsopachTask( this );
                  this.reloadTask.addListener( this );
                  this.reloadTask.zoomToFit = this.firstLoad;
                  boolean building = this.project.inEdit;
                  this.project.endEdit();
                  this.reloadTask.execute( this.project );
                  return;
               }
               // Meshes built and nothing dirty: the reload is complete.
               if ( meshesFinished && !this.project.isopachDirty ) {
                  this.onReloadFinished();
                  return;
               }
               // Both surfaces empty shows the no-surfaces message, else the first empty one is
               // named; with both present no message appears. The reload is finished in each of
               // these cases.
               if ( this.project.hasIsopach() ) {
                  // Show which surface data is missing for the isopach
                  if ( !this.project.hasPrimarySurfaceData() && !this.project.hasSecondarySurfaceData() ) {
                     Toast.makeText(this, getResources().getString(R.string.msg_no_surfaces), Toast.LENGTH_LONG).show();
                  }
                  else if ( !this.project.hasPrimarySurfaceData() ) {
                     Toast.makeText(this, getResources().getString(R.string.msg_no_primary_surface), Toast.LENGTH_LONG).show();
                  }
                  else if ( !this.project.hasSecondarySurfaceData() ) {
                     Toast.makeText(this, getResources().getString(R.string.msg_no_secondary_surface), Toast.LENGTH_LONG).show();
                  }
                  this.onReloadFinished();
                  return;
               }
               this.onReloadFinished();
            }
            break;
         }
         default:

      }
   }

   /**
    * Shared result handling. Request 4: RESULT_OK (-1) with no project runs the version check with
    * the stored time, RESULT_CANCELED (0) shuts down. Request 2 is the settings screen from
    * showGpsError: result -42 leads to the release-key check, and a CheckUpdate extra runs a
    * repeat version check.
    */
   public final void handleActivityResult(int requestCode, int resultCode, Intent data)
   {
      // The superclass result handler runs here; onActivityResult does not call it itself.
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == 4) {
            if ( (resultCode == -1) && (this.project == null) )
            {
               UpdateCheck checker = this.reloadProject;
               checker.check(false, ((SharedPreferences) AppContext.settings.store).getLong("settings*version*check*time", 0L));
               return;
            }
            if ( resultCode == 0 ) {
                  this.shutdown();
                  return;
            }
      } else if( requestCode == 2 ) {

         if ( resultCode == -42 ) {
            this.checkReleaseKey();
         }

         if ( data != null && data.hasExtra( "CheckUpdate" ) ) {
            UpdateCheck checker = this.reloadProject;
            checker.check( true, ((SharedPreferences) AppContext.settings.store).getLong("settings*version*check*time", 0L));

         }
      }
   }

   /**
    * Performs the base creation by calling super.onCreate, so onCreate calls it once before any
    * view lookup. It gets the location manager, installs the error log, sets up the shared access
    * hub, title, update check and compass, then lets the subclass build layout and map before
    * restoring the application's project and selecting the product code.
    */
   public final void initApp(Bundle icicle)
   {
      super.onCreate(icicle);

      this.locationManager = LocationManager.GetInstance(this);
      locationManager.addLocationListener( this );

      this.application    = (AppContext) getApplication();

      // The error log wraps the previous default handler and then becomes the default for all
      // threads; this runs only while no crash helper exists.
      if ( this.crashHelper == null ) {
         Thread.UncaughtExceptionHandler defaultHandler =
                  Thread.getDefaultUncaughtExceptionHandler();
         String accessUrl = this.application.accessUrl;

         ErrorLog errorLog = new ErrorLog( defaultHandler );
         Thread.setDefaultUncaughtExceptionHandler( errorLog );
         this.initCrashHelper( errorLog );
      }
      this.crashHelper.logTagged( "com.dratalia.crash.build_number", this.getString( R.string.build_number ) );

      ProgressInfoNotifier.getInstance();

      String accessUrl = this.application.accessUrl;
      DeferredUploadClient taskCache = new DeferredUploadClient(this);
      // The access hub is created once per process and reused; the deferred upload client on it is
      // replaced on every creation.
      if ( AccessHub.instance == null ) {
         AccessHub.instance = new AccessHub( this, accessUrl );
      }
      AccessHub hub = AccessHub.instance;
      hub.uploader = taskCache;
      this.accessHub = hub;

      // The title is captured before any project is set and applied again once a project shows.
      this.title = this.getTitle().toString();
      this.reloadProject = new UpdateCheck( this, this.application, this );

      this.compass = Compass.GetInstance(this);
      this.compass.addCompassListener(this);
      this.compass.setDisplayOrientationCorrection( this.getWindowManager().getDefaultDisplay() );

      ProjectManager.getInstance(this);

      // Setup the action bar, if possible
      h.I_2 actionBar = this.A();
      if(actionBar != null) {
         actionBar.t();
         actionBar.v(this.getApplicationInfo().logo);
      }
      // Every activity needs to boot its own view
      this.initLayout();

      this.initMap();

      // Takes back the project the application kept, so a recreated screen shows it again.
      this.setProject( this.application.mapView );
      if ( this.project != null
            && this.title != null ) {

         this.setTitle( this.title );
      }

      try
      {
         LicenseManager.getInstance().selectProduct(ProjectActivity.productCode);
      } catch (Exception ex) {
         Log.e(tag, "Error setting the product code with the license manager", ex);
      }

   }

   /**
    * Reacts to a changed setting key. Nothing happens until appContext and a project exist.
    * Annotation keys reload annotation and return without the redraw at the end.
    */
   @Override
   public void onText(String tag)
   {
      // no need to determine a task if we haven't opened a new project file yet.
      if(this.appContext == null || this.project == null){
         return;
      }

      if (tag.equals("Reference Annotation") || tag.equals("Difference Annotation")){
         new IsopachTask(this, this.appContext.mapView, 2).execute("Loading annotation");
         return;
      }

      //Group node for elevation
      SceneNode prior = this.project.layerManager.buildNode(LayerType.THREE_D_DISPLAY);

      // Rebuilds surfaces when the background display is enabled or set to 0, when the grid
      // increment changes, when the background changes and the elevation group is null or not
      // ready, or when a mesh toggle changes; every other key does a non-full project refresh.
      if ((tag.equals("Background-display")
               && (AppContext.settings.isDisplayEnabled()
                     || AppContext.settings.getInt("Background-display") == 0))
            || (tag.equals("Grid-Increment"))
            || (tag.equals("Background-display")
                  && ((prior==null) ||
                  !(((GroupNode)prior).isReady())))
            || (tag.equals("Reference Mesh"))
            || (tag.equals("Difference Mesh")))
      {
         this.startSurfaceBuild(this.project);
      } else {
         this.refreshProject(false);
      }

      // Keys ending in " (OTHER)" switch another surface: for "Pad A (OTHER)" the name is "Pad A".
      // Group nodes whose description contains the name take the on/off state.
      if(tag.contains(" (OTHER)")){
         String name = tag.replace("(OTHER)", "").trim();

         AppSettings options = AppContext.settings;
         String key = AppSettings.normalizeKey(tag);
         // state is read under the normalized key, while the check below reads the raw tag.
         boolean state = options.getBoolean(key, false);

         ArrayList<SceneNode> layers = this.project.sceneNodes;
         for (SceneNode node : layers){
            if (node.describe() == null) {
               continue;
            }

            if (!node.describe().contains(name)){
               continue;
            }
            GroupNode g = (GroupNode) node;
            g.setActive(state);
         }

         if (AppContext.settings.getBoolean(tag, false)){
            SurfaceGroup group = null;
            ArrayList<SurfaceGroup> children = this.project.currentProject.children;
            for (SurfaceGroup child : children){
               if (name.contentEquals(child.name)){
                  group = child;
                  break;
               }
            }

            if (group != null) {
               boolean itemBuilt = group.built;

               // An export is started only for a group that is neither the primary nor the
               // secondary surface, is not built yet and is switched on.
               boolean isOther = (this.project.getPrimarySurface() != group && this.project.getSecondarySurface() != group);

               // If not built yet, start building it
               if (!itemBuilt &&
                     isOther &&
                     state){
                  ExportTask exportTask = new ExportTask(this, group.name);
                  exportTask.addListener(this);
                  exportTask.execute(this.project);
               }
            }
         }

      }

      //Redraw the map
      this.glView.redraw();
   }

   /**
    * Fills the layer type display names from a string array indexed by ordinal, so the array needs
    * an entry for each LayerType; then runs initApp, builds the sliding panel, registers for
    * settings changes and handles the launching intent.
    */
   @Override
   public void onCreate(Bundle icicle) {

      this.appContext = (AppContext) getApplication();
      LayerType.displayNames = new HashMap<LayerType, String>();
      String[] uinames = this.getResources().getStringArray(R.array.layer_type_names);
      for (LayerType type : LayerType.values()) {
         LayerType.displayNames.put(type, uinames[type.ordinal()]);
      }

      this.audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);

      this.toolbarHelper = new ToolbarHelper(this);

      this.initApp(icicle);

      // The panel is built only when settingsViewId names a view in the layout made by initLayout.
      this.settingsView = (ViewSettings)this.findViewById(this.settingsViewId);
      if (this.settingsView != null) {
         this.settingsView.setOnItemClickListener(new ItemClickDispatcher(this, 1));

         View vFollow = this.glView;
         if (this.openFileList != -1){
            vFollow = this.findViewById(this.openFileList);
         }

         ButtonBar follow = this.glView != null ? this.glView.buttonBar : null;

         SlidingPanel panel = new SlidingPanel();
         panel.handler = new ViewMessageHandler(panel);
         panel.settingsView = this.settingsView;
         panel.panelView = this.settingsView;
         panel.followView = vFollow;
         panel.buttonBar = follow;
         panel.visibility = View.GONE;
         ViewParent parent = panel.settingsView.getParent();
         // sameParent records whether the tree and the follow view share a parent.
         boolean bot = parent == panel.followView.getParent();
         panel.sameParent = bot;

         // The panel lays itself out against a RelativeLayout parent; any other parent throws.
         if (parent instanceof RelativeLayout) {
            WindowManager mgr = (WindowManager) panel.settingsView.getContext().getSystemService(Context.WINDOW_SERVICE);
            panel.display = mgr.getDefaultDisplay();

            boolean vertical = panel.getOrientation() == 0;
            panel.horizontal = !vertical;

            panel.layoutParams = (RelativeLayout.LayoutParams) panel.followView.getLayoutParams();

            panel.layout();

         } else {
            throw new RuntimeException("Sliding views can only be used with a RelativeLayout ViewGroup parent");
         }

         this.slidingPanel = panel;
      }

      // From here on, changed settings reach onText.
      AppContext.settings.addListener(this);

      // A file or job passed with the launching intent is handled now; later ones arrive through
      // onNewIntent.
      this.handleIntentData(this.getIntent());

      GLBaseView glView = this.glView;
      if(glView != null) {
         glView.redraw();
      }
   }

   /**
    * Managed dialogs: 11 is a loading message, 12 the tile chooser (null when no other tile is
    * under the touch point), and any other id goes to createDialog.
    */
   @Override
   public final Dialog onCreateDialog(int id)
   {
      if ( id == 11 ) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setMessage(getString(R.string.msg_please_wait_loading));
         return builder.create();
      }
      if ( id == 12 ) {
         return this.createLocationChooser();
      }
      return this.createDialog(id);
   }

   /**
    * Stops the upload client held by the access hub, when both exist.
    */
   @Override
   public final void onDestroy()
   {
      super.onDestroy();
      AccessHub hub = AccessHub.instance;
      if ( hub != null ) {
         DeferredUploadListener service = hub.getClient();
         if ( service != null ) {
            service.stop();
         }
      }
   }

   /**
    * Cancelling the file load with false does not interrupt its background work; AsyncTask then
    * reports it as cancelled instead of delivering the result normally.
    */
   @Override
   public final void onCancel(DialogInterface dialog)
   {
      ProjectLoadTask loader = this.projectLoader;
      if ( loader != null ) {
         loader.cancel( false );
      }
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
   }

   /**
    * Volume keys change the music stream with the system volume UI and are consumed; other keys go
    * to the superclass.
    */
   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event)
   {
      if ( keyCode == KeyEvent.KEYCODE_VOLUME_UP ) {
         this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
         return true;
      }
      if ( keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ) {
         this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }

   /**
    * Files or job failures sent while the screen is running take the same path as at creation.
    */
   @Override
   public final void onNewIntent(Intent intent)
   {
      super.onNewIntent(intent);
      this.handleIntentData(intent);
   }

   @Override
   public void onPause(){

      // stopSensors calls the superclass onPause, so it runs first here.
      this.stopSensors();

      ProjectGLView glView = this.glView;

      // Wait until the render thread has paused or exited
      RenderThread thread = glView.glThread;
      // Asks the render thread to pause and waits, under the shared thread manager lock, until it
      // reports paused or exited; an interrupt is recorded on the thread and the wait goes on.
      synchronized ( GLBaseView.threadManager ) {
         thread.requestPaused = true;
         GLBaseView.threadManager.notifyAll();
         while ( !thread.paused && !thread.exited ) {
            try{
               GLBaseView.threadManager.wait();
            }catch(InterruptedException ex){
               Thread.currentThread().interrupt();
            }
         }
      }

      // Tile indices are set to -1 under the renderer lock, so the render side sees them change
      // together.
      if(glView.boundaryTracker != null){
         synchronized(MapGlRenderer.lock){
            ArrayList<Tile> tiles = glView.boundaryTracker.points;
            for(Tile tile : tiles){
               tile.index = -1;
            }
         }
      }
      if(glView.projectHolder != null){
         synchronized(MapGlRenderer.lock){
            ProjectMapView projectRef = (ProjectMapView) glView.projectHolder.holder;
            Tile area = projectRef != null ? projectRef.tile : null;
            if ( area != null ) {
               area.index = -1;
            }
         }
      }

      // The button bar's floating window and its receiver are removed while attached.
      ButtonBar follow = glView.buttonBar;
      if(follow.attached){
         follow.context.unregisterReceiver(follow.configReceiver);
         follow.windowManager.removeView(follow.container);
         follow.attached = false;
      }

      // View state is kept in the application's savedState for onResume; with no renderer or
      // project the old keys are removed so nothing stale is restored.
      Hashtable<String,Object> bag = this.appContext.savedState;
      bag.put("GLViewToggleZoom2D", this.glView.toggleZoom);
      MapGlRenderer renderer = this.glView.renderer;
      if (renderer != null && this.glView.project != null){
         bag.put("GLViewCurrentZoom2D", Double.valueOf(renderer.renderWorker.getZoom()));
         bag.put("GLXOrg2D", Double.valueOf(renderer.mapRenderer.getOrigin().xCoord));
         bag.put("GLYOrg2D", Double.valueOf(renderer.mapRenderer.getOrigin().yCoord));
      } else {
         bag.remove("GLViewCurrentZoom2D");
         bag.remove("GLXOrg2D");
         bag.remove("GLYOrg2D");
      }

      // An open panel is closed, so it is rebuilt on the next open.
      if ( this.slidingPanel != null
            && this.slidingPanel.isOpen() ) {

         toggleSlidingPanel();
      }

      // The base map stops listening to the button bar. With a live map instance the pause goes
      // through the proxy and a RemoteException becomes RuntimeRemoteException; without one,
      // deferred lifecycle operations with state 5 or more are dropped from the end of the queue.
      if ( this.mapView != null ) {
         this.glView.buttonBar.listeners.remove( this.mapView );

         MapDelegate delegate = this.mapView.delegate;
         Object lifecycle = delegate.mapInstance;
         if ( lifecycle != null) {
            try{

               x_2 delegate2 = delegate.mapViewProxy;
               delegate2.I(delegate2.H(), 4);

            }catch(RemoteException e){
               throw new RuntimeRemoteException(e);
            }
         }
         else{
            while (!delegate.deferredOps.isEmpty() && ((LifecycleOp)delegate.deferredOps.getLast()).state >= 5)
            {
               delegate.deferredOps.removeLast();
            }
         }
      }
   }

   @Override
   public void onResume(){
      // resumeSensors calls the superclass onResume first. The zoom, zoom toggle and 2D origin
      // saved in onPause are then put back; setZoom returns whether zoom in and zoom out remain
      // possible, which enables the two buttons.
      this.resumeSensors();
      ProjectGLView glView = this.glView;

      Hashtable<String,Object> bag = this.appContext.savedState;
      MapGlRenderer renderer = glView.renderer;
      Double d =(Double) bag.get("GLViewToggleZoom2D");
      if(d != null) {
         glView.toggleZoom = d.doubleValue();
      }

      if (renderer != null){
         d = (Double) bag.get("GLViewCurrentZoom2D");
         if (d != null){
            double zoom = d.doubleValue();
            boolean[] lods = renderer.renderWorker.setZoom(zoom);

            glView.buttonBar.setZoomInEnabled(lods[0]);
            glView.buttonBar.setZoomOutEnabled(lods[1]);
         }

         //Check to see if we have a previous 2d position as well for x and y
         Double xOrg = (Double) bag.get("GLXOrg2D");
         Double yOrg = (Double) bag.get("GLYOrg2D");
         if ((xOrg != null) && (yOrg != null)){
            Point2D origin = new Point2D(xOrg.doubleValue(), yOrg.doubleValue());
            renderer.mapRenderer.setOrigin(origin);
         }
      }

      // Rendering resumes after the saved view state is applied.
      this.glView.resumeRendering();

      boolean hasLayers = (this.project != null) && (this.project.layerManager != null);
      // This surface build has no listener attached, so it does not change loadInProgress or reach
      // onTaskFinished.
      if (this.appContext.isReady() && hasLayers){
         SurfaceBuildTask task = new SurfaceBuildTask(this.appContext, this.getString(R.string.loading_annotation));
         this.appContext.setBuildTask(task);
         task.execute(this.project);
      }

      if ( this.mapView != null ) {
         MapDelegate delegate = this.mapView.delegate;
         // The base map gets its resume operation, run now or queued until the map exists, and
         // rejoins the button bar listeners once.
         delegate.runOrDefer( new LifecycleOp(delegate, 2));

         ButtonBar follow = this.glView.buttonBar;
         DrataliaMapView googleMap = this.mapView;
         Vector listeners = follow.listeners;
         if ( !listeners.contains( googleMap ) ) {
            listeners.add( googleMap );
         }

         // mapAlpha is a percent: 40 gives 0.4.
         int alpha = this.mapAlpha;
         float transparency = alpha * 0.01F;
         this.mapView.setAlpha( transparency );

         this.mapView.setVisibility( View.VISIBLE );

      }
   }

   /**
    * Open File clears the error lists kept by DownloadTimer and RenderLoopCounter, each under its
    * own lock, before the chooser opens. The 2D and 3D items hide themselves, show the other, and
    * pass false or true to setCompassMode.
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
       // Handle item selection
       switch (item.getItemId()) {
           case R.id.openFileMenu:
               //For search clear past errors first
               synchronized (DownloadTimer.lock) {
                  DownloadTimer.errors = new Vector<>();
               }
               synchronized (RenderLoopCounter.lock) {
                  RenderLoopCounter.errors = new Vector<>();
               }
               this.openFileChooser();

               return true;
           case R.id.layersMenu:
              this.toggleSlidingPanel();
               return true;
           case R.id.view2d:
               if (this.optionsMenu != null){
                  this.optionsMenu.findItem(R.id.view3d).setVisible(true);
                  this.optionsMenu.findItem(R.id.view2d).setVisible(false);
               }
               this.setCompassMode( false );
               return true;
           case R.id.view3d:
              if (this.optionsMenu != null){
                  this.optionsMenu.findItem(R.id.view3d).setVisible(false);
                  this.optionsMenu.findItem(R.id.view2d).setVisible(true);
               }
               this.setCompassMode( true );
               return true;

           default:
               return super.onOptionsItemSelected(item);
       }
   }

   public void openFileChooser(){

      Intent intent = new Intent(this, TabbedFilelistActionBar.class);
      intent.putExtra("New", Boolean.TRUE);
      // Request code 0 is handled in onActivityResult, which opens the chosen path.
      startActivityForResult(intent, 0);
   }

   /**
    * Builds dialogs 3 (release key), 2 (out of memory) and 7 (uploads still running); any other
    * id, or a failure while building dialog 3, returns null.
    */
   public final Dialog createDialog(int id)
   {
      Dialog result = null;
      switch ( id ) {

         case 3:
            try {
               LicenseManager manager = LicenseManager.getInstance();
               License license = manager.loadLicense(false);

               AlertDialog.Builder builder = new AlertDialog.Builder(this);
               String msg = this.getString(2131755880);
               // The message is formatted with the key number of the licence loaded now; both
               // buttons report to onClick(DialogInterface, int) on this activity.
               builder.setMessage(String.format(msg, license.keyNumber));
               builder.setPositiveButton(2131755883, this);
               builder.setNegativeButton(2131755881, this);
               builder.setCancelable(true);
               this.releaseKeyDialog = builder.create();
               releaseKeyDialog.setOnCancelListener(new CancelListener());
               result = this.releaseKeyDialog;
            }catch(Exception ex){
               String message = this.getResources().getString(2131755188) ;
               message = ErrorFormatter.describeError(message, ex);
               Log.e(tag, "Error attempting to ask for release key: " + message);
               InfoDialog.newInstance(getString(2131755184), message).p0(this.B(), "Error dialog" );
            }

            break;
         case 2:{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String msg = getString(R.string.msg_out_of_memory);
            builder.setMessage( msg );
            builder.setPositiveButton( getString( R.string.btn_ok_memory ), null );
            result = builder.create();
            break;
         }
         // Wait just closes the dialog; exit anyway goes to a DialogClickListener created with 0.
         case 7:{
            AlertDialog.Builder builder = new AlertDialog.Builder( this );
            builder.setMessage( getString( R.string.msg_uploads_running ) );
            builder.setPositiveButton( R.string.btn_wait, null);
            builder.setNegativeButton( R.string.btn_exit_anyway, new DialogClickListener( this, 0 ) );
            result = builder.create();
            break;
         }
         default:
            break;
      }

      return result;
   }

   /**
    * Order: extras and the stored position first, then the heading, the one-time first-fix message
    * and the elevation, then following. A GeometryException from the middle part ends the call
    * before following.
    */
   @Override
   public void onLocationChanged(Location location) {

      this.handleLocationExtras(location);

      try {
         if ( this.project != null && this.project.currentPoint() != null ) {
            this.updateCompass( location, this.project.currentPoint() );

            if ( this.project != null
                  && !this.project.getDocument().active
                  && !this.firstFixHandled ) {

               this.firstFixHandled = true;
               this.viewHandler.sendEmptyMessage(0);
            }

            this.project.updateElevation();
         }
      }catch(GeometryException ex){
         return;
      }

      if ( this.glView != null
            && this.project != null
            && this.project.currentPoint() != null ) {

         if ( this.mapView != null){
            this.mapView.onStateChanged(this.followEnabled);
         }

         this.glView.setFollow(this.followEnabled);

         // The follow point moves to the current point when unset or when the current point is
         // within isInView's range, so a position far outside the data keeps the last follow
         // point.
         if ( this.followPoint == null
               || this.isInView( this.project.currentPoint() ) ) {

            this.followPoint = this.project.currentPoint();
         }

         // Recentring needs follow enabled and either the follow point in range or following
         // already under way; after the first recentre followingTarget stays set.
         if (this.followEnabled
               && (this.isInView( this.followPoint )
                     || this.followingTarget)) {
            if ( this.mapView != null ) {
               this.mapView.updateBounds( this.followPoint );
            }
            this.glView.recenterOn(this.followPoint);
            this.glView.redraw();

            if ( this.followEnabled ) {
               this.followingTarget = true;
            }

         }
      }
   }
   @Override
   public final void onProviderDisabled(String arg0) {
   }

   @Override
   public final void onProviderEnabled(String arg0) {
   }

   @Override
   public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
   }

   /**
    * Forwards any "Toast" text, converts the fix to a GeoPoint and keeps it in lastPosition. When
    * the project has a pending state whose state is not 1 and a survey alignment, the fix is
    * converted to render units, stored with its fix type and position, and event 2 goes to the
    * project's listeners.
    */
   public final void handleLocationExtras(Location loc){
      Bundle info = loc.getExtras();
      if ( info != null ) {
         String message = info.getString( "Toast" );

         if ( message != null ) {
            Message msg = new Message();
            msg.obj = message;
            this.toastHandler.sendMessage( msg );
         }
      }

      GeoPoint position = GeoPoint.fromDegrees( loc.getLatitude(), loc.getLongitude(), loc.getAltitude());
      if ( this.lastPosition != null ) {
         double dy = this.lastPosition.latRad - position.latRad;
         double dx = this.lastPosition.lonRad - position.lonRad;
         double distance = Math.sqrt( dx * dx + dy * dy );
      }

      this.lastPosition = position;

      if ( this.project != null ) {

         // Without extras the fix type name is GPSDataStatus.UNKNOWN; with extras it is the
         // FixType string.
         String defaultValue = GPSDataStatus.UNKNOWN.name();
         defaultValue = info != null
                  ? info.getString( "FixType" )
                  : defaultValue;
         GPSDataStatus fixType = GPSDataStatus.valueOfName( defaultValue );

         BenchmarkProject mapProject = this.project;
         if ( mapProject.pendingState != null
               && mapProject.pendingState.state != 1 ) {

            Alignment align = (Alignment) mapProject.pendingState.survey;
            if ( align != null ) {

               // A new Point3D is stored on each fix, so earlier readers keep their old position
               // object.
               Point3D renderUnits = new Point3D();
               mapProject.renderPosition = renderUnits;
               align.geodeticToGlobal( renderUnits, position );

               mapProject.geoPosition = position;
               mapProject.fixType = fixType;
               mapProject.notifyListeners( 2 );
            }
         }
      }
   }

   /**
    * Follow toggle from the button bar: updates the flag and the base map only, whereas
    * setFollowMode also updates the auto-pan view and the GL view.
    */
   @Override
   public final void onStateChanged(boolean enabled)
   {
      this.followEnabled = enabled;

      if(this.mapView != null){
         this.mapView.onStateChanged(enabled);
      }
   }

   /**
    * Opens the settings screen limited to the internal GPS, with the device name and message when
    * given; request code 2 comes back to handleActivityResult.
    */
   public void showGpsError(String msg, LocationDevice locationDevice) {

      Intent intent = new Intent(this, IxdaFenTabbedSettingsActivity.class);
      Bundle extras = new Bundle();
      extras.putInt("*param*internal-gps-only", 1);

      if (locationDevice != null){
         extras.putString("*param*error-device-name", locationDevice.getName());
      }

      if (msg != null){
         extras.putString("*param*error-message", msg);
      }

      intent.putExtras(extras);
      this.startActivityForResult(intent, 2);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent intent) {

      // Request 3 reloads annotation when a project is open. Request 0 with RESULT_OK opens the
      // chosen file in 2D mode, except for an option choice, which returns before the final
      // redraw.
      handleActivityResult(requestCode, resultCode, intent);

      if (requestCode == 3) {
         if ( this.project != null ) {
            new IsopachTask(this, this.appContext.mapView, 2).execute( "Loading annotation" );
         }
      } else
         if (requestCode == 0 &&
            resultCode == -1) {
         BaseBundle extras = intent.getExtras();

         // Check if this is an option choice
         if ( extras != null && extras.getInt( "*option*choice*", -1 ) != -1 ) {
            return;
         }

         this.setCompassMode( false );
         String path = intent.getStringExtra( "Choice" );
         this.openProjectFile( path );

      }

      this.glView.redraw();
   }

   /**
    * Returns the keys of scene tiles whose polygon contains the position, leaving out the boundary
    * tracker's current extent tile; empty when there is no project, GL view, scene or tile list.
    * The tracker must exist, which setProject ensures once the GL view has a map model.
    */
   public final ArrayList<String> findLabelsNear(Point2D renderPosition) {

      ArrayList<String> labels = new ArrayList<String>();

      //Find the labels of the tiles under the given position
      ProjectMapView launchedProject = this.project;
      if(launchedProject != null && this.glView != null){
         Tile potential = this.glView.boundaryTracker.extent;

         Scene scene = (launchedProject).currentProject;
         if (scene != null){
            ArrayList<Tile> nearby = scene.tiles;
            if (nearby != null){
               for (Tile tile: nearby){

                  Polygon bounds = tile.polygon;
                  if (bounds.containsPoint(renderPosition.xCoord, renderPosition.yCoord)){

                     // Filter out the active tile
                     if (!tile.equals(potential)){
                        labels.add(tile.getKey());
                     }
                  }
               }
            }
         }
      }
      return labels;
   }

   /**
    * True when the point lies inside the project bounds widened by a quarter of their size on each
    * side. Example: x bounds 0 to 400 give a margin of 100, so x from -100 to 500 passes; y is
    * checked the same way.
    */
   public final boolean isInView(Point3D value){
      BoundingBox bool = this.project.getBounds();
      double d = (bool.max.xCoord - bool.min.xCoord);
      double dx =  Math.abs(d)/4;

      d = (bool.max.yCoord - bool.min.yCoord);
      double dy =  Math.abs(d)/4;

      if (value.xCoord >= (bool.min.xCoord-dx) && value.xCoord <= (bool.max.xCoord+dx)) {
         if (value.yCoord >= (bool.min.yCoord-dy) && value.yCoord <= (bool.max.yCoord+dy)){
            return true;
         }
      }
      return false;
   }

   /*
    * (non-Javadoc)
    *
    * @see android.view.GestureDetector.OnGestureListener#onDown(android.view.MotionEvent )
    */
   @Override
   public final boolean onDown(MotionEvent e)
   {
      // Never "consume" the touch
      return false;
   }

   /*
    * (non-Javadoc)
    *
    * @see android.view.GestureDetector.OnGestureListener#onFling(android.view.MotionEvent, android.view.MotionEvent, float, float)
    */
   @Override
   public final boolean onFling(MotionEvent e1,
                                MotionEvent e2,
                                float velocityX,
                                float velocityY)
   {

      return false;
   }

   /*
    * (non-Javadoc)
    *
    * @see android.view.GestureDetector.OnGestureListener#onLongPress(android.view.MotionEvent)
    */
   @Override
   public void onLongPress(MotionEvent e) {

      // A long press offers the tile chooser when the application is ready, the GL view's message
      // state is absent or inactive, and at least one other tile lies under the touch point.
      if (appContext.isReady()){
         ArrayList<String> labels = this.findLabelsNear(this.glView.getTouchPosition());

         overlay.MessageState lookup = this.glView.messageState;
         if(lookup==null || !lookup.active)
         {
            if(labels.size() >= 1){
               AlertDialog terrain = this.createLocationChooser();
               terrain.show();
            }
         }
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see android.view.GestureDetector.OnGestureListener#onShowPress(android.view.MotionEvent)
    */
   @Override
   public final void onShowPress(MotionEvent e)
   {
      // Do nothing
   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {

      ProjectGLView glView = this.glView;
      // Scrolls go to the base map only while the renderer is not pending, which
      // setCompassMode(true) sets; the gesture is never consumed.
      if(!glView.renderer.pending
            && (this.mapView != null)){
         //Pass the value along to the google map object as well
         this.mapView.onScroll(e1, e2, distanceX, distanceY);
      }
      return false;
   }

   /**
    * A tap while not pending first tries to pick an item within 60 dp, for example 120 pixels at
    * density 2, up to the project's zoom. A pick updates the anchor and tool bar and returns true;
    * otherwise, when nothing is selected, the tap point becomes a new selected point but the tap
    * still returns false.
    */
   @Override
   public boolean onSingleTapUp(MotionEvent e)
   {
      MapGlRenderer renderer = this.glView.renderer;
      if ( renderer != null && !renderer.pending ) {
         Point2D position = renderer.screenToWorld(e.getX(), e.getY());
         if ( position != null ) {

            double maxZ = this.project.renderOptions.zoom;
            int pixels = (int) GraphicsUtils.dpToPx( this, 60.0F );
            boolean tapSelected = this.project.pickAt(position, pixels, maxZ);
            if ( tapSelected ) {
               this.project.updateAnchor();
               this.toolbarHelper.toolbar.refresh();

            }
            else if ( !this.project.hasSelectionData ) {

               PathElement element = new PathElement(new Point3D(position));
               this.project.addSelectedPoint(element);
               this.toolbarHelper.toolbar.refresh();
            }
            return ( tapSelected );
         }
      }

      return false;
   }

   /**
    * Ignored while follow is off and the renderer is pending. With Compass-on set and a project
    * open, a known position switches the compass to true north once, and the heading is taken from
    * the compass rather than from the passed value; the view redraws even when the compass setting
    * is off.
    */
   @Override
   public final void onCompassChanged(float degrees)
   {
      if ( !this.followEnabled
            && this.glView.renderer.pending ) {
         return;
      }

      if ( AppContext.settings.getBoolean("Compass-on", true)
            && this.project != null ) {

         if ( this.lastPosition != null
               && !this.compass.isTrueNorth() ) {

            this.compass.setTrueNorthEnabled(this.lastPosition);
         }

         degrees = this.compass.getValueDegrees();

         this.project.heading = degrees;
      }

      this.glView.redraw();
   }

   @Override
   public final void onConfigurationChanged(Configuration c)
   {
      super.onConfigurationChanged( c );
      if ( this.slidingPanel != null
            && this.slidingPanel.isOpen() ) {

         // The sliding view needs to be recalculated against the new panel size.
         this.slidingPanel.setPanelVisibility(View.GONE);
         this.slidingPanel.setPanelVisibility(View.VISIBLE);
      }
   }

   /**
    * Runs or queues the base map's start operation, created with state 1.
    */
   @Override
   public final void onStart()
   {
      super.onStart();
      if (this.mapView != null) {

         MapDelegate delegate = this.mapView.delegate;
         delegate.runOrDefer(new LifecycleOp(delegate, 1));
      }
   }

   /**
    * With a live map the stop goes through the proxy and returns; otherwise queued operations with
    * state 4 or more are dropped from the end of the queue.
    */
   @Override
   public final void onStop()
   {
      super.onStop();
      if (this.mapView != null){
         MapDelegate delegate = this.mapView.delegate;
         Object lifecycle = delegate.mapInstance;

         if (lifecycle != null) {
            try{

               x_2 delegate2 = delegate.mapViewProxy;
               delegate2.I(delegate2.H(), 13 );
               return;

            } catch(RemoteException e) {
               throw new RuntimeRemoteException(e);
            }
         }
         while (!delegate.deferredOps.isEmpty() && ((LifecycleOp)delegate.deferredOps.getLast()).state >= 4)
         {
            delegate.deferredOps.removeLast();
         }
      }
   }

   /**
    * Part of onPause: runs the superclass onPause, turns the compass off and stops its callbacks;
    * location updates stay registered.
    */
   public final void stopSensors(){
      super.onPause();
      this.compass.turnOffCompass();
      this.compass.removeCompassListener(this);
   }

   /**
    * The first flag wins: toggleGolf enables selection, otherwise toggleSet disables it; with both
    * false nothing changes.
    */
   public void applyViewToggle(boolean toggleGolf, boolean toggleSet)
   {
      if ( toggleGolf ) {
         this.project.setSelectionEnabled(true);
         this.glView.redraw();
         return;
      }
      if ( toggleSet ) {
         this.project.setSelectionEnabled(false);
         this.glView.redraw();
      }
   }

   /**
    * Part of onResume: runs the superclass onResume, restarts the compass and location updates (a
    * failure is only logged), then, holding this activity's lock, opens the chooser once when the
    * licence check passes or is skipped and no auto open is pending.
    */
   public final void resumeSensors(){
      super.onResume();

      this.compass.turnOnCompass();
      this.compass.addCompassListener(this);

      try {
         this.locationManager = LocationManager.GetInstance( this );
         this.locationManager.requestLocationUpdates(this);

      } catch ( Exception ex ) {
         Log.e(tag, "Error resuming device operation", ex);
      }

      synchronized(this) {

         if ( this.checkLicense()
               && !ProjectActivity.autoOpenPending) {

            ProjectActivity.autoOpenPending = true;
            this.openFileChooser();
         }
      }
   }

   public final void handleIntentData(Intent intent) {
      String dataUri = intent.getDataString();
      Bundle data = intent.getExtras();

      if ( data != null ) {
         long failedJobID = data.getLong( "com.dratalia.access.service.job_fail" );
         if ( failedJobID > 0 ) {

            Log.d(ProjectActivity.tag, "Failed job ID == " + failedJobID);
            Intent jobList = new Intent( this, TabbedJobsActionBar.class );
            this.startActivity(jobList);

            if ( this.project == null ) {

               DeferredUploadListener cache = AccessHub.instance.getClient();
               cache.stop();
               this.finish();
            }
            return;
         }
      }

      if ( dataUri != null ) {
         String errorMsg = null;

         if ( dataUri.startsWith( "file://" ) ) {
            try {
               // Option to open a file:// Intent uri that was passed in via app resolvers
               ProjectActivity.autoOpenPending = true;

               String path = dataUri.substring( 7 );
               path = URLDecoder.decode( path, "UTF-8" );
               File f = new File( path );

               Log.i( ProjectActivity.tag, "Auto open file " + path );

               // Use the existing file if it is in the project folder
               ProjectManager pmgr = ProjectManager.getInstanceWithoutContext();
               File projFolder = DebugFlags.projectFolder();
               // Files outside the root folder are copied into the project folder under their own
               // name, overwriting a file of that name; files inside it use the manager's cached
               // copy when there is one.
               boolean isUnderProjectFolder = f.getCanonicalPath().startsWith( DebugFlags.rootFolder().getCanonicalPath() );

               if(!isUnderProjectFolder){
                  File copy = new File( projFolder, f.getName() );
                  FileInputStream fis = new FileInputStream( f );
                  BufferedInputStream bis = new BufferedInputStream( fis );
                  FileOutputStream fos = new FileOutputStream( copy );
                  BufferedOutputStream bos = new BufferedOutputStream( fos );
                  byte[] buf = new byte[4096];
                  for ( int i; ( i = bis.read( buf ) ) > 0; ) {
                     bos.write( buf, 0, i );
                  }
                  bos.close();
                  bis.close();
                  f = copy;
               }
               else {
                  File tmp = pmgr.getCachedFile( f );
                  if ( tmp != null ) {
                     f = tmp;
                  }
               }
               path = f.getAbsolutePath();
               // The chosen file becomes the last file used before it opens.
               pmgr.saveLastFileUsed( f );

               this.openProjectFile( path );

            }catch(Exception ex){
               crashHelper.logException(ex);
               errorMsg = String.format( getString( R.string.msg_open_file_error ), ex.getMessage() );
               Log.e( ProjectActivity.tag, "Error opening a file from an auto file:// Intent", ex );
            }

         }else if ( dataUri.startsWith( "content://" ) ) {

            try {

               // The flag is set before copying, so resumeSensors does not open the chooser
               // meanwhile.
               ProjectActivity.autoOpenPending = true;

               Uri uri = Uri.parse( dataUri );
               String name = this.getDisplayName( uri );
               InputStream inStream = this.getContentResolver().openInputStream( uri );
               this.copyContentToFile(inStream,name);

            } catch(SecurityException ex) {
               crashHelper.logException( ex );
               errorMsg = String.format( getString( R.string.msg_open_content_denied ), ex.getMessage() );
            }catch ( Exception ex ) {
               errorMsg = getString( R.string.msg_open_content_error );
               errorMsg = String.format( errorMsg, ex.getMessage() );
               Log.e( ProjectActivity.tag, "Error opening a file from an auto content:// Intent", ex );
            }

         }else{
            int delimiter = dataUri.indexOf( ':' );
            String protocol = delimiter >= 0 ? dataUri.substring( 0, delimiter ) : "unknown";

            errorMsg = String.format( getString( R.string.msg_open_unknown_scheme ),
                     protocol );
         }

         if ( errorMsg != null ) {

            InfoDialog.newInstance(this.getString(R.string.title_error)
                     , errorMsg).p0(this.B(), "Error dialog");
         }
      }

   }

   /**
    * Copies the stream into the project folder in 4096-byte blocks under the last segment of name,
    * so dir/x.job is stored as x.job; both streams are closed even on failure, then the copy is
    * opened.
    */
   public final void copyContentToFile(InputStream inStream, String name) throws IOException
   {

      byte[] buf = new byte[4096];

      File projFolder = DebugFlags.projectFolder();
      // Only the last path segment of the provided name is used, so the copy stays in the project folder
      File copy = new File( projFolder, new File( name ).getName() );
      BufferedInputStream bis = new BufferedInputStream( inStream );
      FileOutputStream fos = new FileOutputStream( copy );
      BufferedOutputStream bos = new BufferedOutputStream( fos );
      try {
         for ( int i; ( i = bis.read( buf ) ) > 0; ) {
            bos.write( buf, 0, i );
         }
      }finally {
         bis.close();
         bos.close();
      }

      // Now launch it.
      this.openProjectFile( copy.getAbsolutePath() );
   }

   /**
    * Asks the content resolver for a name, trying _display_name, then the title column, then the
    * date added, and returns null when none has a value or the query gives no cursor.
    */
   public final String getDisplayName(Uri uri)
   {
      ContentResolver cr = this.getContentResolver();

      Cursor cursor = cr.query( uri, null, null, null, null );
      String name = null;
      if ( cursor != null ) {

         int index;
         cursor.moveToFirst();
         index = cursor.getColumnIndex( "_display_name" );
         if ( index >= 0 ) {
            name = cursor.getString( index );
         }

         if ( name == null ) {
            index = cursor.getColumnIndex( MediaStore.MediaColumns.TITLE );
            if ( index >= 0 ) {
               name = cursor.getString( index );
            }
         }

         if ( name == null ) {

            index = cursor.getColumnIndex( MediaStore.MediaColumns.DATE_ADDED );
            if ( index >= 0 ) {
               name = cursor.getString( index );
            }
         }

         cursor.close();
      }

      Log.e(ProjectActivity.tag, "Content name from " + uri + " IS "+ name);

      return name;
   }

   /**
    * Detaches the current project, clears the build reference, starts the Read2Render timer and
    * loads a new project from createProject with partialLoad set; completion reaches
    * onTaskFinished with id 1.
    */
   public void openProjectFile(String path) {

      // Setting to null will indicate things to close reference to the project contained in the
      // glview.
      this.setProject( null );
      this.appContext.setBuildTask(null);

      DownloadTimer.start( "Read2Render" );

      this.project = null;
      ProjectMapView newProject = this.createProject();

      ArrayList<String> layerNames = new ArrayList<String>();
      layerNames.add(this.getString(R.string.layer_datalines));
      layerNames.add(this.getString(R.string.layer_perimeters));
      layerNames.add(this.getString(R.string.layer_annotation));
      layerNames.add(this.getString(R.string.layer_adjustments));
      layerNames.add(this.getString(R.string.layer_reports));
      layerNames.add(this.getString(R.string.layer_cutfill));
      layerNames.add(this.getString(R.string.layer_region));
      layerNames.add(this.getString(R.string.layer_benchmarks));
      layerNames.add(this.getString(R.string.layer_contours));
      layerNames.add(this.getString(R.string.layer_sections));
      layerNames.add(this.getString(R.string.layer_grade_lines));
      layerNames.add(this.getString(R.string.layer_points));
      layerNames.add(this.getString(R.string.layer_subgrade));
      layerNames.add(this.getString(R.string.layer_tracks));
      layerNames.add(this.getString(R.string.layer_stripping_lines));
      layerNames.add(this.getString(R.string.layer_notes));
      layerNames.add(this.getString(R.string.layer_photos));
      layerNames.add(this.getString(R.string.layer_pipes));
      layerNames.add(this.getString(R.string.layer_surveys));
      layerNames.add(this.getString(R.string.layer_alignments));

      // Keep list of custom title and append to this a default set.
      ArrayList<String> names = newProject.labels;
      // The default layer names are appended after any labels the new project already has, in this
      // fixed order, and the slot indices below read from this combined list.
      names.addAll( layerNames );

      // Default layer name of each feature type
      HashMap<FeatureType, String> defaultMap = newProject.valueCache;

      // Ordinals 0 to 4 and 6 get a default layer name from the project's label slots; every other
      // feature type gets none.
      for ( FeatureType featureType : FeatureType.values()) {
         String layerName = null;

         switch ( featureType.ordinal() ) {
            case 0:
               layerName = names.get( newProject.firstLabelSlot );
               defaultMap.put(FeatureType.DATALINES, layerName);
               break;
            case 1:
               layerName = names.get( newProject.labelSlotC );
               defaultMap.put(FeatureType.PERIMETERS, layerName);
               break;
            case 2:
               layerName = names.get( newProject.labelSlotD );
               defaultMap.put(FeatureType.ANNOTATION, layerName);
               break;
            case 3:
               layerName = names.get( newProject.labelSlotE );
               defaultMap.put(FeatureType.ADJUSTMENT, layerName);
               break;
            case 4:
               layerName = names.get( newProject.labelSlotF );
               defaultMap.put(FeatureType.REPORTS, layerName);
               break;
            case 6:
               layerName = names.get( newProject.labelSlotG );
               defaultMap.put(FeatureType.CUTFILL, layerName);
               break;
            default:
               break;

         }
      }

      this.projectLoader = new ProjectLoadTask(this, newProject);
      this.projectLoader.partialLoad = true;
      this.projectLoader.addListener(this);

      this.projectLoader.execute(path);
      // projectLoaded stays false until onReloadFinished sets it.
      this.projectLoaded = false;

   }

   /**
    * Rebuilds the open project through startReloadTask when it has a scene. A running reload puts
    * the project into edit mode first, and firstLoad is cleared so a refresh does not zoom to fit.
    * fullBuild marks the project and its isopach dirty and clears the isopach's built data.
    */
   public final void refreshProject(boolean fullBuild)
   {
      if (this.project == null){
         return;
      }

      boolean wait = this.reloadTask != null;
      wait = wait && this.reloadTask.getStatus() != AsyncTask.Status.FINISHED;
      if ( wait ) {

         this.project.beginEdit();
      }

      this.firstLoad = false;

      ProjectMapView launchedProject = this.project;
      Scene scene = launchedProject.currentProject;
      if (scene != null){
         if (fullBuild){

            launchedProject.isopachDirty = true;
            Isopach modifier = scene.overlay;
            if (modifier != null){
               modifier.dirty = true;
               modifier.clearAll();
               modifier.built = false;
               modifier.shapesChanged = true;
            }
         }

         //Fire a "build" process on the whole project.
         this.startReloadTask(this.firstLoad);
      }
   }

   /**
    * true, from the 3D item, switches the renderer to the overlay worker and marks it pending;
    * false, from the 2D item, goes back to the map worker. The current zoom is applied again to
    * the new worker so the zoom buttons match its limits, then its view resets.
    */
   public void setCompassMode(boolean value){
      ProjectGLView view = this.glView;
      MapGlRenderer renderer = view.renderer;
      renderer.pending = value;
      if (value){
         renderer.renderWorker = renderer.overlayRenderer;
      } else {
         renderer.renderWorker = renderer.mapRenderer;
      }

      double zoom = renderer.renderWorker.getZoom();
      boolean lods[] = renderer.renderWorker.setZoom(zoom);

      view.buttonBar.setZoomInEnabled(lods[0]);
      view.buttonBar.setZoomOutEnabled(lods[1]);
      renderer.renderWorker.resetView();
      view.redraw();
   }

   /**
    * Sets following on all four at once: the flag, the auto-pan view, the base map and the GL
    * view.
    */
   public final void setFollowMode(boolean enabled)
   {
      this.followEnabled = enabled;
      this.autoPanView.setAutoPanEnabled(enabled);
      if(this.mapView != null){
         this.mapView.onStateChanged(enabled);
      }

      this.glView.setFollow(enabled);
   }

   /**
    * Starts building the surfaces of the given project unless a build is already in progress.
    */
   public final void startSurfaceBuild(ProjectMapView project) {
      // While a build is flagged in progress the request is dropped; otherwise any application
      // build task is cancelled with interruption and replaced, and the flag stays set until task
      // id 3 arrives.
      if ( this.loadInProgress ) {
         return;
      }

      AsyncTask taskRef = this.appContext.buildTask;
      if ( taskRef != null ) {

         taskRef.cancel( true );
      }

      String message = this.getString( R.string.msg_building_surfaces );
      SurfaceBuildTask task = new SurfaceBuildTask( this.appContext, message );
      task.addListener( this );

      this.appContext.setBuildTask(task);
      task.execute( project );

      this.loadInProgress = Boolean.TRUE;
   }
}
