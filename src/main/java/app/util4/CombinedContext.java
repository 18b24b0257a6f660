package app.util4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A chain of two or more elements: the chain before (left) and its last element. As in
 * ContextChain, get removes a key and minusKey looks one up.
 */
public final class CombinedContext implements ContextChain {
    public final ContextChain left;
    public final Element element;

    public CombinedContext(ContextChain left, Element element) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(element, "element");
        this.left = left;
        this.element = element;
    }

    @Override
    public final ContextChain get(MapRenderer key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (element.minusKey(key) != null) {
            return left;
        }
        ContextChain newLeft = left.get(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public final Element minusKey(MapRenderer key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CombinedContext current = this;
        while (true) {
            Element found = current.element.minusKey(key);
            if (found != null) {
                return found;
            }
            ContextChain next = current.left;
            if (!(next instanceof CombinedContext)) {
                return next.minusKey(key);
            }
            current = (CombinedContext) next;
        }
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        return (ContextChain) context.fold(this, new FoldOperation(1));
    }

    @Override
    public final String toString() {
        return "[" + fold("", new FoldOperation(0)) + "]";
    }
}
