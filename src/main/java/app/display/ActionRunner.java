/*
 * Runs one follow-up step on the main activity, chosen by actionType when run() is called.
 * DismissHandler calls run() when an info dialog closes without confirmation. Types 0 and 1 close
 * the location provider and then switch to mode 1. Type 2 ends any photo recording and survey
 * session, then clears the map and state and refreshes the UI. Any other value falls back to the
 * activity's static navigateDefault.
 */
package app.display;

import com.dratalia.ixdafen.IxdaFenActivity;

import app.tracker.PhotoTracker;
import survey.SurveyTracker;

/** Action to run once a dialog has finished. */
public final class ActionRunner
{
    /**
     * 0 = switchMode(1), 1 = switchMode(1), 2 = stop tracking, clear, refresh, otherwise navigateDefault.
     */
    public final int actionType;
    public final IxdaFenActivity activity;

    public ActionRunner(IxdaFenActivity activity, int actionType)
    {
        this.actionType = actionType;
        this.activity = activity;
    }

    public final void run()
    {
        IxdaFenActivity _internal_activity;
        switch ( actionType )
        {
            case 0:
                _internal_activity = activity;
                // The provider is closed before the mode switch, so the new mode starts with no
                // open location provider.
                _internal_activity.locationManager.closeProvider();
                _internal_activity.switchMode( 1 );
                break;
            case 1:
                _internal_activity = activity;
                _internal_activity.locationManager.closeProvider();
                _internal_activity.switchMode( 1 );
                break;
            case 2:
                IxdaFenActivity activity2 = activity;
                PhotoTracker photographer = activity2.photoTracker;
                // Either tracker may be null when no recording or survey is active; each one is
                // stopped only if present.
                if ( photographer != null ) {
                    photographer.stopRecording();
                }
                SurveyTracker measure = activity2.surveyTracker;
                if ( measure != null ) {
                    measure.onExit();
                }
                // Clearing happens only after both trackers are stopped, so neither can write to
                // the map or state once they are cleared.
                activity2.clearMap();
                activity2.clearState();
                activity2.refreshUi();
                break;
            default:
                IxdaFenActivity.navigateDefault( activity );
                break;
        }
    }
}
