/*
 * Keeps StoreImpl.loadState's state between suspensions: a StoreImpl and a Mutex in L$0 and L$1,
 * plus the last result and the label. invokeSuspend sets the sign bit of label and calls loadState
 * again with this object.
 */
package datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LoadStateContinuation extends ContinuationImpl {
    public StoreImpl L$0;
    public Mutex L$1;
    public Object result;
    public int label;
    public final StoreImpl this$0;

    public LoadStateContinuation(StoreImpl storeImpl, ContinuationImpl contextContinuation) {
        super(contextContinuation);
        this.this$0 = storeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreImpl.loadState(this.this$0, this);
    }
}
