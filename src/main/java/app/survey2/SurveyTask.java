/*
 * Runs one of two background jobs, chosen by which constructor ran. Mode 0 recalculates area and
 * volume results for a MeasureTool's area or stockpile sessions and reports progress through
 * sticky notices. Mode 1 writes a project map view to an ADF file under a progress dialog, may
 * upload it, and registers it with the project. The untyped fields hold different objects in each
 * mode, so every lifecycle method switches on mode before casting them. ProgressListener messages
 * become progress updates, and onProgressUpdate shows them as a notice or as a dialog message.
 */
package app.survey2;

import alignment.ElevationTotals;
import alignment.GridSampler;
import alignment.SurfaceGroup;
import app.dratalia.ops.AccessHub;
import app.export.NotifyingTask;
import app.mapview.MeasureSession;
import app.mapview.ProjectMapView;
import app.measure2.MeasureTool;
import app.projects.DebugFlags;
import app.projects.ProjectManager;
import app.ui.ProgressInfoNotifier;
import app.util.ProgressListener;
import filedb.CacheDatabase;
import app.model.Project;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import com.dratalia.geometry.GeometryException;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.google.android.gms.internal.measurement.AdfWriter;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import util.FlagUtils;

public final class SurveyTask extends NotifyingTask implements ProgressListener {
    /**
     * 0 for area calculation and 1 for the ADF save.
     */
    public final int mode;
    /**
     * Mode 0 uses it to skip recalculation. Mode 1 takes it from the constructor argument, and it
     * decides whether the saved file is uploaded.
     */
    public boolean complete;
    /**
     * Holds the MeasureTool in mode 0; saveAdfFile reads it as a Project.
     */
    public Object job;
    /**
     * Holds the GridSampler in mode 0 (stockpile lists only) and the ProgressDialog in mode 1.
     */
    public Object dialog;
    /**
     * Holds the left or right marker session in mode 0 and a WeakReference to the activity in mode
     * 1.
     */
    public final Object activityRef;
    /**
     * Holds the ProgressInfoNotifier in mode 0 and the ProjectManager in mode 1.
     */
    public final Object logger;
    /**
     * Holds the Context in mode 0 and the dialog's message prefix string in mode 1.
     */
    public final Object context;
    /**
     * The notice text in mode 0; saveAdfFile uses it as the file name.
     */
    public String title;

    public SurveyTask(Context context, int i, ProjectMapView projectMapView, GridSampler gridSampler) {
        super(i);
        this.mode = 0;
        // Starts true and is cleared by any session that still needs recalculation; this
        // decides whether mode 0 recalculates.
        this.complete = true;
        MeasureTool measureTool = (MeasureTool) projectMapView;
        this.job = measureTool;
        // Stockpile lists use the grid sampler and the right marker. Area lists use the left
        // marker and leave dialog null.
        if (measureTool.useStockpileList) {
            this.dialog = gridSampler;
            this.activityRef = projectMapView.getRightMarker();
        } else {
            this.activityRef = projectMapView.getLeftMarker();
        }
        int size = measureTool.areaMeasures.size();
        if (measureTool.useStockpileList) {
            size = measureTool.stockpileMeasures.size();
        }
        this.logger = ProgressInfoNotifier.getInstance();
        this.context = context;
        this.title = context.getString(R.string.calculate_areas);
        // A "<first> to <second>" suffix is added only when both names are available; otherwise
        // the title stays the bare calculate_areas text.
        if (!measureTool.useStockpileList) {
            if (measureTool.getPrimarySurface() != null && measureTool.getSecondarySurface() != null) {
                this.title = this.title + " " + measureTool.getPrimarySurface().name + " " + context.getString(R.string.to) + " " + measureTool.getSecondarySurface().name;
            }
        } else {
            SurfaceGroup selectedSegment = measureTool.selectedSegment;
            if (selectedSegment != null && gridSampler != null && gridSampler.xField != null) {
                String str = selectedSegment.name;
                String str2 = gridSampler.xField.name;
                this.title = this.title + " " + str + " " + context.getString(R.string.to) + " " + str2;
            }
        }
        if (size > 0) {
            for (int i2 = 0; i2 < size; i2++) {
                MeasureSession measureSession = null;
                // In stockpile mode the index runs up to the stockpile count, so the area lookup
                // is guarded and then replaced. For example, with 3 stockpiles and 2 area
                // sessions, index 2 gives null from the area list and then stockpile 2.
                if (i2 >= 0 && i2 < measureTool.areaMeasures.size()) {
                    measureSession = measureTool.areaMeasures.get(i2);
                }
                if (measureTool.useStockpileList) {
                    measureSession = null;
                    if (i2 >= 0 && i2 < measureTool.stockpileMeasures.size()) {
                        measureSession = measureTool.stockpileMeasures.get(i2);
                    }
                }
                // A session without a result clears complete. Otherwise complete stays true only
                // if every result is marked changed; for example, changed, changed, null gives
                // false.
                ElevationTotals elevationTotals = measureSession.result;
                if (elevationTotals != null) {
                    this.complete = this.complete && elevationTotals.changed;
                } else {
                    this.complete = false;
                }
            }
        }
    }

    public SurveyTask(IxdaFenActivity ixdaFenActivity, boolean complete) {
        super(8);
        this.mode = 1;
        this.activityRef = new WeakReference(ixdaFenActivity);
        this.dialog = new ProgressDialog(ixdaFenActivity);
        ((ProgressDialog) this.dialog).setCanceledOnTouchOutside(false);
        ((ProgressDialog) this.dialog).setCancelable(false);
        ((ProgressDialog) this.dialog).show();
        this.context = ixdaFenActivity.getString(R.string.comressing_project);
        this.logger = ProjectManager.getInstanceWithoutContext();
        this.complete = complete;
    }

    @Override // app.util.ProgressListener
    public final void onMessage(String str) {
        // Both modes publish the message the same way; onProgressUpdate decides how it is shown.
        switch (this.mode) {
            case 0:
                publishProgress(new String[]{str});
                return;
            default:
                publishProgress(new String[]{str});
                return;
        }
    }

    /**
     * Builds fresh totals from the tool's setting flag and the session's value and visibility,
     * then recalculates the session into them. A previous result not yet marked changed is flagged
     * first. Geometry failures are logged and not rethrown, so a calling loop moves on to the next
     * session.
     */
    public void calculateAreas(MeasureSession measureSession) {
        ElevationTotals elevationTotals = new ElevationTotals(((MeasureTool) this.job).settingFlag, false);
        elevationTotals.startValue = measureSession.value;
        elevationTotals.initial = measureSession.visible;
        ElevationTotals elevationTotals2 = measureSession.result;
        if (elevationTotals2 != null && !elevationTotals2.changed) {
            elevationTotals2.flagged = true;
        }
        try {
            measureSession.recalculate(elevationTotals);
        } catch (GeometryException e) {
            Log.e("q1.b", "Error in calculating areas and volumes", e);
        }
    }

    public void saveAdfFile(ProjectMapView projectMapView) {
        Reference activityRef = (WeakReference) this.activityRef;
        ProjectManager projectManager = (ProjectManager) this.logger;
        // The target path is <storage dir>/<project name>/<title>.
        File storageDir = DebugFlags.getStorageDir();
        File file = new File(storageDir, ((Project) this.job).name);
        File file2 = new File(file, this.title);
        String absolutePath = file2.getAbsolutePath();
        File file3 = new File(absolutePath);
        // An existing file at that path is deleted before writing, and the parent directory is
        // created if needed.
        if (file3.exists()) {
            onMessage("Delete old ADF File");
            file3.delete();
        }
        File file4 = new File(absolutePath);
        DebugFlags.ensureDirectory(file4.getParentFile());
        try {
            AdfWriter adfWriter = new AdfWriter(file4);
            adfWriter.writeMapView(projectMapView);
            adfWriter.close();
            // The upload happens only when true was passed to the constructor. The file goes to
            // "Job Files" under its own name.
            if (this.complete) {
                AccessHub.instance.upload(file4, (Project) this.job, "Job Files", file2.getName());
            }
            // The file is registered with the project only if the cache database has no entry for
            // this project handle and title, so repeated saves add no duplicates.
            if (((CacheDatabase) projectManager.store.fileTable).getFileByProjectAndName(((Project) this.job).handle, this.title, (CacheDatabase) projectManager.store.projectTable) == null) {
                projectManager.addFileToProject((Context) activityRef.get(), (Project) this.job, this.title, "Job Files");
            }
        } catch (Exception e) {
            // A failure in writing, uploading or registering is recorded as the task error, and
            // the file is deleted if it exists.
            this.error = e;
            if (file4.exists()) {
                file4.delete();
            }
            Log.e("q1.b", writeFailureText(), e);
        }
    }

    /**
     * The write failure text, from the activity while it is there; it may have been collected
     * meanwhile (after a rotation, for example).
     */
    private String writeFailureText() {
        // Falls back to a fixed English text when the activity has been collected.
        Context activity = (Context) ((WeakReference) this.activityRef).get();
        return activity != null ? activity.getString(R.string.file_write_failure) : "Unable to write the file";
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                String[] strArr = (String[]) objArr;
                MeasureSession measureSession = (MeasureSession) this.activityRef;
                ProgressInfoNotifier progressInfoNotifier = (ProgressInfoNotifier) this.logger;
                Context context2 = (Context) this.context;
                MeasureTool measureTool = (MeasureTool) this.job;
                // When the constructor found every session already changed, nothing runs and the
                // context is returned straight away.
                if (!this.complete) {
                    // With this task as the tool's listener, the tool's messages pass through
                    // onMessage into progress updates.
                    measureTool.progressListener = this;
                    progressInfoNotifier.postSticky("q1.b", this.title);
                    int size = measureTool.areaMeasures.size();
                    if (measureTool.useStockpileList) {
                        size = measureTool.stockpileMeasures.size();
                        // In stockpile mode the marker session is given the grid sampler as its
                        // surface before any recalculation.
                        if (measureSession != null) {
                            measureSession.surface = (GridSampler) this.dialog;
                        }
                    }
                    // With at least two sessions, or no marker, every session is visited. With
                    // fewer than two and a marker present, only the marker is recalculated; for
                    // example, size 1 with a marker calls calculateAreas(marker).
                    if (size >= 2 || measureSession == null) {
                        int i = 0;
                        while (i < size) {
                            // Each notice is the calculate_areas text, a space, the survey text,
                            // and then the 1-based index with no space; index 0 ends in "1".
                            String str = FlagUtils.concat(context2.getString(R.string.calculate_areas), " ").append(context2.getString(R.string.survey)).append(i + 1).toString();
                            progressInfoNotifier.postSticky("q1.b", str);
                            MeasureSession measureSession2 = null;
                            if (i >= 0 && i < measureTool.areaMeasures.size()) {
                                measureSession2 = measureTool.areaMeasures.get(i);
                            }
                            if (measureTool.useStockpileList) {
                                measureSession2 = null;
                                if (i >= 0 && i < measureTool.stockpileMeasures.size()) {
                                    measureSession2 = measureTool.stockpileMeasures.get(i);
                                }
                            }
                            // Sessions whose result is already marked changed are skipped; a
                            // session without a result is recalculated.
                            if (measureSession2.result == null || !measureSession2.result.changed) {
                                calculateAreas(measureSession2);
                            }
                            i++;
                        }
                    } else {
                        calculateAreas(measureSession);
                    }
                    // onPostExecute removes the notices again, which also covers the path where
                    // nothing was recalculated.
                    progressInfoNotifier.removeNotices("q1.b");
                }
                return context2;
            default:
                // Mode 1 saves only the first map view passed to execute.
                ProjectMapView[] projectMapViewArr = (ProjectMapView[]) objArr;
                ProgressDialog progressDialog = (ProgressDialog) this.dialog;
                ProjectMapView projectMapView = projectMapViewArr[0];
                try {
                    try {
                        // Setting the map view's listener lets save progress reach onMessage and
                        // from there the dialog.
                        projectMapView.progressListener = this;
                        onMessage("Saving ADF Survey Data");
                        saveAdfFile(projectMapView);
                    } catch (Exception e) {
                        // the listener stays set on this path
                        projectMapView = null;
                        this.error = e;
                        Log.e("q1.b", writeFailureText(), e);
                    }
                } finally {
                    // On the normal path the listener is cleared here. The dialog is dismissed
                    // whether or not saving threw.
                    if (projectMapView != null) {
                        projectMapView.progressListener = null;
                    }
                    progressDialog.dismiss();
                }
                // Mode 1 always returns null, so onPostExecute receives null.
                return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        // Both branches pass the result to NotifyingTask and then remove their mode's progress
        // display: the sticky notice or the dialog.
        switch (this.mode) {
            case 0:
                super.onPostExecute((Context) obj);
                ((ProgressInfoNotifier) this.logger).removeNotices("q1.b");
                return;
            default:
                super.onPostExecute((ProjectMapView) obj);
                ((ProgressDialog) this.dialog).dismiss();
                return;
        }
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        // Mode 0 shows the title as a sticky notice before the background work starts. Mode 1's
        // dialog is already shown by its constructor.
        switch (this.mode) {
            case 0:
                String str = this.title;
                ((ProgressInfoNotifier) this.logger).postSticky("q1.b", str);
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onProgressUpdate(Object[] objArr) {
        // Mode 0 puts the message resource text in front of the update. Mode 1 puts the prefix
        // string held in context, plus a space, in front of the update and shows it in the dialog.
        switch (this.mode) {
            case 0:
                String[] strArr = (String[]) objArr;
                ((ProgressInfoNotifier) this.logger).postSticky("q1.b", ((Context) this.context).getString(R.string.message) + strArr[0]);
                return;
            default:
                String[] strArr2 = (String[]) objArr;
                ((ProgressDialog) this.dialog).setMessage(((String) this.context) + " " + strArr2[0]);
                return;
        }
    }
}
