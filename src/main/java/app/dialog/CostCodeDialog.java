/*
 * Collects a free-text name and a cost code picked from a list, then hands control back to a map
 * fragment when it closes. newInstance packs the title, initial text and initial code into
 * arguments. onCreateView applies them and, if costCodeOptions was assigned before the view is
 * built, fills the code picker and preselects the matching entry. onClick copies the results into
 * enteredText and costCode only for OK, and onDismiss then forwards the dismissal to
 * dismissListener unless the activity is gone or being recreated.
 */
package app.dialog;

import com.dratalia.ixdafen.R;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

import app.mapview.ProjectMapView;
import app.ui.messages.CostCodeAdapter;
import com.dratalia.view.CostCodeEdit;
import costcode.CostCode;
import measure.BaseMapFragment;

public class CostCodeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Must implement DialogInterface.OnDismissListener; otherwise the cast in onDismiss throws
     * ClassCastException.
     */
    public BaseMapFragment dismissListener;
    public Button okButton;
    public Button cancelButton;
    public EditText textEdit;
    public CostCodeEdit costCodeEdit;

    /**
     * Both result fields stay null unless OK is pressed, and cancel leaves any earlier values in
     * place.
     */
    public String enteredText;
    public String costCode;
    /**
     * Supplies the options through its nameMappings collection. It has to be set before
     * onCreateView runs, because the options are loaded only there.
     */
    public ProjectMapView costCodeOptions;

    public CostCodeDialog() {
    }

    public CostCodeDialog(int i) {
    }

    /**
     * show_cancel is always written as false here, so dialogs made by this factory hide the cancel
     * button and close only through OK or by being cancelled.
     */
    public static CostCodeDialog newInstance(String title, String costCodeName, String currentValue) {
        CostCodeDialog dialog = new CostCodeDialog(0);
        Bundle args = new Bundle();
        args.putString("com.dratalia.dialog.title", title);
        args.putString("com.dratalia.dialog.text", costCodeName);
        args.putString("com.dratalia.dialog.costcode", currentValue);
        args.putBoolean("com.dratalia.dialog.show_cancel", false);
        dialog.setArguments(args);
        return dialog;

    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {
            enteredText = textEdit.getText().toString();
            // The local variable shadows the costCode field, hence this.costCode below; with
            // nothing selected the result is null rather than an empty string.
            CostCode costCode = costCodeEdit.selectedCode;
            if (costCode != null) this.costCode = costCode.code;
            else this.costCode = null;
        }

        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.costcode_entry_dialog, container);
        // Keeps the soft keyboard open so the text field can be typed into at once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setCancelable(true);

        textEdit = view.findViewById(R.id.costcode_dialog_edittext);
        costCodeEdit = view.findViewById(R.id.costcode_dialog_spinner);
        okButton = view.findViewById(R.id.costcode_dialog_ok_btn);
        okButton.setOnClickListener(this);

        boolean showCancel = getArguments().getBoolean("com.dratalia.dialog.show_cancel");
        cancelButton = view.findViewById(R.id.costcode_dialog_cancel_btn);
        cancelButton.setOnClickListener(this);
        cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);

        String text = getArguments().getString("com.dratalia.dialog.text");
        if (text != null) textEdit.setText(text);

        textEdit.setSelectAllOnFocus(true);
        textEdit.requestFocus();

        if (this.costCodeOptions != null) {
            String code = getArguments().getString("com.dratalia.dialog.costcode");
            // An empty stored code is treated like no code, so nothing is preselected.
            if (code != null && code.isEmpty()) code = null;

            // fill the cost code field with the available options
            CostCodeEdit edit = costCodeEdit;
            edit.codes = costCodeOptions.nameMappings;
            // The adapter receives a copy of the codes rather than the mapping collection itself.
            ArrayList list = new ArrayList<>(edit.codes);
            CostCodeAdapter adapter = edit.codeAdapter = new CostCodeAdapter(edit, edit.getContext(), list);
            edit.codeInput.setAdapter(adapter);
            if (code != null) {

                // A linear scan selects the first option whose code has the same characters and
                // skips the rest; with no match the picker stays unselected.
                for (Object item : costCodeOptions.nameMappings) {
                    CostCode option = (CostCode) item;
                    if (option.code.contentEquals(code)) {
                        costCodeEdit.selectCode(option);
                        break;
                    }
                }
            }
        }

        String title = getArguments().getString("com.dratalia.dialog.title");
        if (title != null) getDialog().setTitle(title);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A window torn down with its screen, as on a configuration change, does not close the
        // dialog; that dismissal arrives once the fragment has left the activity.
        if (getActivity() == null || getActivity().isChangingConfigurations()) return;
        // The listener runs after the base dismissal and before dismiss() is called again.
        if (dismissListener != null) ((DialogInterface.OnDismissListener) dismissListener).onDismiss(dialog);
        dismiss();
    }
}
