// Stand-in for the analytics client (play-services-measurement, an AAR): its registered listeners (c),
// the remote service (f, none here) and its worker (a).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public class m0_2 {
    public final ArrayList c = new ArrayList();
    public Remote f;

    public void a(Runnable task) {
        task.run();
    }

    public interface Remote {
        void registerOnMeasurementEventListener(j0_2 listener) throws RemoteException;
    }
}
