package app.gps;

import android.content.DialogInterface;

/**
 * The release-key question cancelled with back: the question goes away and the app stays open.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
