// Stand-in for AndroidX DifferentialMotionFlingController (androidx.core, an AAR): the fling helper
// a NestedScrollView keeps from API 35; it holds its view.
package L;

import android.view.View;

public final class s_2 {
    public final View view;

    public s_2(View view) {
        this.view = view;
    }
}
