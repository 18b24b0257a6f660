/*
 * Stores on the fragment whether the Cloud radio button is the checked one, then calls the
 * fragment's Y.
 */
package app.access;

import android.widget.RadioGroup;
import com.dratalia.ixdafen.R;

public final class SortChangeListener implements RadioGroup.OnCheckedChangeListener {
   public final ProjectSelectFragment fragment;

   public SortChangeListener(ProjectSelectFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      ProjectSelectFragment fragment = this.fragment;
      fragment.cloudEnabled = checkedId == R.id.radioButton_Cloud;
      fragment.Y();
   }
}
