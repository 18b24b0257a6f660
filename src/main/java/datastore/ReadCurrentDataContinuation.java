/*
 * Keeps readCurrentData's state between suspensions: the StoreImpl in L$0, an int in I$0, the last
 * result and the label. invokeSuspend sets the sign bit of label and calls readCurrentData again.
 */
package datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadCurrentDataContinuation extends ContinuationImpl {
    public StoreImpl L$0;
    public int I$0;
    public Object result;
    public int label;
    public final StoreImpl this$0;

    public ReadCurrentDataContinuation(StoreImpl storeImpl, ContinuationImpl contextContinuation) {
        super(contextContinuation);
        this.this$0 = storeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readCurrentData(this);
    }
}
