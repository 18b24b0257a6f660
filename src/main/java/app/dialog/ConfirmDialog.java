/*
 * Shows a yes/no style alert and reports the pressed button to a ResultCallback, with its texts
 * carried in an argument Bundle. The two factories write the keys that o0 looks up when it builds
 * the AlertDialog, and a missing button label falls back to the Okay or Cancel string. The
 * negative button is added only when the "showNegative" text parses to true. onClick hands the
 * result to listener before calling n0(false, false), so listener must be assigned before a button
 * is pressed for the result to arrive.
 */
package app.dialog;

import com.dratalia.ixdafen.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import e0.k_2;

public class ConfirmDialog extends k_2 implements DialogInterface.OnClickListener {

    public ResultCallback listener;
    /**
     * Overwritten in o0 whenever the "showNegative" key is present, and both factories always
     * write that key.
     */
    public boolean showNegative = false;

    /**
     * The cancellable flag decides only whether a negative button appears, not setCancelable. It
     * is stored as text, so newInstance("T", "M", false) stores "false" and the dialog shows a
     * single Okay button.
     */
    public static ConfirmDialog newInstance(String title, String message, boolean cancellable) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("msg", message);
        arguments.putString("showNegative", String.valueOf(cancellable));
        dialog.j0(arguments);
        return dialog;
    }

    /**
     * Always shows both buttons with the given labels; a null label is stored as null and falls
     * back to Okay or Cancel in o0.
     */
    public static ConfirmDialog newInstanceWithButtons(String title, String message, String positive, String negative) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("msg", message);
        arguments.putString("pos", positive);
        arguments.putString("neg", negative);
        arguments.putString("showNegative", String.valueOf(true));
        dialog.j0(arguments);
        return dialog;
    }

    @Override
    public Dialog o0() {

        String title = o.getString("title");
        String msg = o.getString("msg");
        String posStr = o.getString("pos");
        if (posStr == null) posStr = x().getString(R.string.Okay);
        String negStr = o.getString("neg");
        if (negStr == null) negStr = x().getString(R.string.Cancel);
        String negative = o.getString("showNegative");
        // Boolean.parseBoolean yields true only for "true" in any letter case, so any other text
        // hides the negative button.
        if (negative != null) showNegative = Boolean.parseBoolean(negative);

        AlertDialog.Builder dialog = new AlertDialog.Builder(x())
                .setCancelable(true)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(posStr, this);

        if (showNegative) dialog.setNegativeButton(negStr, this);

        return dialog.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The positive button maps to true; the negative button and any other which value map to
        // false.
        if (listener != null) listener.onResult(which == AlertDialog.BUTTON_POSITIVE);

        n0(false, false);
    }
}
