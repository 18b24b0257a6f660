// Stand-in for the material drop-down end-icon delegate: the icon's checked (open) state.
package N2;

import com.google.android.material.textfield.TextInputLayout;

public class n_2 {
    public final TextInputLayout a;
    /** the drop-down is showing */
    public boolean i;

    public n_2(TextInputLayout layout) {
        a = layout;
    }

    /** setEndIconChecked */
    public void g(boolean checked) {
        if (a.o0 != null) a.o0.setSelected(checked);
    }
}
