// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.events;

import app.scheduling.Scheduler;
import app.time.Clock;

/** The scheduler and clocks events are stamped with. */
public final class Group {
    public final Scheduler scheduler;
    public final Clock eventClock, uptimeClock;

    public Group(Scheduler scheduler, Clock eventClock, Clock uptimeClock) {
        this.scheduler = scheduler;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
    }
}
