// Stand-in for Play services IObjectWrapper (a binder interface that wraps a local object).
package e2;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
