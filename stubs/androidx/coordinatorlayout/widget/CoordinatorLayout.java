// Stand-in for AndroidX CoordinatorLayout (an AAR), on the platform FrameLayout: its last window
// insets (w) and whether it draws a status-bar background (x_3).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public L.WindowInsetsCompat w;
    public boolean x_3;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** onLayoutChild: lays child out in this frame as FrameLayout does (the layout direction is the view's own). */
    public void q(android.view.View child, int layoutDirection) {
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        child.layout(left, top, left + w, top + h);
    }
}
