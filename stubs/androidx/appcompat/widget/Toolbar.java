// Stand-in for the AppCompat Toolbar: a ViewGroup holding its action menu view.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public ActionMenuView mMenuView;
    /** the presenter of the expanded action view */
    public menus.ExpandedItemPresenter U;

    public Toolbar(Context context) {
        super(context);
    }
}
