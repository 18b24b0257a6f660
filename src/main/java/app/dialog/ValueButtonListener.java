/*
 * Handles the two buttons of NumberInputDialog. Action 0 parses the field into value and closes
 * the dialog, while any other action resets the field to "0.0" and keeps the dialog open.
 */
package app.dialog;

import android.view.View;

public final class ValueButtonListener implements View.OnClickListener {

    // 0 = accept the entered value, anything else = clear to zero
    public final int  action ;
    public final NumberInputDialog dialog;

    public ValueButtonListener(NumberInputDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            case 0: {
                NumberInputDialog inputDialog = dialog;
                // Cleared before parsing, so the flag is false after every OK press, including one
                // that fails.
                inputDialog.allowDismiss = false;
                String inputStr = inputDialog.valueEdit.getText().toString();

                // An empty field skips parsing and closes the dialog with value unchanged.
                if (inputStr != null && inputStr.length() > 0) {
                    inputDialog.isZero = false;

                    try {
                        // Commas become dots, so "2,5" parses to 2.5 and isZero becomes false.
                        inputDialog.value = Double.valueOf(inputStr.replace(',', '.'));
                        inputDialog.isZero = inputDialog.value == 0.0;
                    }
                    catch (NumberFormatException ex) {
                        // isZero was set to false just above and the parse threw before it could
                        // change it, so this always returns and the dialog stays open with value
                        // unchanged.
                        if (!inputDialog.isZero) return;
                    }
                }

                inputDialog.n0(false, false);
            }
            break;

            default: {
                NumberInputDialog inputDialog = dialog;
                // Only the text and the flag change; value keeps its old number until OK parses
                // "0.0" to 0.0.
                inputDialog.valueEdit.setText("0.0");
                inputDialog.isZero = true;
                return;
            }
        }
    }
}
