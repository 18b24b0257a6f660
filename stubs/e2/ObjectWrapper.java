// Stand-in for Play services ObjectWrapper: a local object passed through a binder interface.
package e2;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper extends Binder implements a_2 {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** asInterface */
    public static a_2 I(IBinder binder) {
        return binder instanceof a_2 ? (a_2) binder : null;
    }

    /** unwrap */
    public static Object J(a_2 wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).value : null;
    }
}
