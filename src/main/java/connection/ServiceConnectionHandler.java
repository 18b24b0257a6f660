/*
 * Handler callback whose behaviour is fixed by the eventType given at construction, with a target
 * whose expected type depends on it. For types other than 0 the target is a ConnectionRegistry.
 * Message 0 releases a connection that has no clients left and removes it from the registry map.
 * Message 1 logs a timeout and reports a disconnect for a connection whose status is 3. Both run
 * while holding the registry's connections map as the lock.
 */
package connection;

import sync.LockOwner;

import service.Checks;
import service.ConnectionRegistry;
import service.ConnectionState;
import service.ServiceKey;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final int eventType;
    public final Object target;

    public ServiceConnectionHandler(int eventType, Object target) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Type 0 casts the target to LockOwner; every other type casts it to ConnectionRegistry.
        switch (eventType) {
            case 0:
                // Returning false lets the Handler fall back to its own handleMessage.
                if (message.what != 0) {
                    return false;
                }
                LockOwner lockOwner = (LockOwner) this.target;
                if (message.obj != null) {
                    throw new ClassCastException();
                }
                synchronized (lockOwner.lock) {
                    throw null;
                }
            default:
                // Message 0 releases a connection without clients, message 1 reports a bind timeout.
                int what = message.what;
                boolean handled = false;
                if (what != 0) {
                    if (what != 1) {
                        return handled;
                    }
                    // The same map lock guards the lookup here and the removal in the message 0
                    // branch.
                    synchronized (((ConnectionRegistry) this.target).connections) {
                        ServiceKey key = (ServiceKey) message.obj;
                        ConnectionState state = (ConnectionState) ((ConnectionRegistry) this.target).connections.get(key);
                        // Only a state whose status is 3 is treated as timed out; other states are
                        // left alone.
                        if (state != null && state.status == 3) {
                            Log.e("GmsClientSupervisor",
                                    "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(key)),
                                    new Exception());
                            ComponentName component = state.componentName;
                            if (component == null) {
                                // getClass throws if the key is null; the component then stays
                                // null and the fallback below is used.
                                key.getClass();
                                component = null;
                            }
                            if (component == null) {
                                String name = key.packageName;
                                Checks.checkNotNull(name);
                                // The fallback component uses the key's package name and the class
                                // name "unknown".
                                component = new ComponentName(name, "unknown");
                            }
                            state.onServiceDisconnected(component);
                        }
                    }
                } else {
                    synchronized (((ConnectionRegistry) this.target).connections) {
                        ServiceKey key = (ServiceKey) message.obj;
                        ConnectionState state = (ConnectionState) ((ConnectionRegistry) this.target).connections.get(key);
                        // Only connections with no remaining clients are released.
                        if (state != null && state.clients.isEmpty()) {
                            if (state.bound) {
                                ServiceKey pending = state.key;
                                // Removing pending what-1 messages for this key stops a later
                                // timeout from firing on a released connection.
                                state.registry.handler.removeMessages(1, pending);
                                ConnectionRegistry registry = state.registry;
                                registry.tracker.unbind(registry.context, state);
                                state.bound = false;
                                state.status = 2;
                            }
                            ((ConnectionRegistry) this.target).connections.remove(key);
                        }
                    }
                }
                // Messages 0 and 1 always count as handled.
                return true;
        }
    }
}
