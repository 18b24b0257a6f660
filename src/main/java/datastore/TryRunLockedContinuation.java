/*
 * Keeps StoreUpdater.tryRunLocked's state between suspensions: a Mutex in L$0 and a boolean in
 * Z$0, plus result and label. invokeSuspend sets the sign bit of label and re-enters tryRunLocked
 * with null and this object.
 */
package datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class TryRunLockedContinuation extends ContinuationImpl {
    public Mutex L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final StoreUpdater this$0;

    public TryRunLockedContinuation(StoreUpdater storeUpdater, ContinuationImpl contextContinuation) {
        super(contextContinuation);
        this.this$0 = storeUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tryRunLocked(null, this);
    }
}
