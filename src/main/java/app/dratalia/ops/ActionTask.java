package app.dratalia.ops;

import android.app.Activity;
import android.os.AsyncTask;

import app.projects.CachedFile;
import app.storage.StorageClient;

import com.dratalia.ixdafen.R;

/**
 * Once the hub has connected, downloads the server's copy of a cached file over it (DownloadOp,
 * operation kind).
 */
public final class ActionTask implements LicenseCallbacks {
    public final int kind;
    public final boolean silent;
    public Activity activity;
    public CachedFile file;

    public ActionTask(int kind, boolean silent) {
        this.kind = kind;
        this.silent = silent;
    }

    @Override
    public void onComplete(StorageClient client, Throwable error) {
        if (error != null || client == null) {
            return;
        }
        DownloadOp op = new DownloadOp(String.format(activity.getString(R.string.msg_downloading_single), file.getName()), activity.getString(R.string.file_not_in_cloud), file);
        op.context = activity;
        AccessTaskRunner runner = new AccessTaskRunner(activity, null);
        runner.silent = silent;
        runner.session = client;
        runner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, op);
    }
}
