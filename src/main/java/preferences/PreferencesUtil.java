package preferences;

import runtime.Intrinsics;

import android.content.Context;

public abstract class PreferencesUtil {
    /**
     * Returns whatever deleteSharedPreferences reports for the named file.
     */
    public static final boolean deletePreferences(Context context, String name) {
        Intrinsics.e(context, "context");
        Intrinsics.e(name, "name");

        return context.deleteSharedPreferences(name);
    }
}
