/*
 * Dismissal handler for an InfoDialog that turns the user's answer into a message on the owning
 * fragment's handler. Mode 0 posts what=1 only when the dialog was confirmed. Every other mode
 * ends the project's edit when a project exists and always posts what=5, with arg1 set to 1 if
 * confirmed and 0 if not.
 */
package measure;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import app.dialog.InfoDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final SurveyMapFragment owner;
    public final InfoDialog dialog;

    public DialogDismissListener(SurveyMapFragment owner, InfoDialog infoDialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = infoDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch(mode) {

            case 0:
                if(dialog.confirmed) {
                    // A new Message is built for each dismissal, and sendMessage makes the owner's
                    // handler its target.
                    Message msg = new Message();
                    msg.what = 1;
                    owner.handler.sendMessage(msg);
                }
                break;

                default:
                    Handler mHandler = owner.handler;

                    if (dialog.confirmed) {
                        // endEdit runs before the message is sent, so the handler receives what=5
                        // after the edit has already ended, whichever answer was given.
                        if (owner.project != null) {
                            owner.project.endEdit();
                        }

                        Message msg = new Message();
                        msg.what = 5;
                        msg.arg1 = 1;
                        mHandler.sendMessage(msg);

                    } else {
                        if (owner.project != null) {
                            owner.project.endEdit();
                        }

                        Message msg = new Message();
                        msg.what = 5;
                        msg.arg1 = 0;
                        mHandler.sendMessage(msg);
                    }

                    break;

        }
    }
}
