package measurement;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of MeasurementManager.getMeasurementApiStatus: asks the wrapped service.
 */
public final class ApiStatusCall implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final MeasurementManager manager;

    public ApiStatusCall(MeasurementManager manager, Continuation<?> completion) {
        this.manager = manager;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Integer> continuation) {
        return manager.service.getMeasurementApiStatus(continuation);
    }
}
