/*
 * Dialog button listener whose reaction is fixed by the kind given at construction: kinds 0
 * through 11 cancel the dialog, and any other kind dismisses it.
 */
package app.ui2;

import android.content.DialogInterface;

import com.dratalia.ixdafen.ProcessFlightActivity;
import com.dratalia.ixdafen.IxdaFenActivity;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; a value outside 0 to 11, negative ones included, falls to the
     * default dismiss path.
     */
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // cancel() runs the dialog's cancel listener, if one is set, and then dismisses
                // it, so code that relies on that listener needs one of the cancelling kinds.
                dialog.cancel();
                break;
            default:
                Object access = IxdaFenActivity.LOCK;
                // dismiss() closes the dialog without running a cancel listener, which is how this
                // branch differs from all the numbered cases.
                dialog.dismiss();
                break;
            case 3:
                final String pendingMessage3 = ProcessFlightActivity.sharedText;
                dialog.cancel();
                break;
            case 2:
                final String pendingMessage2 = ProcessFlightActivity.sharedText;
                dialog.cancel();
                break;
            case 5:
                final String pendingMessage5 = ProcessFlightActivity.sharedText;
                dialog.cancel();
                break;
            case 1:
                final String pendingMessage1 = ProcessFlightActivity.sharedText;
                dialog.cancel();
                break;
            case 4:
                final String pendingMessage4 = ProcessFlightActivity.sharedText;
                dialog.cancel();
                break;
            case 10:
            case 11:
                // Kinds 10 and 11 share this branch and cancel just as the other numbered kinds
                // do.
                dialog.cancel();
                break;
            case 8:
                final String pendingMessage6 = ProcessFlightActivity.sharedText;
                dialog.cancel();
                break;
            case 9:
                final String pendingMessage7 = ProcessFlightActivity.sharedText;
                dialog.cancel();
                break;
            case 7:
                final String pendingMessage8 = ProcessFlightActivity.sharedText;
                dialog.cancel();
                break;
            case 6:
                final String pendingMessage9 = ProcessFlightActivity.sharedText;
                dialog.cancel();
                break;
        }
    }
}
