// Stand-in: theme colour lookups of the folded compat widgets (app.compat3): the colour a theme
// attribute names, directly or through a colour resource.
package app.compat3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;

public final class ThemeUtils {
    public static int getThemeAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The attribute's colour as a disabled control shows it (its state list's disabled colour). */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            ColorStateList list = context.getColorStateList(value.resourceId);
            return list.getColorForState(new int[] {-android.R.attr.state_enabled}, list.getDefaultColor());
        }
        return getThemeAttrColor(context, attr);
    }

    /** The compat widgets check for a compat theme here; the platform theme serves this app's views. */
    public static void applyTheme(View view, Context context) {
    }
}
