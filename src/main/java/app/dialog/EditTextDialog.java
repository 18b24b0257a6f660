/*
 * Lets the user edit one line of text. OK copies the field into text and sets edited, while
 * cancel, back or an outside tap close without changing either. Callers check edited before
 * trusting text, which otherwise still holds the constructor value.
 */
package app.dialog;

import com.dratalia.ixdafen.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

public final class EditTextDialog extends Dialog implements View.OnClickListener {

    public final EditText inputEdit;
    public final Button okButton;

    public boolean edited;
    public String text;

    public EditTextDialog(Context context, String title, String text) {

        super(context);

        setTitle(title);
        setContentView(R.layout.edittext_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setCancelable(true);

        inputEdit = findViewById(R.id.inputEditText);
        inputEdit.setText(text);

        // Keeps the original so that text still holds a value when the user cancels.
        this.text = text;

        okButton = findViewById(R.id.edit_ok_btn);
        okButton.setOnClickListener(this);
        Button cancelBtn = findViewById(R.id.edit_cancel_btn);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            text = inputEdit.getText().toString();
            edited = true;
        }

        dismiss();
    }
}
