/*
 * Client-side binder proxy that requests dynamic module objects. Each method builds a request
 * parcel from the inherited H(), writes a wrapped object, a string and a number (and for some
 * calls a second wrapped object or a long), sends it through the inherited b() under a distinct
 * transaction code, then unwraps the strong binder in the reply as a RemoteObject and recycles the
 * reply. Beyond the binder handed to the superclass, no state is kept.
 */
package maps.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;

import wrapper.ValueWrapper;
import remote.RemoteObject;

public final class RemoteCreatorV1 extends x_2 {
    public RemoteCreatorV1(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final RemoteObject getDynamicModule(ValueWrapper wrapped, String str, int i) throws RemoteException {
        Parcel parcel = H();
        parcel.writeStrongInterface(wrapped);
        parcel.writeString(str);
        parcel.writeInt(i);
        // Transaction code 2; the receiving side reads the arguments in the order they are written
        // above.
        Parcel reply = b(parcel, 2);
        RemoteObject result = ValueWrapper.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject getDynamicModuleWithFallback(ValueWrapper wrapped, String str, int i, ValueWrapper extra) throws RemoteException {
        Parcel parcel = H();
        parcel.writeStrongInterface(wrapped);
        parcel.writeString(str);
        parcel.writeInt(i);
        parcel.writeStrongInterface(extra);
        // Code 8 carries the extra wrapped object after the int.
        Parcel reply = b(parcel, 8);
        RemoteObject result = ValueWrapper.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject getDynamicModuleByName(ValueWrapper wrapped, String str, int i) throws RemoteException {
        Parcel parcel = H();
        parcel.writeStrongInterface(wrapped);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel reply = b(parcel, 4);
        RemoteObject result = ValueWrapper.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject getDynamicModuleWithLoad(ValueWrapper wrapped, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = H();
        parcel.writeStrongInterface(wrapped);
        parcel.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, and the long follows it.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        Parcel reply = b(parcel, 7);
        RemoteObject result = ValueWrapper.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
