// Stand-in for the compat menu popup (popup.AnchoredPopup builds one): the menu's items listed in a
// platform PopupWindow below its anchor, at the offsets and gravity set on it.
package popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public abstract class Group {
    public final Context context;
    public final int maxWidth;
    public MenuBuilder host;
    public View anchor;
    public PopupWindow.OnDismissListener dismissListener;
    public MenuCallback callback;
    public boolean focusable;
    public int gravity;
    public boolean atBottom;
    public int offsetX;
    public int offsetY;
    public Rect anchorRect;
    public PopupWindow window;

    public Group(Context context, View anchor, int maxWidth) {
        this.context = context;
        this.anchor = anchor;
        this.maxWidth = maxWidth;
    }

    public void setHost(MenuBuilder host) { this.host = host; }
    public void setTouchInterceptor(PopupWindow.OnDismissListener listener) { this.dismissListener = listener; }
    public void setAnchor(View anchor) { this.anchor = anchor; }
    public void setMenuCallback(MenuCallback callback) { this.callback = callback; }
    public void setFocusable(boolean focusable) { this.focusable = focusable; }
    public void setGravity(int gravity) { this.gravity = gravity; }
    public void setAtBottom(boolean atBottom) { this.atBottom = atBottom; }
    public void setOffsetX(int offsetX) { this.offsetX = offsetX; }
    public void setOffsetY(int offsetY) { this.offsetY = offsetY; }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void show() {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, host == null ? new java.util.ArrayList<>() : host.items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) {
                callback.onItemPicked(host, host.items.get(position));
            }
            window.dismiss();
        });
        window = new PopupWindow(list, maxWidth > 0 ? maxWidth : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        window.setOnDismissListener(dismissListener);
        if (anchorRect != null) {
            window.setEpicenterBounds(anchorRect);
        }
        window.showAsDropDown(anchor, offsetX, offsetY, gravity);
    }
}
