// Stand-in for the material drop-down end-icon delegate: its click opens or closes the list.
package endicon;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public class AutoCompleteHelper extends InputHelperBase {
    public AutoCompleteHelper(TextInputLayout layout) {
        super(layout);
    }

    public static void toggleDropdown(AutoCompleteHelper helper, AutoCompleteTextView view) {
        if (view == null) return;
        if (view.isPopupShowing()) view.dismissDropDown();
        else view.showDropDown();
    }
}
