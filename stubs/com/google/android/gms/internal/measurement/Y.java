// Stand-in for an analytics client task (play-services-measurement, an AAR): kind 3 registers a
// listener with the client's remote service, when there is one.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public final class Y implements Runnable {
    public final m0_2 client;
    public final Object value;
    public final int kind;

    public Y(m0_2 client, Object value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3 && client.f != null) {
            try {
                client.f.registerOnMeasurementEventListener((j0_2) value);
            } catch (RemoteException ignored) {
            }
        }
    }
}
