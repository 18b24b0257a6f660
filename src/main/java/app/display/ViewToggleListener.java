package app.display;

import android.view.View;

/**
 * Callback receiving a view and a boolean state.
 */
public interface ViewToggleListener
{
    /**
     * Called with a view and whether it should count as visible.
     */
    void onToggle( View tab, boolean visible );
}
