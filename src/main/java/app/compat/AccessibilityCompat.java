/*
 * Static helpers that forward to Android platform calls: building an adaptive icon from a content
 * URI, reading and setting a node's accessibility state description, and setting an editor's
 * initial surrounding text.
 */
package app.compat;

import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class AccessibilityCompat {

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
        return info.getStateDescription();
    }

    public static void setInitialSurroundingSubText(EditorInfo info, CharSequence subText) {
        // The sub-text is passed with a start offset of 0.
        info.setInitialSurroundingSubText(subText, 0);
    }

    public static void setStateDescription(AccessibilityNodeInfo info,
                                           CharSequence stateDescription) {
        info.setStateDescription(stateDescription);
    }
}
