// Stand-in for the listenable future that measurement.MeasurementManager (the ad-measurement wrapper) hands
// out: a plain completable future.
package futures;

import java.util.concurrent.CompletableFuture;

public class ResultFuture<T> extends CompletableFuture<T> {
}
