// Stand-in for the analytics library's upload callback (see app.consent.ConsentManager).
package app.util2;

import app.consent.MeasurementSession;

public class SendCallback {
    public final MeasurementSession session;
    public final Object listener;
    public boolean sent;

    public SendCallback(MeasurementSession session, Object listener) {
        this.session = session;
        this.listener = listener;
    }
}
