package app.display;

import android.content.DialogInterface;

import com.dratalia.ixdafen.IxdaFenActivity;

import alignment.Point3D;

import app.dialog.FileNameDialog;
import app.dialog.InfoDialog;
import app.measure2.MeasureTool;

import measure.BaseMapFragment;

import app.project2.BenchmarkProject;

/**
 * Dismiss listener discriminated by {@code kind}:
 * <ul>
 *     <li>0 = InfoDialog dismissed: upload again if confirmed, otherwise run the pending action.</li>
 *     <li>otherwise = FileNameDialog dismissed: label the point with the entered name.</li>
 * </ul>
 */
public final class DismissHandler implements DialogInterface.OnDismissListener
{
    public final int kind;
    public final Object owner;
    public final e0.k_2 dialogHost;
    public final Object state;


    public DismissHandler(Object target, e0.k_2 dialogHost, Object state, int kind)
    {
        this.kind = kind;
        this.owner = target;
        this.dialogHost = dialogHost;
        this.state = state;
    }


    @Override
    public final void onDismiss( DialogInterface dialog )
    {
        MeasureTool project;
        switch ( kind )
        {
            case 0:
                // Owner, host and state are cast by kind, so the creator must pass the matching
                // types.
                IxdaFenActivity activity = (IxdaFenActivity) owner;
                InfoDialog infoDialog = (InfoDialog) dialogHost;
                ActionRunner runner = (ActionRunner) state;

                // If confirmed then upload files again
                boolean confirmed = infoDialog.confirmed;
                if ( confirmed ) {
                    BenchmarkProject clientView = activity.project;
                    activity.startUpload( clientView.info, clientView.getFileName() );
                }
                // Otherwise run the pending action
                else {
                    runner.run();
                }
                break;

            default:

                BaseMapFragment fragment = (BaseMapFragment) owner;
                FileNameDialog holderFilename = (FileNameDialog) dialogHost;
                Point3D end = (Point3D) state;

                String nameNew = holderFilename.fileName;
                // A null or empty name leaves the label unset and ends the recovering state.
                if ( nameNew == null || nameNew.isEmpty() ) {
                    project = fragment.project;
                    project.recovering = false;
                    project.notifyListeners(0);
                    break;
                } else {
                    project = fragment.project;
                    // notifyListeners runs after each field change, so listeners see the label
                    // before recovering turns true.
                    project.label = nameNew;
                    project.notifyListeners(0);
                    end.setLabel( nameNew );
                    MeasureTool project2 = fragment.project;
                    project2.recovering = true;
                    project2.notifyListeners(0);
                    break;
            }
        }
    }
}
