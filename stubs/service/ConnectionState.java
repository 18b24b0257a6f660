// Stand-in for Play services' supervised connection (basement, an AAR): one bound service, its
// clients and status (1 connected, 2 disconnected, 3 binding), as connection.ServiceConnectionHandler
// names it.
package service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;

public final class ConnectionState implements ServiceConnection {
    public final ConnectionRegistry registry;
    public final ServiceKey key;
    public final HashMap clients = new HashMap();
    public int status = 2;
    public boolean bound;
    public ComponentName componentName;
    public IBinder binder;

    public ConnectionState(ConnectionRegistry registry, ServiceKey key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (registry.connections) {
            registry.handler.removeMessages(1, key);
            binder = service;
            componentName = name;
            for (Object client : clients.values()) {
                ((ServiceConnection) client).onServiceConnected(name, service);
            }
            status = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (registry.connections) {
            registry.handler.removeMessages(1, key);
            binder = null;
            componentName = name;
            for (Object client : clients.values()) {
                ((ServiceConnection) client).onServiceDisconnected(name);
            }
            status = 2;
        }
    }
}
