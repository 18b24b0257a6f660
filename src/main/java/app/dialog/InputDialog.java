/*
 * Input dialog with two text fields, a warning label, a check box and OK and cancel buttons, all
 * taken from one layout. Editing the first field empties the second. An edit in either field
 * clears ignoreInput, so getValue then returns the second field's text. onClick records whether OK
 * closed the dialog, and show resets that record before each display.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dratalia.ixdafen.R;

public final class InputDialog extends Dialog implements View.OnClickListener
{
   public final TextView warningLabel;
   public final CheckBox checkBox;
   public final EditText primaryEdit;
   public final EditText valueEdit;
   public final Button okButton;
   public boolean ignoreInput;
   public boolean okClicked;

   public InputDialog(Context context, String title)
   {
      super(context);
      setTitle(title);
      setContentView(R.layout.select_material);
      // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT: full width,
      // with the height fitted to the content.
      getWindow().setLayout(-1, -2);
      setCancelable(true);
      checkBox = (CheckBox) findViewById(R.id.blank_flag);
      warningLabel = (TextView) findViewById(R.id.absolute_warning);
      // 8 is View.GONE: the label is hidden and takes no layout space; highlightWarning restyles
      // it without making it visible.
      warningLabel.setVisibility(8);
      TextView textView = (TextView) findViewById(R.id.single_selector);
      textView.setText(title);

      primaryEdit = (EditText) findViewById(R.id.edit_single);
      primaryEdit.addTextChangedListener(new ClearingTextWatcher(this));

      valueEdit = (EditText) findViewById(R.id.edit_double);
      valueEdit.addTextChangedListener(new MultiTextWatcher(0, this));

      okButton = (Button) findViewById(R.id.continue_button);
      okButton.setOnClickListener(this);
      okButton.setOnFocusChangeListener(new FocusClickListener(0));

      Button cancelButton = (Button) findViewById(R.id.cancel_button);
      cancelButton.setOnClickListener(this);
      // The cancel button gets its own focus listener.
      cancelButton.setOnFocusChangeListener(new FocusClickListener(1));
   }

   public String getValue()
   {
      // Returns null while ignoreInput is set; the watchers on both fields clear the flag on any
      // edit.
      return ignoreInput ? null : valueEdit.getText().toString();
   }

   public final void highlightWarning()
   {
      int color = getContext().getResources().getColor(R.color.rollover_71);
      TextView textView = warningLabel;
      textView.setTextColor(color);
      textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
   }

   @Override
   public void onClick(View view)
   {
      // Both buttons share this handler; either one closes the dialog, and okClicked is true only
      // for the OK button.
      okClicked = view == okButton;
      dismiss();
   }

   @Override
   public void show()
   {
      // When both fields already hold text, focus moves to OK, whose FocusClickListener clicks it
      // on focus gain; making it focusable in touch mode lets requestFocus succeed on touch input.
      if (!primaryEdit.getText().toString().equals("") && !valueEdit.getText().toString().equals(""))
      {
         View focusTarget = okButton;
         focusTarget.setFocusableInTouchMode(true);
         focusTarget.requestFocus();
      }
      // Reset on every showing, so an OK click from an earlier showing does not carry over.
      okClicked = false;
      super.show();
   }
}
