// Stand-in for the key of DataStore's update context element (androidx.datastore, Google Maven only).
package datastore;

import kotlin.coroutines.CoroutineContext;

public final class DataStoreKey implements CoroutineContext.Key<DataStoreContext> {
    public static final DataStoreKey INSTANCE = new DataStoreKey();

    private DataStoreKey() {
    }
}
