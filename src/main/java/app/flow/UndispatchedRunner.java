/*
 * Runs a two-argument block in the calling thread, passing it the receiver and a ProbeContinuation
 * that carries the given context. The call is bracketed by m4.a_2.m and m4.a_2.g, and the block's
 * result, including the suspension marker, is returned unchanged.
 */
package app.flow;

import com.google.android.gms.internal.measurement.D1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class UndispatchedRunner {
    public static final R0.a_2 NULL_MARKER = new R0.a_2("NULL", 5);

    public static final Object runUndispatched(CoroutineContext context,
                                               Object receiver,
                                               Object value,
                                               Function2 block,
                                               Continuation continuation) {
        // The value returned here goes to m4.a_2.g in the finally block, so that call runs whether
        // the block returns, suspends or throws.
        Object oldValue = m4.a_2.m(context, value);
        Object result;
        try {
            ProbeContinuation probe = new ProbeContinuation(continuation, context);
            // A null block is handed to D1_2.u rather than invoked; a non-null block is first
            // checked to be a Function2.
            if(block == null) {
                result = D1_2.u(block, receiver, probe);
            } else {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, probe);
            }
        } finally {
            m4.a_2.g(context, oldValue);
        }

        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }
}
