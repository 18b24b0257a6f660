/*
 * Asks for one line of text under a title read from the arguments. P captures the title so that R
 * can apply it when the view is built, and a0 shrinks the window to wrap its content. OK stores
 * the typed text in result and any other button stores null. onDismiss notifies dismissListener
 * before the base dismissal so the activity can read result.
 */
package app.dialog;

import com.dratalia.ixdafen.R;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.dratalia.activity.access.SaveUploadActivity;

import e0.k_2;

public class TitledTextDialog extends k_2 implements View.OnClickListener {

    public Button okButton;
    public Button cancelButton;
    public EditText inputEdit;

    public String title;
    /**
     * Null after cancel; after OK it is an empty string when the field is empty.
     */
    public String result;
    public SaveUploadActivity dismissListener;

    @Override
    public void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);
        title = o.getString("title");
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the returned view is the inflated layout root itself rather
        // than the container.
        View view = inflater.inflate(R.layout.share_dialog_v2, container, false);
        p0.setTitle(title);

        inputEdit = view.findViewById(R.id.nameET);
        okButton = view.findViewById(R.id.btnShareOK);
        cancelButton = view.findViewById(R.id.btnShareCancel);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        k0 = true;
        if (p0 != null) p0.setCancelable(true);

        return view;
    }

    @Override
    public void a0() {
        super.a0();

        if (p0 != null) {
            Window window = p0.getWindow();
            // Wraps content in both directions, so the dialog is only as large as its layout.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {
            result = inputEdit.getText().toString();
        }
        else result = null;

        n0(false, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) dismissListener.onDismiss(dialog);
        super.onDismiss(dialog);
    }
}
