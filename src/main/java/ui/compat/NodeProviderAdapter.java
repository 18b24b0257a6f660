/*
 * Adapts a ValueHolder to the platform AccessibilityNodeProvider. Node lookups by virtual view id
 * and by focus type go to the holder, which returns NodeInfoCompat wrappers; their platform info
 * objects are unwrapped here. Actions are forwarded to the holder unchanged, and their result is
 * returned as is.
 */
package ui.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.dispatch.ValueHolder;

import java.util.List;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {

    public final ValueHolder delegate;

    public NodeProviderAdapter(ValueHolder provider) {
        delegate = provider;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // When findSection gives null for an id, null goes back to the platform, meaning no such
        // virtual node.
        NodeInfoCompat result = delegate.findSection(virtualViewId);
        if (result==null) {
            return null;
        } else {
            return result.info;
        }
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return delegate.performAction(virtualViewId, action, arguments);
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Searching by text is not supported.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        // The focus argument is the focus type the platform asks for, passed unchanged to
        // findPage; a null result means nothing holds that focus.
        NodeInfoCompat result = delegate.findPage(focus);
        if (result==null) {
            return null;
        } else {
            return result.info;
        }
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // No extra data is added.
    }

}
