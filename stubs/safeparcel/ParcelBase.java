// Stand-in: base of the Play services parcelables folded into the app (app.consent.ConsentRecord).
package safeparcel;

import android.os.Parcelable;

public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
