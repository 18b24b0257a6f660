// Stand-in for AppCompat's AppCompatEditText (an AAR), the view input.ContentCommitConnection hands
// the content an input method commits to.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AppCompatEditText extends EditText {
    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
