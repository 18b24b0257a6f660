/*
 * Dialog fragment that shows a title and an HTML-formatted message taken from its argument bundle,
 * with a single positive button handled by onClick.
 */
package app.license.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;

import e0.H_2;
import e0.k_2;

/**
 * Shows the title and the HTML message passed in its arguments.
 */
public class AlertMessageDialog extends k_2 implements DialogInterface.OnClickListener {
    @Override
    public final Dialog o0() {
        String title = o.getString("title");
        // Html.fromHtml turns the message markup into styled text.
        Spanned msg = Html.fromHtml(o.getString("msg"));
        return new AlertDialog.Builder(x())
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(2131755373, this)
                .create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        n0(false, false);
    }

    @Override
    public final void p0(H_2 host, String tag) {
        // The caller's tag is replaced by "Error dialog", and an IllegalStateException from the
        // superclass call is swallowed.
        try {
            super.p0(host, "Error dialog");
        } catch (IllegalStateException ignored) {
        }
    }
}
