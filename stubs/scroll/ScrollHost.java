// Stand-in for AndroidX ListView auto-scroll helper's state (named only by folded library code).
package scroll;

import android.widget.ListView;

import widgets.DropDownListView;

public class ScrollHost {
    public DropDownListView list;
    public ListView listView;
    public final ScrollAnimator animator = new ScrollAnimator();
    public boolean scrolling, startPending, cancelPending;

    public boolean canScroll() {
        return listView != null && (listView.canScrollList(1) || listView.canScrollList(-1));
    }
}
