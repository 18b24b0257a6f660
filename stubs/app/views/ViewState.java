// Stand-in for a view-compat registry merged into app.dratalia.ops.SortComparator (default kind).
package app.views;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewState() {
    }
}
