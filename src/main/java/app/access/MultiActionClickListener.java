/*
 * Click listener that dispatches on an action id to one of four behaviours, casting its stored
 * target to the component that action expects. Id 0 creates a file through the save/share
 * activity's exporter in the selected project's cache directory and shares it. Id 1 stops location
 * updates and returns alignment result 3 to the caller. Id 2 asks the measure info view's
 * formatter to toggle, and every other id toggles the surface view's expanded state. The id and
 * target given to the constructor must match, or the cast in onClick throws ClassCastException.
 */
package app.access;

import com.dratalia.ixdafen.R;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import app.adf.FileExporter;
import app.display.ViewToggleListener;
import app.projects.DebugFlags;
import measure.BaseMapFragment;
import app.model.Project;

import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.location.LocationManager;
import com.dratalia.ixdafen.IxdaFenAlignmentActivity;
import com.dratalia.ixdafen.views.MeasureInfoView;
import com.dratalia.ixdafen.views.MeasureSurfaceView;

import java.io.File;

public final class MultiActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases and any other value uses the
     * default.
     */
    public final int actionId;
    public final KeyEvent.Callback target;

    public MultiActionClickListener(KeyEvent.Callback component, int actionCode)
    {
        this.actionId = actionCode;
        this.target = component;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.actionId)
        {
            case 0:
                SaveShareUploadActivity act = (SaveShareUploadActivity) target;
                String fileName = act.fileNameEdit.getText().toString();
                Project selectedProject = (Project) act.projectSpinner.getSelectedItem();
                // A null spinner selection and a null exporter result both end in the same
                // file-creation-problem toast.
                if (selectedProject != null)
                {
                    // The cache directory is named after the project inside the manager's access
                    // directory and is prepared before the exporter writes into it.
                    File cacheFile = new File(act.projectManager.accessDir, selectedProject.name);
                    DebugFlags.prepareDirectory(cacheFile);
                    File outputFile = null;
                    FileExporter exporter = act.exporter;
                    if (exporter != null)
                    {
                        // The exporter gets the typed name, the chosen export option and the map
                        // view; without an exporter, outputFile stays null.
                        outputFile = exporter.createFile(act, cacheFile, fileName, act.optionFValue, act.mapView);
                    }

                    if (outputFile != null)
                    {
                        // Sharing uses the activity's authority, title and type for the created
                        // file.
                        DebugFlags.shareFile(act, outputFile, act.authority, act.fileTitle, act.fileType);
                    }
                    else
                    {
                        Toast.makeText(act, act.getResources().getString(R.string.file_creation_problem), Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(act, act.getResources().getString(R.string.file_creation_problem), Toast.LENGTH_LONG).show();
                }
                break;

            case 1:
                IxdaFenAlignmentActivity act2 = (IxdaFenAlignmentActivity) target;
                LocationManager manager = act2.locationManager;
                if (manager != null)
                {
                    // The activity is removed as a location listener before it finishes, so no
                    // updates reach it after it closes.
                    manager.removeUpdates(act2);
                }
                Intent result = new Intent();
                result.putExtra("*result*AlignMethod", 3);
                act2.setResult(Activity.RESULT_OK, result);
                act2.finish();
                break;

            case 2:
                MeasureInfoView view2 = (MeasureInfoView) target;
                BaseMapFragment fragment = view2.formatter;
                ViewToggleListener mf = (ViewToggleListener) fragment;
                // The formatter is cast before this null check; casting null is allowed in Java,
                // so a null formatter only skips the toggle.
                if (fragment != null)
                {
                    mf.onToggle(view2, true);
                }
                break;

            default:
                MeasureSurfaceView surfaceView = (MeasureSurfaceView) target;
                int mode = MeasureSurfaceView.defaultMode;
                surfaceView.toggleExpanded();
                break;
        }
    }
}
