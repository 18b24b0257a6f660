// Stand-in: the empty state of app.dispatch.ValueHolder kind 26 (see ValueMessage).
package app.state;

public final class Empty extends ValueMessage {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
        super(0);
    }
}
