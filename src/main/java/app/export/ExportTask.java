/*
 * Loads one annotation or annotation layer from a ProjectMapView in the background and reports
 * progress as sticky notices under the "x1.g" key. doInBackground makes this task the view's
 * progress listener, posts a checking notice and calls runExport. runExport posts a loading notice
 * and chooses the loader from phase. Failures are kept in error and logged. The notices are
 * removed in finally blocks and again in onPostExecute, so none stays visible after the load ends.
 */
package app.export;

import alignment.SurfaceGroup;
import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.project.ProjectActivity;
import app.ui.ProgressInfoNotifier;
import app.util.ProgressListener;

import android.content.Context;
import android.util.Log;

import com.dratalia.ixdafen.R;

import java.lang.ref.WeakReference;

public final class ExportTask
        extends NotifyingTask implements ProgressListener {
    public SurfaceGroup result;
    /**
     * phase defaults to OTHER, so runExport loads an annotation layer unless a caller sets phase
     * to NONE before execution.
     */
    public LayerType phase = LayerType.OTHER;
    public final WeakReference contextRef;
    public final ProgressInfoNotifier logger;
    public final String key;

    public ExportTask(ProjectActivity context, String key) {
        super(16);
        contextRef = new WeakReference<>(context);
        logger = ProgressInfoNotifier.getInstance();
        this.key = key;
    }

    @Override
    public final void onMessage(String item) {
        // Each progress message from the view's loader gets the loading prefix and is posted under
        // the same "x1.g" key as the task's other notices.
        String message = ((Context) contextRef.get()).getString(R.string.loading_prefix) + item;
        logger.postSticky("x1.g", message);
    }

    public final void runExport(ProjectMapView view) {
        String message = ((Context) contextRef.get()).getString(R.string.loading_annotation);
        logger.postSticky("x1.g", message);
        try {
            // Only NONE selects loadAnnotation; every other phase, including the default OTHER,
            // goes to loadAnnotationLayer.
            if (phase == LayerType.NONE) {
                result = view.loadAnnotation(this, key);
            } else {
                result = view.loadAnnotationLayer(this, key);
            }
        } catch (Throwable t) {
            // On failure, result keeps whatever value it held before. The nested finally still
            // removes the notice if logging itself throws.
            try {
                error = t;
                Log.e("x1.g", ((Context) contextRef.get()).getString(R.string.error_loading_file), t);
            } finally {
                logger.removeNotices("x1.g");
            }
            return;
        }
        view.progressListener = null;
        logger.removeNotices("x1.g");
    }

    @Override
    public final Object doInBackground(Object[] arrays) {
        ProjectMapView view = ((ProjectMapView[]) arrays)[0];
        try {
            view.progressListener = this;
            logger.postSticky("x1.g", ((Context) contextRef.get()).getString(R.string.checking_project_entries));
            runExport(view);
        }
        catch (Throwable t) {
            result = null;
            // view is nulled so the finally block does not touch the listener after a failure.
            view = null;
            error = t;
            Log.e("x1.g", ((Context) contextRef.get()).getString(R.string.error_loading_file), t);
        } finally {
            if (view != null) {
                view.progressListener = null;
            }
            logger.removeNotices("x1.g");
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object surface) {
        // The returned object is cast to SurfaceGroup, so a failed load hands null to the base
        // task.
        super.onPostExecute((SurfaceGroup) surface);
        logger.removeNotices("x1.g");
    }
}
