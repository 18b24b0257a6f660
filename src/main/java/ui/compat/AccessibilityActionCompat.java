package ui.compat;

import platform.ApiHelper34;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wrapper for an <code>AccessibilityNodeInfo.AccessibilityAction</code>.
 */
public final class AccessibilityActionCompat {

    // Actions without a constant of their own are only created here.
    static {
        // Action that brings the input focus to the node.
        new AccessibilityActionCompat(1);
        // Action that clears input focus of the node.
        new AccessibilityActionCompat(2);
        // Action that selects the node.
        new AccessibilityActionCompat(4);
        // Action that deselects the node.
        new AccessibilityActionCompat(8);
    }

    /**
     * Action that clicks on the node info.
     */
    public static final AccessibilityActionCompat CLICK =
            new AccessibilityActionCompat(16);

    static {
        // Action that long clicks on the node.
        new AccessibilityActionCompat(32);
        // Action that gets accessibility focus.
        new AccessibilityActionCompat(64);
        // Action that clears accessibility focus.
        new AccessibilityActionCompat(128);
        // Action that requests to go to the next entity in this node's text
        // at a given movement granularity.
        new AccessibilityActionCompat(256, MovementGranularityAction.class);
        // Action that requests to go to the previous entity in this node's text
        // at a given movement granularity.
        new AccessibilityActionCompat(512, MovementGranularityAction.class);
        // Action to move to the next HTML element of a given type.
        new AccessibilityActionCompat(1024, HtmlNavigationAction.class);
        // Action to move to the previous HTML element of a given type.
        new AccessibilityActionCompat(2048, HtmlNavigationAction.class);
    }

    /**
     * Action to scroll the node content forward.
     */
    public static final AccessibilityActionCompat SCROLL_FORWARD =
            new AccessibilityActionCompat(4096);

    /**
     * Action to scroll the node content backward.
     */
    public static final AccessibilityActionCompat SCROLL_BACKWARD =
            new AccessibilityActionCompat(8192);

    static {
        // Action to copy the current selection to the clipboard.
        new AccessibilityActionCompat(16384);
        // Action to paste the current clipboard content.
        new AccessibilityActionCompat(32768);
        // Action to cut the current selection and place it to the clipboard.
        new AccessibilityActionCompat(65536);
        // Action to set the selection.
        new AccessibilityActionCompat(131072, SetSelectionAction.class);
    }

    /**
     * Action to expand an expandable node.
     */
    public static final AccessibilityActionCompat EXPAND =
            new AccessibilityActionCompat(262144);

    /**
     * Action to collapse an expandable node.
     */
    public static final AccessibilityActionCompat COLLAPSE =
            new AccessibilityActionCompat(524288);

    /**
     * Action to dismiss a dismissable node.
     */
    public static final AccessibilityActionCompat DISMISS =
            new AccessibilityActionCompat(1048576);

    static {
        // Action that sets the text of the node.
        new AccessibilityActionCompat(2097152, SetTextAction.class);
        // Action which is the trigger to show the on-screen IME when the view is given focus.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction
                .ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null,
                null);
    }

    /**
     * Action that scrolls the node to make the specified collection position visible.
     */
    public static final AccessibilityActionCompat SCROLL_TO_POSITION =
            new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction
                    .ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition,
                    null, null, ScrollToPositionAction.class);

    /**
     * Action to scroll the node content up.
     */
    public static final AccessibilityActionCompat SCROLL_UP =
            new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction
                    .ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);

    static {
        // Action to scroll the node content left.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction
                .ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null,
                null);
    }

    /**
     * Action to scroll the node content down.
     */
    public static final AccessibilityActionCompat SCROLL_DOWN =
            new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction
                    .ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null,
                    null);

    static {
        // Action to scroll the node content right.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction
                .ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null,
                null);
        // Action to move to the page above.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R
                .id.accessibilityActionPageUp, null, null, null);
        // Action to move to the page down.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R
                .id.accessibilityActionPageDown, null, null, null);
        // Action to move to the page left.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R
                .id.accessibilityActionPageLeft, null, null, null);
        // Action to move to the page right.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R
                .id.accessibilityActionPageRight, null, null, null);
        // Action to send a context click.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction
                .ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null,
                null);
        // Action to set the progress of the node.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction
                .ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null,
                SetProgressAction.class);
        // Action to move a window to a new location.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction
                .ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null,
                MoveWindowAction.class);
        // Action to show a tooltip for this node.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null, null);
        // Action to hide a tooltip for this node.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null, null);
        // Action that presses and holds the node.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null, null);
        // Action that imitates ENTER key press from a hardware keyboard.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null, null);
        // Action that drags the UI element.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null, null);
        // Action that drops the UI element being dragged onto the target.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null, null);
        // Action that cancels an ongoing drag.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null, null);
        // Action that shows the "Text Suggestions".
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS
                        : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
    }

    /**
     * Action that scrolls by a specified direction
     */
    public static final AccessibilityActionCompat SCROLL_IN_DIRECTION =
            new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34
                    ? ApiHelper34.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection,
                    null, null, null);

    /**
     * Built here from id and label when no platform object is given. getActionId and toString cast
     * it to AccessibilityNodeInfo.AccessibilityAction, so any other type passed in makes them
     * throw.
     */
    public final Object action;
    /**
     * The id given to the constructor. It can differ from getActionId(), which reads the wrapped
     * action, when a platform object was passed in.
     */
    public final int actionId;
    /**
     * The ParcelReader subtype that reads this action's arguments, such as SetTextAction; null for
     * actions that take none.
     */
    public final Class viewClass;
    /**
     * Every instance created in this class passes null here.
     */
    public final ViewPredicate filter;

    /**
     * Wraps a new, unlabelled platform action with this id.
     */
    public AccessibilityActionCompat(int id) {
        this(null, id, null, null, null);
    }

    public AccessibilityActionCompat(int id, Class relatedClass) {
        this(null, id, null, null, relatedClass);
    }

    /**
     * A null platformActionObj is how the SDK_INT checks above fall back. On older platforms,
     * PAGE_UP for example gets a new unlabelled action built from its resource id.
     */
    public AccessibilityActionCompat(Object platformActionObj, int id, String label, ViewPredicate filter, Class relatedClass) {
        this.actionId = id;
        this.filter = filter;
        if (platformActionObj == null) {
            action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            action = platformActionObj;
        }
        viewClass = relatedClass;
    }

    /**
     * Reads the wrapped platform action, not the actionId field; both match when no platform
     * object was supplied.
     */
    public int getActionId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) action).getId();
    }

    /**
     * Equality and hashCode depend only on the wrapped action, so wrappers differing only in
     * filter or viewClass compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        AccessibilityActionCompat that = (AccessibilityActionCompat) obj;
        if (action == null) {
            return that.action == null;
        }
        return action.equals(that.action);
    }

    @Override
    public int hashCode() {
        // Zero for a null action keeps hashCode consistent with equals, which treats two null
        // actions as equal.
        return (action != null) ? action.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("AccessibilityActionCompat: ");
        // Falls back to the action's label only when the id has no known name and a label exists;
        // otherwise it keeps ACTION_UNKNOWN.
        String actionName = NodeInfoCompat.actionName(actionId);
        if (actionName.equals("ACTION_UNKNOWN") &&
                ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
            actionName = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
        }
        result.append(actionName);
        return result.toString();
    }
}
