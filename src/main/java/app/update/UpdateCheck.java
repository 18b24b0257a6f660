package app.update;

import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.util.Log;

import app.dialog.ConfirmDialog;
import app.dispatch.ValueHolder;
import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.AccessTaskRunner;
import app.dratalia.ops.CheckUpdateOperation;
import app.mapview.AppContext;
import app.storage.StorageClient;
import app.project.ProjectActivity;

import com.dratalia.ixdafen.R;

/**
 * Asks the server, at most once a day, whether a newer build of the app is offered. An offer is
 * put to the user (ValueHolder.onResult installs it); every path ends in the activity's
 * checkVersionTime, which also opens the file chooser on the first check without a project.
 */
public final class UpdateCheck implements AccessClientCallback {
    public final ProjectActivity activity;
    public final AppContext app;
    public final ProjectActivity projectActivity;
    /** the offered build and where it is downloaded from */
    public String version;
    public String url;
    public boolean repeat;
    public long lastCheckTime;

    public UpdateCheck(ProjectActivity activity, AppContext app, ProjectActivity projectActivity) {
        this.activity = activity;
        this.app = app;
        this.projectActivity = projectActivity;
    }

    /**
     * repeat: a check asked for again (no automatic project choice); lastCheckTime: when the last
     * check ran. Without an app id or a connection to the server no check runs.
     */
    public final void check(boolean repeat, long lastCheckTime) {
        this.repeat = repeat;
        this.lastCheckTime = lastCheckTime;
        AccessHub hub = AccessHub.instance;
        StorageClient client = hub != null ? hub.storageClient : null;
        if (this.app == null || this.app.appId == -1 || client == null) {
            this.projectActivity.checkVersionTime(repeat, lastCheckTime);
            return;
        }
        CheckUpdateOperation op = new CheckUpdateOperation(6, this.activity.getString(R.string.msg_checking_update));
        op.versionCode = versionCode();
        op.timestamp = repeat ? 0L : lastCheckTime;
        op.client = client;
        new AccessTaskRunner(this.activity, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new AccessTask[]{op});
    }

    private int versionCode() {
        try {
            PackageInfo info = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public final void onOperationResult(AccessTask task, Throwable e) {
        if (e != null) {
            Log.w("UpdateCheck", "Update check failed", e);
            this.projectActivity.checkVersionTime(this.repeat, this.lastCheckTime);
            return;
        }
        CheckUpdateOperation op = (CheckUpdateOperation) task;
        if (op.updateUrl == null) {
            this.projectActivity.checkVersionTime(this.repeat, System.currentTimeMillis());
            return;
        }
        this.url = op.updateUrl;
        String name = this.url.substring(this.url.lastIndexOf('/') + 1);
        this.version = name.isEmpty() ? this.url : name;
        ConfirmDialog dialog = ConfirmDialog.newInstance(this.activity.getString(R.string.title_update),
                String.format(this.activity.getString(R.string.msg_update_offered), this.version), false);
        dialog.listener = new ValueHolder(0, this);
        dialog.p0(this.activity.B(), "Update dialog");
    }
}
