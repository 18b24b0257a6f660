// Stand-in for DataStore's store (androidx.datastore, Google Maven only): the value cached from its
// file, read on first use, transformed and written back under the file's lock. It never suspends,
// so a resumed call (a continuation's invokeSuspend) has nothing left to do and answers null.
package datastore;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StoreImpl {
    public final Point3 point;
    private PresentState cache;
    private FileStorage storage;

    public StoreImpl(Point3 point) {
        this.point = point;
    }

    public synchronized PresentState getCache() {
        return cache;
    }

    private synchronized FileStorage storage() {
        if (storage == null) {
            storage = (FileStorage) new StoreSupplier(this, 1).invoke();
        }
        return storage;
    }

    public Object readCurrentData(Continuation continuation) {
        try {
            return storage().read();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static Object readData(StoreImpl store, boolean reload, Continuation continuation) {
        synchronized (store) {
            if (store.cache == null || reload) {
                store.cache = new PresentState(store.cache == null ? 0 : store.cache.version, store.readCurrentData(continuation));
            }
            return store.cache.value;
        }
    }

    public static Object loadState(StoreImpl store, Continuation continuation) {
        readData(store, false, continuation);
        return store.getCache();
    }

    public static Object commit(StoreImpl store, Continuation continuation) {
        synchronized (store) {
            if (store.cache != null) {
                try {
                    store.storage().write(store.cache.value);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public static Object transform(StoreImpl store, Object transform, Continuation continuation) {
        if (transform == null) {
            return null;
        }
        synchronized (store) {
            Object current = readData(store, false, continuation);
            Object updated = ((Function2) transform).invoke(current, continuation);
            if (updated != current) {
                store.cache = new PresentState(store.cache.version + 1, updated);
                commit(store, continuation);
            }
            return updated;
        }
    }
}
