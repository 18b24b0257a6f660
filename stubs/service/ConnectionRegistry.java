// Stand-in for Play services' client supervisor (basement, an AAR): the bound service connections
// by key, the handler that runs connection.ServiceConnectionHandler (message 0 releases an unused
// connection, 1 a bind timeout) and the tracker that unbinds them.
package service;

import android.content.Context;
import android.os.Handler;

import connection.ServiceConnectionHandler;
import connection.tracker.ConnectionTracker;

import java.util.HashMap;

public final class ConnectionRegistry {
    public final HashMap connections = new HashMap();
    public final Context context;
    public final Handler handler;
    public final ConnectionTracker tracker = ConnectionTracker.getInstance();

    public ConnectionRegistry(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(context.getMainLooper(), new ServiceConnectionHandler(1, this));
    }
}
