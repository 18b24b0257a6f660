// Stand-in: the continuation of the Kotlin coroutine internals folded into coroutines/ (their own names).
package continuation;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
