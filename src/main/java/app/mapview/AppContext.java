package app.mapview;

import android.app.Application;
import android.os.AsyncTask;
import android.view.View;

import app.measure2.AppSettings;

import com.dratalia.ixdafen.R;

import java.util.Hashtable;

/**
 * The application: holds what the screens share while the app runs.
 */
public class AppContext extends Application {

    /** The settings every screen reads; the main screen's initLayout installs them. */
    public static AppSettings settings;

    /** The current project, set by ProjectActivity.setProject. */
    public ProjectMapView mapView;

    /** The GL view of the screen that shows the project. */
    public View glView;

    /** The name the deferred uploads and the server know this app by. */
    public String appName = "AccessAndroid";

    /** The client name handed to the access hub when it connects. */
    public String accessUrl = appName;

    /** The store id of the app (the setting app_id); -1 hides the update check. */
    public int appId = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        this.appId = getResources().getInteger(R.integer.app_id);
    }

    /** View state kept across pause and resume (zoom, origin). */
    public final Hashtable<String, Object> savedState = new Hashtable<String, Object>();

    /** The surface build that is running, or null. */
    public AsyncTask buildTask;

    /** Checked by the surface triangle tasks; it must not be null. */
    public final Object loopCounter = new Object();

    public final synchronized void setBuildTask(AsyncTask task) {
        this.buildTask = task;
    }

    /** True while no surface build is running. */
    public final synchronized boolean isReady() {
        return this.buildTask == null;
    }
}
