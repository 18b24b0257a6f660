// Stand-in for the Play services binder proxy base (the maps and dynamite delegates extend it):
// writes the interface token, transacts with the remote binder and reads its exception header.
// No Play services exist here, so no remote binder is ever handed to it in a run.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class x_2 implements IInterface {
    public final IBinder a;
    public final String b;

    public x_2(IBinder remote, String descriptor, int code) {
        this.a = remote;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    /** obtains a request parcel with the interface token */
    public final Parcel H() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    /** transacts and returns the reply, past its exception header */
    public final Parcel c(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** the same transaction as c, under the name the dynamite loader proxies use */
    public final Parcel b(Parcel data, int code) throws RemoteException {
        return c(data, code);
    }

    /** transacts with no reply wanted */
    public final void I(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
