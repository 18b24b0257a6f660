/*
 * Averages GPS fixes into stored positions for project points picked on the map, then runs the
 * alignment with them. A pick arrives through resetState, the measure press through onClick and
 * each fix through onLocationChanged, and the int mode field carries the workflow step between
 * them. shotCount, collecting and accumulator hold the shot in progress and are reset together
 * whenever a shot starts or ends. UI work (progress dialog, measure button, map refresh, closing
 * the tool) is posted as handler messages keyed by "msg code" and carried out in handleMessage.
 * finishCollection passes shotPoint and shotCountMessage to the alignment, stops location updates
 * and posts the message that closes the tool.
 */
package measure;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Model;
import alignment.PathElement;
import alignment.Point3D;
import alignment.SampleStats;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.mapview.AppContext;
import app.dialog.InfoDialog;
import app.scene.GraphicsUtils;
import common.ToolbarHelper;
import app.measure2.MeasureTool;
import app.measure2.AppSettings;
import app.ui.ButtonBar;
import util.FlagUtils;

import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationManager;
import com.dratalia.ixdafen.CreateBenchmarkActivity;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.views.RodHeightView;
import com.dratalia.ixdafen.views.SelectBMInfoView;
import com.dratalia.smartsuite.graphics.DrataliaMapView;
import com.dratalia.smartsuite.graphics.MapGlRenderer;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.smartsuite.view.PointInfoView;

import java.util.Iterator;

public class ShotFragment extends BaseMapFragment implements LocationListener, View.OnClickListener, View.OnLongClickListener {
   /**
    * Fix quality parsed from the FixType extra of the latest fix; only FIXED lets a fix with
    * extras through and enables the measure button.
    */
   public GPSDataStatus fixStatus;
   public boolean finishing;
   /**
    * Previous fix quality, so a measure-panel update is posted only when the quality changes.
    */
   public GPSDataStatus lastFixStatus;
   /**
    * Stays -1 until finishCollection sets it to MSG_SHOT_FINAL, which makes the MSG_SHOT_FINAL
    * handler close the tool with -1 instead of 0.
    */
   public int pendingAction;
   /**
    * When true, MSG_PROGRESS_DIALOG_ON messages and showProgressDialog do nothing.
    */
   public boolean progressShowing;
   /**
    * The activity's follow-location setting, saved in Y and restored in W.
    */
   public boolean savedLocationFlag;
   /**
    * Set once a point is picked; the next FIXED fix clears it and enables the measure button.
    */
   public boolean waitingForFix;

   private static final int MSG_BENCHMARK_ACTIVE = 104;
   private static final int MSG_ENABLE_MEASUREPANEL = 105;
   private static final int MSG_PROGRESS_DIALOG_OFF = 101;
   private static final int MSG_PROGRESS_DIALOG_ON = 100;
   private static final int MSG_REFRESH_MAPVIEW = 106;
   private static final int MSG_SHOT_FINAL = 102;
   private static final int MSG_UPDATE_MEASUREPANEL = 103;
   /**
    * Progress-dialog maximum and the count at which collection stops; with the check in
    * onLocationChanged the average takes in NUM_SAMPLES + 1 fixes.
    */
   private static final int NUM_SAMPLES = 25;
   /**
    * Set by MSG_BENCHMARK_ACTIVE; when true a finished shot in step 3 or 6 goes straight to the
    * alignment and closes the tool.
    */
   public boolean benchmarkMode;
   public boolean collecting;
   /**
    * Project point picked in resetState; each shot's average is stored in the session found or
    * created for it.
    */
   public Point3D currentPoint;
   /**
    * True when the first local shot reused a session that already had bounds; handleBackPressed
    * then leaves the project's mode alone.
    */
   public boolean keepSession;
   /**
    * Taken from the project's region in benchmark mode, or in startRecording from the current
    * provider's base location while still null.
    */
   public GeoPoint baseLocation;
   // Step of the shot workflow, numbered 1 to 8.
   public int mode;
   /**
    * Created by showProgressDialog; the dialog-off and shot-final messages and back dismiss it and
    * set it to null.
    */
   public ProgressDialog progressDialog;
   /**
    * Model holding the second shot's average; finishCollection passes it to the alignment after
    * shotPoint.
    */
   public Model shotCountMessage;
   /**
    * Fixes added to accumulator in the current shot, also sent as the progress value.
    */
   public int shotCount;
   public final SampleStats accumulator;
   /**
    * Model holding the first shot, or the project's first session in benchmark mode; resetState
    * refuses its anchor as the next point in step 4.
    */
   public Model shotPoint;
   public PointInfoView pointInfoView;
   public SelectBMInfoView benchmarkInfoView;
   public RodHeightView rodHeightView;

   /**
    * Starts at step 1 with both fix qualities UNKNOWN, so the first fix whose FixType differs from
    * UNKNOWN posts a panel update.
    */
   public ShotFragment() {
      this.pendingAction = -1;
      this.fixStatus = GPSDataStatus.UNKNOWN;
      this.lastFixStatus = GPSDataStatus.UNKNOWN;
      this.accumulator = new SampleStats();
      this.mode = 1;
   }

   /**
    * Posts the current sample count under MSG_PROGRESS_DIALOG_ON, which opens the dialog if needed
    * and moves its bar; a count of 0 leaves the bar as is.
    */
   public final void sendShotCountMessage() {
      Message msg = this.handler.obtainMessage();
      Bundle bundle = new Bundle();
      bundle.putInt("msg code", MSG_PROGRESS_DIALOG_ON);
      bundle.putInt("shotCount", this.shotCount);
      msg.setData(bundle);
      this.handler.sendMessage(msg);
   }

   @Override
   public final void N(Context context) {
      super.N(context);
      this.locationManager = LocationManager.GetInstance(this.activity);
   }

   @Override
   public final void Q(Menu menu, MenuInflater inflater) {
      this.menu = menu;
      menu.clear();
      inflater.inflate(R.menu.shot, menu);
   }

   @Override
   public final View R(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
      int layout_res_id = R.layout.shot_fragment;
      View v = inflater.inflate(layout_res_id, parent, false);
      this.benchmarkInfoView = (SelectBMInfoView)v.findViewById(R.id.benchmarkInfo);
      this.pointInfoView = (PointInfoView)v.findViewById(R.id.pointInfo);
      this.rodHeightView = (RodHeightView)v.findViewById(R.id.rodHeight);
      this.glView = (ProjectGLView)parent.findViewById(R.id.openGL);
      MapGlRenderer r = this.glView.renderer;
      r.mapRenderer.setShowUserLocation(true);
      r.overlayRenderer.setShowUserLocation(true);
      r.mapRenderer.setShowUserLocation(true);
      r.overlayRenderer.setShowUserLocation(true);
      this.rodHeightView.hasRodHeight = true;
      this.rodHeightView.handler.sendEmptyMessage(0);
      View miniMapView = this.pointInfoView.findViewById(R.id.pointInfoMiniMapView);
      miniMapView.setOnClickListener(new PointInfoToggleListener(this, 0));
      View zoomButton = this.pointInfoView.findViewById(R.id.pointInfoZoom);
      zoomButton.setOnClickListener(new PointInfoToggleListener(this, 1));
      View pointLocationEditButton = this.pointInfoView.findViewById(R.id.pointInfoEdit);
      pointLocationEditButton.setOnClickListener(new PointInfoToggleListener(this, 2));
      if (this.project != null) {
         this.project.clearSelection();
         this.project.hasSelectionData = true;
      }

      // A true value stored under the normalized key is copied to the plain key; a false or
      // missing one changes nothing.
      if (AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Benchmarks"), false)) {
         AppContext.settings.putBoolean("Difference Benchmarks", true);
      }

      if (this.project != null && this.pointInfoView != null) {
         this.benchmarkInfoView.setController(this.project);
         if (this.pointInfoView != null) {
            this.pointInfoView.bind(this.project);
         }
      }

      // In benchmark mode the fragment starts at step 4, the pick for the shot in step 6, with
      // baseLocation, shotPoint and shotCountMessage taken from the project.
      if (this.benchmarkMode && this.project != null) {
         this.mode = 4;
         this.project.clearSelection();
         this.shotCount = 0;
         this.collecting = false;
         this.accumulator.clear();
         this.benchmarkInfoView.nameText.setText(this.getString(R.string.shot_action_new));
         this.benchmarkInfoView.latitudeText.setText(this.getString(R.string.bm_select_altitude));
         if (this.project != null) {
            this.baseLocation = this.project.getRegion();
            this.shotPoint = this.project.firstSession;
            this.shotCountMessage = this.project.secondSession;
         }
      }

      int theme = this.activity.theme;
      this.setupButtons();
      new ToolbarHelper(this.hostActivity);
      return v;
   }

   @Override
   public final void T() {
      super.T();
      this.menu = null;
   }

   @Override
   public final boolean V(MenuItem item) {
      int id = item.getItemId();
      if (id == R.id.shot_benchmark) {
         Intent intent = new Intent(this.activity, CreateBenchmarkActivity.class);
         this.startActivityForResult(intent, 7);
         return true;
      } else if (id == R.id.shot_newpoint_local) {
         this.mode = 1;
         this.project.clearSelection();
         this.shotCount = 0;
         this.collecting = false;
         this.accumulator.clear();
         this.benchmarkInfoView.nameText.setText(this.getString(R.string.shot_action_local));
         this.benchmarkInfoView.latitudeText.setText(this.getString(R.string.bm_select_altitude));
         return true;
      } else if (id == R.id.shot_newpoint_defined) {
         this.mode = 4;
         this.project.clearSelection();
         this.shotCount = 0;
         this.collecting = false;
         this.accumulator.clear();
         // A new Model built from the project's first session becomes the first point, so step 4
         // picks the second point.
         this.shotPoint = new Model(this.project.firstSession);
         this.benchmarkInfoView.nameText.setText(this.getString(R.string.shot_action_new));
         this.benchmarkInfoView.latitudeText.setText(this.getString(R.string.bm_select_altitude));
         return true;
      } else if (id == R.id.device_change) {
         this.activity.showDeviceDialog(null, this.locationManager.getCurrentDevice());
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void W() {
      this.locationManager.removeUpdates(this);
      super.W();
      this.project.removeListener(this.benchmarkInfoView);
      this.project.removeListener(this.rodHeightView);
      this.activity.setFollowLocation(this.savedLocationFlag);
   }

   @Override
   public final void Y() {
      super.Y();
      this.setProject(this.project);
      int theme = this.activity.theme;
      this.setupButtons();
      this.locationManager.addLocationListener(this);
      this.savedLocationFlag = this.activity.followLocation;
      this.activity.setFollowLocation(false);
   }

   @Override
   public final boolean handleMessage(Message msg) {
      int code = msg.getData().getInt("msg code");
      switch(code) {
      case MSG_PROGRESS_DIALOG_OFF:
         if (this.progressDialog != null) {
            this.progressDialog.hide();
            this.progressDialog.dismiss();
            this.progressDialog = null;
            this.progressShowing = false;
         }
         break;
      case MSG_PROGRESS_DIALOG_ON:
         if (!this.progressShowing) {
            if (this.progressDialog == null) {
               this.showProgressDialog();
            }

            // A missing count reads -1 and, like 0, leaves the bar unchanged.
            int shots = msg.getData().getInt("shotCount", -1);
            if (shots > 0) {
               this.progressDialog.setProgress(shots);
            }
         }
         break;
      case MSG_SHOT_FINAL:
         if (this.progressDialog != null) {
            this.progressDialog.hide();
            this.progressDialog.dismiss();
            this.progressDialog = null;
            this.progressShowing = false;
         }

         // The tool closes only after finishCollection set finishing; pendingAction then picks -1,
         // otherwise 0.
         if (this.finishing && this.activity != null) {
            if (this.pendingAction == MSG_SHOT_FINAL) {
               this.activity.closeTool(-1);
            } else {
               this.activity.closeTool(0);
            }
         }
         break;
      // Switches to benchmark mode at step 4 with the project's region and sessions, the same
      // state R sets up when benchmarkMode is already true.
      case MSG_BENCHMARK_ACTIVE:
         this.benchmarkMode = true;
         this.menu.findItem(R.id.shot_newpoint_local).setVisible(true);
         this.menu.findItem(R.id.shot_newpoint_defined).setVisible(true);
         this.mode = 4;
         this.project.clearSelection();
         this.project.hasSelectionData = true;
         this.shotCount = 0;
         this.collecting = false;
         this.accumulator.clear();
         this.benchmarkInfoView.nameText.setText(this.getString(R.string.shot_action_new));
         this.benchmarkInfoView.latitudeText.setText(this.getString(R.string.bm_select_altitude));
         if (this.project != null) {
            this.baseLocation = this.project.getRegion();
            this.shotPoint = this.project.firstSession;
            this.shotCountMessage = this.project.secondSession;
         }
         break;
      case MSG_UPDATE_MEASUREPANEL:
         // The button follows fix quality only with exactly one point selected in a pick step (1,
         // 2, 4 or 5); in steps 3, 6 and later it is left alone.
         if (this.project != null && this.project.selectedPoints != null && this.project.selectedPoints.size() == 1 && (this.mode == 1 || this.mode == 2 || this.mode == 4 || this.mode == 5)) {
            this.measureButton.setEnabled(this.fixStatus == GPSDataStatus.FIXED);
         }
         break;
      case MSG_ENABLE_MEASUREPANEL:
         boolean enable = msg.getData().getBoolean("enable");
         this.measureButton.setEnabled(enable);
         break;
      // Marks the map view uninitialized, then recomputes its bounds around the current center and
      // redraws the overlay at its current scale.
      case MSG_REFRESH_MAPVIEW:
         DrataliaMapView sdmap = this.activity.mapView;
         if (sdmap != null) {
            sdmap.initialized = false;
            sdmap.updateBounds(sdmap.map.getBoundsCenter());
            sdmap.refreshOverlay(sdmap.scaleX);
         }
      }

      // Every message code counts as handled.
      return true;
   }

   @Override
   public final void setProject(MeasureTool project) {
      this.project = project;
      if (this.project != null) {
         if (this.benchmarkInfoView != null) {
            this.benchmarkInfoView.setController(this.project);
         }

         if (this.pointInfoView != null) {
            this.pointInfoView.bind(this.project);
         }

         if (this.rodHeightView != null) {
            this.rodHeightView.setController(this.project);
            // Rod height is switched on only when the project applies an offset; otherwise the
            // view keeps its current setting.
            if (this.project.applyOffset) {
               this.rodHeightView.hasRodHeight = true;
               this.rodHeightView.handler.sendEmptyMessage(0);
            }
         }

         // The shot takes its fixes from the current receiver: the activity (re)starts its updates.
         if (this.locationManager.getCurrentDevice() != null) {
            if (this.hostActivity != null) {
               ((IxdaFenActivity)this.hostActivity).setDevice(this.locationManager.getCurrentDevice());
            }
         }
      }

   }

   @Override
   public final void onClick(View view) {
      if (view == this.measureButton) {
         this.locationManager.setLocationFilter(null);
         if (this.mode == 2) {
            this.mode = 3;
            this.benchmarkInfoView.nameText.setText(this.getString(R.string.shot_action_new));
            this.benchmarkInfoView.latitudeText.setText(this.getString(R.string.bm_select_altitude));
            this.menu.findItem(R.id.shot_newpoint_local).setVisible(true);
         } else {
            if (5 != this.mode) {
               return;
            }

            this.mode = 6;
            this.benchmarkInfoView.nameText.setText("");
            this.benchmarkInfoView.latitudeText.setText("");
         }

         // Counters start from zero with collecting on, and the button is disabled while samples
         // come in.
         this.project.clearSelection();
         this.shotCount = 0;
         this.accumulator.clear();
         this.collecting = true;
         this.measureButton.setEnabled(false);
         this.showProgressDialog();
      }

   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
   }

   @Override
   public final void onLocationChanged(Location location) {
      BaseBundle extras = location.getExtras();
      Handler handler = this.handler;
      if (extras != null) {
         String fixTypeString = extras.getString("FixType");
         this.fixStatus = GPSDataStatus.valueOfName(fixTypeString);
         if (this.lastFixStatus != this.fixStatus) {
            this.lastFixStatus = this.fixStatus;
            Message msg = this.handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt("msg code", MSG_UPDATE_MEASUREPANEL);
            msg.setData(bundle);
            this.handler.sendMessage(msg);
         }

         if (this.fixStatus != GPSDataStatus.FIXED) {
            return;
         }
      }

      if (this.waitingForFix && this.fixStatus == GPSDataStatus.FIXED) {
         this.waitingForFix = false;
         Message msg = handler.obtainMessage();
         Bundle bundle = new Bundle();
         bundle.putInt("msg code", MSG_ENABLE_MEASUREPANEL);
         bundle.putBoolean("enable", true);
         msg.setData(bundle);
         handler.sendMessage(msg);
      }

      // Fixes are averaged; the shot is stored once NUM_SAMPLES have been taken.
      if (this.collecting) {
         // Trace: shotCount starts at 0 and fixes 1 to 25 each add a sample, bringing it to 25;
         // fix 26 finds 25 >= 25, stops collecting, adds its own sample, so the average covers 26
         // samples with progress 26 against a maximum of 25.
         if (this.shotCount >= NUM_SAMPLES) {
            this.collecting = false;
            ++this.shotCount;
            this.sendShotCountMessage();
            this.accumulator.addSample(GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude(), location.getAltitude()));
            GeoPoint mean;
            // In benchmark mode step 3 stores the average in shotPoint and aligns at once, and
            // step 6 stores it through startRecording; MSG_SHOT_FINAL closes the dialog later.
            if (this.benchmarkMode) {
               if (this.mode == 3) {
                  mean = this.accumulator.average();
                  this.shotPoint = this.project.findSession(this.currentPoint);
                  if (this.shotPoint == null) {
                     this.shotPoint = new Model(this.currentPoint.xCoord, this.currentPoint.yCoord, this.currentPoint.zCoord, String.valueOf(this.currentPoint));
                     this.project.addSession(this.shotPoint);
                  }

                  this.shotPoint.setBounds(mean);
                  this.shotPoint.dirty = false;
                  this.finishCollection();
               } else if (this.mode == 6) {
                  this.startRecording();
               }
            } else if (this.mode == 3) {
               // Set before posting the dialog-off message so the progress message queued just
               // above is ignored instead of reopening the dialog.
               this.progressShowing = true;
               handler = this.handler;
               Message msg = handler.obtainMessage();
               Bundle bundle = new Bundle();
               bundle.putInt("msg code", MSG_PROGRESS_DIALOG_OFF);
               msg.setData(bundle);
               handler.sendMessage(msg);
               mean = this.accumulator.average();
               this.shotPoint = this.project.findSession(this.currentPoint);
               this.keepSession = false;
               if (this.shotPoint == null) {
                  this.shotPoint = new Model(this.currentPoint.xCoord, this.currentPoint.yCoord, this.currentPoint.zCoord, String.valueOf(this.currentPoint));
                  this.project.addSession(this.shotPoint);
               } else {
                  // Records whether the reused session already had bounds before setBounds
                  // overwrites them.
                  this.keepSession = this.shotPoint.hasBounds;
               }

               this.shotPoint.setBounds(mean);
               this.shotPoint.dirty = false;
               this.project.redrawView(this.project.settingFlag, this.shotPoint.anchor, this.shotPoint.bounds);
               this.shotCount = 0;
               this.collecting = false;
               this.accumulator.clear();
               // After the first local shot the project goes to mode 2 without auto update, the
               // map is refreshed (106 is MSG_REFRESH_MAPVIEW) and the step moves to 4 so the
               // second point can be picked.
               this.project.autoUpdate = false;
               this.project.mode = 2;
               handler = this.handler;
               msg = handler.obtainMessage();
               bundle = new Bundle();
               bundle.putInt("msg code", 106);
               msg.setData(bundle);
               handler.sendMessage(msg);
               this.mode = 4;
            } else if (this.mode == 6) {
               // Second local shot: the dialog is closed the same way, step 7 is set, then the
               // average is stored and aligned.
               this.progressShowing = true;
               handler = this.handler;
               Message msg = handler.obtainMessage();
               Bundle bundle = new Bundle();
               bundle.putInt("msg code", MSG_PROGRESS_DIALOG_OFF);
               msg.setData(bundle);
               handler.sendMessage(msg);
               this.mode = 7;
               this.startRecording();
            }
         } else {
            ++this.shotCount;
            this.sendShotCountMessage();
            this.accumulator.addSample(GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude(), location.getAltitude()));
         }
      }

   }

   /**
    * The provider and status callbacks are required by LocationListener; only fix changes are used
    * here.
    */
   @Override
   public final void onProviderDisabled(String provider) {
   }

   @Override
   public final void onProviderEnabled(String provider) {
   }

   @Override
   public final void onStatusChanged(String provider, int status, Bundle extras) {
   }

   @Override
   public final boolean handleBackPressed() {
      boolean done = false;
      // The workflow step is 1-based; the switch runs on its 0-based index.
      switch(FlagUtils.ordinalOf(this.mode)) {
      case 0:
         this.mode = 8;
      case 1:
      case 2:
      case 6:
         if (this.project != null) {
            this.project.clearSelection();
         }

         this.locationManager.removeUpdates(this);
         // From here on the project is used only when it is set.
         if (this.project != null) {
            this.project.hasSelectionData = false;
         }
         if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
            this.progressShowing = false;
         }

         // The project's mode is reset to 2 unless the first local shot reused a session that
         // already had bounds.
         if (!this.keepSession && this.project != null) {
            this.project.mode = 2;
         }

         this.activity.closeTool(0);
         done = true;
         break;
      case 3:
      case 4:
      case 5:
         this.mode = 1;
         if (this.project != null) {
            this.project.clearSelection();
         }

         this.benchmarkInfoView.nameText.setText(this.getString(R.string.shot_action_local));
         this.benchmarkInfoView.latitudeText.setText(this.getString(R.string.bm_select_altitude));
         done = true;
      }

      return done;
   }

   @Override
   public final void resetState() {
      if (this.project != null && !this.glView.renderer.dragging) {
         this.waitingForFix = false;
         boolean selected = false;
         if (this.project.selectedPoints.size() != 1) {
            return;
         }

         if (this.mode != 1 && this.mode != 2 && this.mode != 4 && this.mode != 5) {
            return;
         }

         // Only the first selected element is read; the size check above makes it the only one.
         Iterator iterator = this.project.selectedPoints.iterator();
         if (iterator.hasNext()) {
            PathElement path = (PathElement)iterator.next();
            this.currentPoint = (Point3D)path.element;
            selected = true;
         }

         // Picking the point just shot in step 4 shows an error and clears the selection, and the
         // step stays at 4.
         if (this.mode == 4 && this.currentPoint.isEqualTo(this.shotPoint.anchor)) {
            this.project.clearSelection();
            InfoDialog dialog = InfoDialog.newInstance(this.getString(R.string.generic_error), this.getString(R.string.bm_err_samepoint));
            dialog.show(this.activity.getSupportFragmentManager(), "Error Dialog");
            return;
         }

         if (selected) {
            MapGlRenderer aglRenderer = this.glView.renderer;
            Point3D selectedPoint = this.currentPoint;
            aglRenderer.mapRenderer.centerOnVertex(selectedPoint);
            aglRenderer.overlayRenderer.centerOnVertex(selectedPoint);
            IxdaFenActivity mainActivity = this.activity;
            Point3D point = this.currentPoint;
            DrataliaMapView sdmap = mainActivity.mapView;
            if (sdmap != null) {
               sdmap.pendingUpdate = true;
               sdmap.updateBounds(point);
            }
         }

         this.waitingForFix = true;
         // Steps 2 and 5 stay as they are, so picking another point before measuring just replaces
         // currentPoint.
         if (this.mode == 1) {
            this.mode = 2;
         } else if (this.mode == 4) {
            this.mode = 5;
         }

      }
   }

   @Override
   public final boolean handleTouchUp(MotionEvent me) {
      if (this.project != null) {
         this.project.hasSelectionData = true;
      }

      return false;
   }

   /**
    * Stores the second shot: fills baseLocation from the current provider while it is null, stores
    * the average in the session found or created for currentPoint, then aligns through
    * finishCollection.
    */
   public final void startRecording() {
      if (this.baseLocation == null) {
         Location baseloc = this.locationManager.getCurrentProvider().getBaseLocation();
         if (baseloc != null) {
            this.baseLocation = new GeoPoint();
            this.baseLocation.setDegrees(baseloc.getLatitude(), baseloc.getLongitude(), baseloc.getAltitude());
         }
      }

      GeoPoint mean = this.accumulator.average();
      this.shotCountMessage = this.project.findSession(this.currentPoint);
      if (this.shotCountMessage == null) {
         this.shotCountMessage = new Model(this.currentPoint.xCoord, this.currentPoint.yCoord, this.currentPoint.zCoord, String.valueOf(this.currentPoint));
         this.project.addSession(this.shotCountMessage);
      }

      this.shotCountMessage.setBounds(mean);
      this.shotCountMessage.dirty = false;
      this.finishCollection();
   }

   /**
    * Rebuilds the bar in order: a spacer (1000), the add button wired to the activity, a spacer
    * (1002) and the measure button wired to this fragment; undo and delete stay null. The measure
    * button gets 40 dp and twice that plus 8, e.g. 80 and 168 px when 40 dp is 80 px.
    */
   public final void setupButtons() {
      ButtonBar buttonBar = this.glView.buttonBar;
      buttonBar.rebuildButtons();
      buttonBar.addButton(this.activity, R.drawable.ico_transparent, 1000);
      this.undoButton = null;
      this.addButton = buttonBar.addButton(this.activity, R.drawable.btn_addentry, 1003);
      this.addButton.setOnClickListener(this.activity);
      this.addButton.setOnLongClickListener(this.activity);
      this.addButton.setEnabled(true);
      buttonBar.addButton(this.activity, R.drawable.ico_transparent, 1002);
      this.deleteButton = null;
      int measureDiameter = (int)GraphicsUtils.dpToPx(this.activity, 40.0F);
      this.measureButton = buttonBar.addButtonSized(this.activity, R.drawable.btn_position_scan, 1004, measureDiameter, measureDiameter * 2 + 8);
      this.measureButton.setOnClickListener(this);
      this.measureButton.setEnabled(true);
   }

   /**
    * Opens a horizontal bar (style 1) from 0 to NUM_SAMPLES that touches outside do not cancel; it
    * leaves progressShowing false, so later count messages keep moving the bar.
    */
   public final void showProgressDialog() {
      if (this.progressShowing) {
         return;
      }

      this.progressDialog = new ProgressDialog(this.hostActivity);
      this.progressDialog.setCanceledOnTouchOutside(false);
      this.progressDialog.setProgressStyle(1);
      this.progressDialog.setTitle(this.getString(R.string.shot_dialog_title));
      this.progressDialog.setMessage(this.getString(R.string.shot_dialog));
      this.progressDialog.setMax(NUM_SAMPLES);
      this.progressDialog.setProgress(0);
      this.progressDialog.show();
   }

   /**
    * Runs the alignment with both stored sessions, refreshes the surface and map, stops fix
    * delivery and resets the counters at step 4. finishing and pendingAction are set before
    * MSG_SHOT_FINAL is posted, so that message dismisses the dialog and closes the tool with -1.
    */
   public final void finishCollection() {
      this.project.pendingState.align((Alignment)this.project.pendingState.survey, this.locationManager, this.shotPoint, this.shotCountMessage, this.project.settingFlag, this.project.autoUpdate);
      Point3D surveyPoint = ((Alignment)this.project.pendingState.survey).firstPoint;
      this.project.refreshSurface();
      Handler handler = this.handler;
      Message msg = handler.obtainMessage();
      Bundle bundle = new Bundle();
      bundle.putInt("msg code", 106);
      msg.setData(bundle);
      handler.sendMessage(msg);
      this.locationManager.removeUpdates(this);
      this.project.hasSelectionData = false;
      this.shotCount = 0;
      this.collecting = false;
      this.accumulator.clear();
      this.mode = 4;
      this.pendingAction = MSG_SHOT_FINAL;
      this.finishing = true;
      handler = this.handler;
      msg = handler.obtainMessage();
      bundle = new Bundle();
      bundle.putInt("msg code", MSG_SHOT_FINAL);
      msg.setData(bundle);
      handler.sendMessage(msg);
   }

   @Override
   public final boolean onLongClick(View view) {
      return false;
   }
}
