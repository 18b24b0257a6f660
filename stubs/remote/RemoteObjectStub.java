// Stand-in for the Play services object wrapper's stub: wraps a binder read from a reply parcel.
package remote;

import android.os.IBinder;

public final class RemoteObjectStub {
    private RemoteObjectStub() {
    }

    public static RemoteObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }
}
