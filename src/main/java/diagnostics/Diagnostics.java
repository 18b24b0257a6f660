package diagnostics;

import android.util.Log;

/**
 * Debugging aids for the geometry code.
 */
public final class Diagnostics {

    private Diagnostics() {
    }

    /** Logs where the caller is, with the stack that led there. */
    public static void dump() {
        Log.d("Diagnostics", "dump", new Throwable());
    }
}
