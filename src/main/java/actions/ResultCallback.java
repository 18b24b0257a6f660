package actions;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.projects.DebugFlags;

import com.dratalia.activity.PermissionsActivity;

import registration.ActivityResultCallback;

/**
 * Result of a launched request, by kind: 0 is the folder grant PermissionsActivity asks for. A
 * chosen folder is kept as a persisted grant and published in DebugFlags.persistedUri; either way
 * the start goes on with the runtime permissions.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (this.kind != 0) {
            return;
        }
        PermissionsActivity activity = (PermissionsActivity) this.owner;
        Uri uri = (Uri) result;
        if (uri != null) {
            try {
                activity.getContentResolver().takePersistableUriPermission(uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (SecurityException e) {
                Log.e("actions.ResultCallback", "Folder grant could not be kept", e);
            }
            // Waiters on the DebugFlags class monitor see the value once notified.
            synchronized (DebugFlags.class) {
                DebugFlags.persistedUri = uri;
                DebugFlags.class.notify();
            }
        }
        activity.requestMissingPermissions();
    }
}
