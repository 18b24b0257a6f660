// Stand-in: per-view data the compat view helpers keep (weakly, by view).
package viewsupport;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
