// Stand-in for a Play services (basement, an AAR) service connection that
// connection.tracker.ConnectionTracker binds without recording it.
package Y1;

import android.content.ServiceConnection;

public abstract class D_2 implements ServiceConnection {
}
