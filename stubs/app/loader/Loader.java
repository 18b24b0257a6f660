// Stand-in for the crash-reporting settings loader (Firebase Crashlytics, an AAR): its context, clock
// and settings transform. Made by app.dispatch.ValueHolder's provider kind; nothing is loaded here.
package app.loader;

import android.content.Context;

public final class Loader {
    public final Context context;
    public final Object clock;
    public final Object transform;

    public Loader(Context context, Object clock, Object transform) {
        this.context = context;
        this.clock = clock;
        this.transform = transform;
    }
}
