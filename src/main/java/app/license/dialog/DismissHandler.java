/*
 * Dialog dismiss listener whose kind code decides what happens to its owner. Kind 0 treats the
 * owner as a LicenseCheckoutFragment and, when it has a listener, sets the host activity's result
 * and finishes it. Every other kind treats the owner as a k_2 and passes that fragment's p0 dialog
 * to its onDismiss.
 */
package app.license.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dratalia.activity.license.TabbedLicenseActivity;

import app.license.model.License;

import e0.k_2;
import e0.o_2;

/**
 * Stateful handler for the OnDismiss() event of a Dialog class
 * managed by some fragment.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final o_2 owner;

    public DismissHandler(int kind, o_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            default:
                // The owner must match the kind, or the cast throws ClassCastException.
                k_2 fragment = (k_2) this.owner;
                Dialog p0 = fragment.p0;
                if (p0 != null) {
                    fragment.onDismiss(p0);
                }
                break;
            case 0:
                LicenseCheckoutFragment lcf = (LicenseCheckoutFragment) this.owner;
                if (lcf.listener != null) {
                    License key = lcf.expiringLicense;
                    Activity activity = (TabbedLicenseActivity) lcf.listener;
                    // RESULT_OK is set only when a license was loaded into expiringLicense; the
                    // dismissed dialog itself is not used.
                    activity.setResult(key == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent());
                    activity.finish();
                }
                break;
        }
    }
}
