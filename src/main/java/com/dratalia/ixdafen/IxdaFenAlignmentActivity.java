/*
 * Offers three ways to align and returns the choice as the "*result*AlignMethod" extra. Confirm
 * gives 0 and start-from-end gives 1. The current-location button gives 2, and so does a FIXED fix
 * when fewer than two sessions exist. Back gives -1 with RESULT_CANCELED. After onResume registers
 * this activity, each location fix posts a "Quality" and "Fix" message to the view handler. The
 * menu opens benchmark, file list and settings screens; their results may enable confirm or start
 * a FileLoadTask that reports back through onTaskFinished.
 */
package com.dratalia.ixdafen;

import app.access.MultiActionClickListener;

import androidx.appcompat.app.ActionBar;
import app.ui.BaseActivity;

import app.export.FileLoadTask;
import app.export.NotifyingTask;
import app.export.TaskListener;

import app.mapview.AppContext;
import app.mapview.ProjectMapView;

import app.ui.messages.ViewMessageHandler;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;

public class IxdaFenAlignmentActivity extends BaseActivity implements View.OnClickListener, LocationListener, TaskListener {
	public	AppContext		app;
	public	AudioManager	audioManager;
	public	long			lastEventTime;
	/** the status text's colour state (green / red), flipped as fixes arrive */
	public	boolean			aligned;
	public	boolean			stopped;
	public	TextView		statusView;
	public	ProjectMapView	alignment;
	public	Button			confirmButton, startButton;
	public	FileLoadTask	alignTask;
	
	/**
	 * Status of the previous fix. onLocationChanged compares each new status with it, so a Quality
	 * of 0 or 1 is sent only when the status changes, and -1 otherwise unless the fix is FIXED.
	 */
	public GPSDataStatus 	lastFixStatus = GPSDataStatus.UNKNOWN;
	public	GPSDataStatus	fixStatus = GPSDataStatus.UNKNOWN;
	public LocationManager locationManager;
	
	public	final ViewMessageHandler	handler = new ViewMessageHandler(this);
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ixdafen_alignment_method);
		
		this.confirmButton = (Button) findViewById(R.id.confirmButton);
		this.confirmButton.setOnClickListener(this);
		
		this.startButton = (Button) findViewById(R.id.startFromAlignmentEndButton);
		this.startButton.setOnClickListener(this);

    	final Button resetButton = (Button) findViewById(R.id.resetView);
    	if (resetButton != null) {
    		// The reset button is optional in the layout, so its listener is attached only when it
    		// exists; its clicks go to a MultiActionClickListener with action 1, not to this
    		// activity's onClick.
    		resetButton.setOnClickListener(new MultiActionClickListener(this, 1));		
    	}

		findViewById(R.id.currentLocButton).setOnClickListener(this);
		
		this.statusView = (TextView) findViewById(R.id.locDetailView);
		this.app = (AppContext)getApplication();
		this.alignment = this.app.mapView;
		this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// Start is allowed only for an open map view with at least two sessions whose first and
		// second anchors differ; one session, or two sessions sharing an anchor, leave it
		// disabled.
		boolean startable = this.alignment != null && this.alignment.open;
		if (this.alignment != null) {
			if (this.alignment.sessions.size() < 2)
				startable = false;
			else if (this.alignment.sessions.size() > 1 && this.alignment.firstSession.anchor.isEqualTo(this.alignment.secondSession.anchor))
				startable = false;
		}
		
		startButton.setEnabled(startable);
		confirmButton.setEnabled(false);
		
		ActionBar		actionBar = getBar();
	
		if (actionBar != null) {
			actionBar.showHome();
			actionBar.setLogo(getApplicationInfo().logo);
		}
	}
	
	@Override
	public final void onResume() {
    	super.onResume();
		
    	// If the location manager throws, the error is logged and the activity stays up without
    	// location updates.
    	try {
    		locationManager = LocationManager.GetInstance(this);
    		locationManager.addLocationListener(this);
    		locationManager.resumeProvider();
    	}
    	catch (LocationException e) {
    		Log.e("tmp", e.getMessage());
    	}
	}
	
	@Override
	public final void onDestroy() {
		LocationManager.GetInstance(this).removeUpdates(this);
		super.onDestroy();
	}
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.alignment_menu, menu);
		return true;
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Both volume keys adjust the music stream with the system volume UI and return true, so
		// the key is consumed; every other key goes to the superclass.
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
			
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
			
		default:
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public final void onBackPressed() {
		Intent	intent = new Intent();
		
		// -1 lets the caller tell a cancel from the three real choices 0, 1 and 2; updates are
		// removed so this activity stops receiving fixes once it finishes.
		intent.putExtra("*result*AlignMethod", -1);
		setResult(RESULT_CANCELED, intent);
		this.locationManager.removeUpdates(this);
		finish();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.createBenchmarkMenu:
			Intent	benchmarkIntent = new Intent(this, CreateBenchmarkActivity.class);
			Bundle	parms = new Bundle();
			
			parms.putInt("*parameter*NoShoot", 1);
			benchmarkIntent.putExtras(parms);
			// onActivityResult uses request code 7 to possibly enable confirm and request code 0
			// to load the chosen file; settings uses code 2, which falls to the superclass.
			startActivityForResult(benchmarkIntent, 7);
			return true;
			
		case R.id.openFileMenu:
	        int			requestCode = 0;
			Intent		intent = new Intent(this, TabbedFilelistActionBar.class);
	
			intent.putExtra("*param*saveLastFile", Boolean.FALSE);
			intent.putExtra("New", Boolean.TRUE);
			startActivityForResult(intent, requestCode);
			return true;
			
		case R.id.settingsMenu:
			Intent	settingsIntent = new Intent(this, IxdaFenTabbedSettingsActivity.class);

			parms = new Bundle();;
			parms.putInt("*param*internal-gps-only", 1);
			settingsIntent.putExtras(parms);
			startActivityForResult(settingsIntent, 2);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
		case 0:
			if (intent == null) {
				super.onActivityResult(requestCode, resultCode, null);
				break;
			}
			
			Bundle bundle = intent.getExtras();
			
			// When the returned extras carry an "*option*choice*" value other than -1, no file is
			// loaded.
			if (bundle != null && bundle.getInt("*option*choice*", - 1) != -1)
				break;

			String[] filenames = {intent.getStringExtra("Choice")};
            
			// The task loads into the shared map view and, with this activity as its listener,
			// reports completion to onTaskFinished.
			alignTask = new FileLoadTask(this, this.alignment);
            alignTask.addListener(this);
            alignTask.execute(filenames);
			break;

		case 7:
			// This result never disables confirm; it enables it only when more than one session
			// exists and the latest fix status is FIXED.
			int stations = this.alignment != null ? this.alignment.sessions.size() : 0;
			
			if (stations > 1 && fixStatus == GPSDataStatus.FIXED)
				confirmButton.setEnabled(true);
			break;
			
		default:
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}
	
	@Override
	public final void onClick(View view) {
		this.locationManager.removeUpdates(this);
		
		Intent	intent = new Intent();

		if (view.getId() == R.id.confirmButton)
			intent.putExtra("*result*AlignMethod", 0);
		else if (view.getId() == R.id.startFromAlignmentEndButton)
			intent.putExtra("*result*AlignMethod", 1);
		else if (view.getId() == R.id.currentLocButton)
			intent.putExtra("*result*AlignMethod", 2);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public final void onLocationChanged(Location location) {
		Bundle bundle = location.getExtras();
		
		// Fixes without extras are ignored, since the status and the satellite count come only
		// from the "FixType" and "Satellites" extras.
		if (bundle == null)
			return;
		String status = bundle.getString("FixType");
		String sats = bundle.getString("Satellites");
		
		fixStatus = GPSDataStatus.valueOfName(bundle.getString("FixType"));
		
		int robotQty = this.alignment != null ? this.alignment.sessions.size() : 0;
		int valid = -1;
		
		// Example: with lastFixStatus UNKNOWN, a first non-FIXED status sends Quality 0, and the
		// same status again sends -1. FIXED with three sessions sends 1 on every fix, because the
		// branch below overrides this result.
		if (fixStatus != lastFixStatus) {
			lastFixStatus = fixStatus;
			if (fixStatus == GPSDataStatus.FIXED && robotQty > 1)
				valid = 1;
			else
				valid = 0;
		}
		
		// For field origin, return immediately if possible
		
		if (fixStatus == GPSDataStatus.FIXED) {
			// With zero or one session, the first FIXED fix ends the screen with method 2, the
			// same result as the current-location button.
			if (robotQty <= 1) {
				Intent intent = new Intent();
				
				intent.putExtra("*result*AlignMethod", 2);
				setResult(RESULT_OK, intent);
				this.locationManager.removeUpdates(this);
				finish();
				return;
			}
			valid = 1;
		}
		
	    Message msg = handler.obtainMessage();
	    Bundle data = new Bundle();
	    
	    data.putInt("Quality", valid);
    	// UNKNOWN shows the localized unknown string, and any other status shows the raw "FixType"
    	// text; a missing "Satellites" extra is concatenated as "null".
    	String statusText = this.fixStatus == GPSDataStatus.UNKNOWN ? this.getString(R.string.unknown) : status;
	    
	    data.putString("Fix", statusText + ": " + sats);
	    msg.setData(data);
	    handler.sendMessage(msg);		
	}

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
	public final void onTaskFinished(int command, Throwable throwable, NotifyingTask task) {
		switch (command) {
		// Command 1600 means the file load has finished: the task reference is dropped and a
		// message with arg1 1601 goes to the handler. Command 3 clears the application's build
		// task, and other commands are ignored.
		case 1600:
			alignTask = null;
			Message	msg = new Message();
			
			msg.arg1 = 1601;
			handler.sendMessage(msg);
			
			break;
		case 3:
			app.setBuildTask(null);
			break;
		}
	}
}
