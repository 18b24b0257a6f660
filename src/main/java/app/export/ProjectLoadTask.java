/*
 * Opens the project file named by the single string argument and loads it into a map view on a
 * background thread, while a progress dialog shows each stage. Under the map view's lock it reads
 * the file with an AdfReader whose listener is this task, so reader messages reach the dialog
 * through onMessage, publishProgress and onProgressUpdate. After loading it attaches the cached
 * project info, selects surfaces and loads annotations. It also recalculates bounds and render
 * bias, and refreshes the surface when a solver state and document are present. Any failure
 * releases the project and is stored on the task. For any non-null path the map view is returned.
 */
package app.export;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import app.adf.AdfReader;
import app.mapview.ProjectMapView;
import util.DownloadTimer;
import app.util.ProgressListener;
import app.project.ProjectActivity;
import app.projects.CachedFile;
import app.projects.ProjectManager;
import app.mapview.AppContext;

import com.dratalia.smartsuite.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ProjectLoadTask extends NotifyingTask implements ProgressListener {
    public AdfReader reader;
    public ProgressDialog progressDialog;
    public boolean partialLoad;
    public final boolean fullLoad;
    public final WeakReference activityRef;
    public final ProjectMapView mapView;
    public final String doneMessage;

    public ProjectLoadTask(ProjectActivity projectActivity, ProjectMapView projectMapView) {
        super(1);
        this.fullLoad = true;
        this.activityRef = new WeakReference<>(projectActivity);
        this.mapView = projectMapView;
        // The done message is read at construction, so the activity must still be alive when the
        // task is created.
        this.doneMessage = ((Context) this.activityRef.get()).getResources().getString(R.string.text_display_legend);
    }

    @Override
    public final void onMessage(String str) {
        publishProgress(new String[]{str});
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        String path = ((String[]) objArr)[0];
        if (path == null) {
            return null;
        }
        // The timer starts before the lock is taken and is stopped in finally, so it covers
        // waiting for the map view as well as the read, including failed reads.
        DownloadTimer timer = DownloadTimer.start("ADF Read");
        try {
            // The map view stays locked for the whole load, so other code that synchronises on it
            // never sees a half-loaded project.
            synchronized (this.mapView) {
                File file = new File(path);
                file.getAbsolutePath();
                this.mapView.file = file;
                // The file and open flag are set before the existence check, so a missing file
                // still leaves the map view pointing at it with nothing loaded.
                this.mapView.open = true;
                if (file.exists()) {
                    AdfReader adfReader = new AdfReader(file);
                    this.reader = adfReader;
                    adfReader.listener = this;
                    this.mapView.loadProject(adfReader, this.fullLoad, this.partialLoad);
                    // The project info comes from the project manager's cache entry for this file.
                    CachedFile cachedFile = ProjectManager.getInstanceWithoutContext().getCachedFile(file);
                    this.mapView.info = cachedFile.project;
                    this.mapView.file = new File(path);
                    this.mapView.open = true;
                    this.mapView.selectDefaultSurfaces();
                    this.mapView.loadSurfacePair(this);
                    ArrayList annotations = this.mapView.annotations;
                    // Unlisted annotations are only pruned when the map view already has
                    // annotations.
                    if (annotations != null && annotations.size() > 0) {
                        this.mapView.removeUnlistedAnnotations(this);
                    }
                    publishProgress(new String[]{"Updating min/max values"});
                    // The render bias is cleared and recomputed (initBias) after each stage that can
                    // change the extents: layers, annotations and bounds.
                    this.mapView.renderOptions.enabled = false;
                    this.mapView.initBias();
                    publishProgress(new String[]{"Building drawable lines"});
                    this.mapView.onLayersReset();
                    this.mapView.updateBounds();
                    this.mapView.renderOptions.enabled = false;
                    this.mapView.initBias();
                    ArrayList currentAnnotations = this.mapView.annotations;
                    // Existing annotations are loaded; without any, the annotations are updated
                    // from the shared settings instead.
                    if (currentAnnotations != null && currentAnnotations.size() > 0) {
                        this.mapView.loadAnnotations(this);
                    } else {
                        this.mapView.updateAnnotations(this, AppContext.settings);
                    }
                    this.mapView.updateBounds();
                    this.mapView.renderOptions.enabled = false;
                    this.mapView.initBias();
                    // The surface is only refreshed when the solver and its alignment were
                    // loaded.
                    if (this.mapView.pendingState != null && this.mapView.getDocument() != null) {
                        publishProgress(new String[]{"Completing model"});
                        this.mapView.refreshSurface();
                        this.mapView.clearChangeFlags();
                    }
                }
            }
            // Also published when the file does not exist, so the dialog ends on the same message
            // either way.
            publishProgress(new String[]{this.doneMessage});
        } catch (Throwable th) {
            // Catching Throwable also covers errors such as OutOfMemoryError, so the project is
            // released and the failure stored whatever went wrong.
            ProjectMapView projectMapView = this.mapView;
            if (projectMapView != null) {
                projectMapView.releaseProject();
            }
            this.error = th;
            Log.e("x1.l", "Error reading file " + path, th);
        } finally {
            timer.stop();
        }
        return this.mapView;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // The superclass handles the result before the dialog is dismissed.
        super.onPostExecute((ProjectMapView) obj);
        this.progressDialog.dismiss();
    }

    @Override
    public final void onPreExecute() {
        this.progressDialog = new ProgressDialog((Context) this.activityRef.get());
        // Touching outside the dialog does not close it; it is dismissed in onPostExecute.
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.isIndeterminate();
        this.progressDialog.setMessage(((Context) this.activityRef.get()).getResources().getString(R.string.text_loading));
        this.progressDialog.show();
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        this.progressDialog.setMessage(strArr[0]);
    }
}
