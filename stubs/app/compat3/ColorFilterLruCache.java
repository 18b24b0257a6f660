// Stand-in for AppCompat's ColorFilterLruCache (an AAR): the small LRU cache of colour filters
// (app.compat3.DrawableManager).
package app.compat3;

import android.util.LruCache;

public class ColorFilterLruCache extends LruCache<Integer, Object> {
    public ColorFilterLruCache(int maxSize) {
        super(maxSize);
    }
}
