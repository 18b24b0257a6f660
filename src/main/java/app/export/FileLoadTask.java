/*
 * Loads project data into a ProjectMapView in one of two modes, chosen by the constructor. Mode 0
 * opens a project file with AdfReader under the map view's lock and returns the view, or null on
 * failure. A ProgressDialog shows its progress from onPreExecute until onPostExecute. Mode 1 takes
 * a list of selected surfaces, treats the first two as top and bottom, and runs reconcileEntries
 * to swap them into the view's current project while sticky notices report progress. The four
 * shared fields hold different types per mode, so every cast must match the mode in effect.
 */
package app.export;

import alignment.Isopach;
import alignment.Scene;
import alignment.SurfaceGroup;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import app.adf.AdfReader;
import app.mapview.ProjectMapView;
import app.ui.ProgressInfoNotifier;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.IxdaFenAlignmentActivity;
import com.dratalia.ixdafen.R;

import app.util.ProgressListener;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.zip.ZipEntry;

public final class FileLoadTask extends NotifyingTask implements ProgressListener
{

    public FileLoadTask( final IxdaFenAlignmentActivity context, final ProjectMapView _mapView)
    {
        super(1600);
        mode = 0;
        contextRef = new WeakReference<Context>(context);
        // In mode 0 this label is published as the last progress message once the file has loaded.
        labelOrSurfaces = contextRef.get().getResources().getString(R.string.label_surfaces);

        mapOrNotifier = _mapView;
    }

    public FileLoadTask( IxdaFenActivity activity, ArrayList<SurfaceGroup> selectedData_)
    {
        super(101);
        mode = 1;
        labelOrSurfaces = new ArrayList<SurfaceGroup>();
        contextRef = new WeakReference<Context>(activity);
        mapOrNotifier = ProgressInfoNotifier.getInstance();
        ((ArrayList) labelOrSurfaces).addAll(selectedData_);
        int n = selectedData_.size();
        if (n > 0)
        {
            readerOrTop = selectedData_.get(0);
        }

        if (n > 1)
        {
            dialogOrBottom = selectedData_.get(1);
        }
    }

    @Override
    public final void onPreExecute()
    {
        switch (mode)
        {
        case 0:
            ProgressDialog progressDialog = new ProgressDialog(contextRef.get());
            // Kept so onProgressUpdate can change its message and onPostExecute can dismiss it.
            dialogOrBottom = progressDialog;
            progressDialog.isIndeterminate();
            progressDialog.setMessage(contextRef.get().getResources().getString(R.string.loading_project));
            progressDialog.show();
            return;
        default:
            return;
        }
    }


    @Override
    public final void onMessage(String msg) {
        publishProgress(new String[]{msg});
    }

    @Override
    public final Object doInBackground(Object[] params)
    {
        switch (mode)
        {
        case 0:
        {
            String surfaceFilename = ((String[]) params)[0];
            try {
                final File file = new File(surfaceFilename);

                AdfReader newReader = new AdfReader(file);
                readerOrTop = newReader;
                // Progress from the reader comes back through onMessage and publishProgress.
                newReader.listener = this;

                // The view's monitor is held while the reader writes benchmark and recovery data
                // into it. Other code that synchronizes on the same view waits meanwhile.
                synchronized ((ProjectMapView) mapOrNotifier) {
                    AdfReader reader = (AdfReader) readerOrTop;
                    ProjectMapView mapView = (ProjectMapView) mapOrNotifier;
                    // Info.txt is always read, while Benchmarks.bin and Recover.bin are read only
                    // if present. A closed reader skips all reading, but the layers are still
                    // reset below.
                    if (!reader.closed) {
                        reader.readInfo(reader.zipFile.getEntry("Info.txt"));
                        ZipEntry benchmarks = reader.zipFile.getEntry("Benchmarks.bin");
                        if (benchmarks != null)
                            reader.readBenchmarks(benchmarks, mapView);
                        ZipEntry recover = reader.zipFile.getEntry("Recover.bin");
                        if (recover != null)
                            reader.readRecovery(recover, mapView);
                        ((ProjectMapView) mapOrNotifier).initBias();
                    }
                }
                publishProgress(new String[]{"Building drawable lines"});
                ((ProjectMapView) mapOrNotifier).onLayersReset();
                publishProgress(new String[]{(String) labelOrSurfaces});
            } catch (Exception e) {
                // Nulling the view makes the task return null. The exception is kept in the
                // inherited error field.
                mapOrNotifier = null;
                error = e;
                Log.e("x1.e", "Error reading file " + (surfaceFilename == null ? "Null File" : surfaceFilename), e);
            }
            return (ProjectMapView) mapOrNotifier;
        }
        default:
        {
            ProjectMapView[] maps = (ProjectMapView[]) params;
            WeakReference<Context> context = contextRef;
            ProgressInfoNotifier progressFeed = (ProgressInfoNotifier) mapOrNotifier;
            ProjectMapView mapView = maps[0];
            try
            {
                // Registered so messages raised during reconcileEntries reach onMessage and show
                // in the sticky notice.
                mapView.progressListener = this;
                progressFeed.postSticky("x1.e", context.get().getString(R.string.checking_project_entries));
                reconcileEntries(mapView);
                mapView.progressListener = null;
            }
            catch (Throwable e)
            {
                error = e;
                Log.e("x1.e", context.get().getString(R.string.error_loading_file), e);
            }
            finally
            {
                progressFeed.removeNotices("x1.e");
            }
            // Mode 1 always yields null; its changes are applied to the view in place.
            return null;
        }
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values)
    {
        String[] message = (String[]) values;
        switch (mode)
        {
        case 0:
            ((ProgressDialog) dialogOrBottom).setMessage(message[0]);
            return;
        default:
            ((ProgressInfoNotifier) mapOrNotifier).postSticky("x1.e", contextRef.get().getString(R.string.loading_prefix) + message[0]);
            return;
        }
    }

    @Override
    public final void onPostExecute(Object projectMapView) {
        switch (mode)
        {
        case 0:
            super.onPostExecute((ProjectMapView) projectMapView);
            try {
                ((ProgressDialog) dialogOrBottom).dismiss();
            } catch (Throwable exceptOwnerNull) {
                Log.w("x1.e", "Progress dismiss exception occurred, ignored.", exceptOwnerNull);
            }
            return;
        default:
            super.onPostExecute((ProjectMapView) projectMapView);
            ((ProgressInfoNotifier) mapOrNotifier).removeNotices("x1.e");
            return;
        }
    }

    private final void clearState() {
    }


    /**
     * Swaps the current project's top and bottom surfaces for the selection, reloading only
     * surfaces that are not yet built. An old top or bottom that is neither kept nor in mode 4 is
     * reset and its annotation layer cleared. Extra surfaces from index 2 load afterward.
     * Exceptions are caught and logged here, so the catch in doInBackground never sees them and
     * error stays unset for them.
     */
    public void reconcileEntries(ProjectMapView mapView)
    {
        WeakReference<Context> context = contextRef;
        ArrayList<SurfaceGroup> keepSurfaces = (ArrayList<SurfaceGroup>) labelOrSurfaces;
        ProgressInfoNotifier progressFeed = (ProgressInfoNotifier) mapOrNotifier;
        SurfaceGroup newTop = (SurfaceGroup) readerOrTop;
        SurfaceGroup newBottom = (SurfaceGroup) dialogOrBottom;

        // The isopach already covers the selected top and bottom surfaces
        boolean isnewiso = true;
        // Example: an overlay with top "A" and bottom "B" plus the selection [A, B] keeps isnewiso
        // true. The selection [A, C], or no overlay at all, makes it false. Surfaces are compared
        // by name.
        if (mapView.currentProject.overlay == null || newBottom == null ||
                !mapView.currentProject.overlay.bottomSurface.name.equals(newBottom.name))
            isnewiso = false;
        else if (!mapView.currentProject.overlay.topSurface.name.equals(newTop.name))
            isnewiso = false;

        try
        {
            progressFeed.postSticky("x1.e", context.get().getString(R.string.loading_annotation));

            Scene scene = mapView.currentProject;
            SurfaceGroup oldTop = scene.firstChild;
            SurfaceGroup oldBottom = scene.lastChild;

            if (!keepSurfaces.contains(oldBottom) && oldBottom.mode != 4)
            {
                oldBottom.reset();
                mapView.clearAnnotationLayer(oldBottom);
            }

            if (!keepSurfaces.contains(oldTop) && oldTop.mode != 4)
            {
                oldTop.reset();
                mapView.clearAnnotationLayer(oldTop);
            }

            if (newTop != null)
            {
                if (!newTop.built)
                {
                    mapView.reloadAnnotation(newTop.name);
                    // Reloading the top drops the overlay, but isnewiso was fixed earlier, so the
                    // bottom check below still uses the overlay as it was on entry.
                    mapView.currentProject.setOverlay(null);
                }
            }

            if(newBottom != null)
            {
                if( !newBottom.built && !isnewiso )
                {
                    mapView.reloadAnnotation(newBottom.name);
                    mapView.currentProject.setOverlay(null);
                }
            }

            // The remaining selected surfaces are loaded after top and bottom
            for (int i = 2; i < keepSurfaces.size(); i++)
            {
                // An unbuilt surface in mode 10 goes through loadAnnotation with a null first
                // argument; other unbuilt ones use reloadAnnotation.
                SurfaceGroup extra = keepSurfaces.get(i);
                if (!extra.built)
                {
                    if (extra.mode == 10)
                        mapView.loadAnnotation(null, extra.name);
                    else
                        mapView.reloadAnnotation(extra.name);
                }
            }

            mapView.isopachDirty = false;
            // Compared by reference: selecting the same SurfaceGroup objects already in place
            // leaves isopachDirty false.
            if(newTop!=oldTop)
                mapView.isopachDirty=true;
            else if(newBottom!=oldBottom)
                mapView.isopachDirty=true;

            SurfaceGroup designSurface = mapView.designSurface;

            {
                // The new surfaces are installed only after loading. Listeners are notified before
                // the overlay is pointed at them and the layers are rebuilt.
                mapView.currentProject.firstChild = newTop;
                mapView.currentProject.lastChild = newBottom;
                mapView.designSurface = (designSurface);
                mapView.notifyListeners(0);
                mapView.notifyListeners(7);
                Isopach iso = mapView.currentProject.overlay;
                if (iso != null)
                    iso.setSurfaces(newTop, newBottom);


                mapView.onLayersReset();
            }

        }
        catch (Exception e)
        {
            Log.e("x1.e", context.get().getString(R.string.error_loading_file), e);
        }
        finally
        {
            progressFeed.removeNotices("x1.e");
        }

    }



    // 0: reads a project file, 1: swaps the loaded surfaces
    public final int mode;
    /**
     * Mode 0: the String label shown after loading. Mode 1: the ArrayList of selected
     * SurfaceGroups.
     */
    public final Serializable labelOrSurfaces;
    public final WeakReference<Context> contextRef;
    /**
     * Mode 0: the target ProjectMapView, nulled on failure. Mode 1: the ProgressInfoNotifier
     * instance.
     */
    public Object mapOrNotifier;
    /**
     * Mode 0: the AdfReader. Mode 1: the new top surface.
     */
    public Object readerOrTop;
    /**
     * Mode 0: the ProgressDialog. Mode 1: the new bottom surface.
     */
    public Object dialogOrBottom;
}
