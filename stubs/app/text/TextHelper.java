// Stand-in: the material text drawable helper: its owner (weakly held) and whether its text width must
// be measured again.
package app.text;

import java.lang.ref.WeakReference;

public class TextHelper {
    public boolean dirty = true;
    public WeakReference<TextDelegate> delegate;

    public TextHelper(TextDelegate owner) {
        this.delegate = new WeakReference<>(owner);
    }
}
