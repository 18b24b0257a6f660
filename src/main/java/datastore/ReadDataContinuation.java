/*
 * Keeps StoreImpl.readData's state between suspensions: a StoreImpl, a State and a boolean in L$0,
 * L$1 and Z$0, plus result and label. invokeSuspend sets the sign bit and re-enters readData with
 * false and this object.
 */
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadDataContinuation extends ContinuationImpl {
    public StoreImpl L$0;
    public State L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final StoreImpl this$0;

    public ReadDataContinuation(StoreImpl storeImpl, Continuation resumeTarget) {
        super(resumeTarget);
        this.this$0 = storeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreImpl.readData(this.this$0, false, this);
    }
}
