// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.backends;

public final class EventHandlerRegistry {
    /** the backends by name */
    public final java.util.Map<String, TransportBackend> backends = new java.util.HashMap<>();

    public TransportBackend get(String name) {
        return backends.get(name);
    }
}
