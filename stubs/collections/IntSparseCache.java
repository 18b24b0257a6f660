// Stand-in: an int-keyed sparse array (sorted keys), as the folded caches (app.compat3.DrawableManager,
// app.viewmodel.CacheViewModel) use it.
package collections;

import collectionutil.SparseArrayUtils;

public final class IntSparseCache {
    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int size;

    public Object get(int key) {
        int i = SparseArrayUtils.binarySearch(keys, size, key);
        return i < 0 ? null : values[i];
    }

    public void put(int key, Object value) {
        int i = SparseArrayUtils.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }
}
