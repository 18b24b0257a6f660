/*
 * Removes the short critical text from a notification being built by setting it to null.
 */
package app.notification;

import android.app.Notification;

public abstract class CriticalTextReset {
    public static void clearShortCriticalText(Notification.Builder notificationBuilder) {
        notificationBuilder.setShortCriticalText(null);
    }
}
