// Stand-in: tint defaults of the folded compat drawables; colour filters come from DrawableManager's cache.
package app.compat3;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintHelper {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    public static PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        return DrawableManager.getColorFilter(color, mode);
    }
}
