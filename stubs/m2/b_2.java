// Stand-in for the Google Maps IProjectionDelegate binder proxy (play-services-maps, an AAR): the
// projection calls of app.core.ResultDispatcher go through it; no map service exists here.
package m2;

import android.os.IBinder;

public class b_2 extends com.google.android.gms.internal.measurement.x_2 {
    public b_2(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IProjectionDelegate", 0);
    }
}
