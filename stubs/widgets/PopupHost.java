// Stand-in for the AppCompat ListPopupWindow (named only by folded library code): the platform
// popup window, its drop-down list and the handler that dismisses it.
package widgets;

import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

public class PopupHost {
    public PopupWindow popupWindow;
    public ListView dropDownList;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissTask = this::dismiss;

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }
}
