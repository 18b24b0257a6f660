// Stand-in for a crash-reporting library's holder of the application context, which
// app.dratalia.ops.AuthToken's folded library constructor reads.
package app.base;

public class ContextHolder {
    public Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
