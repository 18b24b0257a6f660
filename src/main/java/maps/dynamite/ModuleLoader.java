/*
 * Contract for loading a named module, consulting a version provider.
 */
package maps.dynamite;

import android.content.Context;

import textfield.LoadResult;

public interface ModuleLoader {
    LoadResult loadModule(Context context, String moduleName, ModuleVersionProvider versionProvider);
}
