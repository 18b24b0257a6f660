// Stand-in for a kotlinx SendChannel under its short name: o(continuation, value) sends value,
// suspending while the channel is full.
package j4;

import kotlin.coroutines.Continuation;

public interface s_2 {
    Object o(Continuation continuation, Object value);
}
