// Stand-in for the AndroidX saved-state creators (androidx.customview / material, AARs), by kind:
// 1 the text field's app.textfield.SavedState, 3 the empty state (whose parent state must be absent).
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.state.ParcelableState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        if (kind == 1) {
            return new app.textfield.SavedState(in, loader);
        }
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return ParcelableState.EMPTY;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 1 ? new app.textfield.SavedState[size] : new ParcelableState[size];
    }
}
