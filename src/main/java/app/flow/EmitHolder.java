/*
 * Exposes the FlowCollector.emit function reference as a Function3, checked for arity 3 once when
 * the class is initialised.
 */
package app.flow;

import kotlin.jvm.functions.Function3;


public abstract class EmitHolder {
    public static final Function3 EMIT;

    static {
        EmitReference reference = EmitReference.EMIT_REFERENCE;
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(reference, 3);
        EMIT = reference;
    }
}
