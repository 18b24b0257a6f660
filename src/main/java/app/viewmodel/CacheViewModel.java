/*
 * ViewModel holding an IntSparseCache, with a static TaskExecutor built with argument 1 that all
 * instances share.
 */
package app.viewmodel;

import androidx.lifecycle.N_2;

import collections.IntSparseCache;

public class CacheViewModel extends N_2
{
    public static final fragment.TaskExecutor executor = new fragment.TaskExecutor(1);

    public final IntSparseCache cache = new IntSparseCache();

    @Override
    public final void b()
    {
        IntSparseCache cache = this.cache;
        int n = cache.size;
        // clearing a non-empty cache is not supported
        if (n > 0) 
        {
            // When the cache holds entries, b() always throws: a ClassCastException, or a
            // NullPointerException first if slot 0 is null.
            cache.values[0].getClass();
            throw new ClassCastException();
        }
        Object[] values = cache.values;
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        cache.size = 0;
    }
}
