// Stand-in for Material SwipeDismissBehavior's dismiss action (an AAR), run on a child view.
package M;

import android.view.View;

public interface LogListener {
    boolean dismissView(View child);
}
