/*
 * Watches an InputDialog's primary field: each edit marks the input as not ignored, then empties
 * the dialog's value field.
 */
package app.dialog;

import android.text.Editable;

public final class ClearingTextWatcher extends MultiTextWatcher
{
   public final InputDialog dialog;

   public ClearingTextWatcher(InputDialog dialog)
   {
      super(0, dialog);
      this.dialog = dialog;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      super.afterTextChanged(editable);
      dialog.valueEdit.setText("");
   }
}
