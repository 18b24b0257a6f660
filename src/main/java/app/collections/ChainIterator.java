package app.collections;

import java.util.Iterator;

/**
 * Walks a LinkedChainMap from its head (kind 0) or its tail (any other kind) and keeps going when
 * entries are removed meanwhile.
 */
public final class ChainIterator implements Iterator, ChainListener {
    public ChainNode next;
    public ChainNode expectedEnd;
    public final int kind;

    public ChainIterator(ChainNode head, ChainNode tail, int kind) {
        this.kind = kind;
        this.expectedEnd = kind == 0 ? tail : head;
        this.next = kind == 0 ? head : tail;
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    @Override
    public final Object next() {
        ChainNode result = next;
        next = next == expectedEnd || expectedEnd == null ? null : forward(next);
        return result;
    }

    @Override
    public final void onRemove(ChainNode node) {
        if (expectedEnd == node && node == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == node) {
            expectedEnd = backward(expectedEnd);
        }
        if (next == node) {
            next = next == expectedEnd || expectedEnd == null ? null : forward(next);
        }
    }

    public final ChainNode forward(ChainNode node) {
        return kind == 0 ? node.next : node.prev;
    }

    public final ChainNode backward(ChainNode node) {
        return kind == 0 ? node.prev : node.next;
    }
}
