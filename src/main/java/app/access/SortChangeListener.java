package app.access;

import android.widget.RadioGroup;

/**
 * Radio group listener that sets the fragment's cloud flag from the checked button and refreshes
 * it.
 */
public final class SortChangeListener implements RadioGroup.OnCheckedChangeListener {
   public final ProjectSelectFragment fragment;

   public SortChangeListener(ProjectSelectFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      ProjectSelectFragment fragment = this.fragment;
      fragment.cloudEnabled = checkedId == 2131296795;
      // Y re-sorts and redraws using the new flag.
      fragment.Y();
   }
}
