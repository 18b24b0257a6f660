/*
 * Callbacks from the button bar: inherited zoom and visibility, plus reset and expand.
 */
package app.ui;

import android.widget.ZoomButtonsController;

public interface RenderListener extends ZoomButtonsController.OnZoomListener
{
    void onExpand();
    void onReset();

}
