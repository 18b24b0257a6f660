package com.dratalia.view;

import com.dratalia.ixdafen.R;

import app.ui.messages.AutoPanRunnable;
import app.ui.messages.DispatchRunnable;
import app.ui.messages.ViewTouchListener;
import app.ui.messages.VisibilityListener;
import app.ui.messages.AutoPanTimerTask;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationManager;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Displays the autopan status for the MapView.
 * Updates based on timer and GPS status received via callback.
 *   
 */
public class AutoPanView extends LinearLayout implements LocationListener, View.OnClickListener {
	/** keeps track of the lastDataStatus so that updates occur when it changes */
    public GPSDataStatus lastDataStatus = GPSDataStatus.UNKNOWN;

	/** keeps track of the status when asynchronous events occur (Updateable) */
    public GPSDataStatus dataStatus = lastDataStatus;

	/** keeps track of the provider status to detect changes. */
    public GPSProviderStatus providerStatus = GPSProviderStatus.UNKNOWN;
	
	
	/** keeps track of lastFixType so that updates occur when it changes */
	public String lastFixType = "";

	/** keeps track of the lastSatellites so that updates occur when it changes */
	public String lastSatellites = "";
	
	/** keeps track of the fixType as the async event occurs */
	public String fixType = "";
	
	/** keeps track of the satellites as the async event occurs */
	public String satellites = "";
	
	/** keep track of whether or not we are providing updates */
    public static boolean autoPanEnabled = true;
    
    /** keeps track of whether the updates are paused */
	public boolean paused;
	
	/** copy of initComplete used for internal state checking */
	public String initComplete = "";
	
	/** used to provide some semblance of debouncing when GPS events come in a small packets */
	public long lastFixTime;
	
    // Layout stuff
    public final ImageView statusIcon;
    /**
     * The status and detail text are cleared while paused; the provider status below may then
     * write them again.
     */
    public final TextView statusText;
    public final TextView detailText;
    
	public LocationManager locationManager;
	public final ArrayList<VisibilityListener> listeners;

	/** Use this handler to schedule updates on the UI thread */
    public final Handler uiHandler = new Handler();
    
    /** Use this handler to schedule coming back for delayed updates on the UI thread */
    public final Handler delayHandler = new Handler();
    
    /** runnable pushes updates to the screen display */
    public final DispatchRunnable statusUpdater = new DispatchRunnable(0, this);
    
	/** watchdog timer for the autopan status */
	public Timer watchdogTimer;
	
	/**
	 * Create a new AutoPan view
	 * 
	 * @param context
	 * @param attrs
	 */
	public AutoPanView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout must be inflated before the findViewById calls below.
		inflater.inflate(R.layout.auto_pan, this);
		statusIcon = (ImageView)findViewById(R.id.autopan_status);
		statusText = (TextView)findViewById(R.id.status_text);
		detailText = (TextView)findViewById(R.id.detail_text);
		
		// Do not attempt to interact with GPS while running in the GUI editor
		if (!this.isInEditMode()) {
			locationManager = LocationManager.GetInstance(context);
		}
		listeners = new ArrayList<VisibilityListener>();
		// updateStatus(null) redraws from the current dataStatus; it must run after the views are
		// found.
		updateStatus(null);
		setOnClickListener(this);
		setOnTouchListener(new ViewTouchListener(0, this));
		startWatchdog();
	}

	
	/**
	 * publish status changes to the listeners
	 * 
	 * @param conditions
	 */
	public final synchronized void notifyListeners(boolean conditions) {
		// Synchronized so that iteration and listener changes do not overlap; a listener that
		// throws is logged and the others still run.
		for (VisibilityListener listener : this.listeners) {
			try {
				listener.onStateChanged(conditions);
			} catch (Exception e) {
				Log.e("com.dratalia.view.AutoPanView",
						"Error toggling the Autopan status, listener = "
								+ listener);
			}
		}
	}
	
	/**
	 * Set the status for autoPan.
	 * 
	 * @param enable
	 */
	public final void setAutoPanEnabled(boolean enable) {
		// autoPanEnabled is static, so the setting is shared by every AutoPanView instance.
		autoPanEnabled = enable;
		updateStatus(null);
		
		notifyListeners(autoPanEnabled);
	}

	
	
	/**
	 * update the displayed status based on the supplied gpsStatus
	 * 
	 * @param gpsStatus
	 * 				New status
	 */
	public final void updateStatus(GPSDataStatus gpsStatus) {
		// If the status has been passed update it
		if (gpsStatus != null) {
			dataStatus = gpsStatus;
			lastDataStatus = dataStatus;
		}

		// Show the current auto pan status
		switch (dataStatus.ordinal()) {
		// Ordinals 0 to 3 mean a working fix; any other ordinal puts autopan in the paused state.
		// Reordering GPSDataStatus changes this meaning.
		case 0: // Autopan is functioning normally
		case 1:
		case 2:
		case 3:
			if(autoPanEnabled){
				statusIcon.setImageResource(R.drawable.autopan_enabled);
			}else{
				statusIcon.setImageResource(R.drawable.autopan_disabled);
			}

			// A paused-to-running transition notifies listeners only once, then clears paused.
			if (paused) {
				//Send the notification
				notifyListeners(autoPanEnabled);
				paused = false;
			}
			break;
		default: // Indicate that autopan is paused
			if(autoPanEnabled){
				statusIcon.setImageResource(R.drawable.autopan_paused);
			}else{
				statusIcon.setImageResource(R.drawable.autopan_off);
			}

			// Listeners hear false only on the first transition into the paused state.
			if (!paused) {
				//Send the notification
				paused = true;
				notifyListeners(false);
			}
			statusText.setText("");
			detailText.setText("");
			break;
		}
		
		// Provider text is shown only when running with a non-empty satellite string, or while
		// initializing.
		if (providerStatus.equals(GPSProviderStatus.RUNNING) &&
				(satellites != null) && !satellites.equals("")) {
			statusText.setText(fixType);
			detailText.setText(satellites);

		} else if (providerStatus.equals(GPSProviderStatus.INITIALIZING)){
			statusText.setText(GPSProviderStatus.INITIALIZING.toString());
			detailText.setText(initComplete);
		}

		// Stores non-null copies so that the equals checks in onLocationChanged cannot hit null.
		lastSatellites = (satellites != null ? satellites : "");
		lastFixType = (fixType != null ? fixType : "");
	}

	
	/** 
	 * start the watchdog timer for auto-pan
	 * 
	 */
	public final void startWatchdog() {
		// Makes a second call a no-op, so the listener is not registered twice and a second timer
		// is not created.
		if (watchdogTimer != null) {
			// already running
			return;
		}
		
		if (this.locationManager != null){
			this.locationManager.addLocationListener(this);
		}
		// A daemon timer, so it does not keep the process alive. It fires at once and then every
		// 7000 ms.
		watchdogTimer = new Timer("AutoPan Status Watchdog", true);
		AutoPanTimerTask watcher = new AutoPanTimerTask(0, this);
		watchdogTimer.scheduleAtFixedRate(watcher, 0, 7000);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Detaching stopped the watchdog and removed the listener; they start again here.
		startWatchdog();
	}

	@Override
	protected void onDetachedFromWindow() {
		// The timer thread and the location manager would otherwise keep this view and its
		// context alive after its window is gone.
		if (watchdogTimer != null) {
			watchdogTimer.cancel();
			watchdogTimer = null;
		}
		if (this.locationManager != null) {
			this.locationManager.removeUpdates(this);
		}
		super.onDetachedFromWindow();
	}

	
	/** OnClick listener (view interface implementation)
	 * toggle the autoPan status 
	 * 
	 */
	@Override
    public final void onClick(View v) {
		autoPanEnabled = !autoPanEnabled;
		updateStatus(null);
		// only send updates if the GPS is working correctly (not paused)
		boolean effectiveStatus = autoPanEnabled && !paused;
		notifyListeners(effectiveStatus);
    }


	/** 
	 * LocationListener implementation hook
	 *  
	 *  @param location
	 *  		New location to process
	 */
	@Override
	public final void onLocationChanged(Location location) {
		long currentTime = System.currentTimeMillis();
		long timeSinceLastFix = currentTime - lastFixTime;
		
		boolean changed = true;
		
		String sats = "";
		Bundle extras = location.getExtras();
		if (extras != null) {
			fixType = location.getExtras().getString("FixType");
			String value = location.getExtras().getString("Satellites");
			if (value != null) {
				sats = value;
			}
		}
		GPSDataStatus gpsStatus = this.dataStatus;
		// A null fixType keeps the previous data status.
		if (this.fixType != null) {
			gpsStatus = GPSDataStatus.valueOfName(this.fixType);
		}
		
		
		// locationManager is null in edit mode, but it is only registered as a listener when
		// non-null, so this callback does not arrive then.
		GPSProviderStatus result = this.locationManager.getProviderStatus();
		
		// check if there is a new state worth updating
		if (gpsStatus != null) {                           // check the pieces in order  for performance
			// Any change in status, fix type, satellites, or initialization triggers an update,
			// and so does a gap over 1000 ms. Closely spaced identical fixes are dropped.
			changed = !gpsStatus.equals(lastDataStatus) 
					|| !lastFixType.equals(fixType)
					|| !lastSatellites.equals(satellites)
					|| providerStatus.equals(GPSProviderStatus.INITIALIZING)
					|| timeSinceLastFix > 1000; // debounce it
		}
		
		// bail early if not needed (saves a lot of updates)
		if (!changed) {
			return;
		}
		
		this.dataStatus = gpsStatus;
		providerStatus = result;
		satellites = sats;
		
		// queue the update
		AutoPanRunnable updateRunner = new AutoPanRunnable(this, 0);
		uiHandler.post(updateRunner);
		// The debounce clock is reset only when an update is actually queued.
		lastFixTime = currentTime;
	}
	
	@Override
	public final void onProviderDisabled(String provider) {
		dataStatus = GPSDataStatus.UNKNOWN;
		
		// The second argument, 0, 1 or 2, tells the AutoPanRunnable which event queued it.
		AutoPanRunnable updateRunner = new AutoPanRunnable(this, 2);
		uiHandler.post(updateRunner);
    }

	@Override
	public final void onProviderEnabled(String provider) {
		// nothing to do
    }

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {
		lastFixTime = System.currentTimeMillis();

		if (extras != null) {
			fixType = extras.getString("FixType");
			satellites = extras.getString("Satellites");
			initComplete = extras.getString("InitComplete");
		}
		
    	// A disabled provider clears the fix and satellite text so that stale values are not
    	// shown.
    	providerStatus = GPSProviderStatus.valueOf(status);
    	if (providerStatus.equals(GPSProviderStatus.DISABLED)) {
    		fixType = "";
    		satellites = "";
    	}
    	
		// queue the update
		AutoPanRunnable updateRunner = new AutoPanRunnable(this, 1);
		uiHandler.post(updateRunner);
    }
}
