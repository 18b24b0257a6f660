/*
 * A suspend predicate over a State, built around an expected State: true only for a PresentState
 * whose version is at most the expected version. Example: with expected version 3, a PresentState
 * of version 3 passes, one of version 4 fails, and an AbsentState fails whatever its version.
 * create carries the expected state into each fresh instance.
 */
package datastore;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VersionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $expected;
    public Object state;

    public VersionCheck(State state, Continuation resumeTarget) {
        super(2, resumeTarget);
        this.$expected = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        State state = (State) this.state;
        return Boolean.valueOf((state instanceof PresentState) && state.version <= this.$expected.version);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        State state = (State) obj;
        return ((VersionCheck) create(state, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object state, Continuation resumeTarget) {
        VersionCheck versionCheck = new VersionCheck(this.$expected, resumeTarget);
        versionCheck.state = state;
        return versionCheck;
    }
}
