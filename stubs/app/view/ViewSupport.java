// Stand-in: per-view data the compat view helpers keep (weakly, by view).
package app.view;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
