/*
 * Builds the drawable surface for a project map view on a background thread, optionally after
 * first building a reference or difference mesh when debug flags and settings ask for one. Whether
 * the surface is built depends on the background-display setting, and a failed mesh build prevents
 * it. The surface comes from a SurfaceFactory when the current project has an overlay, otherwise
 * from a SurfaceLayer3D, and is rendered while a sticky notice shows the task's message. A ready
 * overlay then posts its label for a minute. A failure stores the error and sets background
 * display to 3, and onPostExecute drops the references the task held.
 */
package app.export;

import android.os.Debug;
import android.util.Log;

import app.measure2.AppSettings;
import app.mapview.AppContext;
import app.mapview.ProjectMapView;
import util.DownloadTimer;
import app.projects.DebugFlags;
import app.ui.ProgressInfoNotifier;

import com.dratalia.geometry.GeometryException;
import com.dratalia.smartsuite.graphics.MapOverlay;
import com.dratalia.smartsuite.graphics.MeshFactory;
import com.dratalia.smartsuite.graphics.SurfaceFactory;
import com.dratalia.smartsuite.graphics.SurfaceLayer3D;

import java.util.Iterator;
import java.util.Vector;

public final class SurfaceBuildTask extends NotifyingTask {
    public MapOverlay overlay;
    public MeshFactory meshFactory;
    public AppContext holder;
    public final String message;
    public final ProgressInfoNotifier notifier;
    public final String tag;

    public SurfaceBuildTask(AppContext holder, String message) {
        super(3);
        this.holder = holder;
        this.message = message;
        this.notifier = ProgressInfoNotifier.getInstance();
        this.tag = SurfaceBuildTask.class.getCanonicalName();
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        ProjectMapView[] views = (ProjectMapView[]) objArr;
        ProgressInfoNotifier notifier = this.notifier;
        String tag = this.tag;
        if (Debug.isDebuggerConnected()) {
            // When a debugger is attached, the worker waits for it before doing any work.
            Debug.waitForDebugger();
        }
        boolean render = false;
        ProjectMapView view = views[0];
        // Display is allowed when Background-display is 0 or the settings report display as
        // enabled.
        boolean displayAllowed = AppContext.settings.getInt("Background-display") == 0 || AppContext.settings.isDisplayEnabled();
        if (DebugFlags.isEnabled()
                && (AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Mesh"), false)
                || AppContext.settings.getBoolean(AppSettings.normalizeKey("Difference Mesh"), false))) {
            // a failed mesh build also skips building the surface
            try {
                this.meshFactory = new MeshFactory(view);
                // The argument is 0 whenever Reference Mesh is set, even if Difference Mesh is set
                // too, and 1 when only Difference Mesh is set.
                this.meshFactory.buildMesh(!AppContext.settings.getBoolean(AppSettings.normalizeKey("Reference Mesh"), false) ? 1 : 0);
                render = displayAllowed;
            } catch (GeometryException e) {
                this.error = e;
                Log.e(tag, "Exception generating the mesh", e);
                notifier.postNotice(60000L, tag, "Error: " + e.getMessage());
            } catch (OutOfMemoryError e) {
                this.error = e;
                Log.e(tag, "Out of Memory error generating the mesh", e);
                notifier.postNotice(60000L, tag, "Error: " + e.getMessage());
            }
        } else {
            render = displayAllowed;
        }
        if (render) {
            try {
                // Auto-Grid defaults to true, so the grid increment is saved unless that setting
                // has been turned off.
                if (AppContext.settings.getBoolean("Auto-Grid", true)) {
                    SurfaceFactory.saveGridIncrement(view, AppContext.settings);
                }
                notifier.postSticky(tag, this.message);
                // With a null view no overlay is built, and the sticky notice is simply removed.
                if (view != null) {
                    // With a cut/fill overlay its shaded surface, otherwise the primary surface's 3D view.
                    MapOverlay builtOverlay = this.holder.mapView.currentProject != null && this.holder.mapView.currentProject.overlay != null ? new SurfaceFactory(this.holder) : new SurfaceLayer3D(this.holder);
                    this.overlay = builtOverlay;
                    if (builtOverlay != null) {
                        builtOverlay.clearState();
                        this.overlay.render();
                    }
                }
                notifier.removeNotices(tag);
                MapOverlay currentOverlay = this.overlay;
                if (currentOverlay != null && currentOverlay.isReady()) {
                    notifier.postNotice(60000L, tag, this.overlay.getLabel());
                }
                Vector timers;
                synchronized (DownloadTimer.lock) {
                    timers = DownloadTimer.activeTimers;
                }
                Iterator iterator = timers.iterator();
                while (iterator.hasNext()) {
                    DownloadTimer timer = (DownloadTimer) iterator.next();
                    // The loop ends at the first timer named Read2Render, whether running or not,
                    // so only that timer can be stopped.
                    if (timer.name.equals("Read2Render")) {
                        if (timer.running) {
                            timer.stop();
                        }
                        break;
                    }
                }
            } catch (OutOfMemoryError e) {
                this.error = e;
                Log.e(tag, "Error building drawable surface", e);
                notifier.removeNotices(tag);
                // Either failure removes the progress notice and sets background display to 3; the
                // map view is still returned.
                AppContext.settings.setBackgroundDisplay(3);
            } catch (Exception e) {
                this.error = e;
                Log.e(tag, "Exception generating the renderable surface", e);
                notifier.removeNotices(tag);
                AppContext.settings.setBackgroundDisplay(3);
            }
        }
        return this.holder.mapView;
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((ProjectMapView) obj);
        // The references are cleared after the superclass has run, so the finished task no longer
        // holds the context, overlay or mesh factory.
        this.holder = null;
        this.overlay = null;
        this.meshFactory = null;
    }
}
