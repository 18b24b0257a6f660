/*
 * Continuation base that holds a coroutine context, by default the completion's own context, and a
 * slot for its intercepted continuation. When the slot holds another continuation,
 * releaseIntercepted spins until that continuation's reusable marker is no longer claimed. It then
 * releases any ReusableContinuation stored there. Finally it sets the slot to
 * CompletedContinuation.INSTANCE in every case.
 */
package coroutines;

import cancellation.ReusableContinuation;

import continuation.ContextElement;
import continuation.Continuation;
import continuation.CoroutineContext;
import continuation.Interceptor;

import dispatch.DispatchMarkers;
import dispatch.DispatchedContinuation;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextContinuation extends Measure {
    public final CoroutineContext lifecycleDispatcher;

    public transient Continuation intercepted;

    public ContextContinuation(Continuation completion, CoroutineContext lifecycleDispatcher) {
        super(completion);
        this.lifecycleDispatcher = lifecycleDispatcher;
    }

    public ContextContinuation(Continuation completion) {
        // With a null completion the stored context is null, and getContext then fails its null
        // check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.lifecycleDispatcher;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        if (continuation != null && continuation != this) {
            // The interceptor is only checked for presence; its value is not used further.
            ContextElement element = getContext().get(Interceptor.KEY);
            Intrinsics.checkNotNull(element);
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // wait until the reusable slot is no longer claimed
            do {
            } while (DispatchedContinuation.reusableUpdater.get(dispatched) == DispatchMarkers.REUSABLE_CLAIMED);
            Object obj = DispatchedContinuation.reusableUpdater.get(dispatched);
            ReusableContinuation reusable = obj instanceof ReusableContinuation ? (ReusableContinuation) obj : null;
            if (reusable != null) {
                reusable.release();
            }
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
