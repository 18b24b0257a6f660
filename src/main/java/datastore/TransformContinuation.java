package datastore;

import coroutines.ContextContinuation;
import jobs.Completion;

public final class TransformContinuation extends ContextContinuation {
    public Object L$0;
    public StoreImpl L$1;
    public Completion L$2;
    public Object result;
    public int label;
    public final StoreImpl this$0;

    public TransformContinuation(StoreImpl storeImpl, ContextContinuation contextContinuation) {
        super(contextContinuation);
        this.this$0 = storeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumed call, so transform continues from the fields saved
        // here rather than the null argument.
        this.label |= Integer.MIN_VALUE;
        return StoreImpl.transform(this.this$0, null, this);
    }
}
