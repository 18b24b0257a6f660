package measurement;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of MeasurementManager.registerTrigger: hands the trigger on to the wrapped service.
 */
public final class RegisterTriggerCall implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MeasurementManager manager;
    public final Uri uri;

    public RegisterTriggerCall(MeasurementManager manager, Uri uri, Continuation<?> completion) {
        this.manager = manager;
        this.uri = uri;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return manager.service.registerTrigger(uri, continuation);
    }
}
