// Stand-in: a cancellable continuation kept for reuse; release() detaches it from its job.
package cancellation;

public class ReusableContinuation {
    public boolean released;

    public void release() {
        released = true;
    }
}
