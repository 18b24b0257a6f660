// Stand-in for the AppCompat ActionMenuView: a row with the presenter that shows its overflow.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import widgets.MenuPresenter;

public class ActionMenuView extends LinearLayout {
    public MenuPresenter mPresenter;

    public ActionMenuView(Context context) {
        super(context);
    }
}
