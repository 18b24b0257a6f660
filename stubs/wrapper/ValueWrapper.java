// Stand-in for the Play services object wrapper (ObjectWrapper): a local object handed across a
// binder as an IObjectWrapper (remote.RemoteObject); fromBinder wraps a binder read from a reply.
package wrapper;

import android.os.Binder;
import android.os.IBinder;

import remote.RemoteObject;
import remote.RemoteObjectStub;

public final class ValueWrapper extends Binder implements RemoteObject {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static RemoteObject fromBinder(IBinder binder) {
        if (binder instanceof ValueWrapper) {
            return (ValueWrapper) binder;
        }
        return RemoteObjectStub.asInterface(binder);
    }
}
