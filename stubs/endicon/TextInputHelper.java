// Stand-in for the material clear-text end-icon delegate (its click clears the field).
package endicon;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputHelper extends InputHelperBase {
    public TextInputHelper(TextInputLayout layout) {
        super(layout);
    }
}
