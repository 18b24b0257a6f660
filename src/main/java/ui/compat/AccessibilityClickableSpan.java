package ui.compat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final NodeInfoCompat owner;

    /**
     * Span ID used to perform the action.
     */
    public final int spanId;

    /**
     * Action for which the current spanId is set.
     */
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, NodeInfoCompat info, int actionId) {
        this.spanId = spanId;
        owner = info;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        // Clicking forwards to the owning node's action, with this span's ID in the arguments so
        // the receiving side can tell which span was clicked.
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        owner.info.performAction(actionId, arguments);
    }

}
