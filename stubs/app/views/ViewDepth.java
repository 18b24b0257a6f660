// Stand-in for ViewCompat.getZ, merged into app.dratalia.ops.SortComparator (default kind).
package app.views;

import android.view.View;

public final class ViewDepth {
    private ViewDepth() {
    }

    public static float getDepth(View view) {
        return view.getZ();
    }
}
