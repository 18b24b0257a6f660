/*
 * Creates a benchmark point and adds it to the shared MeasureTool project, taking its position
 * from averaged GPS readings, from a point picked in PlanViewPickActivity, or from the coordinate
 * fields. Pressing the shoot button starts a collection; onLocationChanged then adds only FIXED
 * readings to samples, up to 15, and posts progress (msg code 1) or completion (msg code 2) to the
 * handler. refreshFields copies position into the latitude, longitude and altitude fields and sets
 * the flags that enable saving. Saving builds a Model from the latitude, longitude and altitude
 * fields, and when the project has no position its first two benchmarks realign the project before
 * the activity finishes.
 */
package com.dratalia.ixdafen;

import app.ui.messages.ViewMessageHandler;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Model;
import alignment.PathElement;
import alignment.Point3D;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationManager;

import app.ui.BaseActivity;
import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.Objects;

import app.display.BenchmarkTextWatcher;


import app.mapview.AppContext;
import app.measure2.MeasureTool;

public class CreateBenchmarkActivity extends BaseActivity implements View.OnClickListener, LocationListener
{
    public static final int INITIAL_COUNT;

    static {
        INITIAL_COUNT = 0;
    }

    /**
     * True when the intent extra "*parameter*NoShoot" is above zero or the project is not
     * interactive; it hides the shoot button so GPS collection cannot start.
     */
    public boolean noShoot;

    public MeasureTool project;
    public Point3D position = new Point3D(0.0, 0.0, 0.0);

    public EditText latitudeEdit;
    public EditText longitudeEdit;
    public EditText altitudeEdit;
    public EditText nameEdit;

    public double latitude;
    public double longitude;
    public double altitude;

    public String coordFormat;

    public Button shootButton;

    public GPSDataStatus gpsStatus = GPSDataStatus.UNKNOWN;
    public GPSDataStatus previousStatus = GPSDataStatus.UNKNOWN;

    public boolean hasLatitude;
    public boolean hasLongitude;
    public boolean hasAltitude;
    public boolean updatingFields;

    /**
     * Raw list of GeoPoint readings, capped at 15 by onLocationChanged and cleared whenever a new
     * collection starts or one is abandoned with back.
     */
    public final ArrayList samples = new ArrayList();
    /**
     * Set only by onBackPressed during a collection; while true, refreshFields blanks the fields
     * instead of showing position.
     */
    public boolean discarded = false;
    /**
     * True from a shoot click until the fifteenth reading arrives or back is pressed; readings are
     * ignored when it is false.
     */
    public boolean collecting;
    public Button saveButton;
    public ProgressDialog progressDialog;
    /**
     * Number of readings added since the last shoot click, sent in the msg code 1 progress
     * message.
     */
    public int shotCount;
    public final ViewMessageHandler handler = new ViewMessageHandler(this);

    public final void updateSaveButton() {
        // Saving stays disabled until all three coordinate flags are set, so a Model is never
        // built from a partly filled position.
        this.saveButton.setEnabled(this.hasLatitude && this.hasLongitude && this.hasAltitude);
    }

    /**
     * Returns the mean of the collected samples, or an all-zero GeoPoint when there are none so
     * callers never divide by zero.
     */
    public final GeoPoint getAveragePosition()
    {
        GeoPoint result = new GeoPoint(0.0, 0.0, 0.0);
        if (this.samples.size() < 1)
        {
            return result;
        }
        // Each sample is accumulated into result with add, then scaled by 1/n; for example two
        // samples with latRad 0.1 and 0.3 sum to 0.4 and scale by 0.5 to 0.2.
        for (Object item : this.samples)
        {
            result.add((GeoPoint)item);
        }
        result.scale(1.0 / ((double)this.samples.size()));
        return result;
    }

    public final void refreshFields()
    {
        // In the discarded branch the flags are cleared before the fields are emptied, so the save
        // button ends up disabled.
        if (this.discarded)
        {
            this.hasAltitude = this.hasLongitude = this.hasLatitude = false;
            // updatingFields is true only while this method writes the edit fields, which marks
            // these text changes as coming from code and not from the user.
            this.updatingFields = true;
            this.latitudeEdit.setText("");
            this.longitudeEdit.setText("");
            this.altitudeEdit.setText("");
            this.updatingFields = false;
            this.updateSaveButton();
        }
        else
        {
            this.hasAltitude = this.hasLongitude = this.hasLatitude = true;
            this.updatingFields = true;
            // Point3D axes map y to latitude, x to longitude and z to altitude; the same fields
            // are passed to the Model constructor on save.
            this.latitude = position.yCoord;
            this.longitude = position.xCoord;
            this.altitude = position.zCoord;
            this.latitudeEdit.setText(String.format(this.coordFormat, this.latitude));
            this.longitudeEdit.setText(String.format(this.coordFormat, this.longitude));
            this.altitudeEdit.setText(String.format(this.coordFormat, this.altitude));
            this.updatingFields = false;
            this.updateSaveButton();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the pick launch in onClick, and the result is used only when
        // exactly one point is selected; the loop takes that single element and breaks.
        if (requestCode == 1 && this.project.selectedPoints.size() == 1) {
            for (Object v : this.project.selectedPoints)
            {
                PathElement pathElement = (PathElement)v;
                Point3D selectedPoint = (Point3D)pathElement.element;
                this.position.copyFrom(selectedPoint);
                // A picked point's label replaces the typed name only when it is non-null, so an
                // unlabelled point keeps whatever name the user entered.
                if (selectedPoint.getLabel() != null) {
                    this.nameEdit.setText(selectedPoint.getLabel());
                }

                this.refreshFields();
                break;
            }
        }
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        // Stopping a running collection clears collecting, so later fixes are ignored, and posts
        // the same msg code 2 completion message used when collection finishes.
        if (this.collecting)
        {
            this.discarded = true;
            this.collecting = false;
            Message message = this.handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt("msg code", 2);
            message.setData(bundle);
            this.handler.sendMessage(message);
            this.samples.clear();
        }
        this.finish();
    }

    @Override
    public final void onClick(View v)
    {
        if (v.getId() == R.id.shootbm)
        {
            // Each shoot click restarts collection from zero: earlier samples and the shot count
            // are dropped.
            this.collecting = true;
            this.samples.clear();
            this.shotCount = 0;
            this.progressDialog = new ProgressDialog(this);
            // A touch outside the dialog does not cancel it, so it stays up until the handler
            // reacts to collection ending.
            this.progressDialog.setCanceledOnTouchOutside(false);
            // Style 1 is ProgressDialog.STYLE_HORIZONTAL, a bar whose maximum of 15 matches the
            // reading cap in onLocationChanged.
            this.progressDialog.setProgressStyle(1);
            this.progressDialog.setTitle(this.getString(R.string.dialog_title_taking_readings));
            this.progressDialog.setMessage(this.getString(R.string.dialog_msg_please_wait));
            this.progressDialog.setMax(15);
            this.progressDialog.setProgress(0);
            this.progressDialog.show();
        }
        else
        {
            if (v.getId() == R.id.pick_bm)
            {
                Intent planViewPick = new Intent(this, com.dratalia.ixdafen.PlanViewPickActivity.class);
                this.startActivityForResult(planViewPick, 1);
                return;
            }

            if (v.getId() == R.id.save_bm)
            {
                String name = this.nameEdit.getText().toString();
                boolean bIsMesuringFinalPoint = false;
                // The averaged position is attached as bounds only after a full set of 15
                // readings; picked or typed positions give the Model its coordinates and nothing
                // else.
                if (this.samples.size() >= 15) {
                    bIsMesuringFinalPoint = true;
                }

                Model bm = new Model(this.longitude, this.latitude, this.altitude, name);
                if (bIsMesuringFinalPoint) {
                    bm.setBounds(this.getAveragePosition());
                }
                this.project.clearPendingPoints();
                this.project.clearSelection();
                this.project.addSession(bm);
                this.project.dirty = true;
                int nCnt = this.project.sessions.size();
                // In a project without position, the first benchmark anchors the view and the
                // second runs a two-benchmark alignment. In both cases the alignment is
                // snapshotted before and after the change so transformIslands can move existing
                // content from the old frame to the new one.
                if ((this.project).noPosition) {
                    if (nCnt == 1) {
                        Alignment fromAlignmet = new Alignment(this.project.getDocument());
                        this.project.setFirstSession(bm);
                        this.project.redrawView(this.project.settingFlag, bm.anchor, bm.bounds);
                        this.project.setViewMode(3);
                        Alignment toAlignmet = new Alignment(this.project.getDocument());
                        this.project.transformIslands(fromAlignmet, toAlignmet);
                        this.project.updateBounds();
                    } else if (nCnt == 2) {
                        // The second session is set before the from-snapshot is taken, unlike the
                        // first case, and align receives both sessions, the location manager and
                        // whether the project is editable.
                        this.project.setSecondSession(bm);
                        Alignment fromAlignmet = new Alignment(this.project.getDocument());
                        Model bm1 = this.project.firstSession;
                        Model bm2 = this.project.secondSession;
                        LocationManager locationManager = LocationManager.GetInstance(this);
                        this.project.setViewMode(1);
                        MeasureTool controller = this.project;
                        controller.pendingState.align(((Alignment) controller.pendingState.survey), locationManager, bm1, bm2, controller.settingFlag, !controller.readOnly);
                        Point3D calculatedOrigin = ((Alignment) controller.pendingState.survey).origin.anchor;
                        controller.refreshSurface();
                        this.project.setViewMode(3);
                        Alignment toAlignmet = new Alignment(this.project.getDocument());
                        this.project.transformIslands(fromAlignmet, toAlignmet);
                        this.project.updateBounds();
                    }
                }

                // Whatever the session count, the benchmark layer is added and the bounds are
                // recomputed before the activity closes.
                this.project.addBenchmarkLayer();
                this.project.updateBounds();
                this.finish();
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_createbm);
        AppContext app = (AppContext)this.getApplication();
        LocationManager locationManager = LocationManager.GetInstance(this);
        // The project is the application's current map view, cast to MeasureTool; every later
        // click and location callback dereferences it.
        this.project = (MeasureTool) app.mapView;
        this.shootButton = (Button)this.findViewById(R.id.shootbm);
        this.shootButton.setOnClickListener(this);
        Button pickButton = (Button)this.findViewById(R.id.pick_bm);
        pickButton.setOnClickListener(this);
        this.saveButton = (Button)this.findViewById(R.id.save_bm);
        this.saveButton.setOnClickListener(this);
        this.saveButton.setEnabled(false);
        // Both extras default to 0, so the shoot and pick buttons are shown unless a caller passes
        // a positive value.
        this.noShoot = this.getIntent().getIntExtra("*parameter*NoShoot", 0) > 0;
        boolean noPick = this.getIntent().getIntExtra("*parameter*NoPick", 0) > 0;
        if (this.project != null && !this.project.isInteractive()) {
            this.noShoot = true;
        }

        if (this.noShoot) {
            this.shootButton.setVisibility(View.GONE);
        }

        if (noPick) {
            pickButton.setVisibility(View.GONE);
        }

        this.latitudeEdit = (EditText)this.findViewById(R.id.bm_latitude);
        this.longitudeEdit = (EditText)this.findViewById(R.id.bm_longitude);
        this.altitudeEdit = (EditText)this.findViewById(R.id.bm_altitude);
        this.nameEdit = (EditText)this.findViewById(R.id.bm_name);
        // The watcher index identifies the field: 0 latitude, 1 longitude, 2 altitude.
        this.latitudeEdit.addTextChangedListener(new BenchmarkTextWatcher(this, 0));
        this.longitudeEdit.addTextChangedListener(new BenchmarkTextWatcher(this, 1));
        this.altitudeEdit.addTextChangedListener(new BenchmarkTextWatcher(this, 2));
        // Location updates start here and are removed in onDestroy, so readings keep arriving
        // while the activity is in the background.
        locationManager.addLocationListener(this);
        this.coordFormat = this.getString(R.string.format_string_decimal_degrees);
        ActionBar titleBar = this.getAppBar();
        // requireNonNull throws NullPointerException if the activity has no app bar.
        Objects.requireNonNull(titleBar).showHome();
        titleBar.setLogo(this.getApplicationInfo().logo);
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        // The fix quality comes from the "FixType" string in the location extras; empty message 0
        // is posted only when it differs from previousStatus.
        this.gpsStatus = GPSDataStatus.valueOfName(location.getExtras().getString("FixType"));
        if (this.gpsStatus != this.previousStatus) {
            this.handler.sendEmptyMessage(0);
        }

        // Only FIXED readings count, so a collection waits, possibly indefinitely, until fixed
        // readings arrive.
        if (this.gpsStatus == GPSDataStatus.FIXED) {
            if (this.collecting) {
                Alignment align = this.project.getDocument();
                GeoPoint geocurr = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude(), location.getAltitude());
                if (this.samples.size() < 15) {
                    this.samples.add(new GeoPoint(geocurr));
                    ++this.shotCount;
                    if (this.progressDialog != null) {
                        this.progressDialog.setProgress(this.samples.size());
                    }

                    if (this.samples.size() >= 15) {
                        // All readings taken: use their average as the benchmark position
                        GeoPoint geo = this.getAveragePosition();
                        // Without a project position the height defaults to 100.0, or to the
                        // converted global height when the alignment is active, and the horizontal
                        // position is projected from the averaged latitude and longitude in
                        // degrees. With a position, the alignment converts the whole point.
                        if ((this.project).noPosition) {
                            double height = 100.0;
                            if (align.active) {
                                align.geodeticToGlobal(this.position, geo);
                                height = this.position.zCoord;
                            }

                            this.position = this.project.projectLatLong(Math.toDegrees(geo.latRad), Math.toDegrees(geo.lonRad));
                            this.position.zCoord = height;
                        } else {
                            align.geodeticToGlobal(this.position, geo);
                        }

                        // Clearing collecting before posting msg code 2 stops further readings
                        // from being added to the completed set.
                        this.collecting = false;
                        Message message = this.handler.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putInt("msg code", 2);
                        message.setData(bundle);
                        this.handler.sendMessage(message);
                    } else {
                        Message msg = this.handler.obtainMessage();
                        Bundle extras = new Bundle();
                        extras.putInt("msg code", 1);
                        extras.putInt("shotCount", this.shotCount);
                        msg.setData(extras);
                        this.handler.sendMessage(msg);
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        LocationManager.GetInstance(this).removeUpdates(this);
        super.onDestroy();
    }

    /**
     * Provider and status callbacks are ignored; only onLocationChanged drives collection.
     */
    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {
    }
}
