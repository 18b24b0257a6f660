/*
 * Shows an informational or question alert built from arguments and records whether the positive
 * button was pressed. newInstance gives a single button, while newQuestionInstance sets "negative"
 * to 1 and supplies its own button labels. A button press lets onClick set confirmed, and the
 * later dismissal calls dismissListener before the base handling, so the listener can read
 * confirmed.
 */
package app.dialog;

import com.dratalia.ixdafen.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import e0.H_2;
import e0.k_2;

public class InfoDialog extends k_2 implements DialogInterface.OnClickListener {

    /**
     * Starts false and is only ever set to true, by the positive button.
     */
    public boolean confirmed;
    public DialogInterface.OnDismissListener dismissListener;

    public static InfoDialog newInstance(String title, String message) {
        InfoDialog dialog = new InfoDialog();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("msg", message);
        arguments.putInt("negative", 0);
        arguments.putBoolean("html", false);
        dialog.j0(arguments);
        return dialog;
    }

    /**
     * The two label ids are passed as raw resource numbers and replace the Okay and Cancel
     * defaults in o0.
     */
    public static InfoDialog newQuestionInstance(String title, String message) {
        InfoDialog dialog = new InfoDialog();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("msg", message);
        arguments.putInt("negative", 1);
        arguments.putInt("negstringid", 2131755362);
        arguments.putInt("posstringid", 2131755602);
        arguments.putBoolean("html", false);
        dialog.j0(arguments);
        return dialog;
    }

    @Override
    public Dialog o0() {

        CharSequence msg;
        String title = o.getString("title");
        String msgStr = o.getString("msg");
        msg = msgStr;
        int negative = o.getInt("negative", 0);
        int negStrId = o.getInt("negstringid", 0);
        int posStrId = o.getInt("posstringid", 0);
        boolean htmlFormat = o.getBoolean("html", false);

        // Ids below 1, including the default 0 for a missing key, fall back to the standard Cancel
        // and Okay strings.
        if (negStrId < 1) negStrId = R.string.Cancel;
        if (posStrId < 1) posStrId = R.string.Okay;

        // When html is true the message goes through Html.fromHtml; both factories store false, so
        // plain text is shown.
        AlertDialog.Builder dialog = new AlertDialog.Builder(x())
                .setTitle(title)
                .setMessage(htmlFormat ? Html.fromHtml(msgStr) : msg)
                .setPositiveButton(posStrId, this);

        if (negative != 0) dialog.setNegativeButton(negStrId, this);

        return dialog.create();
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        int negative = o.getInt("negative", 0);

        if (which == AlertDialog.BUTTON_POSITIVE) {
            confirmed = true;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) dismissListener.onDismiss(dialog);
        super.onDismiss(dialog);
    }

    /**
     * Any IllegalStateException from the base p0 with this host and tag is caught and dropped, so
     * it never reaches the caller.
     */
    @Override
    public void p0(H_2 host, String tag) {
        try {
            super.p0(host, tag);
        }
        catch (IllegalStateException ex) {}
    }
}
