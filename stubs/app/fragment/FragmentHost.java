// Stand-in for the AndroidX FragmentManager's logging switch (an AAR).
package app.fragment;

import android.util.Log;

public final class FragmentHost {
    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
