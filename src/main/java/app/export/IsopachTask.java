/*
 * Runs one of three background jobs on a project map view, chosen by mode: 0 builds an isopach and
 * may save it, 1 rebuilds the upper and lower surfaces and may save their trimeshes, and 2
 * refreshes annotations and may warn when one could not be placed. doInBackground does the work
 * and reports through onMessage and publishProgress. It also posts sticky notices to a
 * ProgressInfoNotifier under the keys "ISOPACH", "*surface" and "ADF", which are removed in
 * finally blocks or in onPostExecute. writeIsopach and writeAdf share a pattern: write to a temp
 * file, then swap it in with a backup that is restored if saving fails. The activity is held
 * weakly and is looked up again for every string and dialog.
 */
package app.export;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.dratalia.geometry.GeometryException;
import com.dratalia.ixdafen.R;
import com.google.android.gms.internal.measurement.AdfWriter;

import alignment.Isopach;
import alignment.MeshShape;
import alignment.Scene;
import alignment.SurfaceGroup;

import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.measure2.AppSettings;
import app.measure2.MeasureTool;
import app.project.ProjectActivity;
import app.ui.ProgressInfoNotifier;
import util.DownloadTimer;
import app.util.ProgressListener;
import app.mapview.AppContext;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements ProgressListener so that the map view can hand its build messages to this task while
 * mode 0 runs.
 */
public final class IsopachTask extends NotifyingTask implements ProgressListener {
    // 0: build the isopach, 1: calculate surfaces, 2: check annotations
    public final int mode;
    /**
     * In modes 0 and 1 this gates saving after a build. In mode 2 it starts false and is
     * overwritten with the result of updateAnnotations, and onPostExecute warns only when it ends
     * up false.
     */
    public boolean checkEnabled;
    /** set by ProjectActivity on the first load of a project, whose view then fits the extent */
    public boolean zoomToFit;
    /**
     * Weak reference to the activity, dereferenced for each string lookup and dialog; once the
     * activity is collected, get() returns null and those calls throw.
     */
    public final WeakReference contextRef;
    /**
     * Holds the class name in mode 2, where it serves as a Log tag, and a ProgressInfoNotifier in
     * the other modes; every cast of it assumes the matching mode.
     */
    public final Object logger;
    /**
     * Set by the mode constructor; the constructor that takes no view leaves it null until mode
     * 0's doInBackground assigns it from params.
     */
    public ProjectMapView document;

    public IsopachTask(ProjectActivity activity, ProjectMapView doc, int mode) {
        super(mode == 2 ? 5 : 100);
        this.mode = mode;
        // Both branches store the same activity reference and view; only mode 2 gets a String
        // logger and leaves checkEnabled false.
        switch (mode) {
            case 2:
                logger = IsopachTask.class.getName();
                contextRef = new WeakReference(activity);
                document = doc;
                break;
            default:
                checkEnabled = true;
                contextRef = new WeakReference(activity);
                document = doc;
                logger = ProgressInfoNotifier.getInstance();
                break;
        }
    }

    /**
     * Builds a mode 0 task with no view, so execute must be given a ProjectMapView array whose
     * first element becomes the document.
     */
    public IsopachTask(ProjectActivity activity) {
        super(102);
        mode = 0;
        checkEnabled = true;
        contextRef = new WeakReference(activity);
        logger = ProgressInfoNotifier.getInstance();
    }

    /**
     * Returns two archive entry paths per mesh shape: first the first group's shapes, then the
     * last group's. Each path has the form scene/group/shape/ followed by trimesh.tri, and then
     * the same prefix with trimesh.pts. Example: scene "S" with group "Top" holding shapes "a" and
     * "b" and no last group gives S/Top/a/trimesh.tri, S/Top/a/trimesh.pts, S/Top/b/trimesh.tri,
     * S/Top/b/trimesh.pts. A null scene yields an empty array.
     */
    public static String[] buildFilePaths(Scene s) {
        SurfaceGroup first = s != null ? s.firstChild : null;
        SurfaceGroup last = s != null ? s.lastChild : null;
        // The array is sized before filling, so each loop must add exactly the two entries per
        // child counted here. If firstChild and lastChild are the same group, its shapes are
        // counted and listed twice.
        int total = 0;
        if (first != null) {
            total += first.children.size() * 2;
        }
        if (last != null) {
            total += last.children.size() * 2;
        }
        String[] paths = new String[total];
        int k = 0;
        if (first != null) {
            ArrayList children = first.children;
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                MeshShape shape = (MeshShape) iterator.next();
                StringBuffer prefix = new StringBuffer();
                prefix.append(s.name);
                prefix.append("/");
                prefix.append(first.name);
                prefix.append("/");
                prefix.append(shape.name);
                prefix.append("/");
                paths[k++] = prefix + "trimesh.tri";
                paths[k++] = prefix + "trimesh.pts";
            }
        }
        if (last != null) {
            ArrayList children = last.children;
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                MeshShape shape = (MeshShape) iterator.next();
                StringBuffer prefix = new StringBuffer();
                prefix.append(s.name);
                prefix.append("/");
                prefix.append(last.name);
                prefix.append("/");
                prefix.append(shape.name);
                prefix.append("/");
                paths[k++] = prefix + "trimesh.tri";
                paths[k++] = prefix + "trimesh.pts";
            }
        }
        return paths;
    }

    private final void reset() {}

    /**
     * Called by the map view while it is the listener; both branches publish the status as a
     * one-element array, which mode 0's onProgressUpdate shows with an "Isopach: " prefix.
     */
    @Override
    public void onMessage(String status) {
        switch (mode) {
            case 0: {
                publishProgress(new String[] {status});
                return;
            }
            default:
                publishProgress(new String[] {status});
                return;
        }
    }

    /**
     * Runs the mode's job off the main thread; its return value reaches onPostExecute.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            // Mode 0 builds the isopach. It saves only when the view has no surface yet, has a
            // position, and checking is enabled.
            case 0: {
                ProjectMapView[] docs = (ProjectMapView[]) params;
                ProgressInfoNotifier monitor = (ProgressInfoNotifier) this.logger;
                // The task is attached as the listener before the build so that onMessage receives
                // its messages. The finally block detaches it so the view does not keep a
                // reference to the finished task.
                try {
                    (this.document = docs[0]).progressListener = this;
                    monitor.postSticky("ISOPACH", ((Context) this.contextRef.get()).getString(R.string.computing_isopach));
                    this.document.buildIsopach();
                    ProjectMapView doc = this.document;
                    // The cast relies on the view also being a MeasureTool; if it is not, the
                    // ClassCastException is caught like any build failure.
                    if (!doc.hasSurface && !((MeasureTool) doc).noPosition && this.checkEnabled) {
                        this.writeIsopach(doc);
                    }
                } catch (Throwable th) {
                    // Failures are kept in error instead of propagating, and the document is still
                    // returned.
                    this.error = th;
                    Log.e("x1.a", "Error building the Isopach", th);
                } finally {
                    ProjectMapView doc = this.document;
                    if (doc != null) {
                        doc.progressListener = null;
                    }
                    monitor.removeNotices("ISOPACH");
                }
                return this.document;
            }
            // Mode 1 rebuilds the upper surface unless the existing isopach already uses the
            // current top and bottom groups and is resolved. It then rebuilds the lower surface
            // when the view is not being edited, and finally saves the trimeshes.
            case 1: {
                ProjectMapView[] docs = (ProjectMapView[]) params;
                WeakReference cb = this.contextRef;
                ProgressInfoNotifier monitor = (ProgressInfoNotifier) this.logger;
                ProjectMapView doc = this.document;

                // Leaving block b reaches the final return null. That happens when doc is null,
                // after a caught exception, and after the lower surface is handled outside edit
                // mode. Only the path where doc.inEdit is true reaches return doc.
                b: {
                    if (doc != null) {
                        try {
                            boolean hasIso = doc.hasIsopach();
                            Isopach iso = doc.currentProject.overlay;
                            SurfaceGroup isoTop = iso == null ? null : iso.topSurface;
                            SurfaceGroup isoBot = iso == null ? null : iso.bottomSurface;
                            boolean ok;
                            if (isoTop != null && isoBot != null) {
                                SurfaceGroup currentTop = doc.getPrimarySurface();
                                SurfaceGroup currentBottom = doc.getSecondarySurface();
                                // The check uses identity, not equals: the isopach counts as
                                // current only if it holds the very same SurfaceGroup objects that
                                // the view now reports as primary and secondary.
                                if (currentTop == isoTop && currentBottom == isoBot) {
                                    ok = iso.isResolved();
                                } else {
                                    ok = false;
                                }
                            } else {
                                ok = false;
                            }
                            if (!ok) {
                                if (monitor != null) {
                                    monitor.postSticky("*surface", ((Context) cb.get()).getString(R.string.building_upper_surface));
                                }
                                String fallback = ((Context) cb.get()).getString(R.string.upper_surface);
                                // The timer label is the primary surface's name, or the localized
                                // fallback when there is none, followed by the build suffix
                                // string.
                                DownloadTimer timer = DownloadTimer.start(
                                        (doc.getPrimarySurface() != null ? doc.getPrimarySurface().name : fallback) + " "
                                                + ((Context) cb.get()).getString(R.string.surface_build_suffix));
                                Scene sceneForCheck = doc.currentProject;
                                boolean primaryOk = false;
                                if (sceneForCheck != null) {
                                    SurfaceGroup surface = sceneForCheck.firstChild;
                                    if (surface != null) {
                                        // A group that already has a visible mesh counts as built.
                                        // Otherwise findResult(true) must return 0, and a
                                        // GeometryException counts as a failure instead of
                                        // aborting the task.
                                        if (!surface.hasVisibleMesh()) {
                                            try {
                                                if (surface.findResult(true) == 0) {
                                                    primaryOk = true;
                                                }
                                            } catch (GeometryException ignored) {
                                            }
                                        } else {
                                            primaryOk = true;
                                        }
                                    }
                                }
                                // The failure notice is posted only if an isopach existed when the
                                // job started, since hasIso was captured before any rebuild.
                                if (!primaryOk && hasIso && monitor != null) {
                                    monitor.postSticky("*surface", ((Context) cb.get()).getString(R.string.upper_surface_failed));
                                }
                                timer.stop();
                            }
                            // The lower surface is skipped while the view is being edited, and so
                            // is the save below.
                            if (!doc.inEdit) {
                                if (monitor != null) {
                                    monitor.postSticky("*surface", ((Context) cb.get()).getString(R.string.building_lower_surface));
                                }
                                String fallback2 = ((Context) cb.get()).getString(R.string.lower_surface);
                                DownloadTimer timer = DownloadTimer.start(
                                        (doc.getSecondarySurface() != null ? doc.getSecondarySurface().name : fallback2) + " "
                                                + ((Context) cb.get()).getString(R.string.surface_build_suffix));
                                Scene sceneForCheck2 = doc.currentProject;
                                boolean secondaryOk = false;
                                if (sceneForCheck2 != null) {
                                    SurfaceGroup lower = sceneForCheck2.lastChild;
                                    if (lower != null) {
                                        if (!lower.hasVisibleMesh()) {
                                            try {
                                                if (lower.findResult(true) == 0) {
                                                    secondaryOk = true;
                                                }
                                            } catch (GeometryException ignored) {
                                            }
                                        } else {
                                            secondaryOk = true;
                                        }
                                    }
                                }
                                if (!secondaryOk && hasIso && monitor != null) {
                                    monitor.postSticky("*surface", ((Context) cb.get()).getString(R.string.lower_surface_failed));
                                }
                                timer.stop();
                                if (!doc.inEdit) {
                                    // Saves only when the isopach is not marked dirty and checking
                                    // is enabled.
                                    if (!doc.isopachDirty && this.checkEnabled) {
                                        this.writeAdf(doc);
                                    }
                                    break b;
                                }
                            }
                        } catch (Throwable t) {
                            // If logging itself throws, the notice is removed before rethrowing,
                            // because break b and the cleanup after it would be skipped.
                            try {
                                this.error = t;
                                Log.e("x1.a", "Error calculating surfaces", t);
                            } catch (Throwable t2) {
                                monitor.removeNotices("*surface");
                                throw t2;
                            }
                            break b;
                        }
                        // Each exit path of mode 1 clears the "*surface" notice before returning.
                        monitor.removeNotices("*surface");
                        return doc;
                    }
                }

                monitor.removeNotices("*surface");
                return null;
            }
            // Mode 2 ignores its String params. It updates the annotations under a lock on the
            // view and, when updateAnnotations returns true, recomputes the bounds and notifies
            // listeners with 0.
            default: {
                String[] args = (String[]) params;
                try {
                    ProjectMapView doc = this.document;
                    // Locking the view makes the update, the bounds recalculation and the
                    // notification one step for any other code that synchronizes on the same view.
                    synchronized (doc) {
                        // The assignment inside the condition stores the result in checkEnabled,
                        // which onPostExecute reads to decide whether to warn.
                        if (this.checkEnabled = this.document.updateAnnotations(this, AppContext.settings)) {
                            this.document.updateBounds();
                            this.document.notifyListeners(0);
                        }
                    }
                } catch (Throwable t) {
                    this.error = t;
                    // Here logger is used as the log tag, which holds only in mode 2.
                    Log.e((String) this.logger,
                            ((Context) this.contextRef.get()).getString(R.string.annotation_failed) + this.document.getProjectName(), t);
                }
                return this.document;
            }
        }
    }

    /**
     * Writes the scene's isopach through AdfWriter into a temp file. It then renames the project
     * file to .bak, moves the temp file into its place and deletes the backup. Finally it sets
     * hasSurface, so mode 0 will not save again for this view.
     */
    public void writeIsopach(ProjectMapView mapView) {
        WeakReference res = this.contextRef;
        ProgressInfoNotifier monitor = (ProgressInfoNotifier) this.logger;
        File targetFile = mapView.file;
        File backupFile = new File(targetFile + ".bak");
        String path = targetFile.getAbsolutePath();
        // The temp path keeps the text up to and including the "a" of the last "adf" (matched
        // ignoring case) and appends "tmp". For "/p/site.adf", lastIndexOf gives 8, so
        // substring(0, 9) is "/p/site.a" and the result is "/p/site.atmp". With no "adf" in the
        // path the index is -1 and the path becomes just "tmp".
        String tmpPath = path.substring(0, path.toLowerCase().lastIndexOf("adf") + 1) + "tmp";
        File tmpFile = new File(tmpPath);

        try {
            monitor.postSticky("ISOPACH", ((Context) res.get()).getString(R.string.saving_isopach));
            Scene scene = mapView.currentProject;
            AdfWriter w = new AdfWriter(targetFile, tmpFile, scene.name + "/Isopach");
            w.writeIsopach(scene);
            w.close();
            // The result of this rename is not checked, so a project file that does not exist yet
            // does not stop the swap.
            targetFile.renameTo(backupFile);
            if (!tmpFile.renameTo(targetFile)) {
                throw new IOException("Could not rename " + tmpFile + " to " + targetFile);
            }
            backupFile.delete();
            mapView.hasSurface = true;
        } catch (Exception e) {
            // The backup is restored only if the project file is missing, which keeps a file that
            // was already moved into place. The error is logged and not rethrown; the only visible
            // sign of failure is that hasSurface stays unchanged.
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
            if (!targetFile.exists() && backupFile.exists()) {
                backupFile.renameTo(targetFile);
            }
            Log.e("x1.a", ((Context) res.get()).getString(R.string.error_writing_isopach), e);
            return;
        } finally {
            // Runs on the early return in the catch as well, so the "ISOPACH" notice is always
            // cleared.
            monitor.removeNotices("ISOPACH");
        }
    }

    /**
     * Saves the trimeshes of the first and last groups, using the same temp-and-backup swap as
     * writeIsopach. It does nothing unless the view, its scene and both groups exist and both
     * groups have content.
     */
    public void writeAdf(ProjectMapView mapView) {
        WeakReference res = this.contextRef;
        ProgressInfoNotifier monitor = (ProgressInfoNotifier) this.logger;
        if (mapView != null) {
            Scene scene = mapView.currentProject;
            if (scene != null) {
                SurfaceGroup first = scene.firstChild;
                SurfaceGroup last = scene.lastChild;
                if (first != null && last != null
                        && first.hasContent() && last.hasContent()) {
                    File targetFile = mapView.file;
                    File backupFile = new File(targetFile + ".bak");
                    String path = targetFile.getAbsolutePath();
                    String tmpPath = path.substring(0, path.toLowerCase().lastIndexOf("adf") + 1) + "tmp";
                    File tmpFile = new File(tmpPath);
                    try {
                        monitor.postSticky("ADF", ((Context) res.get()).getString(R.string.saving_project));
                        // The entry list comes from buildFilePaths, and the writer then writes the
                        // first group before the last, the same order in which the list names
                        // them.
                        String[] meshFiles = buildFilePaths(scene);
                        // A temp file left from an earlier attempt is removed before writing.
                        if (tmpFile.exists()) {
                            tmpFile.delete();
                        }
                        AdfWriter writer = new AdfWriter(targetFile, tmpFile, meshFiles);
                        writer.writeTrimeshes(scene, first);
                        writer.writeTrimeshes(scene, last);
                        writer.close();
                        targetFile.renameTo(backupFile);
                        if (!tmpFile.renameTo(targetFile)) {
                            throw new IOException("Could not rename " + tmpFile + " to " + targetFile);
                        }
                        backupFile.delete();
                    } catch (Exception e) {
                        if (tmpFile.exists()) {
                            tmpFile.delete();
                        }
                        if (!targetFile.exists() && backupFile.exists()) {
                            backupFile.renameTo(targetFile);
                        }
                        Log.e("x1.a", ((Context) res.get()).getString(R.string.error_writing_adf), e);
                        return;
                    } finally {
                        monitor.removeNotices("ADF");
                    }
                    return;
                }
            }
        }
    }

    /**
     * Passes the result to NotifyingTask and then clears the mode's notice. Mode 1 clears "ADF",
     * which writeAdf's finally block has already removed if it ran.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0: {
                super.onPostExecute((ProjectMapView) result);
                ((ProgressInfoNotifier) this.logger).removeNotices("ISOPACH");
                return;
            }
            case 1: {
                super.onPostExecute((ProjectMapView) result);
                ((ProgressInfoNotifier) this.logger).removeNotices("ADF");
                return;
            }
            // After an annotation update, shows one dialog for each group whose annotation has no
            // boundary, when the matching setting is on and the update returned false.
            default: {
                super.onPostExecute((ProjectMapView) result);
                ProjectMapView mapView = this.document;
                if (mapView != null) {
                    Scene scene = mapView.currentProject;
                    if (scene != null) {
                        SurfaceGroup top = scene.firstChild;
                        SurfaceGroup bottom = scene.lastChild;
                        SurfaceGroup design = mapView.designSurface;
                        LayerType topLayer = ProjectMapView.getAnnotationType(top);
                        LayerType bottomLayer = ProjectMapView.getAnnotationType(bottom);
                        LayerType designLayer = ProjectMapView.getAnnotationType(design);
                        // hasDiff ends up true when any of the three layers is EANNOTATION or
                        // STRIPANNOTATION, and hasRef when any is DANNOTATION. Example: top
                        // DANNOTATION, bottom STRIPANNOTATION and design anything else give true
                        // for both.
                        boolean hasDiff = true;
                        LayerType refLayer = LayerType.DANNOTATION;
                        boolean hasRef = topLayer == refLayer || bottomLayer == refLayer || designLayer == refLayer;
                        LayerType diffLayer = LayerType.EANNOTATION;
                        if (topLayer != diffLayer) {
                            LayerType stripLayer = LayerType.STRIPANNOTATION;
                            if (topLayer != stripLayer
                                    && bottomLayer != diffLayer
                                    && bottomLayer != stripLayer
                                    && designLayer != diffLayer
                                    && designLayer != stripLayer) {
                                hasDiff = false;
                            }
                        }
                        AppSettings sett = AppContext.settings;
                        boolean refEnabled = sett.getBoolean(AppSettings.normalizeKey("Reference Annotation"), false);
                        // The reference warning needs the setting on, a top group with no
                        // boundary, a false update result and a reference layer among the three.
                        if (refEnabled && top != null && top.boundary == null && !checkEnabled && hasRef) {
                            AlertDialog.Builder alert = new AlertDialog.Builder((Context) contextRef.get());
                            alert.setTitle(((Context) contextRef.get()).getString(R.string.annotation_title));
                            alert.setMessage(((Context) contextRef.get()).getString(R.string.annotation_failed) + " " + top.name);
                            alert.create().show();
                        }
                        AppSettings settingsA = AppContext.settings;
                        // The difference warning needs the same conditions for the bottom group,
                        // with hasDiff in place of hasRef.
                        if (settingsA.getBoolean(AppSettings.normalizeKey("Difference Annotation"), false)
                                && bottom != null && bottom.boundary == null && !checkEnabled && hasDiff) {
                            AlertDialog.Builder alert = new AlertDialog.Builder((Context) contextRef.get());
                            alert.setTitle(((Context) contextRef.get()).getString(R.string.annotation_title));
                            alert.setMessage(((Context) contextRef.get()).getString(R.string.annotation_failed) + " " + bottom.name);
                            alert.create().show();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Mode 0 skips NotifyingTask's pre-execute step; the other modes run it.
     */
    @Override
    public void onPreExecute() {
        switch (mode) {
            case 0: {
                return;
            }
            default: {
                super.onPreExecute();
                return;
            }
        }
    }

    /**
     * Mode 0 shows the first message under the sticky "ISOPACH" key; the other modes hand the
     * values to NotifyingTask.
     */
    @Override
    public void onProgressUpdate(Object[] values) {
        switch (mode) {
            case 0: {
                String[] messages = (String[]) values;
                ((ProgressInfoNotifier) this.logger).postSticky("ISOPACH", "Isopach: " + messages[0]);
                return;
            }
            default: {
                super.onProgressUpdate(values);
                return;
            }
        }
    }
}
