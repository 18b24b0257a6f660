package app.collections;

import java.util.Map;

/** One entry of a LinkedChainMap, linked to the entries before and after it. */
public final class ChainNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public ChainNode next;
    public ChainNode prev;

    public ChainNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry is modified only by the map");
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ChainNode)) {
            return false;
        }
        ChainNode other = (ChainNode) object;
        return key.equals(other.key) && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public final int hashCode() {
        return key.hashCode() ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
