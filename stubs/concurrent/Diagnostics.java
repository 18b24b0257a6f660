// Stand-in for the coroutine-to-future bridge measurement.MeasurementManager names: the future completes
// with the deferred's value or failure.
package concurrent;

import futures.ResultFuture;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static <T> ResultFuture<T> toFuture(Deferred<? extends T> deferred) {
        ResultFuture<T> future = new ResultFuture<>();
        deferred.invokeOnCompletion(cause -> {
            if (cause != null) {
                future.completeExceptionally(cause);
            } else {
                future.complete(deferred.getCompleted());
            }
            return Unit.INSTANCE;
        });
        return future;
    }
}
