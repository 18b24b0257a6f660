// Stand-in: the view-model factory a folded view model (app.viewmodel.CacheViewModel) names; kind
// selects what it makes.
package fragment;

public final class TaskExecutor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }
}
