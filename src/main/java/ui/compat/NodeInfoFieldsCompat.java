/*
 * Static pass-throughs that read a node's checked state, expanded state, supplemental description
 * and required flag straight from the platform AccessibilityNodeInfo, with no API-level check or
 * fallback.
 */
package ui.compat;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class NodeInfoFieldsCompat {

    /**
     * Returns the platform's integer checked state, not a boolean.
     */
    public static int getCheckedState(AccessibilityNodeInfo info) {
        return info.getChecked();
    }

    public static int getExpandedState(AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }

    public static boolean isRequired(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }

}
