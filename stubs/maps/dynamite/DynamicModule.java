// Stand-in for the Play services dynamite module loader: looks up a module's local and remote
// versions and loads the one the policy picks. No Play services and no module descriptors exist
// here, so every load fails with LoadingException.
package maps.dynamite;

import android.content.Context;

import textfield.LoadResult;

public final class DynamicModule {
    public static final ModuleLoader defaultPolicy = (context, name, versions) -> {
        LoadResult result = new LoadResult();
        result.localVersion = versions.getLocalVersion(context, name);
        result.remoteVersion = versions.getRemoteVersion(context, name, true);
        if (result.remoteVersion > result.localVersion) {
            result.selection = 1;
        } else if (result.localVersion > 0) {
            result.selection = -1;
        }
        return result;
    };

    public final Context moduleContext;

    private DynamicModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static DynamicModule load(Context context, ModuleLoader policy, String name) throws LoadingException {
        LoadResult result = policy.loadModule(context, name, new ModuleVersionProvider() {
            @Override
            public int getLocalVersion(Context c, String moduleName) {
                try {
                    Class.forName("com.google.android.gms.dynamite.descriptors." + moduleName + ".ModuleDescriptor");
                    return 1;
                } catch (ClassNotFoundException e) {
                    return 0;
                }
            }

            @Override
            public int getRemoteVersion(Context c, String moduleName, boolean loadRemote) {
                return 0;
            }
        });
        if (result.selection == -1) {
            return new DynamicModule(context.getApplicationContext());
        }
        throw new LoadingException("No acceptable module " + name + " found. Local version is "
                + result.localVersion + " and remote version is " + result.remoteVersion + ".");
    }

    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }
}
