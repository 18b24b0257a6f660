// Stand-in for the material end-icon delegate base: the layout whose icon it drives.
package endicon;

import com.google.android.material.textfield.TextInputLayout;

public class InputHelperBase {
    public final TextInputLayout textInputLayout;

    public InputHelperBase(TextInputLayout layout) {
        textInputLayout = layout;
    }
}
