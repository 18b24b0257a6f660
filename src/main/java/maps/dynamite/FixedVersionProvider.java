/*
 * Answers every local-version query with the version fixed at construction and every
 * remote-version query with zero, whatever the context or module id.
 */
package maps.dynamite;

import android.content.Context;

public final class FixedVersionProvider implements ModuleVersionProvider {
    public final int version;

    public FixedVersionProvider(int version) {
        this.version = version;
    }

    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return version;
    }

    @Override
    public int getRemoteVersion(Context context, String moduleId, boolean loadRemote) {
        return 0;
    }
}
