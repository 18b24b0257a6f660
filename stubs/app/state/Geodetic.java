// Stand-in: a final state of app.dispatch.ValueHolder kind 26 that is never replaced (see ValueMessage).
package app.state;

public final class Geodetic extends ValueMessage {
    public Geodetic(int priority) {
        super(priority);
    }
}
