/*
 * Holds the object a session proxies in one untyped field, set by either of two constructors, and
 * leaves subclasses to cast it back to the type they need. close() works only when the wrapped
 * object is an AppMeasurementImpl: it validates that instance's worker and then shuts it down.
 */
package app.storage;

import android.content.Context;

import common.Component;

import measurement.AppMeasurementImpl;
import measurement.ErrorLogger;
import measurement.ServiceHost;
import measurement.Worker;

import settings.SettingsJsonTransform;

import util.Checks;

public abstract class BaseSession implements ServiceHost {

    /**
     * Holds an AppMeasurementImpl or a StorageClient, depending on the constructor used; every use
     * casts it, so a mismatched type fails with ClassCastException at the cast.
     */
    public final Object wrapped;

    /**
     * @param storage object to be proxied, must not be null
     */
    public BaseSession(AppMeasurementImpl storage) {
        Checks.checkNotNull(storage);
        this.wrapped = storage;
    }

    /**
     * @param client object to be proxied
     */
    public BaseSession(StorageClient client) {
        this.wrapped = client;
    }

    public void close() {
        // The cast requires the AppMeasurementImpl constructor; a session built from a
        // StorageClient fails here.
        Worker worker = ((AppMeasurementImpl) this.wrapped).worker;
        AppMeasurementImpl.checkWorker(worker);
        worker.shutdown();
    }

    @Override // measurement.ServiceHost
    public ErrorLogger getErrorLogger() {
        throw null;
    }

    @Override // measurement.ServiceHost
    public Worker getWorker() {
        throw null;
    }

    @Override // measurement.ServiceHost
    public Context getContext() {
        throw null;
    }

    @Override // measurement.ServiceHost
    public Component getComponent() {
        throw null;
    }

    @Override // measurement.ServiceHost
    public SettingsJsonTransform getSettingsTransform() {
        throw null;
    }
}
