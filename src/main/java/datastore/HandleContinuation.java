/*
 * Keeps the result and label for resuming Handler.handle; invokeSuspend sets the sign bit of label
 * and re-enters handle with a null first argument and this object.
 */
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import handlers.Handler;

public final class HandleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Handler this$0;

    public HandleContinuation(Handler handler, Continuation resumeTarget) {
        super(resumeTarget);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
