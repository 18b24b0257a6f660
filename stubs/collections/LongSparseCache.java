// Stand-in: a long-keyed sparse array (sorted keys; deleted slots hold SparseMarker.DELETED until
// garbage is squeezed out), as the folded drawable cache (app.compat3.DrawableManager) uses it.
package collections;

import collectionutil.SparseArrayUtils;

public final class LongSparseCache {
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int size;
    public boolean garbage;

    public Object get(long key) {
        int i = SparseArrayUtils.binarySearch(keys, size, key);
        return i < 0 || values[i] == SparseMarker.DELETED ? null : values[i];
    }

    public void put(long key, Object value) {
        int i = SparseArrayUtils.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        if (garbage) {
            gc();
            i = SparseArrayUtils.binarySearch(keys, size, key);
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

    private void gc() {
        int n = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != SparseMarker.DELETED) {
                keys[n] = keys[i];
                values[n++] = values[i];
            }
        }
        java.util.Arrays.fill(values, n, size, null);
        size = n;
        garbage = false;
    }
}
