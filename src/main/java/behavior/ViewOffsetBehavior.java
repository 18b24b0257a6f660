/*
 * A CoordinatorLayout behavior that places its child through the parent. It then uses a
 * ViewOffsetHelper, created on the first layout, to record the child's top and left and to reset
 * any offset against that position.
 */
package behavior;

import app.util.ViewOffsetHelper;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.LayoutBehavior;

import java.util.WeakHashMap;

import viewsupport.ViewRegistry;

public abstract class ViewOffsetBehavior extends LayoutBehavior {
    public ViewOffsetHelper offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        // The helper is bound to the child seen on the first layout, and later layouts reuse it.
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }
        // record the laid-out position, then move the view back to it with a zero offset
        ViewOffsetHelper helper = offsetHelper;
        View view = (View) helper.view;
        View view2 = (View) helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view2.getLeft();
        ViewOffsetHelper helper2 = offsetHelper;
        View view3 = (View) helper2.view;
        int targetTop = 0;
        int currentTop = view3.getTop();
        int topOffset = helper2.layoutTop;
        // offset = 0 - (currentTop - layoutTop). Because layoutTop was just read from the same
        // view, this is 0; for example, a top of 40 recorded as 40 gives 0.
        int offset = targetTop - (currentTop - topOffset);
        WeakHashMap weakHashMap = ViewRegistry.views;
        view3.offsetTopAndBottom(offset);
        int targetLeft = 0;
        int currentLeft = view3.getLeft();
        int leftOffset = helper2.layoutLeft;
        view3.offsetLeftAndRight(targetLeft - (currentLeft - leftOffset));
        return true;
    }

    /**
     * Subclasses can override this to change placement; the default hands the child and direction
     * to the parent's q.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.q(child, layoutDirection);
    }
}
