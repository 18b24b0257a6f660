// Stand-in for a Google Analytics upload component that the folded library branches of
// app.ui.messages.DispatchRunnable create under this name; unrelated to app.core.ResultDispatcher.
package measurement;

public class ResultDispatcher {
    public final ServiceContext context;
    public final int kind;

    public ResultDispatcher(ServiceContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void initialize() {
        context.initializedCount++;
    }
}
