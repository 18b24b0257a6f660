// Stand-in for the analytics library's upload session (see ConsentManager): nothing is sent; the
// callback is told at once.
package app.consent;

import app.util2.SendCallback;

public class MeasurementSession {
    public boolean open;

    public void begin() {
        open = true;
    }

    public void end() {
        open = false;
    }

    public void send(SendCallback callback) {
        callback.sent = true;
    }
}
