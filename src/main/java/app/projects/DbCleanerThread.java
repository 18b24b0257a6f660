/*
 * Background thread named "DB Cleaner" that runs ProjectManager.cleanAccessDir with the given
 * manager and context. An IOException is logged and ends the thread without being rethrown.
 */
package app.projects;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public final class DbCleanerThread extends Thread {
    public final ProjectManager updater;
    public final Context context;

    public DbCleanerThread(ProjectManager updater, Context context) {
        super("DB Cleaner");
        this.updater = updater;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            ProjectManager.cleanAccessDir(this.updater, this.context);
        } catch (IOException ex) {
            Log.w("S0.g", "ERROR running cleanDB()", ex);
        }
    }
}
