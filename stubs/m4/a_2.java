// Stand-in for the kotlinx thread-context helpers under their short name: m installs a context's
// thread value and returns the one it replaced, g puts that back. No context element here keeps a
// thread value, so there is nothing to swap.
package m4;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    public static Object m(CoroutineContext context, Object value) {
        return value;
    }

    public static void g(CoroutineContext context, Object oldValue) {
    }
}
