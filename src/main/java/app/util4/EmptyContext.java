/*
 * Singleton chain with no elements that acts as the identity for joining: plus returns its
 * argument unchanged, fold returns the initial value without calling the operation, get returns
 * this same empty chain, and minusKey returns null.
 */
package app.util4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EmptyContext implements ContextChain, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final ContextChain get(MapRenderer key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Element minusKey(MapRenderer key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null means no element; FoldOperation kind 1 reads a null from this call as "no
        // MarkedElement present".
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
