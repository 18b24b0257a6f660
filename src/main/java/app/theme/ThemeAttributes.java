/*
 * Resolves three theme values and the display density from a context once, at construction, into
 * final fields; a value the resolver returns as null becomes false or zero.
 */
package app.theme;

import app.attr.ThemeResolver;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {

    public final boolean enabled;
    public final int elevation;
    public final int gravity;
    public final float density;

    public ThemeAttributes(Context context) {
        TypedValue enabled = ThemeResolver.resolve(context, 2130968929);
        // type 18 is a boolean value
        this.enabled = enabled != null && enabled.type == 18 && enabled.data != 0;
        TypedValue elevation = ThemeResolver.resolve(context, 2130968928);
        // Starts at zero and later receives the gravity data, so an unresolved value leaves
        // gravity at 0.
        int elevation2 = 0;
        this.elevation = elevation != null ? elevation.data : 0;
        TypedValue gravity = ThemeResolver.resolve(context, 2130968825);
        if (gravity != null) {
            elevation2 = gravity.data;
        }
        this.gravity = elevation2;
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
