package app.ntrip.mountlist;

import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import app.dratalia.ops.AuthToken;

public final class MountListDismissListener
        implements DialogInterface.OnDismissListener {

    public final TextView textView;
    public final Spinner spinner;
    public final MountListDialog dialog;
    public final MountRow row;

    public MountListDismissListener(TextView textView, Spinner spinner, MountListDialog dialog, MountRow row) {

        this.textView = textView;
        this.spinner = spinner;
        this.dialog = dialog;
        this.row = row;
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Assumes the spinner has a selection; getSelectedItem() returning null would throw here.
        // The list shows each entry's label (toString); the field takes the value kept (token).
        String  text = ((AuthToken) this.spinner.getSelectedItem()).token;
        this.textView.setText(text);

        // Detaches the row views so they can be added to a new dialog later.
        this.dialog.container.removeAllViews();
        // Drops the temporary spinner row added for this dialog, keeping index 0 free for the next
        // fetch.
        this.row.items.remove(0);
    }
}
