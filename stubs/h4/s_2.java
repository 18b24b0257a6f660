// Stand-in: the context key of a coroutine's job (kotlinx Job.Key).
package h4;

import kotlin.coroutines.CoroutineContext;

public final class s_2 {
    public static final CoroutineContext.Key k = kotlinx.coroutines.Job.Key;
}
