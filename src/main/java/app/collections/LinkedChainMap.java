/*
 * Keeps entries in a doubly linked chain from head to tail, with size counting them. find walks
 * the chain from head comparing keys with equals, and remove unlinks the node find returns after
 * passing it to every registered listener. Each iterator handed out is registered as a listener in
 * a weak map, so removals reach live iterators and unreferenced ones can be collected. equals,
 * hashCode and toString all iterate, so each call also registers an iterator.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedChainMap implements Iterable<Map.Entry> {

    public ChainNode head;
    public ChainNode tail;

    public final WeakHashMap<ChainListener, Boolean> listeners = 
            new WeakHashMap<ChainListener, Boolean>();

    public int size = 0;

    public ChainNode find(Object key) {
        ChainNode ptr = head;
        while (ptr != null) {
            // Node keys must be non-null, since equals is called on the stored key; a null
            // argument simply never matches.
            if (ptr.key.equals(key)) {
                return ptr;
            } else {
                ptr = ptr.next;
            }
        }
        return null;
    }

    public Object remove(Object key) {
        ChainNode ptr = find(key);

        // Missing keys return null without touching size or listeners, so a stored null value
        // looks the same as an absent key.
        if (ptr == null) {
            return null;
        } else {
            size--;
        }

        // Listeners run before unlinking, so each one still sees the node with its prev and next
        // links intact.
        if (!listeners.isEmpty()) {
            for (ChainListener handler : listeners.keySet()) {
                handler.onRemove(ptr);
            }
        }

        ChainNode p = ptr.prev;
        ChainNode n = ptr.next;

        // A null prev means the node was head, so head moves to its successor; likewise a null
        // next moves tail back.
        if (p != null) {
            p.next = n;
        } else { // node being removed is head
            head = n;
        }

        if (n != null) {
            n.prev = p;
        } else { // node being removed is tail
            tail = p;
        }

        // Clearing the removed node's links keeps it from pointing back into the chain.
        ptr.next = ptr.prev = null;
        return ptr.value;
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof LinkedChainMap)) {
            return false;
        }
        LinkedChainMap other = (LinkedChainMap) object;
        if (size != other.size) {
            return false;
        }
        final Iterator i1 = iterator();
        final Iterator i2 = other.iterator();
        // Entries are compared pairwise in chain order, so two chains holding the same entries in
        // a different order are not equal.
        while (i1.hasNext() && i2.hasNext()) {
            Map.Entry local = (Map.Entry) i1.next();
            Object remote = i2.next();
            if ((local == null && remote != null)
                    || (local != null && !local.equals(remote))) {
                return false;
            }
        }
        if (i1.hasNext() || i2.hasNext()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Iterator it = iterator();
        int result = 0;
        while (it.hasNext()) {
            Map.Entry map = (Map.Entry) it.next();
            // Summing entry hashes makes the result independent of order, which still agrees with
            // the order-sensitive equals.
            result += map.hashCode();
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        ChainIterator it = new ChainIterator(head, tail, 0);
        listeners.put(it, Boolean.FALSE);
        return it;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("[");
        final Iterator it = iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            builder.append(next.toString());
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
