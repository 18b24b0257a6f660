// Stand-in: the compat fix-up of a freshly loaded drawable; the platform drawables of API 21 and above
// need none.
package app.compat3;

import android.graphics.drawable.Drawable;

public final class IntLongParser {
    public static void prepareDrawable(Drawable drawable) {
    }
}
