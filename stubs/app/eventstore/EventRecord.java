// Stand-in for datatransport's PersistedEvent (an AAR): a stored event with its row id and schema.
package app.eventstore;

import app.events.Event;
import app.events.EventSchema;

public final class EventRecord {
    public final long id;
    public final EventSchema schema;
    public final Event event;

    public EventRecord(long id, EventSchema schema, Event event) {
        this.id = id;
        this.schema = schema;
        this.event = event;
    }
}
