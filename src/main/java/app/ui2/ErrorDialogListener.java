/*
 * Volley error handler that, by its kind, logs one of two "service not available" strings under
 * the FileSpecCallback class name and then dismisses the progress dialog it was given.
 */
package app.ui2;

import app.survey.ResponseListener;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.dratalia.ixdafen.R;
import com.android.volley.VolleyError;

public final class ErrorDialogListener implements ResponseListener {
    public final int kind;
    public final Context context;
    public final ProgressDialog dialog;

    public ErrorDialogListener(Context context, ProgressDialog dialog, int kind) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onError(VolleyError error) {
        switch (kind) {
            // Kind 0 reports the file service; every other kind reports the media service.
            case 0:
                Log.e(FileSpecCallback.class.getName(),
                        context.getString(R.string.alert_file_service_not_available));
                // The dismiss runs in both branches, so a failed request never leaves the progress
                // dialog on screen.
                dialog.dismiss();
                break;
            default:
                Log.e(FileSpecCallback.class.getName(),
                        context.getString(R.string.alert_media_service_not_available));
                dialog.dismiss();
                break;
        }
    }
}
