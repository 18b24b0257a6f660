// Stand-in: the small LRU cache (the name app.compat3.DrawableManager gives it) of colour filters.
package app.compat3;

import android.util.LruCache;

public class LicenseSelectionListener extends LruCache<Integer, Object> {
    public LicenseSelectionListener(int maxSize) {
        super(maxSize);
    }
}
