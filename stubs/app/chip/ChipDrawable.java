// Stand-in for Material's ChipDrawable (an AAR), the drawable of a Chip: its text,
// whether it draws it, its close icon; refreshSize() recomputes its size after a font change.
package app.chip;

import android.graphics.drawable.Drawable;
import app.text.TextDelegate;

public abstract class ChipDrawable extends Drawable implements TextDelegate {
    public CharSequence text;
    public boolean shouldDrawText;
    public boolean closeIconVisible;

    public void refreshSize() {
        invalidateSelf();
    }
}
