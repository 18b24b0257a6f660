// Stand-in for the Play services availability check: 0 when the Play services package is
// installed, 1 (service missing) otherwise; no Play services exist here.
package playservices;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayServicesCheck {
    public static final AtomicBoolean availabilityFlag = new AtomicBoolean();

    private PlayServicesCheck() {
    }

    public static int checkAvailable(Context context, int minVersion) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
