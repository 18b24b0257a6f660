package app.flow;

import j4.q_2;
import j4.s_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapts a channel-style sink to FlowCollector by sending each emitted value through the delegate.
 */
public final class EmitAdapter implements FlowCollector {
    public final s_2 delegate;

    public EmitAdapter(q_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = delegate.o(continuation, value);
        // Passes suspension through; any other result becomes the unit value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
