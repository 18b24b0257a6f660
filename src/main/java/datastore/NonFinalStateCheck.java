/*
 * A suspend predicate over a State that answers true unless the state is a FinalState. create
 * copies the argument into a fresh instance, and invoke runs that instance's body at once with
 * Unit, so the check finishes without suspending; throwOnFailure rethrows when it is resumed with
 * a failed result.
 */
package datastore;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NonFinalStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public NonFinalStateCheck(int i, Continuation resumeTarget) {
        super(i, resumeTarget);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(!(((State) this.state) instanceof FinalState));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        State state2 = (State) obj;
        return ((NonFinalStateCheck) create(state2, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object state, Continuation resumeTarget) {
        NonFinalStateCheck nonFinalStateCheck = new NonFinalStateCheck(2, resumeTarget);
        nonFinalStateCheck.state = state;
        return nonFinalStateCheck;
    }
}
