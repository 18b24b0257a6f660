// Stand-in for the material password-toggle end-icon delegate.
package endicon;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class Layer extends InputHelperBase {
    public Layer(TextInputLayout layout) {
        super(layout);
    }

    /** the field's text is hidden */
    public static boolean isMasked(Layer layer) {
        EditText text = layer.textInputLayout.n;
        return text != null && text.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
