/*
 * Wraps a long id; SHARED_COUNTER is one NativeSharedCounter shared by all instances.
 */
package datastore;

import androidx.datastore.core.NativeSharedCounter;

public final class CounterKey {
    public static final NativeSharedCounter SHARED_COUNTER = new NativeSharedCounter();
    public final long id;

    public CounterKey(long j) {
        this.id = j;
    }
}
