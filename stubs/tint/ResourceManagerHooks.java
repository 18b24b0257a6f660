// Stand-in: the compat resource hooks that app.compat3.DrawableManager consults: which drawable ids get
// which theme tint, and the rating-bar layers. The lists hold the compat library's own drawables, of
// which this app ships none, so they are empty.
package tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import app.compat3.DrawableManager;

public class ResourceManagerHooks {
    public Object tintIds = new int[0];
    public Object secondaryTintIds = new int[0];
    public Object multiplyIds = new int[0];

    public static boolean contains(int[] ids, int id) {
        for (int each : ids) {
            if (each == id) {
                return true;
            }
        }
        return false;
    }

    public static void setTintFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable.mutate().setColorFilter(DrawableManager.getColorFilter(color, mode == null ? PorterDuff.Mode.SRC_IN : mode));
    }

    /** A rating-bar drawable: background, secondary progress and progress layers of the given height. */
    public static Drawable inflateDrawable(DrawableManager manager, Context context, int dimenId) {
        int size = context.getResources().getDimensionPixelSize(dimenId);
        Drawable[] layers = new Drawable[3];
        for (int i = 0; i < 3; i++) {
            ShapeDrawable shape = new ShapeDrawable();
            shape.setIntrinsicWidth(size);
            shape.setIntrinsicHeight(size);
            layers[i] = shape;
        }
        LayerDrawable drawable = new LayerDrawable(layers);
        drawable.setId(0, android.R.id.background);
        drawable.setId(1, android.R.id.secondaryProgress);
        drawable.setId(2, android.R.id.progress);
        return drawable;
    }

    /** Tint lists belong to the compat library's own drawables; this app ships none. */
    public ColorStateList loadTintList(Context context, int id) {
        return null;
    }
}
