package app.flow;

import kotlin.jvm.functions.Function3;

import Z3.r_2;

public abstract class EmitHolder {
    public static final Function3 EMIT;

    static {
        EmitReference reference = EmitReference.EMIT_REFERENCE;
        // Checks the reference has arity 3 before it is published as EMIT.
        r_2.a(3, reference);
        EMIT = reference;
    }
}
