/*
 * Builds the alert dialog that warns the checked-out license is about to expire. The day count
 * comes from the "expire" argument and the license number from LicenseManager. Both fill a format
 * string whose email addresses become tappable links in a centered TextView. Any failure while
 * building is logged and yields a null dialog.
 */
package app.license.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import app.gps.DialogClickListener;
import app.license.model.License;
import e0.H_2;
import e0.k_2;
import licensing.LicenseManager;

/**
 * Warns that the checked-out license expires soon.
 */
public class ExpireWarningDialog extends k_2 {
    /**
     * Handles the dismissal of this dialog.
     */
    public DismissHandler dismissListener;

    @Override
    public final Dialog o0() {
        // Whole days left, as stored by LicenseCheckoutFragment from its daysRemaining.
        long expire = o.getLong("expire");

        // Crea el cuadro de diálogo
        //	Solo se usa para obtener el contexto
        AlertDialog.Builder builder = new AlertDialog.Builder(x());
        Dialog dialog = builder.create();
        try {
            // Agrega el encabezado
            builder.setTitle(D(2131755063));

            // Agrega los botones
            builder.setPositiveButton(D(2131755373), new DialogClickListener(this, 1));

            // Agrega el "body"
            final LicenseManager manager = LicenseManager.getInstance();
            // A null license makes the keyNumber read below throw, and the catch turns that into a
            // null result.
            License license = manager.loadLicense(false);
            long licenseNumber = license.keyNumber;
            String msg = String.format(D(2131755298), licenseNumber, expire);
            SpannableString spText = new SpannableString(msg);
            int pattern = Linkify.EMAIL_ADDRESSES;
            Linkify.addLinks(spText, pattern);

            // The TextView uses the context of the first, bare dialog, while the dialog returned
            // is built again below so it includes the title, button and view.
            TextView tv = new TextView(dialog.getContext());
            tv.setPadding(5, 5, 5, 5);
            tv.setTextSize(18);
            tv.setGravity(Gravity.CENTER);
            tv.setText(spText);
            tv.setAutoLinkMask(0x02);  // Autolink all matches for Linkify.EMAIL_ADDRESSES
            // LinkMovementMethod lets taps on the linked addresses be handled.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            builder.setView(tv);

            // Crea el objeto
            dialog = builder.create();
            return dialog;
        } catch (Exception e) {
            Log.e("F0.f", "Error setting up expire dialog", e);
        }
        return null;
    }

    @Override
    public final void p0(H_2 host, String tag) {
        // Uses the fixed tag "Expire dialog" and swallows an IllegalStateException from the
        // superclass call.
        try {
            super.p0(host, "Expire dialog");
        } catch (IllegalStateException ignored) {
        }
    }
}
