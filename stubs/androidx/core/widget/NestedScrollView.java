// Stand-in for AndroidX NestedScrollView (androidx.core, an AAR), on the platform ScrollView: its
// scroller (m), fling (j) and the vertical scroll factor (m()).
package androidx.core.widget;

import android.content.Context;
import android.util.TypedValue;
import android.widget.OverScroller;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public final OverScroller m;

    public NestedScrollView(Context context) {
        super(context);
        this.m = new OverScroller(context);
    }

    /** fling */
    public void j(int velocityY) {
        fling(velocityY);
    }

    /** getVerticalScrollFactorCompat: pixels per scroll step (the list item height) */
    public float m() {
        TypedValue value = new TypedValue();
        if (!getContext().getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, value, true)) {
            return 0f;
        }
        return value.getDimension(getResources().getDisplayMetrics());
    }
}
