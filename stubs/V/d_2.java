// Stand-in: the suspend function a folded preferences continuation (preferences.StoreContinuation)
// resumes: a(input, continuation) runs it again from its saved state.
package V;

import continuation.Continuation;

public interface d_2 {
    Object a(Object input, Continuation continuation);
}
