package datastore;

import app.util4.ResumeTarget;
import coroutines.ContextContinuation;
import handlers.Handler;

public final class HandleContinuation extends ContextContinuation {
    public Object result;
    public int label;
    public final Handler this$0;

    public HandleContinuation(Handler handler, ResumeTarget resumeTarget) {
        super(resumeTarget);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumed call, so handle reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
