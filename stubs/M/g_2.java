// Stand-in for AndroidX AccessibilityNodeInfoCompat under its obfuscated name: see ui.compat.NodeInfoCompat.
package M;

import android.view.accessibility.AccessibilityNodeInfo;

public class g_2 extends ui.compat.NodeInfoCompat {
    public g_2(AccessibilityNodeInfo info) {
        super(info);
    }
}
