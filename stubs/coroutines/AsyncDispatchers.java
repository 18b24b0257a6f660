// Stand-in for the dispatcher holder measurement.MeasurementManager names: background work runs on the
// kotlinx default dispatcher.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AsyncDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    private AsyncDispatchers() {
    }
}
