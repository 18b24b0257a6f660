/*
 * Static pass-throughs to newer platform methods on PackageInfo, Icon, TextView and
 * ViewConfiguration.
 */
package app.compat2;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.ViewConfiguration;
import android.widget.TextView;

public abstract class PlatformCompat {
    public static long getVersionCode(PackageInfo pi) {
        // Returns the full long version code rather than the int versionCode field.
        return pi.getLongVersionCode();
    }

    /**
     * The Icon helpers take Object and cast it, so any argument that is not an Icon throws
     * ClassCastException.
     */
    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static void setFirstBaselineHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration vc) {
        return vc.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
