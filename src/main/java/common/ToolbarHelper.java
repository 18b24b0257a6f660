package common;

import android.app.Activity;

import com.dratalia.ixdafen.IxdaFenActivity;

import measure.BaseMapFragment;

/**
 * The main screen's toolbar (its options menu): the tools ask for it to be rebuilt when what it
 * offers changes (a selection made, a track stopped, a tool's screen shown).
 */
public final class ToolbarHelper {

    public final Toolbar toolbar;

    public ToolbarHelper(Activity activity) {
        this.toolbar = new Toolbar(activity);
        this.toolbar.refresh();
    }

    public static final class Toolbar {
        public final Activity activity;

        public Toolbar(Activity activity) {
            this.activity = activity;
        }

        /**
         * Rebuilds the options menu, so its items follow the current state, and lets the main
         * screen's tool, once its view is made, set its buttons for the selection (resetState).
         */
        public void refresh() {
            if (activity != null) {
                activity.invalidateOptionsMenu();
                Object tool = activity instanceof IxdaFenActivity ? ((IxdaFenActivity) activity).toolFragment : null;
                if (tool instanceof BaseMapFragment && ((BaseMapFragment) tool).P != null) {
                    ((BaseMapFragment) tool).resetState();
                }
            }
        }
    }
}
