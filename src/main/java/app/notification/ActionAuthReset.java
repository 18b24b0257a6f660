/*
 * Marks a notification action as usable without first unlocking the device.
 */
package app.notification;

import android.app.Notification;

public abstract class ActionAuthReset {
    public static void clearAuthRequired(Notification.Action.Builder action) {
        action.setAuthenticationRequired(false);
    }
}
