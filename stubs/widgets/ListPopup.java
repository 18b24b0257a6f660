// Stand-in for the AppCompat list popup (named only by folded library code): a list in a
// platform popup window.
package widgets;

import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public class ListPopup {
    public AdapterView listView;
    public ListAdapter adapter;
    public PopupWindow window;

    public void dismiss() {
        if (window != null) window.dismiss();
    }
}
