/*
 * Contract for an object that exposes a context chain and can be resumed with a result value.
 */
package app.util4;

public interface ResumeTarget {
    ContextChain getContext();

    void resume(Object obj);
}
