// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.transport;

/** An event to send: its payload and priority. */
public final class AppEvent {
    public final Object payload;
    public final int priority;

    public AppEvent(Object payload, int priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
