/*
 * Binder proxy whose two calls write the same four arguments, a wrapped object, a string, an int
 * and a second wrapped object, into a parcel from H() and send it through b(). Each reads one
 * strong binder from the reply, unwraps it with ValueWrapper.fromBinder and recycles the reply.
 */
package maps.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;

import wrapper.ValueWrapper;
import remote.RemoteObject;

public final class RemoteCreatorV2 extends x_2 {
    public RemoteCreatorV2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final RemoteObject getViewDelegateWithContext(ValueWrapper wrapped, String str, int i, ValueWrapper extra) throws RemoteException {
        Parcel parcel = H();
        parcel.writeStrongInterface(wrapped);
        parcel.writeString(str);
        parcel.writeInt(i);
        parcel.writeStrongInterface(extra);
        Parcel reply = b(parcel, 2);
        RemoteObject result = ValueWrapper.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject getFragmentDelegateWithContext(ValueWrapper wrapped, String str, int i, ValueWrapper extra) throws RemoteException {
        Parcel parcel = H();
        parcel.writeStrongInterface(wrapped);
        parcel.writeString(str);
        parcel.writeInt(i);
        parcel.writeStrongInterface(extra);
        // Transaction code 3 is all that separates this call from the view call; the parcel layout
        // is identical.
        Parcel reply = b(parcel, 3);
        RemoteObject result = ValueWrapper.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
