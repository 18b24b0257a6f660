// Stand-in for the coordinator layout's child behaviour (an AAR class): onLayoutChild returns whether
// it laid the child out itself.
package coordinator;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior {
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }
}
