/*
 * Replaces the chain walk in find with a lookup in index, and drops the key from index after each
 * remove.
 */
package app.collections;

import java.util.HashMap;

public final class HashIndexedList extends LinkedChainMap {
    
    public final HashMap index = new HashMap();

    @Override
    public final ChainNode find(final Object key) {
        return (ChainNode)index.get(key);
    }
    
    @Override
    public final Object remove(Object key) {
        Object rc = super.remove(key);
        index.remove(key);
        return rc;
    }

    
}
