/*
 * Marks the owning ElevationFragment as having a pending change whenever a watched view gains or
 * loses focus.
 */
package measure;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {

    public final int mode;
    public final ElevationFragment owner;


    public FocusListener(ElevationFragment elevationFragment, int mode) {
        this.mode = mode;
        this.owner = elevationFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean focus) {
        // Both branches set the same flag, so mode has no effect on the outcome.
        switch(mode) {
            case 0:
                    owner.pendingChange = true;
                break;
            default:
                    owner.pendingChange = true;
            break;
        }
    }
}
