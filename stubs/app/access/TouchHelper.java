// Stand-in: the explore-by-touch accessibility helper of a view with virtual children (app.chip's
// ChipAccessibilityHelper): the node of a virtual child is filled by onPopulateNodeForVirtualView.
package app.access;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import ui.compat.NodeInfoCompat;

public abstract class TouchHelper extends View.AccessibilityDelegate {
    public final View host;

    public TouchHelper(View host) {
        this.host = host;
    }

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoCompat node);

    /** The node of virtual child id, filled by the subclass. */
    public AccessibilityNodeInfo createNode(int virtualViewId) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host, virtualViewId);
        info.setPackageName(host.getContext().getPackageName());
        onPopulateNodeForVirtualView(virtualViewId, new NodeInfoCompat(info));
        return info;
    }
}
