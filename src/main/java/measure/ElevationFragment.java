/*
 * Lets the user set a vertical offset for the current Alignment document, either by toggling a
 * stored offset on or off and saving it, or by averaging GPS fixes. R inflates the layout, routes
 * every button to onClick and fills the offset fields from the document's stored offset with its
 * sign flipped. The start, cancel and reset buttons clear pointCollector, set collectStep to 2 or
 * 4 and open a 15-step progress dialog. onLocationChanged then adds FIXED positions until 15 are
 * held, advances the step to 3 or 5 and converts their average into currentPoint. Y registers this
 * object for location updates and W removes it; manual save writes the offset back into the
 * document and the MeasureTool.
 */
package measure;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Point3D;
import alignment.SampleStats;

import app.core.ResultDispatcher;
import app.dialog.ConfirmDialog;
import app.mapview.AppContext;
import app.measure2.MeasureTool;
import app.ui.messages.ViewMessageHandler;

import e0.o_2;
import h.h_2;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dratalia.ixdafen.R;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationManager;

import java.util.Locale;

/**
 * Acts as its own click, dialog and location listener, so button presses and GPS updates both land
 * in methods of this one object and share its fields.
 */
public class ElevationFragment extends o_2 implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, LocationListener {

    /** Refreshes the view when the GPS status changes or a sample set is complete */
    public final ViewMessageHandler gpsHandler;

    /**
     * Passed to appState.setViewMode on both manual save paths.
     */
    public static final int MODE_IDLE = 0;

    public MeasureTool appState;
    public LocationManager locationManager;
    public String formatPattern;

    public RelativeLayout menuLayout;

    public RelativeLayout manualLayout;
    public RelativeLayout autoLayout;

    public Button startButton;
    public Button confirmButton;
    public Button cancelButton;

    public EditText heightField;
    public EditText offsetField;
    public EditText differenceField;

    public Button resetButton;

    public EditText nameField;
    public EditText latitudeField;

    public Button saveButton;
    public Button elevationButton;

    /**
     * Latest fix quality parsed from the location extras; it is compared with lastGpsStatus to
     * decide whether to post a refresh.
     */
    public GPSDataStatus gpsStatus = GPSDataStatus.UNKNOWN;
    public GPSDataStatus lastGpsStatus = gpsStatus;

    /**
     * Receives the averaged fix in the document's global coordinates once a set of 15 samples is
     * complete; its zCoord also fills the difference field at startup when the offset is off.
     */
    public final Point3D currentPoint = new Point3D(0, 0, 0);

    /**
     * 1 while the menu shows, 2 for the manual layout and 3 for the automatic layout, as set in
     * onClick.
     */
    public int menuStage = 1;
    /**
     * 1 means idle; 2 (after start or reset) and 4 (after cancel) collect samples; 3 and 5 mark
     * the matching set as complete.
     */
    public int collectStep = 1;
    public SampleStats pointCollector = new SampleStats();

    public double referenceElevation = 0.0;
    /**
     * Holds the document offset with its sign flipped; the difference shown is referenceElevation
     * minus this value.
     */
    public double elevationOffset = 0.0;
    public boolean useOffset = false;
    public boolean hasElevation = false;
    public boolean pendingChange = false;
    public boolean dialogShown = false;

    public ProgressDialog progressDialog = null;

    public ElevationFragment() {
        super();
        gpsHandler = new ViewMessageHandler(this);
    }

    @Override
    public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_elevation, container, false);

        // Reads the MeasureTool from the application's mapView field; every later document read
        // and save goes through it.
        appState = (MeasureTool) ((AppContext) x().getApplication()).mapView;
        // Pattern used by each String.format below to render offsets and differences.
        formatPattern = D(R.string.format_two_decimal_places);

        menuLayout = view.findViewById(R.id.elevationMenuLayout);

        manualLayout = view.findViewById(R.id.manualLayout);
        autoLayout = view.findViewById(R.id.autoLayout);

        view.findViewById(R.id.manualButton).setOnClickListener(this);
        view.findViewById(R.id.autoButton).setOnClickListener(this);

        startButton = view.findViewById(R.id.elevationStartButton);
        startButton.setOnClickListener(this);

        confirmButton = view.findViewById(R.id.elevationConfirmButton);
        confirmButton.setOnClickListener(this);

        cancelButton = view.findViewById(R.id.elevationCancelButton);
        cancelButton.setOnClickListener(this);

        saveButton = view.findViewById(R.id.manualSaveButton);
        saveButton.setOnClickListener(this);

        heightField = view.findViewById(R.id.manualHeightField);
        offsetField = view.findViewById(R.id.manualOffsetField);
        differenceField = view.findViewById(R.id.autoOffsetField);

        resetButton = view.findViewById(R.id.autoResetButton);
        resetButton.setOnClickListener(this);

        elevationButton = view.findViewById(R.id.autoSaveButton);
        elevationButton.setOnClickListener(this);

        nameField = view.findViewById(R.id.autoNameField);

        latitudeField = view.findViewById(R.id.autoLatitudeField);
        // The index, 0 here and 1 for differenceField, tells the shared FocusListener and
        // InputWatcher classes which field they are handling.
        latitudeField.setOnFocusChangeListener(new FocusListener(this, 0));
        latitudeField.addTextChangedListener(new InputWatcher(this, 0));

        differenceField.setOnFocusChangeListener(new FocusListener(this, 1));
        differenceField.addTextChangedListener(new InputWatcher(this, 1));

        // Without a document both flags stay false and elevationOffset stays 0, so the fields
        // below are left unset.
        if (appState.getDocument() != null) {
            useOffset = appState.getDocument().useElevationOffset;
            // True if the flag is set or the stored offset differs from zero by more than 1e-5; a
            // stored 0.000003 with the flag off counts as no elevation.
            hasElevation = appState.getDocument().useElevationOffset || (Math.abs(appState.getDocument().elevationOffset) > 1.0e-5);
            // The sign is flipped on load and flipped back on manual save, so a stored 2.5 becomes
            // -2.5 here and is written back as 2.5.
            elevationOffset = -appState.getDocument().elevationOffset;
        }

        // Toggling the offset is offered only when an elevation already exists.
        confirmButton.setEnabled(hasElevation);

        if (hasElevation) {
            String heightInput = String.format(formatPattern, referenceElevation);
            heightField.setText(heightInput);

            if (useOffset) {
                String offsetValue = String.format(formatPattern, elevationOffset);
                offsetField.setText(offsetValue);

                // With referenceElevation 10.0 and offset -2.5 this shows 10.0 - (-2.5) = 12.5.
                String differenceValue = String.format(formatPattern, referenceElevation - elevationOffset);
                differenceField.setText(differenceValue);
            } else {
                offsetField.setText(D(R.string.message_nominal_offset));

                String differenceValue = String.format(formatPattern, currentPoint.zCoord);
                differenceField.setText(differenceValue);
            }
        }

        // Start and the height field begin enabled, while both save buttons begin disabled; manual
        // save is enabled by the confirm toggle.
        startButton.setEnabled(true);

        cancelButton.setEnabled(false);
        heightField.setEnabled(true);

        differenceField.setEnabled(hasElevation);
        latitudeField.setEnabled(false);

        saveButton.setEnabled(false);
        elevationButton.setEnabled(false);

        return view;
    }

    @Override
    public final void Y() {
        super.Y();

        // Registers on every call to Y; W removes the same listener, so the two must stay paired
        // or updates keep arriving.
        locationManager = LocationManager.GetInstance(x());
        locationManager.addLocationListener(this);
    }

    @Override
    public final void W() {
        locationManager.removeUpdates(this);

        super.W();
    }

    /**
     * A maximum of 15 matches the sample count at which onLocationChanged completes a set, so the
     * bar fills exactly when collection ends; touches outside do not close it.
     */
    public final void showProgressDialog(h_2 activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(D(R.string.collecting_samples));
        progressDialog.setMessage(D(R.string.place_top_of_site_shot));

        progressDialog.setMax(15);
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {

    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.manualButton) {
            menuLayout.setVisibility(View.GONE);

            manualLayout.setVisibility(View.VISIBLE);
            menuStage = 2;
        } else if (view.getId() == R.id.autoButton) {
            menuLayout.setVisibility(View.GONE);

            autoLayout.setVisibility(View.VISIBLE);
            menuStage = 3;
        } else if (view.getId() == R.id.elevationStartButton) {
            // Clearing resets the count to 0 so the equality test against 15 in onLocationChanged
            // fires for this run; the disabled buttons stop a second run from starting meanwhile.
            pointCollector.clear();
            collectStep = 2;
            confirmButton.setEnabled(false);
            startButton.setEnabled(false);
            cancelButton.setEnabled(false);

            showProgressDialog(x());
        } else if (view.getId() == R.id.elevationConfirmButton) {
            // Each click flips useOffset and reformats both fields; when the offset is off, the
            // difference drops it and shows referenceElevation alone.
            useOffset = !useOffset;

            saveButton.setEnabled(true);

            if (useOffset) {
                String offsetValue = String.format(formatPattern, elevationOffset);
                offsetField.setText(offsetValue);

                String differenceValue = String.format(formatPattern, referenceElevation - elevationOffset);
                differenceField.setText(differenceValue);
            } else {
                offsetField.setText(D(R.string.message_nominal_offset));

                String differenceValue = String.format(formatPattern, referenceElevation);
                differenceField.setText(differenceValue);
            }
        } else if (view.getId() == R.id.elevationCancelButton) {
            pointCollector.clear();
            // Step 4 collects a separate set that ends in step 5, distinct from the start run's
            // path from 2 to 3.
            collectStep = 4;
            confirmButton.setEnabled(false);
            startButton.setEnabled(false);
            cancelButton.setEnabled(false);

            showProgressDialog(x());
        } else if (view.getId() == R.id.autoResetButton) {
            pointCollector.clear();
            collectStep = 2;
            resetButton.setEnabled(false);

            showProgressDialog(x());
        } else if (view.getId() == R.id.manualSaveButton) {
            if (useOffset) {
                Alignment alignment = appState.getDocument();

                // The offset and the dirty flag are written under the document's lock so they
                // change together.
                synchronized(alignment) {
                    // Negated back to the document's convention, undoing the flip made in R.
                    alignment.elevationOffset = -elevationOffset;
                    alignment.dirty = true;
                }

                appState.getDocument().useElevationOffset = true;

                appState.elevationOffset = elevationOffset;

                appState.setViewMode(MODE_IDLE);
            } else {
                appState.getDocument().useElevationOffset = false;

                // Turning the offset off zeroes the tool's copy but leaves the document's stored
                // offset value unchanged.
                appState.elevationOffset = 0.0;

                appState.setViewMode(MODE_IDLE);
            }

            x().finish();
        } else if (view.getId() == R.id.autoSaveButton) {
            // Shows elevationOffset to three decimals, so 1.23456 reads 1.235; the answer is
            // routed to a ResultDispatcher built with 3 and this object.
            ConfirmDialog sampleDialog = ConfirmDialog.newInstanceWithButtons("Confirm", String.format(Locale.getDefault(), "Confirm elevation change of %.3f", elevationOffset), "Accept", "Cancel");
            sampleDialog.listener = new ResultDispatcher(3, this);
            sampleDialog.p0(A, "Confirm");
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        x().finish();
    }

    @Override
    public final void onLocationChanged(Location location) {
        Bundle extras = location.getExtras();

        // Fix quality comes from the FixType string in the location's extras, mapped through
        // GPSDataStatus.valueOfName.
        String status = extras.getString("FixType");
        gpsStatus = GPSDataStatus.valueOfName(status);

        if (gpsStatus != lastGpsStatus)
            gpsHandler.sendEmptyMessage(0);

        // Samples are only gathered from fixed positions while a collection step is active
        if ((gpsStatus == GPSDataStatus.FIXED) && ((collectStep == 2) || (collectStep == 4))) {
            Alignment alignment = appState.getDocument();
            // Latitude, longitude and altitude in degrees are wrapped in a GeoPoint, and a new
            // GeoPoint built from it is added to the collector.
            GeoPoint fix = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude(), location.getAltitude());

            pointCollector.addSample(new GeoPoint(fix));

            if (progressDialog != null)
                progressDialog.setProgress(pointCollector.samples.size());

            // Equality is enough, because reaching 15 moves the step to 3 or 5, which ends the
            // sampling branch, so the count never passes 15.
            if (pointCollector.samples.size() == 15) {
                if (collectStep == 2)
                    collectStep = 3;
                else if (collectStep == 4)
                    collectStep = 5;

                // The average replaces the last single fix and is converted into currentPoint by
                // the document's geodeticToGlobal; a second message then refreshes the view.
                fix = pointCollector.average();
                alignment.geodeticToGlobal(currentPoint, fix);

                gpsHandler.sendEmptyMessage(0);
            }
        }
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
}
