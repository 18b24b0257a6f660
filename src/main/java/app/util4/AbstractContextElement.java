/*
 * A single keyed context element that also acts as a one-entry chain: fold applies the operation
 * once to this element, both key queries go to ContextUtils, and plus folds another chain onto
 * this one with FoldOperation kind 1, which merges entries by key.
 */
package app.util4;

import app.util2.ContextUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements Element {
    public final MapRenderer key;

    public AbstractContextElement(MapRenderer key) {
        this.key = key;
    }

    @Override
    public ContextChain get(MapRenderer key) {
        return ContextUtils.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final MapRenderer getKey() {
        return key;
    }

    @Override
    public Element minusKey(MapRenderer key) {
        return ContextUtils.getElement(this, key);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the EmptyContext singleton takes this shortcut; any other chain goes through the
        // fold.
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        return (ContextChain) context.fold(this, new FoldOperation(1));
    }
}
