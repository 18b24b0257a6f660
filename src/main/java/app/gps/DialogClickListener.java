/*
 * Routes a dialog button press to one of four actions picked by mode, casting target to the type
 * that action needs. Mode 0 disconnects the shared storage client before asking the
 * ProjectActivity to check the release key. Mode 1 notifies the warning dialog's dismiss handler,
 * if set, then calls n0(false, false). Mode 2 dismisses the ConfirmEntryDialog's pending dialog.
 * Any other mode forwards the click to the SingleChoiceDialog's choice listener, if set, then
 * calls its onDismiss.
 */
package app.gps;

import android.content.DialogInterface;
import android.view.View;

import app.dialog.ConfirmEntryDialog;
import app.dialog.SingleChoiceDialog;
import app.display.UploadClickListener;
import app.dratalia.ops.AccessHub;
import app.project.ProjectActivity;
import app.license.dialog.DismissHandler;
import app.license.dialog.ExpireWarningDialog;

/**
 * Dialog button listener; the mode selects the target type and action.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    /**
     * Typed as the common listener interface so one field can hold each target type; a mode that
     * does not match the target's type fails at its cast.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(final View.OnCreateContextMenuListener target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        switch (mode) {
            case 0: {
                // confirm dialog clicked
                AccessHub session = AccessHub.instance;
                session.storageClient.disconnect();
                ((ProjectActivity) target).checkReleaseKey();
                break;
            }
            case 1: {
                ExpireWarningDialog warningDialog = ((ExpireWarningDialog) this.target);
                DismissHandler dismissHandler = warningDialog.dismissListener;
                if (dismissHandler != null) {
                    dismissHandler.onDismiss(dialog);
                }
                warningDialog.n0(false, false);
            } break;
            case 2:
                ((ConfirmEntryDialog) target).pendingDialog.dismiss();
                break;
            default: {
                SingleChoiceDialog choiceDialog = (SingleChoiceDialog) target;
                UploadClickListener choiceListener = choiceDialog.choiceListener;
                if (choiceListener != null) {
                    choiceListener.onClick(dialog, id);
                }
                choiceDialog.onDismiss(dialog);
            }
        }
    }
}
