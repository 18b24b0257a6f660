/*
 * Deletes the named SharedPreferences file and returns Android's result, false when it could not
 * be deleted; both arguments must be non-null.
 */
package preferences;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public abstract class PreferencesUtil {
    public static final boolean deletePreferences(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");

        return context.deleteSharedPreferences(name);
    }
}
