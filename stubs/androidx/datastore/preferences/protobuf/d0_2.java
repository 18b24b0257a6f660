// Stand-in for datatransport's Logging (an AAR; the name is a repackaging): f = a debug message.
package androidx.datastore.preferences.protobuf;

import android.util.Log;

public final class d0_2 {
    public static void f(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }
}
