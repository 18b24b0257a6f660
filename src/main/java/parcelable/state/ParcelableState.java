/*
 * Base for saved view state that wraps a parent Parcelable, with EMPTY standing for "no parent".
 * The public constructor requires a non-null parent and stores EMPTY as null. Reading from a
 * Parcel turns a null back into EMPTY, and writeToParcel writes superState exactly as it is
 * stored.
 */
package parcelable.state;

import creators.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {

    public static final EmptyState EMPTY = new EmptyState();

    public static final Parcelable.Creator CREATOR = new SavedStateCreator(3);

    public final Parcelable superState;

    public ParcelableState() {
        this.superState = null;
    }

    public ParcelableState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY is passed in by callers but stored as null, so writeToParcel writes a null parent
        // for it.
        this.superState = superState == EMPTY ? null : superState;
    }

    public ParcelableState(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // A null read from the parcel becomes EMPTY, never null.
        this.superState = superState != null ? superState : EMPTY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }
}
