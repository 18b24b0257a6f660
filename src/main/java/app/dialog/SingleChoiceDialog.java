/*
 * Shows a single-choice list whose title, items and initial selection come from arguments, and
 * routes item taps to DialogClickListener with code 3.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;

import app.display.UploadClickListener;
import app.gps.DialogClickListener;
import e0.H_2;
import e0.k_2;

public class SingleChoiceDialog extends k_2 {

    public UploadClickListener choiceListener;

    @Override
    public Dialog o0() {
        String title = o.getString("title");
        CharSequence[] items = o.getCharSequenceArray("items");
        // Defaults to the first item when no selection was stored.
        int selectedItem = o.getInt("selected", 0);

        Dialog dialog = new AlertDialog.Builder(x())
                .setTitle(title)
                .setSingleChoiceItems(items, selectedItem, new DialogClickListener(this, 3))
                .create();

        return dialog;
    }

    /**
     * The caller's tag is ignored and a fixed tag is used instead, and an IllegalStateException
     * from the base call is swallowed.
     */
    @Override
    public void p0(H_2 host, String tag) {
        try {
            super.p0(host, "Surface Selector");
        }
        catch (IllegalStateException ex) {}
    }
}
