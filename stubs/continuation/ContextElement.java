// Stand-in: an element of a continuation.CoroutineContext.
package continuation;

public interface ContextElement extends CoroutineContext {
    Object getKey();

    @Override
    default ContextElement get(Object key) {
        return key == getKey() ? this : null;
    }
}
