/*
 * Keeps the locals of a getSubscribers call, such as the mutex, maps, node, iterator and current
 * element, alive while that call is suspended, and re-enters the method with itself when resumed.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

import java.util.Iterator;
import java.util.Map;

/* Holds the state of a suspended DependencyOwner#getSubscribers call. */
public final class DependencyContinuation extends ContinuationImpl {

    public Mutex mutex;

    public Map map;

    public DependencyNode node;

    public Iterator iterator;
    public Map destination;
    public Object current;

    public Object result;
    public final DependencyOwner owner;

    public int label;

    public DependencyContinuation(DependencyOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this object as a resumed frame rather than a fresh call
        // before getSubscribers runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSubscribers(this);
    }
}
