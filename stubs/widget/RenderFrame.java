// Stand-in: the compat edit text (the name input.ContentCommitConnection gives it) that receives
// content committed by an input method.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RenderFrame extends EditText {
    public RenderFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
