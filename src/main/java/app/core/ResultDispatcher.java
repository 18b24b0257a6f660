/*
 * Routes many unrelated callbacks through one class: the int kind fixed at construction decides
 * which path is meaningful, and target holds the object that path casts and drives, so calling a
 * method whose cast does not match the target fails with a ClassCastException. Some kinds chain
 * dispatchers: kind 17 wraps a kind-20 dispatcher, and kind 23 wraps the dispatcher that asked for
 * a multipart completion, reaching the shared upload task through nested holders. Upload paths
 * update step counters on that shared task and release a latch once every file is done. Other
 * methods run map projection over binder parcels, measurement sessions and logging, consent maps,
 * profile-install result logging, swipe dismissal and window insets.
 */
package app.core;

import alignment.Alignment;

import app.dialog.ResultCallback;
import app.ui.messages.DispatchRunnable;
import app.ui2.FileSpecCallback;

import L.WindowInsetsCompat;

import M.LogListener;

import Y1.v_2;

import android.app.ActivityManager;
import android.graphics.Point;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.google.android.gms.internal.measurement.Y;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.behavior.SwipeDismissBehavior;

import e2.ObjectWrapper;

import app.geo.EpsgTable;

import h4.h_2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import measure.ElevationFragment;

import graphql.request.AssetInfo;
import graphql.request.UploadInfo;

import org.json.JSONException;
import org.json.JSONObject;

import q2.B0_2;
import q2.D0_2;
import q2.E0_2;
import q2.R1_2;
import q2.T_2;
import q2.U0_2;
import q2.V_2;
import q2.f0_2;
import q2.l0_2;
import q2.r0_2;
import q2.x1_2;

import t2.g_2;
import t2.n_2;

import app.export.AssetBuildTask;
import app.export.UploadCallback;

/**
 * Multi-purpose callback: {@link #kind} selects the behaviour and {@link #target}
 * holds the object the selected behaviour works on.
 */
public final class ResultDispatcher
    implements ResultCallback, q0.DiagnosticsCallback, R1_2, t2.c_2, t2.e_2, t2.d_2, t2.b_2, LogListener, L.OnApplyWindowInsetsListener {

  /**
   * Only d, handleUploadError, handleResponse and toString switch on this value; every other
   * method assumes target already has the type it casts to.
   */
  public final int kind;
  /**
   * Never reassigned; its runtime type depends on kind, for example an EnumMap for kind 7 or a
   * CountDownLatch for kind 19.
   */
  public final Object target;

  public ResultDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Copies the entries into a fresh EnumMap keyed by D0_2, so later setConsent calls write into
   * this copy and not into the caller's map.
   */
  public ResultDispatcher(EnumMap map) {
    this.kind = 7;
    this.target = new EnumMap<>(D0_2.class);
    ((EnumMap) target).putAll(map);
  }

  /** Creates the default target object for the given kind. */
  public ResultDispatcher(int kind) {
    this.kind = kind;
    switch (kind) {
      case 7:
        target = new EnumMap<>(D0_2.class);
        return;
      case 17:
        // Kind 17 nests a second dispatcher, whose own target is a new n_2.
        target = new ResultDispatcher(20);
        return;
      case 19:
        // The count is one, so whichever of d, c or g runs first releases every thread waiting on
        // the latch.
        target = new CountDownLatch(1);
        return;
      case 20:
        target = new n_2();
        return;
      case 26:
        target = new ConcurrentHashMap<>(16);
        return;
      default:
        // Any kind not listed gets an access-ordered LinkedHashMap (third argument true), so
        // iteration runs from least to most recently accessed entry.
        target = new LinkedHashMap<>(0, 0.75F, true);
        return;
    }
  }

  public static ResultDispatcher fromCode(String code) {
    // Only a code of exactly one character is mapped through E0_2.e; a null, empty or longer code
    // becomes UNINITIALIZED, so "ab" gives UNINITIALIZED.
    B0_2 status = !TextUtils.isEmpty(code) && code.length() <= 1 ? E0_2.e(code.charAt(0)) : B0_2.UNINITIALIZED;
    return new ResultDispatcher(8, status);
  }

  @Override
  public void d(Object result) {
    // Kind 18 reaches the g_2 held by a nested dispatcher and calls k on its a field; every other
    // kind treats target as a latch and counts it down.
    switch (kind) {
      case 18:
        // the target is another dispatcher that holds the task context
        ((g_2) ((ResultDispatcher) target).target).a.k();
        return;
      default:
        ((CountDownLatch) target).countDown();
        return;
    }
  }

  @Override
  public void q(n_2 task) {
    // A null error means success; the task's boolean field d then selects n(null) over handing the
    // result to i, while any error is wrapped by createFailure and passed to i.
    Exception error = task.d();
    if (error == null) {
      if (task.d) {
        ((h_2) target).n(null);
      } else {
        ((h_2) target).i(task.e());
      }
    } else {
      ((h_2) target).i(AppHelpers.createFailure(error));
    }
  }

  @Override
  public void a(String origin, String name, Bundle params) {
    U0_2 client = (U0_2) target;
    // Only a null or empty origin is accepted; any other origin throws, otherwise the params are
    // logged as an auto-origin _err event stamped with the current wall-clock time.
    if (!TextUtils.isEmpty(origin)) {
      client.getClass();
      throw new IllegalStateException("Unexpected call on client side");
    }
    ((r0_2) client.j).t.getClass();
    client.l("auto", "_err", params, true, true, System.currentTimeMillis());
  }

  @Override
  public boolean dismissView(View child) {
    SwipeDismissBehavior swipedismissbehavior = (SwipeDismissBehavior) target;
    // Views that r rejects are left untouched and false is returned.
    if (!swipedismissbehavior.r(child)) {
      return false;
    }
    boolean isRtl = child.getLayoutDirection() == 1;
    int direction = swipedismissbehavior.c;
    int outOfScreen = 0;
    // Direction 0 in RTL layout, or direction 1 in LTR, moves the view left: a 200-pixel-wide
    // child is offset by -200, otherwise by +200.
    if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
      outOfScreen = 1;
    }
    int i = child.getWidth();
    if (outOfScreen != 0) {
      i = -i;
    }
    child.offsetLeftAndRight(i);
    // The view ends fully transparent as well as shifted off its slot.
    child.setAlpha(0.0f);
    return true;
  }

  @Override
  public void c() {
    ((CountDownLatch) target).countDown();
  }

  @Override
  public void onDiagnosticCompressed() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public void onResultCode(int resultCode, Object throwable) {
    String message = "";
    switch (resultCode) {
      case 1:
        message = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        message = "RESULT_ALREADY_INSTALLED";
        break;
      case 6:
        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 10:
        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      case 3:
        message = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        message = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 7:
        message = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        message = "RESULT_PARSE_EXCEPTION";
        break;
    }
    // Only codes 6, 7 and 8 go to the error log together with the throwable; every other code,
    // listed or not, goes to the debug log.
    if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
      Log.e("ProfileInstaller", message, (Throwable) throwable);
    } else {
      Log.d("ProfileInstaller", message);
    }
    ((ProfileInstallReceiver) target).setResultCode(resultCode);
  }

  @Override
  public void g(Exception error) {
    ((CountDownLatch) target).countDown();
  }

  public String serializeToString(Object value) {
    StringWriter stringwriter = new StringWriter();
    // An IOException is swallowed, so the caller receives whatever reached the buffer before the
    // failure, possibly nothing.
    try {
      s3.d_2 jsonconfig = (s3.d_2) target;
      // A new writer is built on each call from the four settings held in target, so no writer
      // state carries over between calls.
      s3.e_2 jsonwriter = new s3.e_2(stringwriter, jsonconfig.a, jsonconfig.b, jsonconfig.c, jsonconfig.d);
      jsonwriter.h(value);
      jsonwriter.j();
      // Flushing the writer's stream before the buffer is read makes sure buffered output reaches
      // the StringWriter.
      jsonwriter.b.flush();
    } catch (IOException ignored) {
    }
    return stringwriter.toString();
  }

  public LatLng fromScreenLocation(Point point) {
    try {
      x_2 delegate = (m2.b_2) target;
      ObjectWrapper wrapper = new ObjectWrapper(point);
      // Sends the point as a wrapped object under transaction code 1; the reply starts with an int
      // flag, and zero means no LatLng follows, giving null.
      Parcel parcel = delegate.H();
      j2.a_2.b(parcel, wrapper);
      parcel = delegate.c(parcel, 1);
      Parcelable.Creator creator = LatLng.CREATOR;
      LatLng latlng = (LatLng) (parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel));
      parcel.recycle();
      return latlng;
    } catch (RemoteException remoteexception) {
      // Binder failures are rethrown unchecked, so callers need no throws clause.
      throw new RuntimeRemoteException(remoteexception);
    }
  }

  public com.google.android.gms.maps.model.CameraPosition getCameraPosition() {
    try {
      x_2 delegate = (m2.b_2) target;
      Parcel parcel = delegate.H();
      // Transaction code 3 sends only the parcel from H and reads the reply with the same
      // presence-flag layout as fromScreenLocation.
      parcel = delegate.c(parcel, 3);
      Parcelable.Creator creator = com.google.android.gms.maps.model.CameraPosition.CREATOR;
      com.google.android.gms.maps.model.CameraPosition cameraposition = (com.google.android.gms.maps.model.CameraPosition) (parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel));
      parcel.recycle();
      return cameraposition;
    } catch (RemoteException remoteexception) {
      throw new RuntimeRemoteException(remoteexception);
    }
  }

  public void handleUploadError(String err) {
    // Kind 23 only logs; other kinds also bump completedSteps on the shared task, reached through
    // target.second.state.second.
    switch (kind) {
      case 23:
        Log.e("x1.d".concat(".HxDRGraphQL"), "handleFlightData - error completeMultipartUpload");
        System.out.println(err);
        return;
      default:
        Log.e("x1.d".concat(".HxDRGraphQL"), "handleFlightData - error uploadFile");
        System.out.println(err);
        ((AssetBuildTask) ((EpsgTable) ((FileSpecCallback) ((EpsgTable) target).second).state).second).completedSteps++;
        return;
    }
  }

  public void handleResponse(String response) throws JSONException {
    switch (kind) {
      // All three fields are required, and getString throws JSONException if one is missing;
      // expires_in arrives as a string and is parsed to an int.
      case 22: {
        JSONObject jsonobject = new JSONObject(response);
        String s1 = jsonobject.getString("access_token");
        String s2 = jsonobject.getString("refresh_token");
        int i = Integer.parseInt(jsonobject.getString("expires_in"));
        AssetBuildTask task = (AssetBuildTask) target;
        task.authSession.setAccessToken(s1);
        task.authSession.refreshToken = s2;
        // Expiry is now plus the lifetime in milliseconds: expires_in 3600 gives now + 3,600,000
        // ms, and the long cast keeps the product from overflowing int.
        Date date = new Date(System.currentTimeMillis() + ((long) i * 1000L));
        task.authSession.tokenExpiry = date;
        return;
      }
      case 23: {
        // the target is the dispatcher that started the multipart completion
        EpsgTable holder = (EpsgTable) ((ResultDispatcher) target).target;
        // Posts a kind-26 runnable onto the main looper of the task's stored context, so that work
        // runs on the main thread.
        new Handler(((AssetBuildTask) ((EpsgTable) ((FileSpecCallback) holder.second).state).second).contextRef.get().getMainLooper()).post(new DispatchRunnable(26, this));
        FileSpecCallback spec = (FileSpecCallback) holder.second;
        AssetBuildTask uploadtask = (AssetBuildTask) ((EpsgTable) spec.state).second;
        String s3 = ((AssetInfo) spec.asset).id;
        String s4 = uploadtask.uploadKey;
        // failedSteps acts as the count of finished files here: it is incremented, compared with
        // totalSteps and logged as completed.
        uploadtask.failedSteps++;
        Log.i("x1.d".concat(".HxDRGraphQL"), String.format("checkForUploadCompletion: completed file %d of %d", Integer.valueOf(uploadtask.failedSteps), Integer.valueOf(uploadtask.totalSteps)));
        // Only the response that brings the count to totalSteps completes the asset; with 3 files
        // the third one calls completeAsset, and a failure there is logged, not rethrown.
        if (uploadtask.failedSteps == uploadtask.totalSteps) {
          Log.i("x1.d".concat(".HxDRGraphQL"), "Ready to complete Asset");
          try {
            uploadtask.authSession.completeAsset(s3, new UploadCallback(uploadtask, s3, s4));
          } catch (Exception ex1) {
            Log.e("x1.d".concat(".HxDRGraphQL"), "checkForUploadCompletion - exception completeAsset", ex1);
          }
        }
        EpsgTable epsgtable1 = (EpsgTable) ((FileSpecCallback) holder.second).state;
        AssetBuildTask finishedtask = (AssetBuildTask) epsgtable1.second;
        // The latch kept in the state holder's first slot is released only once every file is
        // done, letting a thread waiting on it continue.
        if (finishedtask.failedSteps == finishedtask.totalSteps) {
          ((CountDownLatch) epsgtable1.first).countDown();
        }
        return;
      }
      default: {
        EpsgTable epsgtable = (EpsgTable) target;
        FileSpecCallback spec = (FileSpecCallback) epsgtable.second;
        AssetBuildTask storagetask = (AssetBuildTask) ((EpsgTable) spec.state).second;
        // Counts this part-upload response as a completed step and reports the new count as
        // progress before the multipart completion is requested.
        AssetBuildTask.forwardProgress(storagetask, new String[] {String.valueOf(++storagetask.completedSteps)});
        // The completion reply goes to a kind-23 dispatcher wrapping this one, so case 23 can
        // reach the same holder.
        try {
          ((AssetBuildTask) ((EpsgTable) spec.state).second).authSession.completeMultipartUpload((String) spec.key, response, ((UploadInfo) epsgtable.first).groupId, new ResultDispatcher(23, this));
        } catch (Exception ex) {
          Log.e("x1.d".concat(".HxDRGraphQL"), "handleFlightData - exception completeMultipartUpload", ex);
        }
        return;
      }
    }
  }

  public l3.c_2 parseSettings(JSONObject jsonobject) throws JSONException {
    // getInt throws JSONException if settings_version is absent; version 3 gets v3.d_2, and any
    // other version logs and falls back to Y1.j_2.
    int json_version = jsonobject.getInt("settings_version");
    l3.d_2 transform;
    if (json_version == 3) {
      transform = new v3.d_2(17);
    } else {
      Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + json_version + ". Using default settings values.", null);
      transform = new Y1.j_2(17);
    }
    // target is passed to the chosen transform as a Y1.j_2 together with the JSON.
    return transform.h((Y1.j_2) target, jsonobject);
  }

  public void addEventListener(V2.b_2 listener) {
    m0_2 service = (m0_2) target;
    ArrayList arraylist = service.c;
    j0_2 wrapper;
    // The duplicate check and the insert share one lock, so two concurrent calls with equal
    // listeners cannot both be added; matching uses equals on the stored listener.
    synchronized (arraylist) {
      for (int i = 0; i < arraylist.size(); i++) {
        if (listener.equals(((Pair) arraylist.get(i)).first)) {
          Log.w("FA", "OnEventListener already registered.");
          return;
        }
      }

      wrapper = new j0_2(listener);
      arraylist.add(new Pair(listener, wrapper));
    }
    // When f is set, the listener registers on the calling thread; if f is null or the call throws
    // one of the listed exceptions, registration is queued through a instead.
    if (service.f != null) {
      try {
        service.f.registerOnMeasurementEventListener(wrapper);
        return;
      } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException remoteexception) {
        Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
      }
    }

    service.a(new Y(service, wrapper, 3));
  }

  public Point toScreenLocation(LatLng latlng) {
    v_2.f(latlng);
    try {
      x_2 delegate = (m2.b_2) target;
      Parcel parcel = delegate.H();
      j2.a_2.a(parcel, latlng);
      parcel = delegate.c(parcel, 2);
      e2.a_2 objectwrapper = ObjectWrapper.I(parcel.readStrongBinder());
      parcel.recycle();
      return (Point) ObjectWrapper.J(objectwrapper);
    } catch (RemoteException remoteexception) {
      throw new RuntimeRemoteException(remoteexception);
    }
  }

  @Override
  public void onResult(boolean value) {
    // Does nothing unless a change is pending; the boolean passed in is ignored.
    if (((ElevationFragment) target).pendingChange) {
      Alignment altitudemgr = ((ElevationFragment) target).appState.getDocument();
      double offset = ((ElevationFragment) target).elevationOffset;
      // The offset is added, not assigned, and the document is marked dirty under its lock:
      // heightOffset 10.0 with offset 2.5 becomes 12.5.
      synchronized (altitudemgr) {
        altitudemgr.heightOffset += offset;
        altitudemgr.dirty = true;
      }

      ((ElevationFragment) target).dialogShown = true;
      ((ElevationFragment) target).gpsHandler.sendEmptyMessage(0);
    }
  }

  public void checkForegroundSession() {
    x1_2 service;
    r0_2 appmeasurement;
    f0_2 settings;
    c2.a_2 defaultclock;

    service = (x1_2) target;
    service.g();
    appmeasurement = (r0_2) service.j;
    settings = appmeasurement.n;
    r0_2.j(settings);
    defaultclock = appmeasurement.t;
    defaultclock.getClass();
    // Returns unless settings.q accepts the current time; past this check u is set to true even if
    // the app then proves not to be in the foreground.
    if (!settings.q(System.currentTimeMillis())) {
      return;
    }

    settings = appmeasurement.n;
    r0_2.j(settings);
    settings.u.b(true);

    ActivityManager.RunningAppProcessInfo runningappprocessinfo = new ActivityManager.RunningAppProcessInfo();
    ActivityManager.getMyMemoryState(runningappprocessinfo);
    // 100 is ActivityManager's IMPORTANCE_FOREGROUND; any other importance leaves the session
    // unstarted.
    if (runningappprocessinfo.importance != 100) {
      return;
    }

    V_2 log = appmeasurement.o;
    r0_2.l(log);
    log.w.a("Detected application was in foreground");
    defaultclock.getClass();
    startSession(System.currentTimeMillis());
    return;
  }

  public void logEventToLevel(int level, String message, List arguList, boolean flag, boolean otherFlag) {
    b1.a_2 source = (l0_2) target;
    T_2 logger;
    // Level counts from 1: 1 uses v, 4 uses w, 2 and 5 each pick among three loggers by flag and
    // then otherFlag, and 3 or any other value uses u.
    switch (level - 1) {
      case 0: {
        V_2 log = ((r0_2) source.j).o;
        r0_2.l(log);
        logger = log.v;
        break;
      }

      case 1:
        if (flag) {
          V_2 log = ((r0_2) source.j).o;
          r0_2.l(log);
          logger = log.p;
        } else if (!otherFlag) {
          V_2 log = ((r0_2) source.j).o;
          r0_2.l(log);
          logger = log.q;
        } else {
          V_2 log = ((r0_2) source.j).o;
          r0_2.l(log);
          logger = log.o;
        }
        break;

      case 3: {
        V_2 log = ((r0_2) source.j).o;
        r0_2.l(log);
        logger = log.w;
        break;
      }

      case 4:
        if (flag) {
          V_2 log = ((r0_2) source.j).o;
          r0_2.l(log);
          logger = log.s;
        } else if (!otherFlag) {
          V_2 log = ((r0_2) source.j).o;
          r0_2.l(log);
          logger = log.t;
        } else {
          V_2 log = ((r0_2) source.j).o;
          r0_2.l(log);
          logger = log.r;
        }
        break;

      default: {
        V_2 log = ((r0_2) source.j).o;
        r0_2.l(log);
        logger = log.u;
        break;
      }
    }
    // One to three arguments select b, c or d; an empty list, or more than three arguments, logs
    // the message alone through a.
    switch (arguList.size()) {
      case 1:
        logger.b(arguList.get(0), message);
        return;
      case 2:
        logger.c(arguList.get(0), arguList.get(1), message);
        return;
      case 3:
        logger.d(message, arguList.get(0), arguList.get(1), arguList.get(2));
        return;
    }
    logger.a(message);
  }

  public void onTimeoutCheck(long timeout) {
    x1_2 service = (x1_2) target;
    service.g();
    service.k();
    f0_2 settings = ((r0_2) service.j).n;
    r0_2.j(settings);
    // When q accepts the timeout, u is raised and q().l() runs; the timeout is then stored in y in
    // every case, and a raised u starts a session at that time.
    if (settings.q(timeout)) {
      r0_2.j(settings);
      settings.u.b(true);
      ((r0_2) service.j).q().l();
    }
    r0_2.j(settings);
    settings.y.b(timeout);
    if (settings.u.a()) {
      startSession(timeout);
    }
  }


  @Override
  public String toString() {
    switch (kind) {
      case 7:
        // Output is "1" followed by the j value of each D0_2 constant in enum order, with absent
        // entries written as UNSET's value.
        StringBuilder stringbuilder = new StringBuilder("1");

        for (D0_2 type : D0_2.values()) {
          q2.h_2 value = ((EnumMap<D0_2, q2.h_2>) target).get(type);
          if (value == null) {
            value = q2.h_2.UNSET;
          }
          stringbuilder.append(value.j);
        }

        return stringbuilder.toString();
      default:
        return super.toString();
    }
  }

  public void startSession(long timeMillis) {
    x1_2 service = (x1_2) target;
    service.g();
    r0_2 appmeasurement = (r0_2) service.j;
    // When e() is false nothing is stored or sent.
    if (!appmeasurement.e()) {
      return;
    }

    f0_2 settings = appmeasurement.n;
    r0_2.j(settings);
    settings.y.b(timeMillis);
    appmeasurement.t.getClass();
    // The log line records elapsed realtime, which is a different clock from the wall-clock
    // timeMillis used for the events.
    long elapsed = SystemClock.elapsedRealtime();
    V_2 log = appmeasurement.o;
    r0_2.l(log);
    log.w.b(Long.valueOf(elapsed), "Session started, time");

    // The session id is the start time in whole seconds, so 1,700,000,123,456 ms gives
    // 1,700,000,123; it is sent as the _sid property, stored in z and put in the _s event.
    long seconds = timeMillis / 1000L;
    Long long1 = Long.valueOf(seconds);

    U0_2 sender = appmeasurement.v;
    r0_2.k(sender);
    sender.r(timeMillis, long1, "auto", "_sid");
    r0_2.j(settings);
    settings.z.b(seconds);

    // Clearing u means a later onTimeoutCheck starts another session only if something raises u
    // again.
    settings.u.b(false);
    Bundle bundle = new Bundle();
    bundle.putLong("_sid", seconds);

    r0_2.k(sender);
    sender.o(timeMillis, bundle, "auto", "_s");

    String referrer = settings.E.h();
    // An _ssr event carrying the stored referrer under _ffr is sent only when that value is
    // non-empty.
    if (!TextUtils.isEmpty(referrer)) {
      Bundle referrerBundle = new Bundle();
      referrerBundle.putString("_ffr", referrer);
      r0_2.k(sender);
      sender.o(timeMillis, referrerBundle, "auto", "_ssr");
    }
  }


  public void setConsent(D0_2 type, int code) {
    EnumMap<D0_2, q2.h_2> enummap = (EnumMap<D0_2, q2.h_2>) target;
    q2.h_2 value;

    // Codes map to sources as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
    // INITIALIZATION, and any other code to UNSET, so 5 stores UNSET.
    if (code != -30) {
      if (code != -20) {
        if (code != -10) {
          if (code != 0) {
            if (code != 30) {
              value = q2.h_2.UNSET;
            } else {
              value = q2.h_2.INITIALIZATION;
            }
          } else {
            value = q2.h_2.API;
          }
        } else {
          value = q2.h_2.MANIFEST;
        }
      } else {
        value = q2.h_2.API;
      }
    } else {
      value = q2.h_2.TCF;
    }

    enummap.put(type, value);
  }

  public void setConsentState(D0_2 type, q2.h_2 value) {
    ((EnumMap<D0_2, q2.h_2>) target).put(type, value);
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    CoordinatorLayout coordinatorlayout = (CoordinatorLayout) target;
    L.j0_2 impl = insets.a;
    // Insets that differ from the stored ones replace them; equal insets skip all work, and no
    // layout is requested.
    if (!Objects.equals(coordinatorlayout.w, insets)) {
      coordinatorlayout.w = insets;
      // Drawing stays enabled while d() is positive or the layout has a background.
      boolean flag = insets.d() > 0;
      coordinatorlayout.x_3 = flag;
      coordinatorlayout.setWillNotDraw(!flag && coordinatorlayout.getBackground() == null);
      if (!impl.j()) {
        int i = coordinatorlayout.getChildCount();
        for (int j = 0; j < i; j++) {
          View child = coordinatorlayout.getChildAt(j);
          if (child.getFitsSystemWindows()) {
            y.e_2 params = (y.e_2) child.getLayoutParams();
            if (params.a != null && impl.j()) {
              break;
            }
          }
        }

      }
      coordinatorlayout.requestLayout();
    }
    return insets;
  }
}
