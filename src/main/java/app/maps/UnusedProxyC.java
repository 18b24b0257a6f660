/*
 * Passes a binder, interface descriptor and code unchanged to the x_2 base constructor.
 */
package app.maps;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class UnusedProxyC extends x_2 {
   public UnusedProxyC(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
