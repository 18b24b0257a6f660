// Stand-in for DataStore's cross-process version counter (androidx.datastore, Google Maven only);
// this stand-in keeps the count in the process.
package androidx.datastore.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class NativeSharedCounter {
    private final AtomicInteger value = new AtomicInteger();

    public int getValue() {
        return value.get();
    }

    public int incrementAndGetValue() {
        return value.incrementAndGet();
    }
}
