/*
 * Asks for a file name, with an optional question line and title; newInstance passes all three as
 * arguments and R applies them when the view is built. Focusing the name field raises the soft
 * keyboard through FocusListener kind 0, and the whole name is preselected so typing replaces it.
 * OK copies the field into fileName before n0(false, false) runs, while cancel leaves fileName as
 * it was, which is null on first use. onDismiss reports to dismissListener first, so the listener
 * can read fileName.
 */
package app.dialog;

import com.dratalia.ixdafen.R;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import e0.k_2;

public class FileNameDialog extends k_2 implements View.OnClickListener {

    public Button okButton ;
    public EditText fileNameEdit;
    public TextView questionView;

    public String fileName;
    public DialogInterface.OnDismissListener dismissListener;

    public static FileNameDialog newInstance(String question, String title, String name) {
        FileNameDialog dialog = new FileNameDialog();
        Bundle args = new Bundle();
        args.putString("com.dratalia.dialog.question", question);
        args.putString("com.dratalia.dialog.title", title);
        args.putString("com.dratalia.dialog.filename", name);
        dialog.j0(args);
        return dialog;
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.filename_dialog, container);
        String question = o.getString("com.dratalia.dialog.question");

        k0 = true;
        if (p0 != null) p0.setCancelable(true);

        fileNameEdit = (EditText) view.findViewById(R.id.filename_dialog_edit);
        questionView = (TextView) view.findViewById(R.id.filename_dialog_question);
        okButton = (Button) view.findViewById(R.id.filename_dialog_ok_btn);
        okButton.setOnClickListener(this);
        Button cancelButton = (Button) view.findViewById(R.id.filename_dialog_cancel_btn);
        cancelButton.setOnClickListener(this);

        if (question != null) questionView.setText(question);
        // Kind 0 makes FocusListener treat this dialog as the owner and force the soft keyboard
        // visible whenever the field gains focus.
        fileNameEdit.setOnFocusChangeListener(new FocusListener(0, this));

        String filename = o.getString("com.dratalia.dialog.filename");
        if (filename != null) fileNameEdit.setText(filename);

        // Together with requestFocus, this selects the whole prefilled name so the first keystroke
        // replaces it.
        fileNameEdit.setSelectAllOnFocus(true);
        fileNameEdit.requestFocus();

        String title = o.getString("com.dratalia.dialog.title");
        if (title != null) p0.setTitle(title);

        return view;
    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {
            // Stored exactly as typed; an empty field gives an empty string.
            fileName = fileNameEdit.getText().toString();
        }

        n0(false, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Notifies the external listener, then runs the base dismissal.
        if (dismissListener != null) dismissListener.onDismiss(dialog);
        super.onDismiss(dialog);
    }
}
