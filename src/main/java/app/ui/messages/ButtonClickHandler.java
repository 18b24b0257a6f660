/*
 * Routes every click to one of a dozen unrelated actions, chosen by the integer kind given at
 * construction, each acting on the target object stored beside it. The target is cast to whatever
 * type that kind expects, so creating a handler with a kind and a target of a different type fails
 * with a ClassCastException on the first click. Both fields are fixed at construction, so one
 * instance always performs the same action. Every branch returns or throws.
 */
package app.ui.messages;

import endicon.AutoCompleteHelper;
import endicon.InputHelperBase;
import endicon.Layer;
import endicon.TextInputHelper;
import app.access.FileSelection;
import app.dialog.InfoDialog;
import app.dialog.LayerPickerFragment;
import app.ui.items.ItemAdapter;
import e0.o_2;
import alert.MessageHolder;
import actionmode.Dismisser;
import app.license.model.License;
import licensing.LicenseManager;
import menus.ExpandedItemPresenter;
import popup.MenuItemImpl;

import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.dratalia.net.storage.errors.LicenseException;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.view.CostCodeEdit;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;

public final class ButtonClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 11 each have their own case, and any other value,
     * including negatives, takes the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its required type depends on kind, for example a
     * CostCodeEdit for 0 or a Toolbar for the default branch.
     */
    public final Object target;

    public ButtonClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CostCodeEdit costCodeEdit = (CostCodeEdit) target;
                // The input is made visible before asking for focus, because a view that is not
                // visible does not take focus and the soft keyboard would then have nothing to
                // attach to.
                costCodeEdit.codeInput.setVisibility(View.VISIBLE);
                costCodeEdit.codeInput.requestFocus();
                ((InputMethodManager) costCodeEdit.getContext().getSystemService("input_method")).showSoftInput(costCodeEdit.codeInput, 2);
                
                return;
            }
            case 1: {
                o_2 baseFragment = (o_2) target;
                try {
                    LicenseManager licenseManager = LicenseManager.getInstance();
                    // The key file is deleted only when a license loads and its type is 4; with no
                    // license, or any other type, the deletion is skipped.
                    License l = licenseManager.loadLicense(false);
                    if (l != null && l.type == 4) {
                        Log.d("V0.a", "Forcing key release");
                        File file = new File(licenseManager.directory, "lm.settings");
                        // A failed delete is only logged, and the result and finish calls below
                        // still run.
                        if (!file.delete()) {
                            Log.w("V0.a", "Unable to delete licensekey (force release)");
                        }
                    }
                    baseFragment.f0().setResult(-42);
                    baseFragment.f0().finish();
                }
                catch (RuntimeException e) {
                    String title = baseFragment.D(2131755184);
                    String msg = baseFragment.D(2131755299);
                    InfoDialog dlg = InfoDialog.newInstance(title, msg);
                    dlg.show(baseFragment.f0().B(), "Error");
                }

                return;
            }
            case 2: {
                // The clicked view must be the CheckBox itself, because its new checked state is
                // copied straight into the selection.
                boolean val = ((CheckBox) view).isChecked();
                ((FileSelection) target).checked = val;
                
                return;
            }
            case 3: {
                LayerPickerFragment layerPickerFragment = (LayerPickerFragment) target;
                IxdaFenActivity ixdaFenActivity = layerPickerFragment.mainActivity;
                // All three pending-selection fields are cleared together so the activity keeps no
                // half-cleared selection; with no activity attached this is skipped and only the
                // n0 call runs.
                if (ixdaFenActivity != null) {
                    ixdaFenActivity.pendingSelection = null;
                    ixdaFenActivity.pendingSelectionSource = null;
                    ixdaFenActivity.pendingSelectionListener = null;
                }
                layerPickerFragment.n0(false, false);
                
                return;
            }
            case 4: {
                ItemAdapter treeViewAdapter = (ItemAdapter) target;
                // The clicked row's tag identifies which item of the adapter has its expanded
                // state toggled.
                Object tag = view.getTag();

                treeViewAdapter.toggleExpanded(tag);

                return;
            }
            case 5: {
                InputHelperBase textInputHelper = (TextInputHelper) target;
                Editable text = textInputHelper.textInputLayout.n.getText();
                // A null Editable is skipped; the l call below still runs.
                if (text != null) {
                    text.clear();
                }
                TextInputLayout textInputLayout = textInputHelper.textInputLayout;
                textInputLayout.l(textInputLayout.o0, textInputLayout.q0);
                
                return;
            }
            case 6: {
                // The layout's edit text is cast to AutoCompleteTextView, so this kind only works
                // when that field holds one.
                AutoCompleteHelper.toggleDropdown((AutoCompleteHelper) target, (AutoCompleteTextView) ((AutoCompleteHelper) target).textInputLayout.n);
                
                return;
            }
            case 7: {
                Layer layer = (Layer) target;
                EditText editText = layer.textInputLayout.n;
                if (editText != null) {
                    TextInputLayout textInputLayout2;
                    // The cursor position is saved first because changing the transformation
                    // method rewrites the displayed text; it is restored below unless it was
                    // negative, meaning no selection.
                    int selectionEnd = editText.getSelectionEnd();
                    boolean d = Layer.isMasked(layer);
                    // Acts as a toggle: masked text becomes plain, and plain text becomes masked.
                    if (d) {
                        editText.setTransformationMethod(null);
                    }
                    else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }

                    textInputLayout2 = layer.textInputLayout;
                    textInputLayout2.l(textInputLayout2.o0, textInputLayout2.q0);
                }
                
                return;
            }
            case 8: {
                com.google.android.material.datepicker.j_2 calendar = (com.google.android.material.datepicker.j_2) target;
                int i0 = calendar.i0;
                // Flips i0 between 1 and 2 through o0; any other value leaves it untouched.
                if (i0 == 2) {
                    calendar.o0(1);
                }
                else if (i0 == 1) {
                    calendar.o0(2);
                }
                return;
            }
            case 9: {
                com.google.android.material.datepicker.k_2 datePicker = (com.google.android.material.datepicker.k_2) target;
                Button button = datePicker.G0;
                datePicker.getClass();
                throw null;
            }
            case 10: {
                MessageHolder messageHolder = (MessageHolder) target;
                Message message = null;
                // Only a click on the holder's own button sends its stored message, and it sends a
                // copy from Message.obtain so the stored template stays usable for later clicks.
                if (view == messageHolder.button) {
                    Message k2 = messageHolder.buttonMessage;
                    if (k2 != null) {
                        message = Message.obtain(k2);
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Always runs after the optional button message, sending what 1 with the dialog as
                // its object, so the button's own message is queued first.
                messageHolder.handler.obtainMessage(1, messageHolder.dialog).sendToTarget();

                return;
            }
            case 11:
                ((Dismisser)target).dismiss();
                return;
            default: {
                // When the presenter or its action view is null nothing happens.
                ExpandedItemPresenter presenter = ((Toolbar) target).U;
                MenuItemImpl item = null;
                if (presenter != null) {
                    item = presenter.actionView;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                
                return;
            }
        }
    }

}
