/*
 * Lazily creates one process-wide holder whose lock is itself a nested holder of kind 1.
 * getInstance uses double-checked locking on the class, so concurrent first calls still build only
 * one instance.
 */
package app.executor;

import com.google.android.gms.internal.measurement.DrawingContextHolder;

import threads.DaemonThreadFactory;

import java.util.concurrent.Executors;

public final class ExecutorHolder extends DrawingContextHolder {

    // kind 1 holds a plain lock object; any other kind holds a kind-1 holder as delegate
    public final Object lock;
    /**
     * Volatile, so a thread that sees a non-null value on the unlocked first check also sees a
     * fully constructed holder.
     */
    public static volatile ExecutorHolder instance;

    public ExecutorHolder(int kind) {
        super(8);
        // Kind 1 ends the recursion with a plain Object lock, and every other kind nests exactly
        // one kind-1 holder, so construction goes at most two levels deep.
        switch (kind) {
            case 1:
                lock = new Object();
                Executors.newFixedThreadPool(4, new DaemonThreadFactory());
                return;
            default:
                lock = new ExecutorHolder(1);
                return;
        }
    }

    public static ExecutorHolder getInstance() {
        if(instance != null) {
            return instance;
        }

        synchronized (ExecutorHolder.class) {
           if(instance == null) {
               instance = new ExecutorHolder(0);
            }
        }

        return instance;
    }
}
