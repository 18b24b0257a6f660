// Stand-in for an analytics event listener (play-services-measurement, an AAR) that hands events to
// its target; registered by app.dispatch.ValueHolder kind 28. Nothing is measured here.
package app.event;

public final class Forwarder implements V2.b_2 {
    public final int kind;
    public final Object target;

    public Forwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
