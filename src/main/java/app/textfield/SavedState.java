/*
 * Parcelable saved state that adds one expanded flag to the parent's state. The flag is written
 * after the parent's data as an int, where 1 means true.
 */
package app.textfield;

import creators.SavedStateCreator;
import parcelable.state.ParcelableState;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends ParcelableState {

   public static final Parcelable.Creator CREATOR = new SavedStateCreator(1);

   public boolean expanded;

   public SavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
      // Reads in the same order as writeToParcel: the parent's data first, then this int.
      this.expanded = source.readInt() == 1;
   }

   public SavedState(Parcelable superState) {
      super(superState);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(this.expanded ? 1 : 0);
   }
}
