// Stand-in for datatransport's LogEventDropped (an AAR): how many events were dropped, and why.
package model;

public final class DroppedEvent {
    public final long count;
    public final ErrorCode reason;

    public DroppedEvent(long count, ErrorCode reason) {
        this.count = count;
        this.reason = reason;
    }
}
