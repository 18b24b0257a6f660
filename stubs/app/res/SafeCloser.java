// Stand-in for a crash-reporting library's resource lookup that app.dratalia.ops.AuthToken's folded
// library constructor calls: the id of a named resource of the app, or 0.
package app.res;

import android.content.Context;

public final class SafeCloser {
    private SafeCloser() {
    }

    /** Closes the stream, if any, logging (not throwing) a failure with the message. */
    public static void closeQuietly(java.io.Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                android.util.Log.e("SafeCloser", message, e);
            }
        }
    }

    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
