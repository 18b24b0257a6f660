/*
 * A session over an AppMeasurementImpl whose close unregisters the app's consent store first and
 * only then closes it.
 */
package app.consent;

import app.storage.BaseSession;

public abstract class ConsentBinding extends BaseSession {
    @Override
    public final void close() {
        ConsentStore consentStore = ((AppMeasurementImpl) this.wrapped).store;
        AppMeasurementImpl.unregister(consentStore);
        consentStore.close();
    }

    public ConsentBinding(AppMeasurementImpl app) {
        super(app);
    }
}
