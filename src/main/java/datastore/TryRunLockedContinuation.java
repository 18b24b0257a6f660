package datastore;

import coroutines.ContextContinuation;
import sync.Holder;

public final class TryRunLockedContinuation extends ContextContinuation {
    public Holder L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final StoreUpdater this$0;

    public TryRunLockedContinuation(StoreUpdater storeUpdater, ContextContinuation contextContinuation) {
        super(contextContinuation);
        this.this$0 = storeUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumed call, so tryRunLocked continues from the fields
        // saved here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tryRunLocked(null, this);
    }
}
