// Stand-in: the base of the folded Kotlin continuation classes (coroutines/): its completion, to which
// the result is handed on.
package coroutines;

import continuation.Continuation;

public abstract class Measure implements Continuation {
    public final Continuation completion;

    public Measure(Continuation completion) {
        this.completion = completion;
    }

    public void releaseIntercepted() {
    }
}
