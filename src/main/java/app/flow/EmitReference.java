/*
 * Function reference to FlowCollector.emit: invoke takes a collector, a value and a continuation,
 * casts the first and last, and calls emit on the collector.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 counts the receiver collector as well as emit's two parameters, and the signature
     * string is emit's JVM descriptor.
     */
    public static final EmitReference EMIT_REFERENCE = new EmitReference(
            3,
            FlowCollector.class,
            "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
    );

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
