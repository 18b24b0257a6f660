/*
 * Adds a fuse operation that takes a context, a buffer capacity and an overflow policy and returns
 * a k4.c_2.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;

public interface FlowBuilder extends k4.c_2 {
    k4.c_2 fuse(CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow);
}
