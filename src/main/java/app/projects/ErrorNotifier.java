/*
 * On its callback, builds a login operation and a CheckModifiedOp for jobFile, then runs the two
 * as a pair through an AccessTaskRunner tied to the notifications fragment. Nothing here assigns
 * the fields, so they must be set before onComplete fires. The client and throwable passed in are
 * not used.
 */
package app.projects;

import android.content.Context;

import app.access.FileListFragment;

import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTaskRunner;
import app.dratalia.ops.CheckModifiedOp;
import app.dratalia.ops.ConnectOp;
import app.dratalia.ops.LicenseCallbacks;

import app.storage.StorageClient;

import com.dratalia.ixdafen.R;

public final class ErrorNotifier implements LicenseCallbacks {
    public FileListFragment notifications;
    public int errorId;
    public Context context;
    public CachedFile jobFile;

    @Override
    public final void onComplete(StorageClient client, Throwable throwable) {
        AccessHub instance = AccessHub.instance;
        Context context = this.context;
        ConnectOp authOperation = instance.createLoginOperation(this.context);
        // The progress text puts the file name into the checking_file_on_server string resource.
        String message = String.format(context.getString(R.string.checking_file_on_server), this.jobFile.getName());
        AccessTaskRunner taskRunner = new AccessTaskRunner(context, this.notifications);
        taskRunner.runPair(authOperation, new CheckModifiedOp(errorId, message, context.getString(R.string.file_missing_on_server), this.jobFile));
    }

}
