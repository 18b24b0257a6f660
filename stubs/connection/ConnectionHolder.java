// Stand-in for a Play services client connection holder (named only by folded library code).
package connection;

import clients.ConnectionClient;

public class ConnectionHolder {
    public ConnectionClient client;
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
