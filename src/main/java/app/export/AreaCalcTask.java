/*
 * Runs the area and volume calculation for a map view's measure session as a background task.
 * Progress is shown either in a modal progress dialog or as sticky notices in the shared progress
 * notifier. The constructor captures the session and decides whether the work can be skipped.
 * onPreExecute shows the dialog, and doInBackground installs this task as the map view's progress
 * listener, so onMessage forwards each message through publishProgress to onProgressUpdate while
 * the session recalculates into a fresh totals object. The result passed on is the activity taken
 * from a weak reference, which is null once the activity has been collected.
 */
package app.export;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import alignment.ElevationTotals;
import app.mapview.MeasureSession;
import app.mapview.ProjectMapView;
import app.util.ProgressListener;
import app.ui.ProgressInfoNotifier;

import com.dratalia.geometry.GeometryException;
import com.dratalia.smartsuite.R;
import com.dratalia.smartsuite.activity.MeasureReportActivity;

import java.lang.ref.WeakReference;

public final class AreaCalcTask extends NotifyingTask implements ProgressListener {
    public ProgressDialog progressDialog;
    public final ProjectMapView mapView;
    public final MeasureSession session;
    public final ProgressInfoNotifier notifier;
    public final boolean detailed;
    public final boolean showDialog;
    /**
     * Held weakly so the task does not keep the activity alive; get() returns null once the
     * activity has been collected.
     */
    public final WeakReference activityRef;
    /**
     * Set only in the constructor; when true, onPreExecute shows no dialog and doInBackground
     * returns at once.
     */
    public boolean alreadyCalculated;

    /**
     * The area is calculated for the map view's left marker session; with no session,
     * doInBackground calculates nothing.
     */
    public AreaCalcTask(MeasureReportActivity measureReportActivity, ProjectMapView projectMapView) {
        super(-1);
        this.mapView = projectMapView;
        this.session = projectMapView.getLeftMarker();
        this.notifier = ProgressInfoNotifier.getInstance();
        this.detailed = true;
        this.showDialog = true;
        this.activityRef = new WeakReference<>(measureReportActivity);
        if (this.session != null) {
            ElevationTotals elevationTotals = this.session.result;
            // A finished detailed previous result means the work is skipped and no dialog is
            // shown; the tool's quick totals are worked out again in detail.
            if (elevationTotals != null && elevationTotals.changed && elevationTotals.detailed) {
                this.alreadyCalculated = true;
            }
        }
    }

    @Override
    public final void onMessage(String str) {
        publishProgress(new String[]{str});
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        if (this.alreadyCalculated) {
            return (Context) this.activityRef.get();
        }
        ProjectMapView projectMapView = this.mapView;
        // Registering this task as the listener routes the map view's progress messages to
        // onMessage during the recalculation below.
        projectMapView.progressListener = this;
        ProgressInfoNotifier notifier = this.notifier;
        if (!this.showDialog) {
            notifier.postSticky("x1.k", ((Context) this.activityRef.get()).getString(R.string.maptask_calculating_area_volume));
        }
        // A new totals object is built on each run from the map view's setting flag and the
        // detailed option; the recalculation fills this object, and the session's previous result
        // is only inspected.
        ElevationTotals elevationTotals = new ElevationTotals(projectMapView.settingFlag, this.detailed);
        MeasureSession measureSession = this.session;
        ElevationTotals previousTotals = measureSession == null ? null : measureSession.result;
        // A previous result that has not changed is marked as flagged before the recalculation
        // starts.
        if (previousTotals != null && !previousTotals.changed) {
            previousTotals.flagged = true;
        }
        try {
            if (measureSession != null) {
                measureSession.recalculate(elevationTotals);
            }
        } catch (GeometryException e) {
            Log.e("x1.k", "Error in calculating areas and volumes", e);
        }
        if (!this.showDialog) {
            notifier.removeNotices("x1.k");
        } else {
            this.progressDialog.dismiss();
        }
        return (Context) this.activityRef.get();
    }

    @Override
    public final void onPreExecute() {
        if (this.showDialog && !this.alreadyCalculated) {
            this.progressDialog = new ProgressDialog((Context) this.activityRef.get());
            this.progressDialog.isIndeterminate();
            this.progressDialog.setMessage(((Context) this.activityRef.get()).getString(R.string.maptask_calculating_area_volume));
            this.progressDialog.show();
        }
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        if (!this.showDialog) {
            // strArr holds the single string passed by onMessage, which is appended to the
            // localized elevation prefix.
            String str = ((Context) this.activityRef.get()).getString(R.string.maptask_calculating_area_volume_elevation) + strArr[0];
            this.notifier.postSticky("x1.k", str);
        }
    }
}
