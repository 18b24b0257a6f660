// Stand-in: the context element that intercepts continuations (its key).
package continuation;

public interface Interceptor extends ContextElement {
    Object KEY = new Object();
}
