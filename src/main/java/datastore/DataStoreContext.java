/*
 * A coroutine context element that records which StoreImpl an update runs for, linked through
 * parent to the element of any enclosing update. Its key is DataStoreKey.INSTANCE, so get and
 * minusKey act on it only for that key, and fold hands just this one element to the operation.
 */
package datastore;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DataStoreContext implements CoroutineContext.Element {
    public final DataStoreContext parent;
    public final StoreImpl store;

    public DataStoreContext(DataStoreContext parent, StoreImpl store) {
        this.parent = parent;
        this.store = store;
    }

    /**
     * Walks up the parent chain and throws IllegalStateException when any level holds this same
     * store, compared by reference. Example: a chain for store A nested inside store B rejects A
     * or B but lets C through.
     */
    public final void checkNested(StoreImpl store) {
        if (this.store == store) {
            throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
        DataStoreContext dataStoreContext = this.parent;
        if (dataStoreContext != null) {
            dataStoreContext.checkNested(store);
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return DataStoreKey.INSTANCE;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
