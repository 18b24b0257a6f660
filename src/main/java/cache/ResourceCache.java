/*
 * Holds the state of a cache: a closed flag, a pool, ordered entries and an ordered key set, plus
 * a helper for closing resources. Insertion order is kept by the linked map and set.
 */
package cache;

import app.messages.Utils;
import app.settings.SettingsJsonTransform;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceCache {
    /**
     * volatile makes a change to closed visible to other threads without locking.
     */
    public volatile boolean closed;
    public final SettingsJsonTransform pool = new SettingsJsonTransform(16);
    public final LinkedHashMap entries = new LinkedHashMap<String, Object>();
    public final LinkedHashSet keys = new LinkedHashSet<String>();

    /** Closes the given resource, rethrowing any failure as an unchecked exception. */
    public static void closeQuietly(AutoCloseable closeable) {
        // A null resource is skipped, so no exception is raised.
        if (closeable != null) {
            try {
                Utils.closeResource(closeable);
            } catch (Exception e) {
                // Any checked or unchecked failure reaches the caller wrapped in a
                // RuntimeException.
                throw new RuntimeException(e);
            }
        }
    }
}
