// Stand-in for the material clear-text end-icon delegate: shows the clear icon while the
// field has focus and text.
package N2;

import com.google.android.material.textfield.TextInputLayout;

public class e_2 {
    public final TextInputLayout a;

    public e_2(TextInputLayout layout) {
        a = layout;
    }

    /** shows or hides the icon */
    public void d(boolean visible) {
        if (a.o0 != null) a.o0.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
