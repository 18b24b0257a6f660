/*
 * Interface for a frame that can return its caller's frame, forming a chain.
 */
package coroutines;

public interface CoroutineFrame {
    CoroutineFrame getCallerFrame();

}
