/*
 * Asks for a value twice and checks that both entries match. Cancel clears confirmed and closes.
 * The match button closes only when the two texts are equal, leaving confirmed at its initial
 * true; otherwise it opens a second AlertDialog over this one and both fields stay as typed.
 * Callers read confirmed and firstEdit once the dialog is gone.
 */
package app.dialog;

import com.dratalia.ixdafen.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import app.gps.DialogClickListener;

public final class ConfirmEntryDialog extends Dialog implements View.OnClickListener {

    public final EditText firstEdit;
    public final EditText secondEdit;
    public final Button matchButton;
    public final Button cancelButton;

    public AlertDialog pendingDialog;

    /**
     * Starts true; only the cancel button sets it to false.
     */
    public boolean confirmed = true;

    public ConfirmEntryDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_confirm_pass);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setTitle(context.getString(R.string.enter_confirm_value));
        setCancelable(true);

        firstEdit = findViewById(R.id.passwd_editText);
        secondEdit = findViewById(R.id.passwd_confirm);
        matchButton = findViewById(R.id.match_btn);
        cancelButton = findViewById(R.id.cancel_btn);

        matchButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == cancelButton) {
            confirmed = false;
            dismiss();
        }

        else if (view == matchButton) {
            String first = firstEdit.getText().toString();
            String second = secondEdit.getText().toString();

            // The comparison is exact and case-sensitive, so two empty fields count as a match and
            // close the dialog.
            if (second.equals(first)) {
                dismiss();
            }
            else {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
                dialogBuilder.setTitle(R.string.mismatched_entered_value);
                // Button presses on the mismatch alert go to DialogClickListener with this dialog
                // and code 2.
                dialogBuilder.setPositiveButton(2131755095, new DialogClickListener(this, 2));
                // Kept in a field so the alert stays reachable after it is shown.
                pendingDialog = dialogBuilder.create();
                pendingDialog.show();
            }
        }
    }
}
