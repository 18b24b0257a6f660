/*
 * Lets the user edit a project name passed under "project.name" and keeps OK disabled while the
 * field is empty. R fills the field and sets saveRequested, the TextWatcher copies every edit into
 * projectName, and Y widens the dialog window to full width. A button press dismisses p0 and then
 * calls dismissListener directly with p0, so the listener can read projectName and saveRequested.
 */
package app.dialog;

import android.content.DialogInterface;

import com.dratalia.ixdafen.R;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import e0.k_2;

public class ProjectNameDialog extends k_2 implements View.OnClickListener, TextWatcher {
    public Button cancelButton;
    public Button okButton;
    public EditText nameEdit;
    public String projectName;
    public boolean saveRequested;
    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.project_name_check_dialog, container);

        // Without arguments no view is built and none of the fields below are set.
        if (o == null) return null;

        projectName = o.getString("project.name");
        if (projectName == null) projectName = "";

        // Set each time the view is built; onClick then overwrites it.
        saveRequested = true;

        nameEdit = view.findViewById(R.id.nameEdit);
        nameEdit.setText(projectName);
        nameEdit.addTextChangedListener(this);

        okButton = (Button) view.findViewById(R.id.buttonOK);
        okButton.setOnClickListener(this);
        // For example, a missing name gives "" and a disabled OK button, and typing "A" enables it
        // through afterTextChanged.
        okButton.setEnabled(projectName.length() > 0);

        cancelButton = (Button) view.findViewById(R.id.buttonCancel);
        cancelButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void Y() {
        // marks the resume callback as handled
        N = true;

        if (p0 != null && p0.getWindow() != null) {
            WindowManager.LayoutParams params = p0.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p0.getWindow().setAttributes(params);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Mirrors the field on every edit; the initial setText runs before this listener is added.
        projectName = nameEdit.getText().toString();
        okButton.setEnabled(projectName.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onClick(View view) {
        // True only for the cancel button; OK gives false.
        saveRequested = view == cancelButton;
        p0.dismiss();
        // Called directly from the click, after p0.dismiss(), with p0 as the interface argument.
        if (dismissListener != null) dismissListener.onDismiss(p0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
