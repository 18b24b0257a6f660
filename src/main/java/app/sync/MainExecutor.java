/*
 * Holds one shared instance, created at class load from a SettingsJsonTransform built with 7 and
 * the main thread's Looper. The constructor stores only the dispatcher.
 */
package app.sync;

import app.settings.SettingsJsonTransform;

import android.os.Looper;

public final class MainExecutor {

    public static final MainExecutor main;
    public final SettingsJsonTransform dispatcher;

    static {
        main = new MainExecutor(new SettingsJsonTransform(7),
                Looper.getMainLooper());
    }

    public MainExecutor(SettingsJsonTransform dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
    }
}
