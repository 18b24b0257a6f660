/*
 * Exposes measurement calls as futures for Java callers. getMeasurementApiStatus, registerSource
 * and registerTrigger each start a coroutine with async on a new CoroutineScope over the default
 * dispatcher, running a call object given this manager, the arguments and null, and
 * Diagnostics.toFuture wraps the resulting Deferred as a ResultFuture. Each call builds its own
 * scope, so no scope is shared between calls, and nothing here waits for the result.
 */
package measurement;

import android.net.Uri;
import android.view.InputEvent;

import concurrent.Diagnostics;

import futures.ResultFuture;

import measurementapi.DeletionRequest;
import measurementapi.MeasurementClient;
import measurementapi.SourceRequest;
import measurementapi.WebSourceRequest;
import measurementapi.WebTriggerRequest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MeasurementManager {
    public final MeasurementClient service;

    public MeasurementManager(MeasurementClient service) {
        this.service = service;
    }

    public ResultFuture deleteRegistrations(DeletionRequest request) {
        // checkNotNullParameter rejects a null request with an exception naming "deletionRequest".
        Intrinsics.checkNotNullParameter(request, "deletionRequest");
        throw null;
    }

    public ResultFuture getMeasurementApiStatus() {
        // The status call takes no arguments, so the call object gets only this manager and null.
        return Diagnostics.toFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApiStatusCall(this, null)));
    }

    public ResultFuture registerSource(Uri uri, InputEvent inputEvent) {
        Intrinsics.checkNotNullParameter(uri, "attributionSource");
        // Only uri is checked; inputEvent is passed on as given and may be null.
        return Diagnostics.toFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterSourceCall(this, uri, inputEvent, null)));
    }

    public ResultFuture registerTrigger(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "trigger");
        // A null uri is rejected before any coroutine starts.
        return Diagnostics.toFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterTriggerCall(this, uri, null)));
    }

    public ResultFuture registerWebSource(WebSourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ResultFuture registerWebTrigger(WebTriggerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ResultFuture registerSourceRequest(SourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
