/*
 * Builds a menu popup anchored to a view and shows it at an optional offset. getPopup creates the
 * popup lazily on first use. It picks FullPopup when the smaller display side reaches a dimension
 * resource, and CompactPopup otherwise. It then copies the menu, touch interceptor, anchor,
 * callback, focusable flag and gravity into it. Changing callback, focusable, gravity or
 * anchorView afterwards does not reach a popup that already exists. dismiss drops the popup, so
 * the next getPopup or showAt builds a new one, and then tells the dismiss listener.
 */
package popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Creates and shows a menu popup anchored to a view.
 */
public class AnchoredPopup {
    public final Context context;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public final int maxWidth;
    public int gravity = Gravity.START; // Default to starting edge.
    public Group popup;
    public View anchorView;
    public PopupWindow.OnDismissListener dismissListener;
    public MenuCallback callback;
    public boolean focusable;
    /**
     * The interceptor is created once per instance and handed to every popup it builds.
     */
    public final BackgroundTask touchInterceptor = new BackgroundTask(this);

    public AnchoredPopup(Context context, MenuBuilder menu, View anchorView,
            boolean overflowOnly, int maxWidth, int gravity) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.maxWidth = maxWidth;
        this.gravity = gravity;
    }

    public final Group getPopup() {
        if (popup == null) {
            final Context context = this.context;
            Point displaySize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRealSize(displaySize);
            Group popup;
            // Large enough screens use FullPopup, others CompactPopup
            if (Math.min(displaySize.x, displaySize.y) >=
                context.getResources().getDimensionPixelSize(2131165210)) {
                popup = new FullPopup(
                    context, anchorView, maxWidth, overflowOnly);
            } else {
                popup = new CompactPopup(
                    this.context, menu, anchorView,maxWidth, overflowOnly);
            }
            popup.setHost(menu);
            popup.setTouchInterceptor(touchInterceptor);
            popup.setAnchor(anchorView);
            popup.setMenuCallback(callback);
            popup.setFocusable(focusable);
            popup.setGravity(gravity);
            this.popup = popup;
        }
        return popup;
    }

    public final boolean isShowing() {
        // Before the first getPopup call, or after dismiss, this is false with no popup built.
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        // The reference is cleared before the listener runs, so the listener sees isShowing as
        // false.
        popup = null;
        PopupWindow.OnDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /** Shows the popup. */
    public final void showAt(int popupX, int popupY, boolean atBottom, boolean setAnchor) {
        Group popup = getPopup();
        // setAtBottom receives the setAnchor argument, while atBottom alone decides whether
        // offsets and a touch area are applied.
        popup.setAtBottom(setAnchor);
        if (atBottom) {
            // With right-resolved gravity, the x offset is moved left by the anchor's width. For
            // example, x 400 with a 300 px wide anchor becomes 100.
            if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection())
                 & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                popupX -= anchorView.getWidth();
            }
            popup.setOffsetX(popupX);
            popup.setOffsetY(popupY);
            float density = context.getResources().getDisplayMetrics().density;
            // Half of 48 dp is used as a touch margin. At density 2.0 this is 48 px, so a point at
            // (100, 200) gives the rectangle (52, 152) to (148, 248).
            int touchBuffer = (int) (density * 48.0F / 2.0F);
            popup.anchorRect = new Rect(popupX - touchBuffer, popupY - touchBuffer,
                                        popupX + touchBuffer, popupY + touchBuffer);
        }
        popup.show();
    }

}
