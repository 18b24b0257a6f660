package app.ui.messages;

import android.os.Message;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.dratalia.smartsuite.view.settings.ViewSettings;

import app.ui.ButtonBar;

/**
 * The settings drawer beside the map: docked left in landscape and at the bottom in portrait;
 * its handler moves the views on the main thread.
 */
public class SlidingPanel {
    public ViewMessageHandler handler;
    public ViewSettings settingsView;
    /** the drawer */
    public View panelView;
    /** the view the drawer sits beside; resized only when both share a parent */
    public View followView;
    public ButtonBar buttonBar;
    public int visibility = View.GONE;
    public Display display;
    public boolean sameParent;
    public boolean horizontal;
    /** the follow view's own layout, restored when the drawer closes */
    public RelativeLayout.LayoutParams layoutParams;
    /** 1 while the drawer is open in landscape */
    public int expanded;

    /**
     * 0 in the display's natural (portrait) rotations, 1 when turned sideways.
     */
    public int getOrientation() {
        int rotation = display.getRotation();
        return (rotation == 0 || rotation == 2) ? 0 : 1;
    }

    public boolean isOpen() {
        return visibility == View.VISIBLE;
    }

    public void setPanelVisibility(int visibility) {
        this.visibility = visibility;
        layout();
    }

    /**
     * Opens the drawer to a third of the screen's width (landscape) or height (portrait), or
     * closes it (message 8).
     */
    public void layout() {
        Message msg = handler.obtainMessage();
        if (visibility != View.VISIBLE) {
            msg.what = 8;
        } else {
            View root = followView.getRootView();
            msg.arg1 = horizontal ? 0 : 1;
            msg.arg2 = (horizontal ? root.getWidth() : root.getHeight()) / 3;
        }
        handler.sendMessage(msg);
    }
}
