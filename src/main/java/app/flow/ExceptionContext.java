/*
 * Coroutine context that pairs an existing context with a throwable. All four context operations
 * are forwarded unchanged to the wrapped context, so the exception is kept only in its field and
 * is never returned by get or visited by fold.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable exception;

    public ExceptionContext(CoroutineContext context, Throwable exception) {
        this.context = context;
        this.exception = exception;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }
}
