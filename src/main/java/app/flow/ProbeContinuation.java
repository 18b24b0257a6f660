/*
 * Continuation wrapper that reports a given context in place of the wrapped one's while forwarding
 * every resume to the wrapped continuation. Its e method returns the wrapped continuation when
 * that is also an R3.d_2 and null otherwise, so nested wrappers form a chain that can be walked.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ProbeContinuation implements Continuation, R3.d_2 {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ProbeContinuation(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final R3.d_2 e() {
        Continuation continuation = this.continuation;
        R3.d_2 stackTraceElement = continuation instanceof R3.d_2 ? (R3.d_2)continuation : null;
        return stackTraceElement;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
