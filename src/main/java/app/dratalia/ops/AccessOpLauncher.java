/*
 * Connects the end of a hub connection attempt to a track share. The hub calls onComplete, which
 * either forwards the failure to the error handler or starts a runner that runs a
 * ShareTrackOperation on the session it was handed.
 */
package app.dratalia.ops;

import android.os.AsyncTask;

import app.display.StorageErrorHandler;
import app.storage.StorageClient;

import com.dratalia.ixdafen.IxdaFenActivity;

/**
 * Runs a track share once the hub's connection attempt has ended, using the session it hands over;
 * without a session the attempt's error goes to the session handler instead.
 */
public final class AccessOpLauncher implements LicenseCallbacks {
    public final AccessHub manager;
    public final IxdaFenActivity activity;
    public final StorageErrorHandler session;
    public final String operationName;
    public final String projectId;
    public final String trackId;
    public final String errorMessage;
    public final String fallbackUrl;

    public AccessOpLauncher(AccessHub manager, IxdaFenActivity activity, StorageErrorHandler session, String operationName, String projectId, String trackId, String errorMessage, String fallbackUrl) {
        this.manager = manager;
        this.activity = activity;
        this.session = session;
        this.operationName = operationName;
        this.projectId = projectId;
        this.trackId = trackId;
        this.errorMessage = errorMessage;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final void onComplete(StorageClient client, Throwable error) {
        // A missing session counts as a failure, just like an error. The handler gets a null task,
        // and when the client is null but no error is set it also gets a null throwable.
        if (error != null || client == null) {
            this.session.onOperationResult(null, error);
            return;
        }
        this.manager.getClass();
        IxdaFenActivity activity = this.activity;
        StorageErrorHandler session = this.session;
        // The error handler is the runner's callback, so it learns the share's outcome. The runner
        // keeps its defaults, so when the activity is still reachable a progress dialog is shown
        // and it can be cancelled.
        AccessTaskRunner accessTaskRunner = new AccessTaskRunner(activity, session);
        ShareTrackOperation shareTrackOperation = new ShareTrackOperation(manager, this.operationName, this.projectId, this.trackId, this.errorMessage, this.fallbackUrl, activity);
        // Seeding the runner's session makes doInBackground run the share on this client, holding
        // the client's lock while it does. Otherwise it would fall back to the task's own client
        // field, which is never set here.
        accessTaskRunner.session = client;
        accessTaskRunner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, shareTrackOperation);
    }
}
