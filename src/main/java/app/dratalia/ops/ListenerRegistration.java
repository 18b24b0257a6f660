/*
 * Pairs a hub listener with whether the hub drops it after its first notification.
 */
package app.dratalia.ops;

public final class ListenerRegistration {
    public final boolean oneShot;
    public final LicenseCallbacks listener;

    public ListenerRegistration(LicenseCallbacks listener, boolean oneShot) {
        this.oneShot = oneShot;
        this.listener = listener;
    }
}
