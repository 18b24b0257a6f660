// Stand-in for the AndroidX core API-34 helper: the platform's scroll-in-direction action.
package platform;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ApiHelper34 {
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
