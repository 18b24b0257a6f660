// Stand-in for the states of a priority state flow (library code folded into
// app.dispatch.ValueHolder kind 26): a state with its priority; a higher one replaces a lower one.
package app.state;

public abstract class ValueMessage {
    public final int priority;

    protected ValueMessage(int priority) {
        this.priority = priority;
    }
}
