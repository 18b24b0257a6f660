/*
 * Base for coroutines bound to the empty context. The constructor rejects any non-null completion
 * whose context differs from ConfigHolder.EMPTY, and getContext always returns that empty context.
 */
package coroutines;

import continuation.ConfigHolder;
import continuation.Continuation;
import continuation.CoroutineContext;

public abstract class RestrictedCoroutine extends Measure {
    public RestrictedCoroutine(Continuation completion) {
        super(completion);
        if (!(completion == null || completion.getContext() == ConfigHolder.EMPTY)) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return ConfigHolder.EMPTY;
    }
}
