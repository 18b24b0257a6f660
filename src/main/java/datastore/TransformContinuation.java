/*
 * Keeps StoreImpl.transform's state between suspensions: an Object, a StoreImpl and a
 * CompletableDeferred in L$0 to L$2, with the last result and the label. invokeSuspend sets the
 * sign bit of label and re-enters transform with null and this object.
 */
package datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;

public final class TransformContinuation extends ContinuationImpl {
    public Object L$0;
    public StoreImpl L$1;
    public CompletableDeferred L$2;
    public Object result;
    public int label;
    public final StoreImpl this$0;

    public TransformContinuation(StoreImpl storeImpl, ContinuationImpl contextContinuation) {
        super(contextContinuation);
        this.this$0 = storeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreImpl.transform(this.this$0, null, this);
    }
}
