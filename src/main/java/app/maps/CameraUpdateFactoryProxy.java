/*
 * Wraps the binder that MapsServiceProxy receives for the camera update factory interface.
 */
package app.maps;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class CameraUpdateFactoryProxy extends x_2 {
   public CameraUpdateFactoryProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
