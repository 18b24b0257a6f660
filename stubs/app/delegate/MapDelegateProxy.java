// Stand-in for the Google Maps map delegate's binder proxy (Play services maps): the remote map the
// map view transacts with. No remote binder exists here.
package app.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class MapDelegateProxy extends x_2 {
    public MapDelegateProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
