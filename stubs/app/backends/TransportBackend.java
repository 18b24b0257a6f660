// Stand-in for a data-transport library backend (an AAR), as app.ntrip.mountlist.TaskRunner's
// folded scheduling case names it: it decorates an event before the event is stored.
package app.backends;

import app.events.Event;

public interface TransportBackend {
    Event adapt(Event event);
}
