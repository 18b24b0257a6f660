// Stand-in: a state with a priority, of app.dispatch.ValueHolder kind 26 (see ValueMessage).
package app.state;

public class RankedState extends ValueMessage {
    public RankedState(int priority) {
        super(priority);
    }
}
