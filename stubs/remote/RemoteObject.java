// Stand-in for the Play services object wrapper (an IInterface handed across the maps binder).
package remote;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
