// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.inject;

/** Provides the one value its source makes first. */
public final class SingletonProvider implements javax.inject.Provider {
    private final javax.inject.Provider source;
    private Object value;

    public SingletonProvider(javax.inject.Provider source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
