// Stand-in for the AndroidX holder of a broadcast receiver's context: only what
// app.measure.ContextBridge reads.
package host;

import android.content.Context;

public class ReceiverHost {
    public final Context context;

    public ReceiverHost(Context context) {
        this.context = context;
    }
}
