// Stand-in for AppCompat's DrawableUtils.fixDrawable: the compat fix-up of a freshly loaded
// drawable; the platform drawables of API 21 and above need none.
package app.compat3;

import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    public static void fixDrawable(Drawable drawable) {
    }
}
