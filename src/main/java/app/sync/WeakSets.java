/*
 * Builds a Set view over a WeakHashMap at class load.
 */
package app.sync;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSets {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }
}
