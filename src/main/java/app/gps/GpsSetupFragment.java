/*
 * Lets the user pick a location device, configure it, record tracks with it and make it the active
 * provider. R builds the views, reads the intent extras (filter mode, option button, error text)
 * and fills knownDevices for that mode. updateDeviceList narrows knownDevices to the sorted
 * visibleDevices behind the spinner, and onItemSelected sets selectedDevice and the button states
 * from the spinner choice. Y requests location updates and starts a five-second Bluetooth timer,
 * and W removes the updates and stops the timer. The location, status and discovery callbacks only
 * post Messages to handler, which does the screen updates.
 */
package app.gps;

import app.dratalia.ops.SortComparator;

import app.mapview.AppContext;

import app.ui.messages.AutoPanTimerTask;
import app.ui.messages.ViewMessageHandler;

import app.measure2.AppSettings;

import app.dialog.InfoDialog;
import app.dialog.FileNameDialog;

import app.ntrip.mountlist.GpsConfigDialog;

import app.projects.DebugFlags;

import app.util.ErrorFormatter;

import app.listeners.CheckListener;


import e0.H_2;
import e0.o_2;

import h.h_2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.ixdafen.R;
import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;
import com.dratalia.location.core.PlaybackDevice;
import com.dratalia.location.core.ZenoDevice;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public class GpsSetupFragment extends o_2
        implements
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemSelectedListener,
        LocationManager.DiscoveryListener,
        LocationListener

{
    /**
     * Request code passed with the file-chooser intent in openConfiguration and matched in L,
     * where the chosen file is applied to a playback device.
     */
    public static final int REQUEST_CHOOSE_FILE = 0;

    public AppContext app;

    public FileNameDialog recordDialog;
    public GpsConfigDialog configureDialog;

    public LocationManager locationManager;

    /**
     * Read from the "*param*internal-gps-only" extra and defaulting to 1. The value 2 lists only
     * device type 2, 3 lists only devices that might be a base, and any other value lists every
     * known device.
     */
    public int filterMode;

    public CheckBox compassCheckBox;
    public CheckBox northUpCheckBox;
    public CheckBox motionCheckBox;

    public Button optionButton;
    public Button useButton;
    public Button configureButton;

    public ProgressBar progressBar;

    public Button recordButton;

    public TextView gpsStatusText;

    public Spinner deviceSpinner;
    /**
     * Every candidate for the current filter mode, which the spinner never shows directly.
     * Starting as an empty array makes the loops in updateDeviceList run zero times, and lets R
     * pass it to toArray as a type template.
     */
    public LocationDevice[] knownDevices = new LocationDevice[] {};
    /**
     * The sorted subset of knownDevices shown in the spinner, so spinner positions index into this
     * array, not into knownDevices.
     */
    public LocationDevice[] visibleDevices = new LocationDevice[] {};

    public Timer  discoveryTimer;
    public String fixType;
    public String satellites;
    public String title;
    /**
     * -1 until the Use button is pressed, then 5, whether or not the provider switch succeeded.
     */
    public int       lastAction  = -1;

    public boolean    resumed;
    public View       rootView;
    public LocationDevice selectedDevice;
    public TextView   infoText;
    public CheckBox   baseCheckBox;
    /**
     * Sent back in the activity result when the option button is pressed; -1 when the
     * "*param*option-value" extra is missing.
     */
    public int        optionValue = -1;
    /**
     * Receives the Messages posted by the callbacks: what 1 carries fix text, 2 a discovered
     * device, 3 a progress value with a message, 4 a disabled error text, and 5 is sent empty.
     */
    public final ViewMessageHandler handler = new ViewMessageHandler(this);

    @Override
    public final void L(final int requestCode, final int resultCode, final Intent data) {
        super.L(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHOOSE_FILE:
                if (resultCode == Activity.RESULT_OK)
                {
                    LocationDevice device = selectedDevice;
                    if (device instanceof PlaybackDevice) {
                        String fileName;
                        fileName = data.getStringExtra("Choice");
                        if(fileName != null){
                        	final File nmeaFile = new File(fileName);
                        	((PlaybackDevice)device).setName(nmeaFile.getAbsolutePath());
                        	((PlaybackDevice)device).setReplayCount(Integer.MAX_VALUE);
                        	// The list is rebuilt so the spinner shows the device under its new
                        	// name, and the properties are saved after the device has changed.
                        	updateDeviceList();
                        	locationManager.saveProperties();
                        }

                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final View R(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.gps_setup, container, false);

        final Activity activity = x();
        if (activity == null) {
        	return null;
        	}  // Not attached to an activity.

        app = (AppContext) activity.getApplication();

        locationManager = LocationManager.GetInstance(activity);

        // Record button
        recordButton = (Button) rootView.findViewById(R.id.record_button);
        recordButton.setOnClickListener(this);
        // Reflects a recording already in progress when the screen is rebuilt, so the button
        // offers Stop instead of starting a second recording.
        if ( locationManager.isRecording())
        		{
        		recordButton.setText(D(R.string.common_stop));
        		}

        // Configure button
        configureButton = (Button) rootView.findViewById(R.id.configure_button);
        configureButton.setOnClickListener(this);

        // Use button
        useButton = (Button) rootView.findViewById(R.id.use_button);
        useButton.setOnClickListener(this);
        // Stays disabled until onItemSelected finds a configured device that passes the mode
        // check.
        useButton.setEnabled(false);

        // Without a map view the option button can never be enabled, whatever the extras say.
        boolean canBeBase = (app.mapView != null) ? app.mapView.canBeBase : false;

        // Option button
        optionButton = (Button) rootView.findViewById(R.id.option_button);
        optionButton.setOnClickListener(this);
        optionButton.setEnabled(canBeBase);

        // Status text
        gpsStatusText = (TextView) rootView.findViewById(R.id.gps_status_text);

        AbstractLocationProvider controller = locationManager.getCurrentProvider();

        // UNKNOWN is used when there is no current provider, which falls through to the sleeping
        // text below.
        GPSProviderStatus status = GPSProviderStatus.UNKNOWN;
        if (controller != null) {
        	status = controller.getStatus();
        	}

        // Only ON, INITIALIZING and RUNNING count as running; any other status shows the sleeping
        // text.
        if (   status.equals(GPSProviderStatus.ON)
            || status.equals(GPSProviderStatus.INITIALIZING)
            || status.equals(GPSProviderStatus.RUNNING)) {
            gpsStatusText.setText(R.string.common_running);
        }
        else {
            gpsStatusText.setText(R.string.common_sleeping);
        }

        // Get any passed values
        Bundle bundle = activity.getIntent().getExtras();

        // Check the params for the filter mode
        filterMode = bundle.getInt("*param*internal-gps-only", 1);

        // Progress bar
        progressBar = (ProgressBar) rootView.findViewById(R.id.trying_progress);
        progressBar.setMax(100);

        // Read now but shown only at the end, after the device list has been built, so the error
        // dialog does not interrupt setup.
        String errorMsg = bundle.getString("*param*error-message");

        // Compass On/Off
        AppSettings preferences = AppContext.settings;

        // When no settings object exists, compass and north-up default to on and motion detection
        // to off.
        boolean on = (preferences != null) ? preferences.getBoolean("Compass-on", true) : true;
        compassCheckBox = (CheckBox) rootView.findViewById(R.id.compass_check);
        compassCheckBox.setChecked(on);
        compassCheckBox.setOnCheckedChangeListener(this);

        boolean northOn = (preferences != null) ? preferences.isNorthUp() : true;
        northUpCheckBox = (CheckBox) rootView.findViewById(R.id.north_up_check);
        northUpCheckBox.setChecked(northOn);
        northUpCheckBox.setOnCheckedChangeListener(this);

        // Motion detector
        motionCheckBox = (CheckBox) rootView.findViewById(R.id.motion_on_check);
        boolean showCheckBox = bundle.getBoolean("*param*show-motion-detector", false);
        motionCheckBox.setVisibility((showCheckBox) ? View.VISIBLE : View.GONE);

        on = (preferences != null) ? preferences.getBoolean("Motion-detect-on", false) : false;
        motionCheckBox.setChecked(on);
        motionCheckBox.setOnCheckedChangeListener(this);

        // Spinner list of providers.
        deviceSpinner = (Spinner) rootView.findViewById(R.id.device_spinner);
        baseCheckBox = (CheckBox) rootView.findViewById(R.id.base_check);
        // This box is not handled by onCheckedChanged. Its checked state decides in
        // updateDeviceList whether devices with the unknown provider are listed.
        baseCheckBox.setOnCheckedChangeListener(new CheckListener(1, this));
        infoText = (TextView) rootView.findViewById(R.id.info_text);

        title = D(R.string.GPS_summary);

        // The option button is only shown when the caller supplies its text. Its enabled state was
        // already set from canBeBase above.
        String buttonText = bundle.getString("*param*button-option");
        if (buttonText != null) {
        	optionButton.setVisibility(View.VISIBLE);
        	optionButton.setText(buttonText);
        	optionValue = bundle.getInt("*param*option-value", -1);
        } else {
        	optionButton.setVisibility(View.GONE);
        	}

        // In mode 2, selectedDevice is not set from the last-used device here, so no spinner entry
        // is preselected on first build.
        if (filterMode == 2) {
        	// GPS devices only
        	recordButton.setVisibility((DebugFlags.recordingEnabled()) ? View.VISIBLE : View.GONE);


            List<LocationDevice> tempList = locationManager.getKnownDeviceType(2);
            knownDevices = tempList.toArray(new LocationDevice[tempList.size()]);
            baseCheckBox.setVisibility(View.GONE);
        } else if (filterMode == 3) {
            // Devices that may act as a base only
            compassCheckBox.setVisibility(View.GONE);
            northUpCheckBox.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);


            // In mode 3, only devices reporting mightBeBase are kept, in the order getKnownDevices
            // returns them.
            List<LocationDevice> allDevices = locationManager.getKnownDevices();
            List<LocationDevice> stationList = new ArrayList<LocationDevice>();

            for (LocationDevice device : allDevices) {
                if (device.mightBeBase()) {
                    stationList.add(device);
                }
            }

            knownDevices = stationList.toArray(new LocationDevice[stationList.size()]);
            selectedDevice = locationManager.getLastUsedDevice();
        } else {
            selectedDevice = locationManager.getLastUsedDevice();

            // A ZenoDevice is added whenever mock locations are in use. When they are not, a
            // ZenoDevice that was the last used one is removed from the known list before the
            // array is built.
            if (locationManager.usingMockLocation()) {
                locationManager.addDevice(new ZenoDevice());
            } else {
                // Drop the mock-location device when mock locations are off.
                if (selectedDevice instanceof ZenoDevice) {
                    locationManager.getKnownDevices().remove(selectedDevice);
                }
            }

            // The array passed in is the empty initial one, so toArray allocates a new
            // LocationDevice array of the list's size; for example, four known devices give a new
            // array of length four.
            knownDevices = (LocationDevice[]) locationManager.getKnownDevices().toArray(knownDevices);

            // Configure button. Enabled once a device is selected.
            configureButton.setVisibility(View.VISIBLE);

            boolean enableRecord = DebugFlags.recordingEnabled();
            recordButton.setVisibility((enableRecord) ? View.VISIBLE : View.GONE);

            // Configure starts enabled only when a last-used device exists; onItemSelected sets it
            // again later from the chosen device's configuration method.
            configureButton.setEnabled(selectedDevice != null);
            resumed = true;
        }

        // The list is filled after knownDevices is set for the mode, and the selection listener is
        // attached only after that.
        updateDeviceList();
        deviceSpinner.setOnItemSelectedListener(this);

        if (errorMsg != null) {
            showError(errorMsg);
        }

        return rootView;
    }

    @Override
    public final void W() {
        N = true;

        locationManager.removeUpdates(this);

        // Discovery is cancelled only when the fragment is attached and holds the BLUETOOTH
        // permission; otherwise it is left running.
        boolean isPermissionOK = x() != null &&
        		x().checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;

        if (isPermissionOK) {
            locationManager.cancelDiscovery();
        }
        resumed = false;

        if (discoveryTimer != null) {
            discoveryTimer.cancel();
            discoveryTimer = null;
        }
    }

    @Override
    public final void Y() {
        N = true;

        try {

            // Re-open the location devices
            locationManager = LocationManager.GetInstance();
            locationManager.resumeProvider();
            locationManager.requestLocationUpdates(this);

            // Update UI
            recordButton.setEnabled(locationManager.getCurrentProvider() != null);
            selectedDevice = locationManager.getCurrentDevice();

            if (selectedDevice == null) {
                selectedDevice = locationManager.getLastUsedDevice();
            }
        } catch (LocationException ex) {
            // On a LocationException the error is shown, but the resumed flag, the list refresh
            // and the timer below still run.
            Log.e("D0.i", "Restarting GPS", ex);
            showError(ErrorFormatter.describeError(D(R.string.GPS_open_failed), ex));
        }

        resumed = true;
        // Any earlier timer is cancelled before a new one is made, so at most one timer polls at a
        // time.
        if (discoveryTimer != null) {
            discoveryTimer.cancel();
        }

        updateDeviceList();

        // Poll for Bluetooth devices unless in GPS-only mode.
        if ((filterMode != 2) && locationManager.getBluetoothAvailable()) {
            // The timer runs as a daemon thread and fires AutoPanTimerTask(1, this) at once, then
            // every 5000 ms.
            discoveryTimer = new Timer("Bluetooth discovery timer", true);
            discoveryTimer.scheduleAtFixedRate(new AutoPanTimerTask(1, this), 0, 5000);
        }
    }

    @Override
    public final void discoveryComplete(final LocationManager.DiscoveryStatus status, final List<LocationDevice> devices) {
        if (devices == null || devices.isEmpty()) {
        	return;
        }

        handler.sendEmptyMessage(5);
        long when = 0;

        for (final LocationDevice device : devices) {
            final Message message = new Message();
            message.what = 2;
            message.obj = device;
            handler.sendMessageDelayed(message, when);
            when += 100;
        }
    }

    /**
     * Does nothing without a selection. STANDARD and FORM open GpsConfigDialog, FILENAME opens a
     * gpx file list, and any other method is only logged.
     */
    public final void openConfiguration() {
        if (selectedDevice != null) {

            ConfigurationMethod prefMethod = selectedDevice.getConfigurationMethod();

            if (prefMethod.equals(ConfigurationMethod.STANDARD)
                    || prefMethod.equals(ConfigurationMethod.FORM)) {
                configureDialog = new GpsConfigDialog();
                configureDialog.dismissListener = new DialogDismissListener(this, 1);
                Bundle args = new Bundle();
                // The dialog receives the device by its unique name plus the current filter mode,
                // and its dismiss listener is tagged with 1.
                args.putString("com.dratalia.dialog.gps.gpsconfigure.device", selectedDevice.getUniqueName());
                args.putInt("com.dratalia.dialog.gps.gpsconfigure.filter", filterMode);
                configureDialog.j0(args);

                // When A is null the dialog is built but not shown.
                H_2 fm = A;

                if (fm != null) {

                	// Show the dialog.
                	configureDialog.p0(fm, "Configure");
                }
            } else {
                if (prefMethod.equals(ConfigurationMethod.FILENAME)) {
                		Intent fileListIntent = new Intent(x(), TabbedFilelistActionBar.class);
                		fileListIntent.putExtra("*param*extension", "gpx");
                        fileListIntent.putExtra("*param*subfolder", "Simulations");
                        fileListIntent.putExtra("*param*saveLastFile", Boolean.FALSE);
                        fileListIntent.putExtra("New", Boolean.TRUE);

                		// The result returns through L under REQUEST_CHOOSE_FILE, where the chosen
                		// path is applied to the selected playback device.
                		m0(fileListIntent, REQUEST_CHOOSE_FILE);
                } else {
                    Log.e("D0.i", "Unknown GPS configuration method: "
                            + selectedDevice.getConfigurationMethod());
                }
            }
        }
    }

    /**
     * Must run after R, since it uses deviceSpinner, baseCheckBox and knownDevices as set there.
     */
    public final void updateDeviceList() {
        // show the spinner
        deviceSpinner.setVisibility(View.VISIBLE);

        // Check whether every device has an unknown provider
        boolean hasOnlyUnknowns = true;
        for (LocationDevice device : knownDevices)
        	{

        	if (!device.getProviderName().equals(ProviderFactory.PROVIDER_UNKNOWN))
        		{
                hasOnlyUnknowns = false;
                break;
        		}
        	}

        // An empty knownDevices also counts as only unknowns, so the box is forced checked and
        // disabled. With one unknown and one other device the box stays enabled, and leaving it
        // unchecked hides the unknown one.
        if (hasOnlyUnknowns) {
        	baseCheckBox.setChecked(true);
        	}

        baseCheckBox.setEnabled(!hasOnlyUnknowns);

        // now populate the list
        List<LocationDevice> list = new ArrayList<LocationDevice>();

        boolean showUnknowns = baseCheckBox.isChecked();

        for (LocationDevice device : knownDevices) {
            if (device.getProviderName().equals(ProviderFactory.PROVIDER_UNKNOWN)) {
                if (showUnknowns) {
                	list.add(device);
                	}
            } else {
                list.add(device);
            }
        }

        // Sort it
        Collections.sort(list, new SortComparator(1));
        visibleDevices = new LocationDevice[list.size()];
        list.toArray(visibleDevices);

        // Populate the view

        if (x() != null) {
            final ArrayAdapter<LocationDevice> adapter = new ArrayAdapter<LocationDevice>(x(),
                    android.R.layout.simple_spinner_item, visibleDevices);
            deviceSpinner.setAdapter(adapter);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        // select the selected item
        int position = 0;

        // Devices are matched by unique name, not by identity, so a reloaded copy of the selected
        // device is still found. When none matches, the spinner selection is left unchanged.
        for (LocationDevice device : visibleDevices) {
            if ((selectedDevice != null) &&
                    (device.getUniqueName().equals(selectedDevice.getUniqueName()))) {

            	deviceSpinner.setSelection(position);
                return;
            }

            position++;
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> parent) {
        // NOP
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        AppSettings store;
        // Store the checkbox settings
        if (buttonView == compassCheckBox) {
            store = AppContext.settings;
            store.putBoolean("Compass-on", isChecked);
        } else if (buttonView == northUpCheckBox) {
            store = AppContext.settings;
            store.putBoolean("North Up", isChecked);
        } else if (buttonView == motionCheckBox) {
            store = AppContext.settings;
            store.putBoolean("Motion-detect-on", isChecked);
        }
    }

    @Override
    public final void onClick(final View view) {
        // The option button ends the activity with RESULT_OK, returning the flag
        // "*result*OptionButton" and optionValue.
        if (view.getId() == R.id.option_button) {
            Intent intent = new Intent();
            intent.putExtra("*result*OptionButton", true);
            intent.putExtra("*result*OptionButtonValue", optionValue);

            if (x() != null) {
                x().setResult(Activity.RESULT_OK, intent);
                x().finish();
            }
        } else if (view.getId() == R.id.record_button) {
            try {
                // When not recording, this only opens the track-name dialog, with its dismiss
                // listener tagged 0. When recording, it stops the recording and resets the button
                // text.
                if (!locationManager.isRecording()) {

                    recordDialog = FileNameDialog.newInstance(null, null, null);
                    recordDialog.dismissListener = new DialogDismissListener(this, 0);

                	H_2 fm = A;

                    // Launch the dialog.
                    if(fm != null){
                    	recordDialog.p0(fm, D(R.string.tracking_enter_trackname));
                    }
                } else {
                	recordButton.setText(D(R.string.tracking_record));
                    locationManager.stopRecording();
                }
            } catch (Exception ex) {
            	showError(ErrorFormatter.describeError(D(R.string.GPS_start_record_failed), ex));
            } finally {
                handler.sendEmptyMessage(5);
            }
        } else if (view.getId() == R.id.configure_button) {
            openConfiguration();
        } else if (view.getId() == R.id.use_button) {
            try {
                // In base mode the base flag is set before setProvider and removed after it
                // succeeds, so the flag is only present while the provider is being set.
                if (filterMode == 3) {
                    selectedDevice.putParameter("syn.config_as_base", Boolean.TRUE.toString());
                }

                locationManager.setProvider(selectedDevice);
                selectedDevice.getParameterList().remove("syn.config_as_base");
                // The properties are saved right after setProvider, so this device becomes the
                // saved default selection.
                locationManager.saveProperties(); // Save this selection as default.

                // Start feeding location updates.
                locationManager.requestLocationUpdates(this);
            } catch (Exception ex) {
                // Failures are logged and shown, and lastAction is still set to 5 below.
                String msg = C().getString(R.string.GPS_service_error);
                Log.e("D0.i", msg, ex);
                showError(ErrorFormatter.describeError(msg, ex));
            }

            lastAction = 5;
        }
    }

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View view, final int position,
            final long id) {
        // ArrayAdapter reports each item's position as its id, so the id indexes visibleDevices.
        if (parent == deviceSpinner) {
            // In base mode the base flag is moved: it is taken off the previous selection before
            // the new one receives it, so only one device carries it.
            if (filterMode == 3 && selectedDevice != null) {
                selectedDevice.getParameterList().remove("syn.config_as_base");
            }
            selectedDevice = visibleDevices[(int) id];
            // Check if the device is a suitable base.
            boolean deviceOK = true;
            if (filterMode == 3) {
                deviceOK = selectedDevice.baseSupported();
                selectedDevice.putParameter("syn.config_as_base", Boolean.TRUE.toString());
            }

            // Use needs a configured device and, in base mode, one that supports being a base; in
            // other modes deviceOK stays true.
            boolean isPaired = selectedDevice.isConfigured() && deviceOK;
            useButton.setEnabled(isPaired);
            ConfigurationMethod method = selectedDevice.getConfigurationMethod();

            if (method == ConfigurationMethod.NONE) {
                configureButton.setEnabled(false);
            } else {
                configureButton.setEnabled(true);
            }
        }
    }

    // Post the fix type and satellite count of each location update for display.
    @Override
    public final void onLocationChanged(final Location location) {
        // No message is sent when the location carries no extras or the fragment is detached.
        // Missing values become empty strings; for example, device "R1" with FixType "F" and
        // Satellites "9" gives "R1: F 9", with arg1 fixed at 100.
        Bundle b = location.getExtras();

        if (b != null) {
            fixType = b.getString("FixType");
            satellites = b.getString("Satellites");

            if (fixType == null) {
                fixType = "";
            }

            if (satellites == null) {
                satellites = "";
            }

            String gpsName = locationManager.getCurrentDevice().getName();

            if (x() != null) {
                Message message = new Message();
                message.what = 1;
                message.arg1 = 100;

                message.obj = gpsName + ": " + fixType + " " + satellites;
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public final void onProviderDisabled(final String provider) {
    }

    @Override
    public final void onProviderEnabled(final String provider) {
    }

    @Override
    public final void onStatusChanged(final String providerName, final int status, final Bundle bundle) {
        // INITIALIZING and RUNNING post message 3 with the provider's initialization progress
        // truncated to int in arg1 and the trimmed "Initializing" text, or an empty string when it
        // is absent.
        GPSProviderStatus gpsStatus = GPSProviderStatus.valueOf(status);

        if (   (gpsStatus == GPSProviderStatus.INITIALIZING)
        	|| (gpsStatus == GPSProviderStatus.RUNNING)) {
            AbstractLocationProvider controller = locationManager.getCurrentProvider();

            String initMsg = (bundle != null) ? bundle.getString("Initializing") : null;

            if (initMsg == null) {
            	initMsg = "";
            	}

            // Newlines are stripped only for the log; the message text keeps them, apart from
            // leading and trailing whitespace removed by trim.
            Log.d("D0.i", "Status Change: " + providerName + " - " + gpsStatus + "("
                    + controller.getInitializationProgress() + ")  '" + initMsg.replace("\n", "")
                    + "'");

            Message message = new Message();
            message.what = 3;
            message.arg1 = (int) controller.getInitializationProgress();
            message.obj = initMsg.trim();
            handler.sendMessage(message);
        }

        if (gpsStatus == GPSProviderStatus.DISABLED) {
            locationManager.getCurrentProvider();
            Log.d("D0.i", "Status Change: " + providerName + " - " + gpsStatus);

            // DISABLED posts message 4 only when a "Disabled" text exists. It then always posts
            // message 3, with arg1 left at 0 and the text possibly null.
            String errorMsg = (bundle != null) ? bundle.getString("Disabled") : null;

            if (errorMsg != null && !errorMsg.equals(null)) {
                final Message message = new Message();
                message.what = 4;
                message.obj = errorMsg;
                handler.sendMessage(message);
            }

            final Message message = new Message();
            message.what = 3;
            message.obj = errorMsg;
            handler.sendMessage(message);
        } else {
            Log.d("D0.i", "Status Change: " + providerName + " - " + gpsStatus);
        }
    }

    /**
     * The activity this screen is shown in.
     */
    public final h_2 getHostActivity() {
        return x();
    }

    /**
     * Shared error path for R, Y and onClick: an InfoDialog titled with common_error is passed to
     * A under the tag "Error dialog".
     */
    public final void showError(final String msg) {
        H_2 fm = A;


        InfoDialog.newInstance(D(R.string.common_error), msg).p0(fm,
                "Error dialog");
    }
}
