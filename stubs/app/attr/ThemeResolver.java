// Stand-in for Material's MaterialAttributes.resolve (an AAR): the theme's value of an attribute,
// or null when the theme has none.
package app.attr;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeResolver {
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
