// Stand-in for Kotlin's sequence-builder iterator: runs the view walk it is given as its state
// and hands out the views it yields.
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import views.ViewWalker;

public final class ViewIterator implements Iterator<Object> {
    public Object state;
    private Iterator<?> views;

    @Override
    public boolean hasNext() {
        if (views == null) {
            views = state instanceof ViewWalker ? ((ViewWalker) state).walk().iterator() : java.util.Collections.emptyIterator();
        }
        return views.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return views.next();
    }
}
