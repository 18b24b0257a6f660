// Stand-in for the AndroidX DialogFragment: a fragment whose content is a platform Dialog,
// made by o0() (and R(...) for its content view), shown while the fragment is started and
// removed from its manager when the dialog is dismissed.
package e0;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class k_2 extends o_2 implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    /** the dialog */
    public Dialog p0;
    /** cancelable */
    public boolean k0 = true;
    boolean dismissed;

    /** onCreateDialog */
    public Dialog o0() {
        return new Dialog(C());
    }

    /** show: adds this fragment to the manager under the tag */
    public void p0(H_2 manager, String tag) {
        dismissed = false;
        a_2 transaction = new a_2(manager);
        transaction.f(0, this, tag, P_2.ADD);
        transaction.d(false);
    }

    public void show(H_2 manager, String tag) {
        p0(manager, tag);
    }

    /** dismissInternal */
    public void n0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) return;
        dismissed = true;
        if (p0 != null) {
            // the listener is called here, before the fragment goes, not from the dialog
            p0.setOnDismissListener(null);
            p0.dismiss();
            if (!fromOnDismiss) onDismiss(p0);
        }
        if (A != null) new a_2(A).remove(this).d(allowStateLoss);
    }

    public void dismiss() {
        n0(false, false);
    }

    public final Dialog getDialog() {
        return p0;
    }

    public void setCancelable(boolean cancelable) {
        k0 = cancelable;
        if (p0 != null) p0.setCancelable(cancelable);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!dismissed) n0(true, true);
    }

    @Override
    void createView() {
        if (containerId != 0) {
            super.createView();
            return;
        }
        if (p0 != null || I) return;
        p0 = o0();
        View v = R(inflater(), null, null);
        P = v;
        if (v != null && v.getParent() == null) p0.setContentView(v);
        p0.setCancelable(k0);
        p0.setOnCancelListener(this);
        p0.setOnDismissListener(this);
    }

    @Override
    void destroyView() {
        if (containerId != 0) {
            super.destroyView();
            return;
        }
        if (p0 != null) {
            p0.setOnDismissListener(null);
            p0.dismiss();
            p0 = null;
        }
        P = null;
    }

    @Override
    void performStart() {
        boolean was = started;
        super.performStart();
        if (!was && started && p0 != null && !dismissed) p0.show();
    }

    @Override
    void performStop() {
        super.performStop();
        if (p0 != null) p0.hide();
    }
}
