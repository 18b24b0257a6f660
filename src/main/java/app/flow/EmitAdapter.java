/*
 * Adapts a producer scope to FlowCollector: each emit forwards the value to the channel's send.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitAdapter implements FlowCollector {
    public final SendChannel delegate;

    public EmitAdapter(ProducerScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = delegate.send(value, continuation);
        // The suspension marker is passed through so the caller suspends too; any other send
        // result is replaced by Unit, since emit completes with no value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
