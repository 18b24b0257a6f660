/*
 * Reacts to the dismissal of one of two GpsSetupFragment dialogs, chosen by mode. Mode 0 follows
 * the record dialog: when a file name is set, it starts GPX recording to that file and, for files
 * under the manager's accessDir, adds the file to the project named after its folder. Any other
 * mode follows the configuration dialog: it saves properties unless cancelled, adds the selected
 * device, refreshes the list and reopens configuration for a device that is still not configured.
 */
package app.gps;

import android.content.DialogInterface;

import java.io.File;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import app.project2.BenchmarkProject;
import h.h_2;
import app.ntrip.mountlist.GpsConfigDialog;
import app.projects.DebugFlags;
import app.model.Project;
import app.projects.ProjectManager;
import app.util.ErrorFormatter;

import com.dratalia.ixdafen.R;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final GpsSetupFragment owner;

    public DialogDismissListener(final GpsSetupFragment owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {

        switch (mode) {

            case 0: {
                String fileName = owner.recordDialog.fileName;
                // A null fileName leaves the button text and recording untouched.
                if (fileName != null) {
                    try {
                        // Add the gpx extension if needed
                        final String gpxname = !fileName.endsWith("gpx") ?
                                fileName + ".gpx" : fileName;

                        owner.recordButton.setText(owner.D(R.string.gps_record));

                        DateFormat df = new SimpleDateFormat();

                        // The file goes beside the current project's file, or into the default
                        // directory when no project is open.
                        File directory;
                        BenchmarkProject project = owner.app.mapView;
                        directory = (project == null ?
                                DebugFlags.getDefaultDirectory() : project.file.getParentFile());

                        File fullName = new File(directory,
                                                gpxname);

                        // Start recording
                        owner.locationManager.record(fullName, df.format(
                                new Date(System.currentTimeMillis())));

                        // recordDialog is cleared only after recording starts; if anything above
                        // throws, it stays set and the error is shown instead.
                        owner.recordDialog = null;
                        ProjectManager mgr = ProjectManager.getInstanceWithoutContext();
                        h_2 activity = owner.x();
                        // Canonical paths are compared so relative segments do not hide that the
                        // file lies under accessDir. The parent folder's name picks the project,
                        // and the file is added under Simulations.
                        if(fullName.getCanonicalPath().startsWith(mgr.accessDir.getCanonicalPath())){
                            // add the file to its project's simulations
                            Project simulationProject = mgr.getProjectByName(fullName.getParentFile().getName());
                            mgr.addFileToProject(activity, simulationProject, fullName.getName(),
                                    "Simulations");

                        }

                    } catch (Exception e) {
                        final String message = ErrorFormatter.describeError(
                                owner.D(R.string.couldnt_create_file), e);
                        owner.showError(message);
                    }
                }
            } break;
            default: {
                GpsConfigDialog dialogLocal = owner.configureDialog;

                // Make sure we aren't recursive
                if (dialogLocal != null) {
                    boolean cancelled = dialogLocal.cancelled;

                    // Do the save if not cancelled
                    if (!cancelled)
                        owner.locationManager.saveProperties();

                    // configureDialog is cleared before the list update and openConfiguration, so
                    // a dismissal reaching here again meanwhile finds null and does nothing.
                    owner.configureDialog = null;
                    // The device is added whether or not the dialog was cancelled; only the save
                    // and the restart depend on cancellation.
                    owner.locationManager.addDevice(owner.selectedDevice);
                    owner.updateDeviceList();

                    // If the device isn't configured, start over
                    if (!cancelled &&
                            !owner.selectedDevice.isConfigured()) {
                        owner.openConfiguration();
                    }
                }
            }
        }
    }
}
