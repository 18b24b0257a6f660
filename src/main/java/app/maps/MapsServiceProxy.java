/*
 * Exposes three calls on a maps service binder, each of which returns a proxy for another remote
 * interface. Each method reads one strong binder from the reply of its transaction code and turns
 * it into a typed proxy. A null binder gives null. A binder whose queryLocalInterface already
 * yields the matching proxy type is reused instead of being wrapped again. The reply is recycled
 * only after the binder has been read from it.
 */
package app.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import remote.RemoteObject;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.GoogleMapOptions;

public final class MapsServiceProxy extends x_2 {
   public MapsServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }

   public final CameraUpdateFactoryProxy getCameraUpdateFactory() throws RemoteException {
      Parcel reply = c(super.H(), 4);
      IBinder binder = reply.readStrongBinder();
      CameraUpdateFactoryProxy factory;
      if (binder == null) {
         factory = null;
      } else {
         // queryLocalInterface returns non-null only when the binder's object lives in this
         // process under this descriptor.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
         if (local instanceof CameraUpdateFactoryProxy) {
            factory = (CameraUpdateFactoryProxy) local;
         } else {
            factory = new CameraUpdateFactoryProxy(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 2);
         }
      }

      // Recycling any earlier would discard the reply before its binder had been read.
      reply.recycle();
      return factory;
   }

   public final MapViewProxy newMapView(RemoteObject context, GoogleMapOptions options) throws RemoteException {
      Parcel request = super.H();
      // Write order is part of the transaction format: the context interface's binder goes first,
      // then the options, which writeTypedObject prefixes with a presence int (0 for null).
      request.writeStrongInterface(context);
      request.writeTypedObject(options, 0);
      Parcel reply = c(request, 3);
      IBinder binder = reply.readStrongBinder();
      MapViewProxy mapView;
      if (binder == null) {
         mapView = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IMapViewDelegate");
         if (local instanceof MapViewProxy) {
            mapView = (MapViewProxy) local;
         } else {
            mapView = new MapViewProxy(binder, "com.google.android.gms.maps.internal.IMapViewDelegate", 2);
         }
      }

      reply.recycle();
      return mapView;
   }

   public final BitmapDescriptorFactoryProxy getBitmapDescriptorFactory() throws RemoteException {
      // Uses transaction 5 and is handled like getCameraUpdateFactory.
      Parcel reply = c(super.H(), 5);
      IBinder binder = reply.readStrongBinder();
      BitmapDescriptorFactoryProxy factory;
      if (binder == null) {
         factory = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
         if (local instanceof BitmapDescriptorFactoryProxy) {
            factory = (BitmapDescriptorFactoryProxy) local;
         } else {
            factory = new BitmapDescriptorFactoryProxy(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 2);
         }
      }

      reply.recycle();
      return factory;
   }
}
