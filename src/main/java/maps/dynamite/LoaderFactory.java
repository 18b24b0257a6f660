/*
 * Builds delegate-last class loaders over a given path and parent; reset holds no state and does
 * nothing.
 */
package maps.dynamite;

import dalvik.system.DelegateLastClassLoader;

public abstract class LoaderFactory {
    public static DelegateLastClassLoader createDelegateLoader(ClassLoader parent, String path) {
        return new DelegateLastClassLoader(path, parent);
    }

    public static void reset() {
    }
}
