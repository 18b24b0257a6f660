// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.events;

/** Where events go, with a priority. */
public final class EventSchema {
    public final String name;
    public final int priority;
    /** extra bytes the backend is handed with each batch */
    public byte[] extras;

    public EventSchema(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    public EventSchema withPriority(int priority) {
        return new EventSchema(name, priority);
    }
}
