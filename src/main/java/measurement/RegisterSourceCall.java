package measurement;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of MeasurementManager.registerSource: hands the source on to the wrapped service.
 */
public final class RegisterSourceCall implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MeasurementManager manager;
    public final Uri uri;
    public final InputEvent inputEvent;

    public RegisterSourceCall(MeasurementManager manager, Uri uri, InputEvent inputEvent, Continuation<?> completion) {
        this.manager = manager;
        this.uri = uri;
        this.inputEvent = inputEvent;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return manager.service.registerSource(uri, inputEvent, continuation);
    }
}
