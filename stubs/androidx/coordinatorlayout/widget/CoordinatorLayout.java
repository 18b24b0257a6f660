// Stand-in for AndroidX CoordinatorLayout (an AAR), on the platform FrameLayout: its last window
// insets (w) and whether it draws a status-bar background (x_3).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public L.WindowInsetsCompat w;
    public boolean x_3;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
