/*
 * Handles long presses for three kinds of target and always consumes the event. Kind 0 looks at
 * the main activity's project map view. A confirmation dialog opens only when points are selected
 * or selection is enabled. Its message depends on whether points are selected, and its buttons are
 * added to match. Kinds 1 and 2 both treat the target as a StockpileFragment and ask its host
 * activity to reset the layout. They do nothing if x() returns null.
 */
package app.display;

import android.app.AlertDialog;
import android.view.View;

import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.R;

import app.mapview.ProjectMapView;
import app.project.ProjectDialogListener;

import measure.StockpileFragment;
import measure.StockpileFragment;

public final class LongClickHandler implements View.OnLongClickListener
{
    public final int kind;
    public final Object target;

    public LongClickHandler( int kind, Object target )
    {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final boolean onLongClick( View view )
    {
        Object target = this.target;
        String format;
        switch ( kind )
        {
            case 0:
                IxdaFenActivity activity = (IxdaFenActivity) target;
                ProjectMapView mapView = activity.project;
                // With no project loaded, the long press is still consumed, but nothing is shown.
                if ( mapView != null ) {
                    boolean fabButton = mapView.selectionEnabled;
                    boolean pvtWorker = false;
                    int selectPromise = mapView.selectedPoints.size();
                    // pvtWorker means at least one point is selected, and fabButton mirrors
                    // selectionEnabled.
                    if ( selectPromise > 0 ) {
                        pvtWorker = true;
                    }
                    // Show the dialog only when points are selected or the flag is set
                    if ( pvtWorker || fabButton ) {
                        AlertDialog.Builder restartButton = new AlertDialog.Builder( activity );
                        format = activity.getString( 2131755397 );
                        restartButton.setTitle( format );
                        // Two different message strings distinguish a selection that exists from
                        // one that is only enabled.
                        if ( pvtWorker ) {
                            restartButton.setMessage( activity.getString( 2131755396 ) );
                        } else {
                            restartButton.setMessage( activity.getString( 2131755395 ) );
                        }
                        // The negative button has no listener, so pressing it only closes the
                        // dialog.
                        restartButton.setNegativeButton( activity.getString( 2131755094 ), null );
                        if ( pvtWorker ) {
                            // The positive action, ProjectDialogListener kind 0, is offered only
                            // when points are selected.
                            restartButton.setPositiveButton( activity.getString( R.string.btn_ok_memory ), new ProjectDialogListener( activity, 0 ) );
                        }
                        if ( fabButton ) {
                            // The neutral action, ProjectDialogListener kind 1, is offered only
                            // when selectionEnabled is set. When both conditions hold, the dialog
                            // has all three buttons.
                            restartButton.setNeutralButton( activity.getString( R.string.elevation_clear ), new ProjectDialogListener( activity, 1 ) );
                        }
                        AlertDialog alert = restartButton.create();
                        alert.show();
                    }
                }
                break;
            case 1:
                StockpileFragment surveyFragment = (StockpileFragment) target;
                // x() is checked for null before its result is cast to IxdaFenActivity and reset.
                if ( surveyFragment.x() != null ) {
                    ( (IxdaFenActivity) surveyFragment.x() ).resetLayout();
                }
                break;
            default:
                StockpileFragment measureFragment = (StockpileFragment) target;
                if ( measureFragment.x() != null ) {
                    ( (IxdaFenActivity) measureFragment.x() ).resetLayout();
                }
                break;
        }
        // true is returned for every kind, so no plain click follows a long press on this view.
        return true;
    }
}
