package app.project;

import android.content.DialogInterface;

import com.dratalia.ixdafen.IxdaFenActivity;

/**
 * The buttons of the main screen's long-press reset dialog: kind 0 clears the selected points and
 * surfaces, kind 1 turns selection off.
 */
public final class ProjectDialogListener implements DialogInterface.OnClickListener {
    public final IxdaFenActivity activity;
    public final int kind;

    public ProjectDialogListener(IxdaFenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.project == null) {
            return;
        }
        if (kind == 0) {
            activity.project.clearSelection();
        } else {
            activity.project.setSelectionEnabled(false);
        }
    }
}
