// Stand-in: the idle state of app.dispatch.ValueHolder kind 26 (see ValueMessage).
package app.state;

public final class Idle extends ValueMessage {
    public Idle() {
        super(0);
    }
}
