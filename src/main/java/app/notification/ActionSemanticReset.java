/*
 * Sets a notification action's semantic action to none, dropping any meaning set earlier.
 */
package app.notification;

import android.app.Notification;

public abstract class ActionSemanticReset {
    public static void resetSemanticAction(Notification.Action.Builder action) {
        action.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
