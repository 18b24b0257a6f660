// Stand-in: the Play services parcelable creators, one class for several kinds; kind 14 reads back an
// app.consent.ConsentRecord written by writer.ParcelWriter.
package creators;

import android.os.Parcel;
import android.os.Parcelable;
import app.consent.ConsentRecord;
import writer.ParcelWriter;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 14) {
            throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
        int end = ParcelWriter.readHeader(parcel)[1] + parcel.dataPosition();
        String name = null;
        long timestamp = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int[] field = ParcelWriter.readHeader(parcel);
            int next = parcel.dataPosition() + field[1];
            if (field[0] == 1) {
                name = parcel.readString();
            } else if (field[0] == 2) {
                timestamp = parcel.readLong();
            } else if (field[0] == 3) {
                version = parcel.readInt();
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new ConsentRecord(version, timestamp, name);
    }

    @Override
    public Object[] newArray(int size) {
        return new ConsentRecord[size];
    }
}
