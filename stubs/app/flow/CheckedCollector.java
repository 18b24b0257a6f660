// Stand-in: the flow collector that checks where values are emitted from (the folded app.flow.EmissionCheck
// compares each emission's context with collectContext, the collector's own).
package app.flow;

import kotlin.coroutines.CoroutineContext;

public class CheckedCollector {
    public final CoroutineContext collectContext;

    public CheckedCollector(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
