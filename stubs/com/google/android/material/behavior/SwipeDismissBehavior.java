// Stand-in for Material SwipeDismissBehavior (an AAR): the swipe direction (c) and which views it
// may dismiss (r).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int c;

    /** canSwipeDismissView */
    public boolean r(View view) {
        return view != null;
    }
}
