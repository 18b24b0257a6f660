package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields first, first+step, and so on, up to last inclusive. It assumes last is reachable by whole
 * steps from first; otherwise value never equals last.
 */
public final class IntProgressionIterator implements Iterator {
    public final int last;
    public boolean hasMore;
    public final int step;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean increasing = step > 0;
        // A non-empty range needs first <= last when step is positive, or first >= last otherwise.
        // For example, 1,0,1 gives an empty range.
        if (increasing ? first <= last : first >= last) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        if (!hasMore) {
            // An empty range parks nextValue on last, so next() reaches the throw path.
            first = last;
        }
        this.nextValue = first;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        int value = this.nextValue;
        // Reaching last ends iteration instead of stepping past it, which avoids int overflow at
        // the range ends.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.nextValue = value + this.step;
        }
        // Boxed to Integer because the iterator is raw.
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
