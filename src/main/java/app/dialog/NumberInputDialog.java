/*
 * Asks for a decimal number with optional labels around it, and ValueButtonListener handles its OK
 * and clear buttons. newInstance stores only the arguments that were given. R applies them and
 * shows the initial value with two decimals, or "0.0" with isZero set when none was given. The
 * listener writes value and isZero when OK is pressed; onDismiss then calls dismissListener, which
 * can read those fields, and afterwards calls n0(false, false).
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
import android.widget.TextView;

import java.util.Locale;

import e0.k_2;

public class NumberInputDialog extends k_2 {

    public EditText valueEdit;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Null until R runs; afterwards it always holds a number, which is 0.0 when no initial value
     * was passed.
     */
    public Double value;
    public boolean allowDismiss = true;
    /**
     * True when the shown value is zero. R sets it when there is no initial value, the clear
     * button sets it, and OK recomputes it from the parsed field.
     */
    public boolean isZero;

    public static NumberInputDialog newInstance(String title, String topText, String leftText, Double floatText, String rightText, String okButtonText, String clearButtonText) {
        NumberInputDialog dialog = new NumberInputDialog();
        Bundle args = new Bundle();
        args.putString("com.dratalia.dialog.title", title);
        if (topText != null) args.putString("com.dratalia.dialog.toptext", topText);
        if (leftText != null) args.putString("com.dratalia.dialog.lefttext", leftText);
        if (rightText != null) args.putString("com.dratalia.dialog.righttext", rightText);
        if (okButtonText != null) args.putString("com.dratalia.dialog.okbtn", okButtonText);
        if (clearButtonText != null) args.putString("com.dratalia.dialog.clearbtn", clearButtonText);
        // Null arguments are left out of the Bundle, so R finds the keys missing and hides or
        // blanks the matching views.
        if (floatText != null) args.putDouble("com.dratalia.dialog.floattext", floatText);
        dialog.j0(args);
        return dialog;
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.number_input_dialog, container);

        Window window = p0.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        k0 = true;
        if (p0 != null) p0.setCancelable(true);

        TextView topTextView = (TextView) view.findViewById(R.id.textTop);
        valueEdit = view.findViewById(R.id.editDecimalValue);
        TextView leftTextView = view.findViewById(R.id.textLeft);
        TextView rightTextView = view.findViewById(R.id.textRight);
        Button okBtn = (Button) view.findViewById(R.id.buttonOK);
        okBtn.setOnClickListener(new ValueButtonListener(this, 0));
        Button clearBtn = (Button) view.findViewById(R.id.buttonClear);
        clearBtn.setOnClickListener(new ValueButtonListener(this, 1));

        String topText = o.getString("com.dratalia.dialog.toptext");
        String leftText = o.getString("com.dratalia.dialog.lefttext");
        String rightText = o.getString("com.dratalia.dialog.righttext");

        // Double.MIN_VALUE marks that no initial value was passed
        value = o.getDouble("com.dratalia.dialog.floattext", Double.MIN_VALUE);
        // A caller that passes exactly Double.MIN_VALUE is therefore treated as having passed
        // nothing.
        if (value == Double.MIN_VALUE) value = null;

        String okText = o.getString("com.dratalia.dialog.okbtn");
        String clearText = o.getString("com.dratalia.dialog.clearbtn");

        // Only the top text is hidden when missing; the left and right labels stay in the layout
        // with empty text.
        if (topText == null) topTextView.setVisibility(View.GONE);
        else topTextView.setText(topText);

        if (leftText == null) leftTextView.setText("");
        else leftTextView.setText(leftText);

        if (rightText == null) rightTextView.setText("");
        else rightTextView.setText(rightText);

        if (okText != null) okBtn.setText(okText);

        // The clear button is made visible only when it has a label; otherwise it keeps whatever
        // visibility the layout gives it.
        if (clearText != null) {
            clearBtn.setVisibility(View.VISIBLE);
            clearBtn.setText(clearText);
        }

        if (value != null) {
            // The default locale may print a comma, for example 3.5 as "3,50"; ValueButtonListener
            // turns commas back into dots before parsing, so this round-trips to 3.5.
            valueEdit.setText(String.format(Locale.getDefault(), "%.2f", value));
        } else {
            valueEdit.setText("0.0");
            value = 0.0;
            isZero = true;
        }

        valueEdit.requestFocus();

        String title = o.getString("com.dratalia.dialog.title");
        if (title != null) p0.setTitle(title);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs after the base dismissal, so the listener sees the final value and isZero.
        if (dismissListener != null) dismissListener.onDismiss(dialog);

        n0(false, false);
    }
}
