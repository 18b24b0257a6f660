// Stand-in for a kotlinx.coroutines flow collector wrapper made by kind (library code folded into
// app.dispatch.ValueHolder), holding the downstream collector.
package app.task;

public final class TaskRequest implements k4.d_2 {
    public final int kind;
    public final k4.d_2 downstream;

    public TaskRequest(int kind, k4.d_2 downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }
}
