/*
 * Shifts the open project vertically. The user collects 15 FIXED GPS samples, and their average is
 * converted into a point in offsetVector. On apply, every bounded model, the survey points of a
 * mode-4 surface group and both alignment control points move by targetElevation minus
 * baseElevation. Collection runs through onClick, which resets the samples and opens a progress
 * dialog, and through onLocationChanged, which adds each fix and posts a progress message (code 1)
 * or a completion message (code 2) to uiHandler. Apply is enabled only through updateApplyEnabled,
 * when both ready flags are set; after moving everything it re-aligns if both control points are
 * complete, then closes the activity.
 */
package com.dratalia.ixdafen;

import app.ui.messages.ViewMessageHandler;

import alignment.Point3D;
import alignment.PointCollection;
import alignment.GeoPoint;
import alignment.SurfaceGroup;
import alignment.Model;
import alignment.SampleStats;
import alignment.Alignment;

import android.app.ProgressDialog;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dratalia.geometry.GeometryException;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationManager;

import h.I_2;
import h.h_2;

import java.util.ArrayList;

import app.measure2.MeasureTool;

import app.mapview.ProjectMapView;
import app.mapview.AppContext;

import app.display.ElevationTextWatcher;

public class SetElevationActivity extends h_2 implements View.OnClickListener, LocationListener {
    public static final int INITIAL_COUNT;

    public ProjectMapView project;

    public Button collectButton;
    public Button applyButton;

    public GPSDataStatus fixStatus;
    public GPSDataStatus lastFixStatus;

    public EditText elevationEdit;
    public EditText offsetEdit;
    /**
     * Both flags must be true for Apply to be enabled; see updateApplyEnabled.
     */
    public boolean firstReady;
    public boolean secondReady;
    public double baseElevation;
    public double targetElevation;

    /**
     * Written in place with the averaged fix in global coordinates once 15 samples are in.
     */
    public final Point3D offsetVector;
    public final SampleStats samples;
    public boolean collecting;
    public int shotCount;
    /**
     * True when a project exists but has no document; it stays false when there is no project at
     * all.
     */
    public boolean projectUnavailable;
    public final ViewMessageHandler uiHandler;

    public ProgressDialog progressDialog;
    public String defaultLabel;

    static {
        INITIAL_COUNT = 0;
    }

    public SetElevationActivity() {
        this.fixStatus = GPSDataStatus.UNKNOWN;
        this.lastFixStatus = GPSDataStatus.UNKNOWN;
        this.offsetVector = new Point3D(0.0, 0.0, 0.0);
        this.samples = new SampleStats();
        this.uiHandler = new ViewMessageHandler(this);
    }

    /**
     * Call this after changing either ready flag, because Apply needs both.
     */
    public final void updateApplyEnabled() {
        this.applyButton.setEnabled(this.firstReady && this.secondReady);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.collectElevationButton) {
            // Starting a collection discards earlier samples, so each press begins a fresh count
            // toward 15.
            this.collecting = true;
            this.samples.clear();
            this.shotCount = 0;
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setCanceledOnTouchOutside(false);
            // Style 1 is the horizontal bar, so setMax(15) shows progress out of 15 samples;
            // tapping outside does not dismiss it.
            this.progressDialog.setProgressStyle(1);
            this.progressDialog.setTitle(this.getString(R.string.text_collect_gps));
            this.progressDialog.setMessage(this.getString(R.string.text_stand_by));
            this.progressDialog.setMax(15);
            this.progressDialog.setProgress(0);
            this.progressDialog.show();
        } else if (view.getId() == R.id.applyElevationButton) {
            // Only the vertical difference is applied: a target of 105.5 and a base of 100.0 give
            // a shift of (0, 0, 5.5).
            double zOffset = this.targetElevation - this.baseElevation;
            LocationManager.GetInstance(this);
            // The map view must be a MeasureTool, or this cast throws.
            MeasureTool measureTool = (MeasureTool)this.project;
            measureTool.getClass();
            Point3D shift = new Point3D(0.0, 0.0, zOffset);

            ArrayList models = measureTool.sessions;
            int modelCount = models.size();
            for (int i = 0; i < modelCount; i++) {
                Model model = (Model) models.get(i);
                // Models without bounds stay in place; moved ones are marked dirty.
                if (model.hasBounds) {
                    model.anchor.addInPlace(shift);
                    model.dirty = true;
                }
            }

            ArrayList groups = measureTool.currentProject.children;
            int groupCount = groups.size();
            PointCollection surveyPoints = null;
            // If several groups have mode 4, the last one found is the one shifted.
            for (int i = 0; i < groupCount; i++) {
                SurfaceGroup group = (SurfaceGroup) groups.get(i);
                if (group.mode != 4) {
                    continue;
                }
                surveyPoints = group.points;
            }

            if (surveyPoints != null) {
                ArrayList points = surveyPoints.points;
                int pointCount = points.size();
                for (int i = 0; i < pointCount; i++) {
                    ((Point3D) points.get(i)).addInPlace(shift);
                }
                // The tool is marked dirty only when survey points were moved.
                measureTool.dirty = true;
            }

            Model first = ((Alignment) measureTool.pendingState.survey).startPath;
            // The start point moves only when it has bounds.
            if (first.hasBounds) {
                first.anchor.addInPlace(shift);
            }

            // The end control point moves too, unless it is the start point itself.
            Model second = ((Alignment) measureTool.pendingState.survey).endPath;
            // The comparison runs after the start anchor has already been shifted.
            if (second.hasBounds && !first.anchor.isEqualTo(second.anchor)) {
                second.anchor.addInPlace(shift);
            }

            Alignment alignment = (Alignment) measureTool.pendingState.survey;
            alignment.dirty = true;
            // Re-alignment runs only when both control points have size, anchor and bounds;
            // otherwise the alignment is only marked dirty.
            if (first.hasSize && first.hasAnchor && first.hasBounds && second.hasSize && second.hasAnchor && second.hasBounds) {
                try {
                    Point3D result = new Point3D();
                    // The computed result point is not kept, and the alignment is switched on only
                    // when align returns without throwing.
                    alignment.align(!measureTool.readOnly, alignment.origin.bounds, first, second, result);
                    ((Alignment) measureTool.pendingState.survey).setEnabled(true);
                } catch (GeometryException e) {
                    // A failed alignment is logged, and the activity still finishes with the
                    // shifts applied.
                    Log.e("n1.c", "Error in autonomous alignment", e);
                }
            }

            this.finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_set_elevation_offset);
        AppContext application = (AppContext) this.getApplication();
        LocationManager locationManager = LocationManager.GetInstance(this);
        this.project = application.mapView;
        this.collectButton = this.findViewById(R.id.collectElevationButton);
        this.collectButton.setOnClickListener(this);
        this.applyButton = this.findViewById(R.id.applyElevationButton);
        this.applyButton.setOnClickListener(this);
        // Both buttons start disabled, and Apply follows the ready flags through
        // updateApplyEnabled.
        this.applyButton.setEnabled(false);
        this.collectButton.setEnabled(false);
        ProjectMapView current = this.project;
        if (current != null && current.getDocument() == null) {
            this.projectUnavailable = true;
        }

        this.elevationEdit = this.findViewById(R.id.enteredElevationField);
        this.offsetEdit = this.findViewById(R.id.calculatedOffsetField);
        // Watchers 0 and 1 tell the entered elevation field from the offset field.
        this.elevationEdit.addTextChangedListener(new ElevationTextWatcher(this, 0));
        this.offsetEdit.addTextChangedListener(new ElevationTextWatcher(this, 1));
        // The listener added here is removed in onDestroy.
        locationManager.addLocationListener(this);
        this.defaultLabel = this.getString(R.string.text_gps_wait);
        I_2 toolbar = this.A();
        toolbar.t();
        toolbar.v(this.getApplicationInfo().logo);
    }

    @Override
    public final void onLocationChanged(Location location) {
        Bundle extraData = location.getExtras();
        GPSDataStatus status = this.fixStatus = GPSDataStatus.valueOfName(extraData.getString("FixType"));
        Handler handler = this.uiHandler;
        // Refresh message 0 is posted whenever the fix type differs from lastFixStatus.
        if (status != this.lastFixStatus) {
            handler.sendEmptyMessage(0);
        }

        // Only FIXED fixes count, and only while a collection is running.
        if (this.fixStatus == GPSDataStatus.FIXED && this.collecting) {
            Alignment alignment = this.project.getDocument();
            GeoPoint coords = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude(), location.getAltitude());

            SampleStats sampleStats = this.samples;
            // Each fix is copied into a new GeoPoint before it is added, and the progress bar
            // follows the sample count.
            sampleStats.addSample(new GeoPoint(coords));
            ++this.shotCount;
            if (this.progressDialog != null) {
                this.progressDialog.setProgress(sampleStats.samples.size());
            }

            int sampleCount = sampleStats.samples.size();
            // Every fix from the 15th on recomputes the average into offsetVector and posts code 2
            // again, since collecting stays set.
            if (sampleCount >= 15) {
                GeoPoint average = sampleStats.average();
                Point3D localPoint = this.offsetVector;
                alignment.geodeticToGlobal(localPoint, average);

                Message doneMsg = handler.obtainMessage();
                Bundle doneData = new Bundle();
                doneData.putInt("msg code", 2);
                doneMsg.setData(doneData);
                handler.sendMessage(doneMsg);
            } else {
                // Below 15 samples, code 1 reports the running shotCount.
                Message incrMsg = handler.obtainMessage();
                Bundle incrData = new Bundle();
                incrData.putInt("msg code", 1);
                incrData.putInt("shotCount", this.shotCount);
                incrMsg.setData(incrData);
                handler.sendMessage(incrMsg);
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
    public final void onPause() {
        super.onPause();
        // Collect is hidden while paused; onResume shows it again and posts refresh message 0.
        this.collectButton.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.collectButton.setVisibility(View.VISIBLE);
        this.uiHandler.sendEmptyMessage(0);
    }

    @Override
    public final void onDestroy() {
        // This balances the addLocationListener call in onCreate.
        LocationManager.GetInstance(this).removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
