package compat;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for the support library's permission check (an AAR that is on no class path here):
 * asks the platform whether this process holds the permission.
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
