// Stand-in: a coroutine context of the folded coroutine internals: elements found by key.
package continuation;

public interface CoroutineContext {
    ContextElement get(Object key);
}
