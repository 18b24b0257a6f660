/*
 * Focus listener that InputDialog puts on its OK and cancel buttons, so that moving focus onto a
 * button fires its click handler.
 */
package app.dialog;

import android.view.View;

// clicks the view as soon as it gains focus
public final class FocusClickListener implements View.OnFocusChangeListener
{
   public final int mode;
   private static final int DISPLAY = 0;

   public FocusClickListener(int mode) {
      this.mode = mode;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      // Mode 0 and every other mode run identical branches, so a focus gain always performs one
      // click and a focus loss does nothing.
      switch (mode) {
         case DISPLAY:       if (hasFocus) {
                                view.performClick();
                             }
                             break;
         default:            if (hasFocus) {
                                view.performClick();
                             }
                             break;
      }
   }
}
