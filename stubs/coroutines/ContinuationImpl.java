// Stand-in: the name the folded preferences code gives the suspend-function continuation; it is
// coroutines.ContextContinuation with the step it runs when resumed.
package coroutines;

import continuation.Continuation;

public abstract class ContinuationImpl extends ContextContinuation {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (completion != null && outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(outcome);
        }
    }
}
