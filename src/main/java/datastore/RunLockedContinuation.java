/*
 * Keeps StoreUpdater.runLocked's state between suspensions: an Object and a Mutex in L$0 and L$1,
 * plus the last result and the label. invokeSuspend sets the sign bit of label and re-enters
 * runLocked with null and this object.
 */
package datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RunLockedContinuation extends ContinuationImpl {
    public Object L$0;
    public Mutex L$1;
    public Object result;
    public int label;
    public final StoreUpdater this$0;

    public RunLockedContinuation(StoreUpdater storeUpdater, ContinuationImpl contextContinuation) {
        super(contextContinuation);
        this.this$0 = storeUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLocked(null, this);
    }
}
