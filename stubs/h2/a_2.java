// Stand-in for the Play services binder stub base (play-services-basement, an AAR): a local binder
// that is its own interface.
package h2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class a_2 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
