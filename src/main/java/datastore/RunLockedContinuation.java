package datastore;

import coroutines.ContextContinuation;
import sync.Holder;

public final class RunLockedContinuation extends ContextContinuation {
    public Object L$0;
    public Holder L$1;
    public Object result;
    public int label;
    public final StoreUpdater this$0;

    public RunLockedContinuation(StoreUpdater storeUpdater, ContextContinuation contextContinuation) {
        super(contextContinuation);
        this.this$0 = storeUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells runLocked this is a resumed call that should reuse
        // the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLocked(null, this);
    }
}
