// Stand-in for Play services' package-manager wrapper (basement, an AAR): the context whose
// package manager connection.tracker.ConnectionTracker asks.
package d2;

import android.content.Context;

public final class b_2 {
    public final Context a;

    private b_2(Context context) {
        this.a = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
