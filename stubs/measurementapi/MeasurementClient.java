// Stand-in for the platform's ad-measurement (attribution) service that measurement.MeasurementManager wraps.
// Ad services are not rebuilt: there is no service here, so the status is "disabled" (0) and registrations
// are dropped.
package measurementapi;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class MeasurementClient {
    public static final int MEASUREMENT_API_STATE_DISABLED = 0;

    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        return MEASUREMENT_API_STATE_DISABLED;
    }

    public Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public Object registerTrigger(Uri trigger, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
