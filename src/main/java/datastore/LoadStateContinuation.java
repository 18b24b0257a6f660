package datastore;

import coroutines.ContextContinuation;
import sync.Holder;

public final class LoadStateContinuation extends ContextContinuation {
    public StoreImpl L$0;
    public Holder L$1;
    public Object result;
    public int label;
    public final StoreImpl this$0;

    public LoadStateContinuation(StoreImpl storeImpl, ContextContinuation contextContinuation) {
        super(contextContinuation);
        this.this$0 = storeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumed call, so loadState picks up the store and holder
        // saved here.
        this.label |= Integer.MIN_VALUE;
        return StoreImpl.loadState(this.this$0, this);
    }
}
