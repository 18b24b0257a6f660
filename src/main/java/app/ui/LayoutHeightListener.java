/*
 * Stores in ButtonBar.toolHeight the on-screen Y of the bar's bottom edge after each layout pass,
 * as measured height plus the top's screen Y; for example, 120 + 200 gives 320.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ButtonBar owner;
    public final RelativeLayout buttonBar;

    public LayoutHeightListener(ButtonBar owner, RelativeLayout buttonBar) {
        this.owner = owner;
        this.buttonBar = buttonBar;
    }

    @Override
    public final void onGlobalLayout() {
        ButtonBar inj = this.owner;
        inj.toolHeight = this.buttonBar.getMeasuredHeight();
        int[] iArray = new int[2];
        this.buttonBar.getLocationOnScreen(iArray);
        inj.toolHeight += iArray[1];
    }
}
