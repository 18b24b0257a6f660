/*
 * Delivers Android Handler messages to one UI object per handler instance, so that work started
 * elsewhere can update views and screens on the handler's looper thread. Each constructor stores
 * its argument behind a weak reference and fixes a kind constant, and handleMessage switches on
 * that kind, casts the referent back and reads the message's what, arg1, arg2, obj or data bundle
 * in a way that differs by kind. Most branches write the target's fields and widgets directly, and
 * several post follow-up messages to other handlers, such as progress views and the button bar.
 * The larger cases near the end are split into private helpers that repeat the same null check on
 * the referent before doing any work.
 */
package app.ui.messages;

import alignment.Alignment;
import alignment.ElevationTotals;
import alignment.Model;
import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;
import alignment.PointCollection;
import alignment.Polygon;
import alignment.Polyline;
import alignment.SampleStats;
import alignment.TimedPoint3D;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dratalia.access.service.AccessService;
import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;
import com.dratalia.ixdafen.CreateBenchmarkActivity;
import com.dratalia.ixdafen.ProcessFlightActivity;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.SetElevationActivity;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.IxdaFenAlignmentActivity;
import com.dratalia.ixdafen.views.CurrentLocInfoView;
import com.dratalia.ixdafen.views.MeasureEditView;
import com.dratalia.ixdafen.views.MeasureInfoView;
import com.dratalia.ixdafen.views.RTKShotInfoView;
import com.dratalia.ixdafen.views.RodHeightView;
import com.dratalia.ixdafen.views.SelectBMInfoView;
import com.dratalia.ixdafen.views.rtkCutFillView;
import com.dratalia.smartsuite.view.PointInfoView;
import com.dratalia.smartsuite.view.PointLineLabelView;
import com.dratalia.smartsuite.view.SurfaceInfoView;
import com.dratalia.view.ProgressInfoView;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import app.access.ProjectSelectFragment;
import app.access.TransferAdapter;
import app.cache.update.DeferredJob;
import app.mapview.AppContext;
import app.dialog.NumberInputDialog;
import app.export.SurfaceBuildTask;
import app.util.ErrorFormatter;
import app.gps.GpsSetupFragment;
import app.ui.items.ItemAdapter;
import app.ui2.DismissListener;
import app.mapview.MeasureSession;
import app.mapview.ProjectMapView;
import measure.ElevationFragment;
import app.project2.BenchmarkProject;
import app.project.ProjectActivity;
import survey.SurveyTracker;
import app.measure2.AppSettings;
import app.measure2.MeasureTool;
import app.ui.ButtonBar;
import app.ui.ProgressInfoNotifier;
import app.ui.ProgressNotice;
import util.FlagUtils;

/**
 * Handler that routes a posted Message back onto the view associated with the caller.
 */
public final class ViewMessageHandler extends Handler {
   /**
    * Chosen once by the constructor and never changed afterwards; it alone decides which branch of
    * handleMessage runs and therefore which type target is cast to.
    */
   public final int kind;
   /**
    * Held weakly so that a queued message does not keep a finished screen or view in memory; every
    * branch that dereferences it first checks for null and drops the message when the referent is
    * gone.
    */
   public WeakReference target;

   /**
    * This type indicates that the object referenced by this handler is a DialogInterface
    * whose button clicks and dismissals are dispatched here.
    */
   public static final int UNKNOWN = 10;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * ProgressInfoView.
    */
   public static final int PROGRESS_INFO = 0;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * BasePanelLayout.
    */
   public static final int DRAWER_LAYOUT = 1;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * AccessService.
    */
   public static final int ACCESS_SERVICE = 2;
   /**
    * This type indicates that the view referenced by this handler is a ProjectActivity
    * that shows the posted text as a toast.
    */
   public static final int BASIC_FRAME = 3;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * GpsSetupFragment.
    */
   public static final int GPS_SETUP = 4;
   /**
    * This type indicates that the view referenced by this handler is an instance of the
    * ProgressInfoNotifier.
    */
   public static final int PROGRESS_INFO_NOTIFIER = 5;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * ButtonBar.
    */
   public static final int BUTTON_BAR = 6;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * TransferAdapter.
    */
   public static final int TRANSFER_ADAPTER = 7;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * ProjectSelectFragment.
    */
   public static final int PROJECT_SELECT = 8;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * SaveShareUploadActivity.
    */
   public static final int SAVE_SHARE_UPLOAD = 9;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * CreateBenchmarkActivity.
    */
   public static final int CREATE_BENCHMARK = 11;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * ProcessFlightActivity.
    */
   public static final int PROCESS_FLIGHT = 12;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * SetElevationActivity.
    */
   public static final int SET_ELEVATION = 13;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * IxdaFenActivity.
    */
   public static final int SMART_DIRT = 14;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * ElevationFragment.
    */
   public static final int ELEVATION = 15;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * SurveyTracker.
    */
   public static final int SURVEY_TRACKER = 16;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * CurrentLocInfoView.
    */
   public static final int CURRENT_LOC_INFO = 17;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * MeasureEditView.
    */
   public static final int MEASURE_EDIT = 18;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * MeasureInfoView.
    */
   public static final int MEASURE_INFO = 19;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * RTKShotInfoView.
    */
   public static final int RTK_SHOT_INFO = 20;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * RodHeightView.
    */
   public static final int ROD_HEIGHT = 21;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * SelectBMInfoView.
    */
   public static final int SELECT_BENCHMARK_INFO = 22;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * rtkCutFillView.
    */
   public static final int RTK_CUT_FILL = 23;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * IxdaFenAlignmentActivity.
    */
   public static final int SMART_DIRT_ALIGNMENT = 24;
   /**
    * This type indicates that the view referenced by this handler is a ProjectActivity
    * whose location solution is to be updated.
    */
   public static final int PROJECT_LOCATION_MANAGER = 25;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * PointInfoView.
    */
   public static final int POINT_INFO = 26;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * PointLineLabelView.
    */
   public static final int POINT_LINE_LABEL = 27;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * SurfaceInfoView.
    */
   public static final int SURFACE_INFO = 28;
   /**
    * This type indicates that the view referenced by this handler is an instance of
    * ItemAdapter.
    */
   public static final int ITEM_ADAPTER = 29;

   /**
    * Creates a handler for a dialog; the dialog reference is assigned afterwards.
    */
   public ViewMessageHandler() {
      // Leaves target null; the UNKNOWN branch passes target.get() to dialog click listeners, so
      // the dialog reference must be assigned before any button message is handled.
      super();
      kind = UNKNOWN;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(ProgressInfoView view) {
      super();
      target = new WeakReference(view);
      kind = PROGRESS_INFO;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(SlidingPanel view) {
      super();
      target = new WeakReference(view);
      kind = DRAWER_LAYOUT;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param service the view to be associated with the handler.
    */
   public ViewMessageHandler(AccessService service) {
      super();
      target = new WeakReference(service);
      kind = ACCESS_SERVICE;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param fragment the view to be associated with the handler.
    */
   public ViewMessageHandler(GpsSetupFragment fragment) {
      super();
      target = new WeakReference(fragment);
      kind = GPS_SETUP;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param notifier the view to be associated with the handler.
    */
   public ViewMessageHandler(ProgressInfoNotifier notifier) {
      super();
      target = new WeakReference(notifier);
      kind = PROGRESS_INFO_NOTIFIER;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param bar the view to be associated with the handler.
    */
   public ViewMessageHandler(ButtonBar bar) {
      super();
      target = new WeakReference(bar);
      kind = BUTTON_BAR;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param adapter the view to be associated with the handler.
    */
   public ViewMessageHandler(TransferAdapter adapter) {
      super();
      target = new WeakReference(adapter);
      kind = TRANSFER_ADAPTER;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param fragment the view to be associated with the handler.
    */
   public ViewMessageHandler(ProjectSelectFragment fragment) {
      super();
      target = new WeakReference(fragment);
      kind = PROJECT_SELECT;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param activity the view to be associated with the handler.
    */
   public ViewMessageHandler(SaveShareUploadActivity activity) {
      super();
      target = new WeakReference(activity);
      kind = SAVE_SHARE_UPLOAD;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param activity the view to be associated with the handler.
    */
   public ViewMessageHandler(CreateBenchmarkActivity activity) {
      super();
      target = new WeakReference(activity);
      kind = CREATE_BENCHMARK;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param activity the view to be associated with the handler.
    */
   public ViewMessageHandler(ProcessFlightActivity activity) {
      super();
      target = new WeakReference(activity);
      kind = PROCESS_FLIGHT;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param activity the view to be associated with the handler.
    */
   public ViewMessageHandler(SetElevationActivity activity) {
      super();
      target = new WeakReference(activity);
      kind = SET_ELEVATION;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param activity the view to be associated with the handler.
    */
   public ViewMessageHandler(IxdaFenActivity activity) {
      super();
      target = new WeakReference(activity);
      kind = SMART_DIRT;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param fragment the view to be associated with the handler.
    */
   public ViewMessageHandler(ElevationFragment fragment) {
      super();
      target = new WeakReference(fragment);
      kind = ELEVATION;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param tracker the view to be associated with the handler.
    */
   public ViewMessageHandler(SurveyTracker tracker) {
      super();
      target = new WeakReference(tracker);
      kind = SURVEY_TRACKER;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(CurrentLocInfoView view) {
      super();
      target = new WeakReference(view);
      kind = CURRENT_LOC_INFO;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(MeasureEditView view) {
      super();
      target = new WeakReference(view);
      kind = MEASURE_EDIT;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(MeasureInfoView view) {
      super();
      target = new WeakReference(view);
      kind = MEASURE_INFO;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(RTKShotInfoView view) {
      super();
      target = new WeakReference(view);
      kind = RTK_SHOT_INFO;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(RodHeightView view) {
      super();
      target = new WeakReference(view);
      kind = ROD_HEIGHT;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(SelectBMInfoView view) {
      super();
      target = new WeakReference(view);
      kind = SELECT_BENCHMARK_INFO;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(rtkCutFillView view) {
      super();
      target = new WeakReference(view);
      kind = RTK_CUT_FILL;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param activity the view to be associated with the handler.
    */
   public ViewMessageHandler(IxdaFenAlignmentActivity activity) {
      super();
      target = new WeakReference(activity);
      kind = SMART_DIRT_ALIGNMENT;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param activity the view to be associated with the handler.
    */
   public ViewMessageHandler(ProjectActivity activity, int kind) {
      super();
      // The caller supplies the kind, and both switch arms store the same weak reference;
      // BASIC_FRAME and PROJECT_LOCATION_MANAGER are the kinds whose branches read the referent as
      // a ProjectActivity.
      this.kind = kind;
      switch (this.kind) {
         case PROJECT_LOCATION_MANAGER :
            target = new WeakReference(activity);
            return;
         default :
            target = new WeakReference(activity);
      }
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(PointInfoView view) {
      super();
      target = new WeakReference(view);
      kind = POINT_INFO;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(PointLineLabelView view) {
      super();
      target = new WeakReference(view);
      kind = POINT_LINE_LABEL;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param view the view to be associated with the handler.
    */
   public ViewMessageHandler(SurfaceInfoView view) {
      super();
      target = new WeakReference(view);
      kind = SURFACE_INFO;
   }

   /**
    * Creates a handler for a specified view.
    *
    * @param adapter the view to be associated with the handler.
    */
   public ViewMessageHandler(ItemAdapter adapter) {
      super();
      target = new WeakReference(adapter);
      kind = ITEM_ADAPTER;
   }

   /**
    * Processes the messages originating from the handled view.
    *
    * @param msg A message from the handled view.
    */
   @Override
   public final void handleMessage(Message msg) {
      // Runs on the looper thread the handler was built on; a branch that ends with return instead
      // of break behaves the same way, because nothing follows the switch.
      switch (kind) {
         case PROGRESS_INFO : {
            ProgressInfoView view = (ProgressInfoView) target.get();
            if (view == null) {
               break;
            }
            View progressBar = view.progressBar;
            TextView label = view.label;
            // arg1 selects the display state: 1 sets the label from obj and shows both widgets; 2
            // sets the label but removes the bar with GONE; 3 shows both and keeps the current
            // text; 4 hides both with INVISIBLE, so they keep their layout space. Any other value
            // leaves the view unchanged.
            switch (msg.arg1) {
               case 1 : {
                  label.setText((String) msg.obj);
                  progressBar.setVisibility(View.VISIBLE);
                  label.setVisibility(View.VISIBLE);
               } break;
               case 2 :
                  label.setText((String) msg.obj);
                  progressBar.setVisibility(View.GONE);
                  label.setVisibility(View.VISIBLE);
                  break;
               case 3 :
                  progressBar.setVisibility(View.VISIBLE);
                  label.setVisibility(View.VISIBLE);
                  break;
               case 4 :
                  progressBar.setVisibility(View.INVISIBLE);
                  label.setVisibility(View.INVISIBLE);
                  break;
            }
         } break;
         case DRAWER_LAYOUT : {
            SlidingPanel layout = (SlidingPanel)target.get();
            if (layout == null) {
               break;
            }
            // When the drawer and the body share a parent, the body is resized or re-anchored
            // together with the drawer; otherwise only the drawer's own visibility and layout
            // change.
            boolean proportional = layout.sameParent;
            View body = layout.followView;
            View drawer = layout.panelView;
            // what 8 closes the drawer and, in the shared-parent case, gives the body back the
            // size stored in layoutParams; any other what opens it.
            if (msg.what == 8) {
               drawer.setVisibility(View.GONE);
               if (proportional) {
                  body.setLayoutParams(
                     new RelativeLayout.LayoutParams(
                        layout.layoutParams.width, layout.layoutParams.height));
                  body.invalidate();
               }
            } else {
               drawer.setVisibility(View.VISIBLE);
               drawer.bringToFront();
               RelativeLayout.LayoutParams params;
               // arg1 0 docks the drawer on the left and top at a width of arg2 pixels and full
               // height; any other arg1 docks it at the bottom with a height of arg2 and full
               // width.
               if (msg.arg1 == 0) {
                  params = new RelativeLayout.LayoutParams(msg.arg2, RelativeLayout.LayoutParams.MATCH_PARENT);
                  params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
                  params.addRule(RelativeLayout.ALIGN_PARENT_START, 1);
                  params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
               } else {
                  params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, msg.arg2);
                  params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
               }
               drawer.setLayoutParams(params);
               drawer.invalidate();

               // The body keeps its last measured size and is placed right of or above the drawer,
               // so the drawer needs an id for the RIGHT_OF or ABOVE rule to find it.
               if (proportional) {
                  params = new RelativeLayout.LayoutParams(
                     body.getMeasuredWidth(), body.getMeasuredHeight());
                  if (msg.arg1 == 0) {
                     params.addRule(RelativeLayout.RIGHT_OF, drawer.getId());
                  } else {
                     params.addRule(RelativeLayout.ABOVE, drawer.getId());
                  }
                  body.setLayoutParams(params);
                  body.invalidate();
               }
               // expanded is 1 while open sideways (landscape), 0 in portrait.
               layout.expanded = (0 == layout.getOrientation()) ? 0 : 1;
            }
            // Queued copies of message 2 are removed before a new one is sent, so at most one is
            // pending after each drawer change; a BUTTON_BAR handler of this class answers what 2
            // by calling showControls.
            ButtonBar buttonBar = layout.buttonBar;
            if (buttonBar != null) {
               Handler inner = buttonBar.handler;
               inner.removeMessages(2);
               inner.sendEmptyMessage(2);
            }
         } break;
         case ACCESS_SERVICE : {
            AccessService service = (AccessService) target.get();
            if (service == null) {
               break;
            }
            // Any message stops the service whatever its what; the client handler is cleared
            // first, so that reference is dropped before stopSelf is called.
            service.clientHandler = null;
            service.stopSelf();
         } break;
         case BASIC_FRAME : {
            ProjectActivity frame = (ProjectActivity)target.get();
            if (frame == null) {
               return;
            }
            String message = (String) msg.obj;
            // obj must be a String; it is logged at info level and then shown as a short toast in
            // the activity.
            Log.i("s1.f", message);
            Toast toast = Toast.makeText(frame, message, Toast.LENGTH_SHORT);
            toast.show();
         } break;
         case GPS_SETUP : {
            GpsSetupFragment fragment = (GpsSetupFragment) target.get();
            if (fragment == null) {
               break;
            }
            // what 2 reports a discovered device in obj; the branch adds it to the fragment's list
            // when it is new and passes the filter.
            if (msg.what == 2) {
               // A device that arrives while the fragment is not resumed stops discovery, and the
               // break leaves the whole case, so the record button is not updated for this
               // message.
               if (!fragment.resumed) {
                  LocationManager.GetInstance().cancelDiscovery();
                  break;
               }
               LocationDevice device = (LocationDevice) msg.obj;
               // The known array is copied into a list so that contains, which uses equals, can
               // reject a device already listed; a duplicate changes nothing.
               ArrayList<LocationDevice> deviceList = new ArrayList(
                     Arrays.asList(fragment.knownDevices));
               if (!deviceList.contains(device)) {
                  String deviceName = device.getName();
                  if (deviceName == null) {
                     deviceName = device.getUniqueName();
                  }
                  // Filter 2 keeps only built-in provider devices, filter 3 only those that might
                  // be a base, filter 1 keeps any device; any other filter value adds nothing.
                  // Filters 1 and 3 also format title with the device name, and the name falls
                  // back to the unique name when getName is null.
                  switch (fragment.filterMode) {
                     case 2 :
                        if (device.getProviderName().equals(ProviderFactory.PROVIDER_BUILTIN)) {
                           deviceList.add(device);
                           // toArray is given the old array as a type template; because the list
                           // now holds one more element than that array, a new array of the right
                           // size is returned and stored.
                           fragment.knownDevices = deviceList.toArray(fragment.knownDevices);
                           fragment.updateDeviceList();
                        }
                        break;
                     case 3 :
                        if (device.mightBeBase()) {
                           deviceList.add(device);

                           fragment.infoText.setText(String.format(fragment.title, deviceName));
                           fragment.knownDevices = deviceList.toArray(fragment.knownDevices);
                           fragment.updateDeviceList();
                        }
                        break;
                     case 1 :
                        deviceList.add(device);

                        fragment.infoText.setText(String.format(fragment.title, deviceName));
                        fragment.knownDevices = deviceList.toArray(fragment.knownDevices);
                        fragment.updateDeviceList();
                        break;
                  }
               }
            } else if (msg.what == 1) {
               fragment.gpsStatusText.setText((String) msg.obj);
               fragment.progressBar.setProgress(msg.arg1);
               // lastAction counts the what-1 updates to let pass before the host finishes with
               // RESULT_OK and a "Do Alignment" extra of 1. For example, with lastAction 2 and no
               // record dialog, the first update brings it to 1, the second to 0, and the third
               // finishes the activity.
               if (fragment.lastAction == 0 && fragment.recordDialog == null) {
                  Intent intent = new Intent();
                  intent.putExtra("Do Alignment", 1);
                  fragment.f0().setResult(Activity.RESULT_OK, intent);
                  fragment.f0().finish();
               } else {
                  fragment.lastAction--;
               }
            } else if (msg.what == 3){
               String update = (String) msg.obj;
               // A null text becomes an empty string, so the status line is cleared instead of
               // being set from a null obj.
               if (update == null) {
                  update = "";
               }
               fragment.gpsStatusText.setText(update);
               fragment.progressBar.setProgress(msg.arg1);
            } else if (msg.what == 4) {
               fragment.showError((String)msg.obj);
            } else if (msg.what == 5) {
               fragment.infoText.setText(" ");
            } else {
               super.handleMessage(msg);
            }
            // Runs after every handled what except the early exits above, so the record button is
            // enabled only while the location manager has a current provider.
            fragment.recordButton.setEnabled(fragment.locationManager.getCurrentProvider() != null);
         } break;
         case PROGRESS_INFO_NOTIFIER : {
            ProgressInfoNotifier notifier = (ProgressInfoNotifier) target.get();
            if (notifier == null) {
               break;
            }
            // The notifier instance is the lock, so notice and view state are read and the
            // follow-up messages are posted as one step with respect to other code that locks on
            // it.
            synchronized(ProgressInfoNotifier.instance) {
               ProgressNotice notice = (ProgressNotice) msg.obj;
               // A null obj means a notice has ended: if nothing is current and no notices remain,
               // each view gets arg1 4 to hide; if a message is still current, notifyViews handles
               // the display instead.
               if (notice == null) {
                  if (notifier.currentMessage == null) {
                     if (notifier.notices.size() == 0) {
                        Iterator views = notifier.views.iterator();
                        while(views.hasNext()) {
                           ProgressInfoView view = (ProgressInfoView) views.next();
                           Message clear = new Message();
                           clear.arg1 = 4;
                           view.handler.sendMessage(clear);
                        }
                     }
                  } else {
                     notifier.notifyViews();
                  }
               } else {
                  // A new notice sends each view two messages, arg1 3 to show the bar and label
                  // and then arg1 1 carrying the text; a PROGRESS_INFO handler processes them in
                  // that order.
                  Iterator<ProgressInfoView> iterator = notifier.views.iterator();
                  while(iterator.hasNext()) {
                     ProgressInfoView view = iterator.next();
                     Message show = new Message();
                     show.arg1 = 3;
                     view.handler.sendMessage(show);
                     Message text = new Message();
                     text.arg1 = 1;
                     text.obj = notice.message;
                     view.handler.sendMessage(text);
                  }
               }
            }
         } break;
         case BUTTON_BAR : {
            ButtonBar bar = (ButtonBar)target.get();
            if (bar == null) {
               break;
            }
            // what 2 shows the controls, 5 starts a fade, 6 attaches the bar to its window and 4
            // shows the bar under the conditions below; other values are ignored.
            switch (msg.what) {
               case 2 :
                  bar.showControls();
                  break;

               case 5 : {
                  // One 500 ms fade from opaque to clear is shared by the fixed buttons and by each
                  // added button not flagged hidden; the bar receives its end callback.
                  bar.fadeAnimation = new AlphaAnimation(1f, 0f);
                  bar.fadeAnimation.setDuration(500);
                  bar.fadeAnimation.setAnimationListener(bar);
                  bar.resetButton.setAnimation(bar.fadeAnimation);
                  bar.menuButton.setAnimation(bar.fadeAnimation);
                  bar.zoomInButton.setAnimation(bar.fadeAnimation);
                  bar.zoomOutButton.setAnimation(bar.fadeAnimation);
                  Iterator<ImageButton> buttons = bar.buttons.iterator();
                  while (buttons.hasNext()) {
                     ImageButton button = buttons.next();
                     // Buttons flagged hidden are left without the fade.
                     Boolean hidden = (Boolean) bar.hiddenFlags.get(button);
                     if (hidden == null || !hidden) {
                        button.setAnimation(bar.fadeAnimation);
                     }
                  }
                  bar.container.invalidate();
               } break;

               case 6 :
                  bar.attachToWindow();
                  break;

               case 4 :
                  // The controls are only shown when enabled and the map view has a window
                  // token; otherwise an error is logged and nothing changes.
                  if (bar.controlsEnabled) {
                     if (bar.glView.getWindowToken() == null) {
                        Log.e("D1.j",
                           "Cannot make the zoom controller visible if the owner view is not " +
                              "attached to a window.");
                     } else {
                        bar.setShown(true);
                     }
                  }
                  break;
            }
         } break;
         case TRANSFER_ADAPTER : {
            TransferAdapter adapter = (TransferAdapter)target.get();
            if (adapter == null) {
               break;
            }
            // obj must be a DeferredJob. The adapter row for it is placed or refreshed first, and
            // then its state and the sort mode decide whether it stays in the list.
            int sort = adapter.sortMode;
            DeferredJob job = (DeferredJob) msg.obj;
            int state = job.state;
            // getPosition finds a row equal to the job; a missing job goes to the top, and an
            // equal but different instance is replaced at the same index so the row shows the
            // newest object.
            int kdx = adapter.getPosition(job);
            if (kdx < 0) {
               adapter.insert(job, 0);
            } else {
               DeferredJob existing = adapter.getItem(kdx);
               if (existing != job) {
                  adapter.remove(existing);
                  adapter.insert(job, kdx);
               }
            }
            // State 4 is removed in sort mode 1 and kept in mode 2; state 3 is removed only in
            // mode 2; state 6 is removed in every mode. For example, a state-4 job in mode 1 is
            // inserted above and then removed, so it never stays visible.
            if (state == 4) {
               if (sort == 1) {
                  adapter.remove(job);
               } else if (sort == 2) {
                  int end = adapter.getCount();
                  // The scan compares by identity; if the job is not found by the end of the list
                  // it is inserted at the top, so in mode 2 a finished job is always present once.
                  for (int jdx = 0; ; jdx++) {
                     if (jdx >= end) {
                        adapter.insert(job, 0);
                        break;
                     }
                     if (job == adapter.getItem(jdx)) {
                        break;
                     }
                  }
               }
            } else if (state == 3 && sort == 2) {
               adapter.remove(job);
            } else if (state == 6) {
               adapter.remove(job);
            }
            adapter.notifyDataSetChanged();
         } break;
         case PROJECT_SELECT : {
            ProjectSelectFragment fragment = (ProjectSelectFragment) target.get();
            if (fragment == null) {
               break;
            }
            switch (msg.what) {
               case 1 :
                  fragment.onItemsReady(fragment.projects, false);
                  break;
               case 2 :
                  // The updating dialog is built and shown with no buttons, and this handler keeps
                  // no reference to it.
                  new AlertDialog.Builder(fragment.f0())
                     .setTitle("Updating")
                     .setMessage("Updating the Access Server")
                     .show();
                  break;
            }
         } break;
         case SAVE_SHARE_UPLOAD : {
            SaveShareUploadActivity activity = (SaveShareUploadActivity) target.get();
            if (activity == null) {
               break;
            }
            switch (msg.what) {
               case 1 :
                  activity.requestAccess();
                  break;
               case 2 :
                  new AlertDialog.Builder(activity)
                     .setTitle("Updating")
                     .setMessage("Updating the Access Server")
                     .show();
                  break;
            }
         } break;
         case UNKNOWN : {
            switch (msg.what) {
               // The platform button constants are negative, so they cannot clash with the dismiss
               // code 1; obj carries the listener, which receives the dialog from target and the
               // button code.
               case DialogInterface.BUTTON_POSITIVE :
               case DialogInterface.BUTTON_NEGATIVE:
               case DialogInterface.BUTTON_NEUTRAL :
                  DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) msg.obj;
                  listener.onClick((DialogInterface) target.get(), msg.what);
                  break;

               // For what 1, obj is the dialog itself, not a listener, and target is not read.
               case 1 :
                  ((DialogInterface) msg.obj).dismiss();
                  break;
            }
         } break;

         case CREATE_BENCHMARK : {
            CreateBenchmarkActivity activity = (CreateBenchmarkActivity) target.get();
            if (activity == null) {
               break;
            }
            GPSDataStatus status = activity.gpsStatus;
            // A change of GPS status takes the message: the last status is recorded and the shoot
            // button is enabled only on FIXED, unless noShoot is set. The message's own code is
            // read only when the status is unchanged.
            if (status != activity.previousStatus) {
               activity.previousStatus = status;
               boolean enable = (GPSDataStatus.FIXED == status);
               if (!activity.noShoot) {
                  activity.shootButton.setEnabled(enable);
               }
            } else {
               // "msg code" 1 reports progress from "shotCount"; 2 ends collection by closing the
               // progress dialog, refreshing the fields and clearing collecting.
               int msgCode = msg.getData().getInt("msg code");
               switch (msgCode) {
                  case 1 : {
                     int jobId = msg.getData().getInt("shotCount", -1);
                     // A missing count defaults to -1, so a missing or zero count leaves the
                     // progress bar unchanged.
                     if (jobId > 0) {
                        activity.progressDialog.setProgress(jobId);
                     }
                  } break;
                  case 2 : {
                     activity.progressDialog.hide();
                     activity.progressDialog.dismiss();
                     activity.refreshFields();
                     activity.collecting = false;
                  } break;
               }
            }
         } break;
         case PROCESS_FLIGHT : {
            // Code 0: the status line shows the fix type of the last position, or that the GPS is
            // awaited while none is known. The screen has no progress dialog, so any other code,
            // 2 included, does nothing.
            ProcessFlightActivity flight = (ProcessFlightActivity) target.get();
            if (flight != null && msg.getData().getInt("msg code") == 0) {
               GPSDataStatus status = flight.fixStatus;
               flight.statusView.setText(status == null || status == GPSDataStatus.UNKNOWN
                     ? flight.getString(R.string.text_waiting_for_gps) : status.toString());
            }
         } break;

         case SET_ELEVATION : {
            SetElevationActivity activity = (SetElevationActivity) target.get();
            if (activity == null) {
               break;
            }
            // Code 0 tracks the fix status and enables collection only on FIXED, unless the
            // project is unavailable; code 1 advances the progress dialog; code 2 ends collection.
            // A bundle with no code reads as 0.
            int msgCode = msg.getData().getInt("msg code");
            switch (msgCode) {
               case 0 : {
                  GPSDataStatus status = activity.fixStatus;
                  if (status != activity.lastFixStatus) {
                     activity.lastFixStatus = status;
                     boolean enable = (GPSDataStatus.FIXED == status);
                     if (!activity.projectUnavailable) {
                        activity.collectButton.setEnabled(enable);
                     }
                  }
               } break;
               case 1 : {
                  int jobId = msg.getData().getInt("shotCount", -1);
                  if (jobId > 0) {
                     activity.progressDialog.setProgress(jobId);
                  }
               } break;
               case 2 : {
                  activity.progressDialog.hide();
                  activity.progressDialog.dismiss();
                  // After collection the elevation field shows the measured elevation through
                  // defaultLabel, which must accept one floating value.
                  activity.elevationEdit.setText(
                     String.format(
                        activity.defaultLabel, activity.offsetVector.zCoord));
                  activity.updateApplyEnabled();
                  activity.collecting = false;
               } break;
            }
         } break;

         case SMART_DIRT : {
            IxdaFenActivity dirtActivity = (IxdaFenActivity) target.get();
            // Only what 30 opens the elevation dialog; any other message, or a cleared referent,
            // is ignored.
            if (null == dirtActivity || 30 != msg.what) {
               return;
            }
            String title = dirtActivity.getResources().getString(R.string.dialog_title_base_elev);
            String tmpText = dirtActivity.getResources().getString(R.string.format_location_elevation_message);
            String formatText;
            // The resolved fix mode picks the prompt: 0 the float prompt, 1 the fixed prompt, 2
            // the set-elevation prompt. Any other result returns without showing a dialog.
            switch (FlagUtils.resolveMode(dirtActivity.fixMode)) {
               case 0 :
                  formatText = dirtActivity.getResources().getString(R.string.text_float_elevation_prompt);
                  break;
               case 1 :
                  formatText = dirtActivity.getResources().getString(R.string.text_fixed_elevation_prompt);
                  break;
               case 2 :
                  formatText = dirtActivity.getResources().getString(R.string.text_set_elevation_prompt);
                  break;
               default :
                  return;
            }
            String message = String.format(tmpText, formatText);
            String rightText = dirtActivity.getResources().getString(R.string.text_cancel);
            // The right button reads Cancel unless the project document uses an elevation offset,
            // in which case it reads Override.
            if (dirtActivity.project != null && dirtActivity.project.getDocument() != null && dirtActivity.project.getDocument().useElevationOffset) {
               rightText = dirtActivity.getResources().getString(R.string.text_override);
            }
            String leftText = dirtActivity.getResources().getString(R.string.text_set_elevation);
            NumberInputDialog dialog = new NumberInputDialog();
            Bundle args = new Bundle();
            args.putString("com.dratalia.dialog.title", title);
            args.putString("com.dratalia.dialog.toptext", message);
            if (rightText != null) {
               args.putString("com.dratalia.dialog.righttext", rightText);
            }
            if (leftText != null) {
               args.putString("com.dratalia.dialog.okbtn", leftText);
            }
            // The number field starts at 0, and the title, text and button labels travel in the
            // dialog's argument bundle under these keys.
            args.putDouble("com.dratalia.dialog.floattext", 0);
            dialog.j0(args);
            // The listener ties the dialog's dismissal back to the activity with code 1; the
            // dialog is then shown through the activity's fragment manager under its tag.
            dialog.dismissListener = new DismissListener(dialog,
                  dirtActivity, 1);

            dialog.show(dirtActivity.B(), "FloatEntry Dialog");
         } break;
         case ELEVATION : {
            ElevationFragment fragment = (ElevationFragment) target.get();
            if (fragment == null) {
               break;
            }
            Point3D position = fragment.currentPoint;
            // When the dialog flag is set, every collection field goes back to its starting value,
            // with stage and step 1, a fresh sample set, zero elevations and all flags cleared,
            // before the host activity finishes.
            if (fragment.dialogShown) {
               fragment.menuStage = 1;
               fragment.collectStep = 1;
               fragment.pointCollector = new SampleStats();
               fragment.referenceElevation = 0d;
               fragment.elevationOffset = fragment.referenceElevation;
               fragment.useOffset = false;
               fragment.hasElevation = false;
               fragment.pendingChange = false;
               fragment.dialogShown = false;
               fragment.f0().finish();
            } else {
               if (fragment.progressDialog != null) {
                  fragment.progressDialog.dismiss();
               }
               // A change of GPS status only updates the three collection buttons, which are
               // enabled only on FIXED; the stage logic below runs only when the status has not
               // changed.
               GPSDataStatus status = fragment.gpsStatus;
               if (status != fragment.lastGpsStatus) {
                  fragment.lastGpsStatus = status;
                  boolean enable = (GPSDataStatus.FIXED == status);
                  fragment.startButton.setEnabled(enable);
                  fragment.cancelButton.setEnabled(enable);
                  fragment.resetButton.setEnabled(enable);
               } else {
                  // Confirm follows hasElevation, while the other controls are enabled so the user
                  // can continue the current step.
                  fragment.confirmButton.setEnabled(fragment.hasElevation);
                  fragment.startButton.setEnabled(true);
                  fragment.cancelButton.setEnabled(true);
                  fragment.resetButton.setEnabled(true);
                  fragment.heightField.setEnabled(true);
                  fragment.differenceField.setEnabled(true);
                  fragment.latitudeField.setEnabled(true);
                  if (fragment.menuStage == 2) {
                     // Stage 2, step 3 takes the current point's height as the reference elevation
                     // and shows it in the height field; currentPoint must be set for steps 3 and
                     // 5.
                     if (fragment.collectStep == 3) {
                        fragment.referenceElevation = position.zCoord;
                        String entry = String.format(
                           fragment.formatPattern, fragment.referenceElevation);
                        fragment.heightField.setText(entry);
                     }
                     // Step 5 shows the current height and derives the offset as reference minus
                     // current height. For example, a reference of 102.50 and a current height of
                     // 100.00 give an offset of 2.50, after which save and confirm are enabled.
                     if (fragment.collectStep == 5) {
                        String entry = String.format(
                           fragment.formatPattern, position.zCoord);
                        fragment.differenceField.setText(entry);
                        fragment.elevationOffset = fragment.referenceElevation - position.zCoord;
                        entry = String.format(
                           fragment.formatPattern, fragment.elevationOffset);
                        fragment.offsetField.setText(entry);
                        fragment.hasElevation = true;
                        fragment.useOffset = true;
                        fragment.saveButton.setEnabled(true);
                        fragment.confirmButton.setEnabled(fragment.hasElevation);
                     }
                  } else if (fragment.menuStage == 3) {
                     // Stage 3, step 3 also records the reference elevation, but writes it to the
                     // name field and enables the elevation button instead.
                     if (fragment.collectStep == 3) {
                        fragment.referenceElevation = position.zCoord;
                        String entry = String.format(
                           fragment.formatPattern, fragment.referenceElevation);
                        fragment.nameField.setText(entry);
                        fragment.elevationButton.setEnabled(true);
                     }
                  }
               }
            }
         } break;

         case SURVEY_TRACKER : {
            SurveyTracker tracker = (SurveyTracker) target.get();
            if (tracker == null) {
               break;
            }
            // Each message consumes the oldest queued point under pendingLock, so at least one
            // point must be queued for every message posted.
            synchronized (tracker.pendingLock) {
               tracker.trackFilter = (TimedPoint3D) tracker.pendingPoints.remove(0);
            }
            // The point is first applied to the track and island that match the current fix
            // status; any other status skips this step but still continues below.
            switch (tracker.fixStatus) {
               case FIXED :
                  SurveyTracker.applyIslands(tracker, tracker.fixedTrack, tracker.fixedIsland);
                  break;
               case FLOAT :
                  SurveyTracker.applyIslands(tracker, tracker.floatTrack, tracker.floatIsland);
                  break;
               case AUTONOMOUS :
                  SurveyTracker.applyIslands(tracker, tracker.autonomousTrack, tracker.autonomousIsland);
                  break;
               case DGPS :
                  SurveyTracker.applyIslands(tracker, tracker.dgpsTrack, tracker.dgpsIsland);
                  break;
               default :
                  break;
            }
            MeasureTool app = tracker.app;
            // Unless tracking was forced, a point is collected only when recording and either no
            // point is selected yet or the new point lies farther than the stored minimum
            // collection distance from the selected one.
            if (!tracker.trackingEnabled) {
               double collectionDistance =
                  tracker.surveyStore.getFloat("Minimum Collection Distance");
               boolean recording = tracker.recording;
               // For example, with a minimum of 1.0 a point 0.5 away from the selected point is
               // skipped, while one 1.2 away is collected.
               if (recording &&
                     tracker.selectedPoint != null &&
                     tracker.trackFilter != null) {
                  // only collect once the point has moved far enough
                  if (!(Point3D.distance3D(
                        tracker.selectedPoint, tracker.trackFilter) > collectionDistance)) {
                     break;
                  }
               } else if (tracker.selectedPoint != null || !recording) {
                  break;
               }
            }
            tracker.storage.toolbar.refresh();
            // A forced collection applies to a single point, because the flag is cleared as soon
            // as the gate is passed.
            tracker.trackingEnabled = false;
            // Mode 0 is the first point of a run: it becomes the selected point, is appended to
            // the point list and added to the active track, and mode moves to 1.
            if (tracker.mode == 0) {
               tracker.selectedPoint = tracker.trackFilter;
               tracker.pointList.append(tracker.selectedPoint);
               tracker.mode++;
               tracker.activeTrack.addPoint(tracker.trackFilter);
               tracker.benchmarksChanged = true;
            } else {
               // In mode 1 the last entry of the active track's point layer is removed; if it was
               // the only entry, the layer is cleared and detached. The last entry of the survey's
               // point layer is removed as well.
               if (tracker.mode == 1) {
                  PointCollection layer = tracker.activeTrack.points;
                  if (layer != null) {
                     int index = layer.points.size() - 1;
                     if (index > 0) {
                        layer = tracker.activeTrack.points;
                        layer.dirty = true;
                        layer.points.remove(index);
                        layer.refreshBounds();
                     } else if (index == 0) {
                        layer = tracker.activeTrack.points;
                        if (layer != null) {
                           layer.clear();
                           tracker.activeTrack.points = null;
                        }
                     }
                     layer = tracker.currentSurvey.points;
                     index = layer.points.size() - 1;
                     if (index > -1) {
                        layer.dirty = true;
                        layer.points.remove(index);
                        layer.refreshBounds();
                     }
                  }
               }
               // A new polygon is opened at the previously selected point when no segment is
               // active, so every segment starts at the point collected before it.
               if (tracker.currentSegment == null) {
                  tracker.currentSegment = new Polygon();
                  tracker.currentSegment.name = null;
                  tracker.currentSegment.appendPoint(tracker.selectedPoint);
                  tracker.activeTrack.addItem(tracker.currentSegment);
                  tracker.benchmarksChanged = true;
               }
               tracker.currentSegment.appendPoint(tracker.trackFilter);
               tracker.pointList.append(tracker.trackFilter);
               tracker.mode++;
               tracker.selectedPoint = tracker.trackFilter;
            }
            // After any collection the island bounds are reset, the survey bounds take in the new
            // point, the app is marked dirty and notified, and the pending fix count restarts at
            // 0.
            tracker.currentIsland.resetBounds();
            tracker.currentSurvey.includePoint(tracker.trackFilter);
            app.markAllDirty();
            app.rebuildPending = false;
            app.layerChanged();
            tracker.updateTrackDisplay();
            tracker.pendingFixCount = 0;
         } break;

         case CURRENT_LOC_INFO : {
            CurrentLocInfoView view = (CurrentLocInfoView)target.get();
            if (view == null) {
               return;
            }
            // The texts change only when a project and a current point exist; otherwise both value
            // views keep their previous contents.
            String sGrid = " ";
            if ((view.project != null) &&
                ((((ProjectMapView) view.project).currentPoint() != null))) {

               AppSettings settings = AppContext.settings;
               // Easting and northing labels, together with station values, are used only when the
               // display type is nonzero and the highway setting is on; otherwise grid labels and
               // raw coordinates are shown.
               boolean highway = settings.getBoolean(AppSettings.normalizeKey("Highway Choices"), false);

               String eGridRef = view.getContext().getString(R.string.text_grid_e) + " ";
               String nGridRef = view.getContext().getString(R.string.text_grid_n) + " ";
               if( (((ProjectMapView) view.project).coordinateDisplayType != 0)
                     && highway ) {
                  eGridRef = view.getContext().getString(R.string.text_easting) + " ";
                  nGridRef = view.getContext().getString(R.string.text_northing) + " ";
               }

               view.secondTextView.setText(eGridRef);
               view.fourthTextView.setText(nGridRef);

               Point2D currentPoint = ((ProjectMapView) view.project).currentPoint();
               Point2D proj = null;
               String eStation;
               if( (((ProjectMapView) view.project).coordinateDisplayType != 0)
                     && highway ){

                  // With no station line or no projection, the first text keeps its single-space
                  // default and the third text is a single space.
                  if (((ProjectMapView) view.project).stationLine != null) {
                     proj = ((ProjectMapView) view.project).stationLine.project(currentPoint);
                  }
                  if( proj != null ) {
                     sGrid = ErrorFormatter.formatPadded(proj.xCoord, ((ProjectMapView) view.project).stationDisplayMode);
                     eStation = String.format(
                             Locale.getDefault(), "%,.1f", proj.yCoord);
                  } else {
                     eStation = " ";
                  }
               } else {
                  // The y value goes to the first text and the x value to the third, each grouped
                  // with one decimal in the default locale; for example, 1234567.89 appears as
                  // 1,234,567.9 in an English locale.
                  sGrid = String.format(
                       Locale.getDefault(), "%,.1f", currentPoint.yCoord);
                  eStation = String.format(
                         Locale.getDefault(), "%,.1f", currentPoint.xCoord);
               }

               view.firstTextView.setText(sGrid);
               view.thirdTextView.setText(eStation);
            }
         } break;

         case MEASURE_EDIT : {
            MeasureEditView view = (MeasureEditView) target.get();
            if (view == null) {
               return;
            }
            final TextView activeView = view.titleView;
            final TextView levelView = view.unitView;
            final TextView distView = view.valueView;
            final TextView rightEntry = view.secondInput;
            final EditText leftEntry = view.firstInput;
            Context context = view.context;

            // The editing flag is set while the fields below are rewritten from the session.
            view.isEditing = true;
            MeasureSession session = view.measure;
            if (session == null) {
               distView.setText("");
               levelView.setText("");
            } else {
               // update the marker label
               if (view.project != null) {
                  String marker = "";
                  // In stockpile mode the title is built from the selected segment and the right
                  // marker; otherwise from the left marker and the secondary surface.
                  if (((MeasureTool)view.project).useStockpileList) {
                     if (((MeasureTool) view.project).selectedSegment != null) {
                        // A visible session puts its value with two decimals, then the localized
                        // "to", before the name; a hidden one uses the segment name instead.
                        if (session.visible) {
                           marker = FlagUtils.withSeparator(
                              String.format("%.2f", view.measure.value), " ")
                              .append(context.getString(R.string.text_to)).append(" ").toString();
                        } else {
                           marker = ((MeasureTool) view.project).selectedSegment.name +
                              " " + context.getString(R.string.text_to) + " ";
                        }
                     }
                     activeView.setText(
                     ((MeasureTool) view.project).getRightMarker() == null
                        ? marker :
                        FlagUtils.newBuilder(marker)
                           .append(((MeasureTool) view.project).getRightMarker().name)
                           .toString());
                  } else {
                     if (((MeasureTool) view.project).getLeftMarker() != null) {
                        if (view.measure.visible) {
                           marker = FlagUtils.withSeparator(
                              String.format("%.2f", view.measure.value), " ")
                              .append(context.getString(R.string.text_to)).append(" ").toString();
                        } else {
                           marker = ((MeasureTool) view.project).getLeftMarker().label +
                              " " + context.getString(R.string.text_to) + " ";
                        }
                     }
                     activeView.setText(
                     ((MeasureTool) view.project).getSecondarySurface() == null
                        ? marker :
                        FlagUtils.newBuilder(marker)
                           .append(((MeasureTool) view.project).getSecondarySurface().name)
                           .toString());
                  }
               }
               // what 0 and 1 reload every field from the session; what 2 only hides the keyboard.
               if (msg.what == 0 ||
                     msg.what == 1) {
                  // The view's own watcher is detached around each setText, so text written here
                  // is not reported back to it as a user edit.
                  leftEntry.removeTextChangedListener(view);
                  leftEntry.setText(view.measure.name);
                  leftEntry.addTextChangedListener(view);
                  rightEntry.removeTextChangedListener(view);
                  rightEntry.setText(view.measure.description);
                  rightEntry.addTextChangedListener(view);

                  ElevationTotals totals = view.measure.result;
                  boolean imperial = totals.imperial;
                  NumberFormat formatter = NumberFormat.getInstance();
                  // Imperial totals show two decimals and others one; for example, 12.347 is shown
                  // as 12.35 in imperial units and 12.3 otherwise.
                  formatter.setMinimumFractionDigits(imperial ? 2 : 1);
                  formatter.setMaximumFractionDigits(imperial ? 2 : 1);

                  String text = String.format("%s %s",
                     formatter.format(totals.net), view.primaryLabel);
                  distView.setText(text);
                  text = String.format("%s %s",
                     formatter.format(totals.peak), view.secondaryLabel);
                  levelView.setText(text);

                  text = String.format("%s %s",
                     formatter.format(totals.getGain()), view.tertiaryLabel);
                  view.detailView.setText(text);
                  text = String.format("%s %s",
                     formatter.format(totals.getLoss() * view.measure.scale), view.tertiaryLabel);
                  view.statusView.setText(text);

                  // The scale fields are rewritten only when isSelected is false; the flag is then
                  // cleared, so the next refresh rewrites them.
                  if (!view.isSelected) {
                     text = String.format(Locale.getDefault(), "%.2f", view.measure.scale);
                     view.labelView.setText(text);
                     text = String.format(Locale.getDefault(), "%.2f", view.measure.scale);
                     view.thirdInput.setText(text);
                  }

                  // The balance is gain minus scaled loss; a positive value is reported as cut and
                  // zero or a negative value as fill. For example, a gain of 50, a loss of 40 and
                  // a scale of 1.1 give 6, reported as cut.
                  double difference = totals.getGain() - totals.getLoss() * view.measure.scale;
                  text = String.format(context.getString(R.string.format_full_offset_external),
                     formatter.format(Math.abs(difference)),
                     view.tertiaryLabel);
                  String message;
                  if (difference > 0.d) {
                     message = String.format(Locale.getDefault(),
                        context.getString(R.string.format_cut_message_external), text);
                  } else {
                     message = String.format(Locale.getDefault(),
                        context.getString(R.string.format_fill_message_external), text);
                  }
                  view.actionLabel.setText(message);
                  view.isSelected = false;
               }
               // what 1 also focuses the name field and forces the soft keyboard open.
               if (msg.what == 1) {
                  leftEntry.requestFocus();
                  InputMethodManager imManager = (InputMethodManager) view.getContext()
                     .getSystemService(Context.INPUT_METHOD_SERVICE);
                  imManager.showSoftInput(leftEntry, InputMethodManager.SHOW_FORCED);
               } else if (msg.what == 2) {
                  InputMethodManager imManager = (InputMethodManager) view.getContext()
                     .getSystemService(Context.INPUT_METHOD_SERVICE);
                  imManager.hideSoftInputFromWindow(leftEntry.getWindowToken(), 0);
               }
               view.isEditing = false;
            }
         } break;
         // The remaining kinds delegate to private helpers, each of which drops the message when
         // its referent has been cleared.
         case MEASURE_INFO : {
            updateMeasureInfo(msg);
         } break;
         case RTK_SHOT_INFO : {
            refreshRtkShot(msg);
         } break;
         case ROD_HEIGHT : {
            updateRodHeight(msg);
         } break;
         case SELECT_BENCHMARK_INFO : {
            updateSelectBenchmark(msg);
         } break;
         case RTK_CUT_FILL : {
            refreshRtkCutFill(msg);
         } break;
         case SMART_DIRT_ALIGNMENT : {
            handleAlignmentMessage(msg);
         } break;
         case PROJECT_LOCATION_MANAGER : {
            applyLocationUpdate(msg);
         } break;
         case POINT_INFO : {
            refreshPointInfo(msg);
         } break;
         case POINT_LINE_LABEL : {
            updatePointLineLabel(msg);
         } break;
         case SURFACE_INFO : {
            refreshSurfaceInfo(msg);
         } break;
         // ITEM_ADAPTER falls into this default case, which refreshes the adapter's tree model.
         default : {
            ItemAdapter adapter = (ItemAdapter) target.get();
            if (adapter != null) {
               adapter.treeModel.refresh();
            }
         } break;
      }
   }

   /**
    * Applies the project's pending alignment using the activity's location manager, then clears
    * locationBusy.
    */
   private void applyLocationUpdate(Message msg) {
      ProjectActivity frame = (ProjectActivity)target.get();
      if (frame == null) {
         return;
      }
      BenchmarkProject project = frame.project;
      // Without a project only the busy flag is cleared, so a later update can start.
      if (project == null) {
         frame.locationBusy = false;
         return;
      }
      LocationManager location = frame.locationManager;
      // The pending survey is passed as an Alignment together with both sessions; the last
      // argument is true when the project is not read-only.
      project.pendingState.align(
         (Alignment) project.pendingState.survey,
         location, project.firstSession, project.secondSession,
         project.settingFlag, !project.readOnly);
      frame.locationBusy = false;
   }

   /**
    * Shows the distance from the app's origin to the first selected point with two decimals; if
    * either is missing, the text is left unchanged.
    */
   private void updateSelectBenchmark(Message msg) {
      SelectBMInfoView view = (SelectBMInfoView) target.get();
      if (view != null) {
         if (view.project == null) {
            return;
         }
         MeasureTool app = (MeasureTool) view.project;
         Point2D start = app.origin;
         Point3D end = null;
         ArrayList<PathElement> list = app.selectedPoints;
         // Only the first selected element is read, and it must hold a Point3D.
         if (list != null) {
            Iterator<PathElement> iterator = list.iterator();
            if (iterator.hasNext()) {
               PathElement current = iterator.next();
               end = (Point3D) current.element;
            }
         }
         if (start != null && end != null) {
            double distance = start.distanceTo(end);
            String distanceText = String.format(
                    Locale.getDefault(), "%.2f", distance);
            view.longitudeText.setText(distanceText);
         }
      }
   }

   /**
    * Fills the point and line rows from the first selected point's label and the first selected
    * surface's name, each empty when there is no selection.
    */
   private void updatePointLineLabel(Message msg) {
      PointLineLabelView view = (PointLineLabelView)target.get();
      if (view == null) {
         return;
      }
      TextView lineView = view.secondView;
      TextView pointView = view.firstView;
      String pointName = "";
      String lineName = "";
      if (view.project != null) {
         ArrayList<PathElement> sel = ((ProjectMapView)view.project).selectedPoints;
         if (sel != null) {
            Iterator<PathElement> iterator = sel.iterator();
            if (iterator.hasNext()) {
               Point3D pos = (Point3D) iterator.next().element;
               if (pos.getLabel() != null) {
                  pointName = "" + pos.getLabel();
               }
            }
         }
         ArrayList<PathElement> areas = ((ProjectMapView)view.project).selectedSurfaces;
         if (areas != null) {
            Iterator<PathElement> iterator = areas.iterator();
            if (iterator.hasNext()) {
               Polyline area = (Polygon) iterator.next().element;
               if (area.name != null) {
                  lineName = "" + area.name;
               }
            }
         }
      }
      pointView.setText(pointName);
      lineView.setText(lineName);

      View lineLabel = view.fourthView;
      // The line row shows only when a line name exists.
      int lineVisibility = lineName.length() < 1 ? View.GONE : View.VISIBLE;
      lineLabel.setVisibility(lineVisibility);
      lineView.setVisibility(lineVisibility);

      // the point row stays visible when there is no line name
      View pointLabel = view.thirdView;
      // For example, point "A" with no line shows only the point row; no point with line "L" shows
      // only the line row; with neither, the point row stays visible and empty.
      int pointVisibility =
         (pointName.length() >= 1 || lineName.length() < 1) ? View.VISIBLE : View.GONE;
      pointLabel.setVisibility(pointVisibility);
      pointView.setVisibility(pointVisibility);
   }

   /**
    * Delegates the whole refresh to the point view's updateLabels.
    */
   private void refreshPointInfo(Message msg) {
      PointInfoView view = (PointInfoView) target.get();
      if (view != null) {
         view.updateLabels();
      }
   }

   /**
    * Delegates to the surface view's updateDisplay.
    */
   private void refreshSurfaceInfo(Message msg) {
      SurfaceInfoView view = (SurfaceInfoView)target.get();
      if (view != null) {
         view.updateDisplay();
      }
   }

   /**
    * arg1 1601 rebuilds the surface model and recomputes whether start is enabled; any other
    * message carries a fix status and a quality in its bundle.
    */
   private void handleAlignmentMessage(Message msg) {
      IxdaFenAlignmentActivity activity = (IxdaFenAlignmentActivity) target.get();
      if (activity == null) {
         return;
      }

      if (msg.arg1 == 1601) {
         boolean hasAlignment = activity.alignment != null &&
            activity.alignment.inEdit;
         if (activity.alignment != null) {
            activity.alignment.addBenchmarkLayer();
            Alignment model = activity.alignment.getDocument();
            Model base = model != null ? model.startPath : null;
            Model top = model != null ? model.endPath : null;
            // Start is enabled only for an alignment in edit whose document has start and end
            // paths, both with bounds, and whose two bounds differ.
            hasAlignment = hasAlignment && base != null && top != null &&
               base.hasBounds && top.hasBounds &&
                  !(base.bounds.isEqualTo(top.bounds));
            activity.alignment.hasSmoothing = true;
         }
         activity.startButton.setEnabled(hasAlignment);
         // The build task is registered with the app before it runs, and it is executed with the
         // alignment even when that is null.
         SurfaceBuildTask task =
            new SurfaceBuildTask(activity.app,
               activity.getString(R.string.status_builing_model));
         activity.app.setBuildTask(task);
         task.execute(activity.alignment);
      } else {
         Bundle data = msg.getData();
         int quality = data.getInt("Quality");
         String fix = data.getString("Fix");

         long time = System.currentTimeMillis();
         // The aligned flag flips at most once every 800 ms, so the status text alternates between
         // green and red. For example, messages at 0, 500 and 900 ms flip it at 0 and 900.
         if (time - activity.lastEventTime > 800L) {
            activity.aligned = !activity.aligned;
            activity.lastEventTime = time;
         }
         activity.statusView.setTextColor(
            activity.getResources().getColor(
               activity.aligned ?
                  R.color.green_message : R.color.red_message));
         activity.statusView.setText(fix);
         // Quality 0 disables confirm and 1 enables it; any other quality leaves the button as it
         // is.
         if (quality == 0) {
            activity.confirmButton.setEnabled(false);
         } else if (quality == 1) {
            activity.confirmButton.setEnabled(true);
         }
      }
   }

   /**
    * Hides the rod height text when the view has none; otherwise shows the app's elevation offset
    * with a sign prefix.
    */
   private void updateRodHeight(Message msg) {
      RodHeightView view = (RodHeightView)target.get();
      if (view == null) {
         return;
      }
      TextView rodHeight = view.heightText;
      if (!view.hasRodHeight) {
         rodHeight.setVisibility(View.GONE);
         return;
      }

      rodHeight.setVisibility(View.VISIBLE);
      double measuredValue = 0.;
      if (view.project != null) {
         measuredValue = ((MeasureTool)view.project).elevationOffset;
      }
      // -0.25 is shown as R- 0.25, and zero, including the value used when there is no project, as
      // R+ 0.00.
      if (measuredValue < 0.) {
         String text = String.format(
                 Locale.getDefault(), "R- %.2f", Math.abs(measuredValue));
         rodHeight.setText(text);
      } else {
         String text = String.format(
                 Locale.getDefault(), "R+ %.2f", Math.abs(measuredValue));
         rodHeight.setText(text);
      }
   }

   /**
    * Delegates to the shot view's updateDisplay.
    */
   private void refreshRtkShot(Message msg) {
      RTKShotInfoView view = (RTKShotInfoView) target.get();
      if (view == null) {
         return;
      }
      view.updateDisplay();
   }

   /**
    * With no measure every field is blanked and the icons are hidden; with a measure, only what 0
    * fills the totals.
    */
   private void updateMeasureInfo(Message msg) {
      MeasureInfoView view = (MeasureInfoView) target.get();
      if (view == null) {
         return;
      }
      TextView levelView = view.detailView;
      TextView volView = view.unitView;
      TextView distView = view.valueView;
      TextView areaView = view.nameView;
      View leftView = view.statusView;
      View rightView = view.icon;
      if (view.measure == null) {
         rightView.setVisibility(View.INVISIBLE);
         leftView.setVisibility(View.INVISIBLE);
         areaView.setText("");
         distView.setText("");
         volView.setText("");
         levelView.setText("");
      } else if (msg.what == 0) {
         rightView.setVisibility(View.VISIBLE);
         rightView.setEnabled(true);
         int count = 0;
         if (view.alignment != null && ((MeasureTool) view.alignment).useStockpileList) {
            count = ((MeasureTool) view.alignment).stockpileMeasures != null ?
               ((MeasureTool) view.alignment).stockpileMeasures.size() : 0;
            count += ((MeasureTool) view.alignment).areaMeasures != null ?
               ((MeasureTool) view.alignment).areaMeasures.size() : 0;
         }
         leftView.setVisibility(View.VISIBLE);
         ElevationTotals totals = view.measure.result;
         boolean imperial = totals.imperial;
         NumberFormat formatter = NumberFormat.getInstance();
         // Two decimals for imperial totals and one otherwise, as in the edit view; the loss is
         // multiplied by the measure's scale before formatting.
         formatter.setMinimumFractionDigits(imperial ? 2 : 1);
         formatter.setMaximumFractionDigits(imperial ? 2 : 1);

         String text = String.format("%s %s",
            formatter.format(totals.net), view.unitName);
         areaView.setText(text);
         text = String.format("%s %s",
            formatter.format(totals.peak), view.unitAbbrev);
         distView.setText(text);
         text = String.format("%s %s",
            formatter.format(totals.getGain()), view.unitSymbol);
         volView.setText(text);
         text = String.format("%s %s",
            formatter.format(totals.getLoss() * view.measure.scale), view.unitSymbol);
         levelView.setText(text);
      }
   }

   /**
    * Delegates to the cut/fill view's updateDisplay.
    */
   private void refreshRtkCutFill(Message msg) {
      rtkCutFillView view = (rtkCutFillView) target.get();
      if (view == null) {
         return;
      }
      view.updateDisplay();
   }

}
