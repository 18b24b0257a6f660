/*
 * A suspend lambda over a FlowCollector that does nothing and returns Unit. create ignores its
 * argument and makes a fresh instance; invoke runs that instance's body at once and returns Unit
 * whatever the body gives, so it never suspends. throwOnFailure rethrows if the body is resumed
 * with a failure.
 */
package datastore;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;

public final class UnitUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public UnitUpdateAction(int i, Continuation resumeTarget) {
        super(i, resumeTarget);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector emitter = (FlowCollector) obj;
        UnitUpdateAction unitUpdateAction = (UnitUpdateAction) create(emitter, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        unitUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumeTarget) {
        return new UnitUpdateAction(2, resumeTarget);
    }
}
