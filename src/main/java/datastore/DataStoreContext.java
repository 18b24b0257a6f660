package datastore;

import app.util4.ContextChain;
import contexts.ContextElement;
import contexts.ContextKey;
import app.util4.EmptyContext;
import app.util4.FoldOperation;
import functions.TwoArgFunction;
import runtime.NullChecks;
import app.util2.ContextUtils;

/**
 * Context element linking the stores whose updates are running, with one link for each level of
 * nesting.
 */
public final class DataStoreContext implements ContextElement {
    public final DataStoreContext parent;
    public final StoreImpl store;

    public DataStoreContext(DataStoreContext parent, StoreImpl store) {
        this.parent = parent;
        this.store = store;
    }

    /**
     * Walks up the parent links and throws if this store is already updating anywhere in the
     * chain. Nesting updates of different stores is allowed.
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
    public final ContextChain minusKey(ContextKey key) {
        return ContextUtils.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return DataStoreKey.INSTANCE;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextUtils.getElement(this, key);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        NullChecks.requireNotNullParam(context, "context");
        // Adding the empty context returns this element as is. Any other context is folded in
        // element by element.
        return context == EmptyContext.INSTANCE ? this : (ContextChain) context.fold(this, new FoldOperation(1));
    }
}
