/*
 * Keeps one process-wide registry of ServiceConnections bound through bind so that unbind can
 * release the same connection object later. The instance is created lazily using double-checked
 * locking on a volatile field. bind refuses targets whose package is stopped, records a non-D_2
 * connection in the map before binding, and drops the entry when binding fails or throws. unbind
 * removes a recorded entry even when unbinding fails; D_2 connections never enter the map.
 */
package connection.tracker;

import Y1.D_2;
import Y1.v_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import d2.b_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();

    /**
     * The volatile field together with the second null check inside the lock ensures only one
     * instance is ever created and that other threads see it fully built.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        v_2.f(connectionTracker);
        return connectionTracker;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // For a recorded connection, the mapped object is unbound and the entry is removed in
        // finally, so it is dropped even when an unexpected exception escapes; the three listed
        // exceptions are ignored so that unbinding twice is harmless.
        if (!(serviceConnection instanceof D_2) && this.bindings.containsKey(serviceConnection)) {
            try {
                try {
                    context.unbindService((ServiceConnection) this.bindings.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                }
                return;
            } finally {
                this.bindings.remove(serviceConnection);
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
        }
    }

    public final boolean bind(Context context, String name, Intent intent, ServiceConnection serviceConnection, int flags,
            Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A package that cannot be found is not treated as stopped: the NameNotFoundException
            // is ignored and binding goes ahead.
            try {
                // 0x200000: the target application is in the stopped state
                if ((b_2.a(context).a.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        boolean bound;
        if (!(serviceConnection instanceof D_2)) {
            // The map is keyed by equality, so the warning appears only when a different but equal
            // connection is already registered; the earlier entry is kept.
            ServiceConnection previous = (ServiceConnection) this.bindings.putIfAbsent(serviceConnection, serviceConnection);
            if (previous != null && serviceConnection != previous) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection,
                        name, intent.getAction()));
            }
            try {
                // The executor overload is only used from API 29 onward and only when an executor
                // is given.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, flags);
                }
            } catch (Throwable e) {
                // The two-argument remove leaves the entry alone when it maps to an equal
                // connection registered earlier.
                this.bindings.remove(serviceConnection, serviceConnection);
                throw e;
            }
            if (!bound) {
                this.bindings.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            // D_2 connections are bound directly and never recorded, matching the direct unbind
            // path.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        }
        return bound;
    }
}
