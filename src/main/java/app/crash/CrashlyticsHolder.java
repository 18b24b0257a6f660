/*
 * Looks up the crash-reporting holder registered among the components of the default FirebaseApp
 * instance, after checking that the app is active. The constructor only wraps a CrashlyticsCore;
 * getInstance never creates a holder.
 */
package app.crash;

import platform.FirebaseApp;

import reporting.CrashlyticsCore;

public final class CrashlyticsHolder {

    public final CrashlyticsCore crashlytics;

    public CrashlyticsHolder(CrashlyticsCore crashlytics) {
        this.crashlytics = crashlytics;
    }

    public static CrashlyticsHolder getInstance() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.ensureActive();
        CrashlyticsHolder firebaseCrashlyticsHolder = (CrashlyticsHolder)firebaseApp.components.get(CrashlyticsHolder.class);
        // A missing registration is raised as NullPointerException instead of returning null.
        if(firebaseCrashlyticsHolder == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        } else {
            return firebaseCrashlyticsHolder;
        }
    }
}
