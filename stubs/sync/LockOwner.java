// Stand-in for a Play services (basement, an AAR) class that connection.ServiceConnectionHandler's
// folded case 0 locks on.
package sync;

public class LockOwner {
    public final Object lock = new Object();
}
