/*
 * Works out two panel sizes from the display's metrics and posts the current mode with orientation
 * and size to a message handler. updateSizes has to run before sendMode, since sendMode only reads
 * primarySize and secondarySize, which stay 0 until then. orientation reports 0 when the width is
 * strictly greater than the height and 1 otherwise, so a square display counts as 1.
 */
package app.ui.messages;

import app.ui.ButtonBar;

import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.dratalia.smartsuite.view.settings.ViewSettings;

public final class DisplayLayoutHelper {
    public ButtonBar layoutHost;
    public SlidingPanel controller;
    public Display display;
    public int mode;

    public boolean visible;

    public View anchorView;

    /**
     * Pixels subtracted from the display's longer side to cap secondarySize.
     */
    public int margin;
    
    public int primarySize;
    public int secondarySize;
    public int lastMode;

    public RelativeLayout.LayoutParams layoutParams;

    public ViewMessageHandler handler;
    
    public ViewSettings settings;
    
    public final int orientation() {
        Display display = this.display;
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        if (metrics.widthPixels > metrics.heightPixels) {
            return 0;
        }
        return 1;
    }
    
    public final boolean isDefaultMode() {
        if (mode == 0) {
            return true;
        }
        return false;
    }
    
    public final void updateSizes() {
        Display display = this.display;
        int i, h, w, dpi;


        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        w = metrics.widthPixels;
        h = metrics.heightPixels;
        dpi = metrics.densityDpi;
        // Both sizes are derived from the longer side of the display
        if (w > h) {
            i = w;
            h = w;
        } else {
            i = h;
        }
        // Pixels divided by densityDpi give the longer side in inches; for example 1920 px at 480
        // dpi is 4.0.
        double primaryDp = (double) i / dpi;
        double secondaryDp = (double) h / dpi;
        // Continuing the example, 4.0 / 2.25 is about 1.78, inside the 1.75 to 2.25 clamp, giving
        // a primarySize of 853 px; the secondary clamp of 1.5 to 3.25 on 4.0 / 2 = 2.0 gives 960
        // px, then capped at 1920 minus margin.
        double max = Math.max(1.75d, Math.min(2.25d, primaryDp / 2.25d));
        double max2 = Math.max(1.5d, Math.min(3.25d, secondaryDp / 2.0d));
        int iPrimary;
        int iSecondary;
        int i9 = metrics.densityDpi;
        int iSecondaryDp = (int) (max2 * i9);
        iPrimary = (int) (max * i9);

        iSecondary = Math.min(iSecondaryDp, h - margin);

        primarySize = iPrimary;
        secondarySize = iSecondary;
    }
    
    public final synchronized void sendMode(int mode) {
        int lastOrientation;

        this.mode = mode;
        lastOrientation = this.orientation();

        Message msg = this.handler.obtainMessage(mode);

        int lastOrientation2 = mode;
        // arg1 carries orientation (0 when width exceeds height) and arg2 the matching size:
        // primarySize in that case, otherwise secondarySize.
        msg.arg1 = (lastOrientation == 0) ? 0 : 1;
        msg.arg2 = (lastOrientation == 0) ? primarySize : secondarySize;

        // Mode 8 is delivered at once; every other mode is posted after 125 ms.
        if (lastOrientation2 == 8) {
            handler.sendMessage(msg);
        } else {

            handler.sendMessageDelayed(msg, 125);
        }


    }

}
