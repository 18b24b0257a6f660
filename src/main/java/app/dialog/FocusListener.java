/*
 * One focus listener serves three owners, chosen by kind: 0 for a FileNameDialog, 1 for an e_2 and
 * any other value for an n_2. target is cast to the type that matches kind, so a mismatched pair
 * throws ClassCastException on the first focus change.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import N2.e_2;
import N2.n_2;

public final class FocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        switch (kind) {
            case 0: {
                if (focused) {
                    FileNameDialog owner = (FileNameDialog) target;
                    owner.p0.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
            break;

            case 1: {
                EditText edit = (EditText) view;
                boolean empty = TextUtils.isEmpty(edit.getText());
                e_2 owner = (e_2) target;

                // d receives true only when the field gains focus and already holds text; losing
                // focus or an empty field both give false.
                if (empty || !focused) {
                    owner.d(false);
                }
                else {
                    owner.d(true);
                }
            }
            break;

            default: {
                n_2 owner = (n_2) target;
                // The activated state follows focus in both directions; the two steps below run
                // only when focus is lost.
                owner.a.o0.setActivated(focused);
                if (!focused) {
                    owner.g(false);
                    owner.i = false;
                }
            }
        }
    }
}
