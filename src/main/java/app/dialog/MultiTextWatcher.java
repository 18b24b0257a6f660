/*
 * Text watcher whose reaction to a finished edit depends on kind: 0 clears an InputDialog's
 * ignoreInput flag, 1 and 2 act on their own target types, and any other value reparses a
 * MeasureEditView's scale field and refreshes its labels. The before and during change callbacks
 * are empty, so all work happens after the edit is applied. target must match the type that
 * afterTextChanged casts it to for the given kind.
 */
package app.dialog;

import alignment.ElevationTotals;

import android.text.Editable;
import android.text.TextWatcher;

import com.dratalia.ixdafen.views.MeasureEditView;
import com.google.android.material.textfield.TextInputLayout;

import N2.e_2;

import java.text.NumberFormat;

public class MultiTextWatcher implements TextWatcher
{
   /**
    * Cast without a check in afterTextChanged, so a kind paired with the wrong target type throws
    * ClassCastException on the first edit.
    */
   public final Object target;
   public final int    kind;

   public MultiTextWatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
   }
   @Override
   public void afterTextChanged(Editable editable)
   {
      switch (kind) {
         case 0:     ((InputDialog) target).ignoreInput = false;
                     break;
         case 1:     e_2 helper = (e_2) target;
                     if(helper.a.H != null) {
                        return;
                     }
                     helper.d(helper.a.hasFocus() && editable.length() > 0);
                     break;
         case 2:     TextInputLayout layout = (TextInputLayout) target;
                     layout.E(!layout.Q0, false);
                     if(layout.s) {
                        layout.z(editable.length());
                     }

                     if(layout.z) {
                        layout.F(editable.length());
                     }
                     break;
         default:    MeasureEditView view = (MeasureEditView) target;
                     if(view.isEditing || view.measure == null)
                        return;

                     view.isSelected = true;
                     double scale = 0.0D;
                     // Reads thirdInput rather than the edited text, so whichever field this
                     // watcher is on, the scale always comes from thirdInput.
                     String text2 = view.thirdInput.getText().toString();
                     String ascii = "";
                     boolean haveDecimals = false;
                     // Keeps digits, the first '.' (or ',', taken as '.'), and a sign only at index
                     // 0; everything else is dropped, e.g. "-1.2.5x" becomes "-1.25".
                     for (int i = 0; i < text2.length(); i++)
                     {
                        char ch = text2.charAt(i);
                        if (Character.isDigit(ch))
                        {
                           ascii = ascii + ch;
                        }
                        else if ((haveDecimals == false) && (ch == '.' || ch == ','))
                        {
                           haveDecimals = true;
                           ascii = ascii + ".";
                        }
                        else
                        {
                           if ((i != 0) || ((ch != '-') && (ch != '+'))) {
                              continue;
                           }
                           ascii = ascii + ch;
                        }
                     }
                     String num;
                     // A lone sign passes this test: "-" fails parseDouble and falls back to 1.00.
                     if (ascii.length() > 0)
                     {

                        // A leading dot gets a zero, so ".5" becomes "0.5"; a sign before the dot
                        // gets none, but parseDouble still accepts "-.5".
                        if (ascii.indexOf('.') == 0)
                        {
                           ascii = "0" + ascii;
                        }
                        num = ascii;
                        try
                        {
                           scale = Double.parseDouble(num);
                           // Zero, negatives and anything up to 0.0001 are replaced by 1.00, which
                           // keeps the scale positive; "-2" becomes 1.0.
                           if (scale <= 0.0001D)
                           {
                              num = "1.00";
                              scale = 1.0D;
                           }
                        }
                        catch (NumberFormatException exc) {
                           num = "1.00";
                           scale = 1.0D;
                        }
                        view.measure.scale = scale;
                     }
                     else
                     {
                        // Empty cleaned text, such as "abc", also falls back to scale 1.0.
                        num = "1.00";
                        view.measure.scale = 1.0D;
                     }
                     // On a good parse the label shows the cleaned text, not the parsed number, so
                     // "2." stays "2." while the scale is 2.0.
                     view.actionLabel.setText(num);

                     ElevationTotals totals = view.measure.result;
                     boolean isUSA = totals.imperial;
                     NumberFormat format = NumberFormat.getInstance();
                     // Imperial totals show two decimals, others one: a loss of 3.456 at scale 2
                     // gives 6.91 or 6.9, with separators from the default locale.
                     if (isUSA)
                     {
                        format.setMinimumFractionDigits(2);
                        format.setMaximumFractionDigits(2);
                     }
                     else
                     {
                        format.setMinimumFractionDigits(1);
                        format.setMaximumFractionDigits(1);
                     }
                     // secondaryUnit is a format string taking the formatted loss first and
                     // tertiaryLabel second.
                     num = String.format(view.secondaryUnit, new Object[] { format.format(totals.getLoss() * view.measure.scale), view.tertiaryLabel });
                     view.statusView.setText(num);
                     // Sent only after both labels have been updated.
                     view.handler.sendEmptyMessage(0);
      }
   }
}
