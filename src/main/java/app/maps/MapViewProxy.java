/*
 * Wraps the binder that MapsServiceProxy.newMapView receives for a new map view.
 */
package app.maps;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class MapViewProxy extends x_2 {
   public MapViewProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
