// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.core;

/** Computes its value once, on the first get. */
public final class LazyValue implements javax.inject.Provider {
    private final javax.inject.Provider source;
    private Object value;
    private boolean done;

    public LazyValue(javax.inject.Provider source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
