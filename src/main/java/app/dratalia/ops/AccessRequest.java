package app.dratalia.ops;

import android.app.Activity;
import android.os.AsyncTask;

import app.projects.CachedFile;
import app.storage.StorageClient;

import com.dratalia.ixdafen.R;

/**
 * Once the hub has connected, checks whether the server holds a newer copy of a cached file
 * (CheckModifiedOp under requestCode); the callback gets the result.
 */
public final class AccessRequest implements LicenseCallbacks {
    public Activity activity;
    public CachedFile file;
    public int requestCode;
    public AccessClientCallback callback;

    @Override
    public void onComplete(StorageClient client, Throwable error) {
        if (error != null || client == null) {
            callback.onOperationResult(null, error);
            return;
        }
        CheckModifiedOp op = new CheckModifiedOp(requestCode, activity.getString(R.string.check_file_title), activity.getString(R.string.file_missing_on_server), file);
        AccessTaskRunner runner = new AccessTaskRunner(activity, callback);
        runner.session = client;
        runner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, op);
    }
}
