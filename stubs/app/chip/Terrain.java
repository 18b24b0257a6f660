// Stand-in: the chip drawable of the material Chip (the name app.chip's callbacks give it): its text,
// whether it draws it, its close icon; refreshSize() recomputes its size after a font change.
package app.chip;

import android.graphics.drawable.Drawable;
import app.text.TextDelegate;

public abstract class Terrain extends Drawable implements TextDelegate {
    public CharSequence text;
    public boolean shouldDrawText;
    public boolean closeIconVisible;

    public void refreshSize() {
        invalidateSelf();
    }
}
