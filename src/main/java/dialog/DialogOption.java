package dialog;

import android.content.DialogInterface;

/**
 * A button of the flight import's notices (ProcessFlightActivity): each of them only closes its
 * notice, so the user can fix the choice it names.
 */
public final class DialogOption implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogOption(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
