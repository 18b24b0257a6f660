// Stand-in for the AppCompat auto-complete text view (named only by folded library code): an
// AutoCompleteTextView with its drop-down popup.
package inputs;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import widgets.PopupHost;

public class SelectionHost extends AutoCompleteTextView {
    public final PopupHost popup = new PopupHost();

    public SelectionHost(Context context) {
        super(context);
    }

    /** shows the chosen item's text in the field */
    public static void applySelection(SelectionHost host, Object item) {
        if (item != null) host.setText(host.convertSelectionToString(item), false);
    }
}
