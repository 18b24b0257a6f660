/*
 * Holds a name, timestamp and version and writes them into a Parcel as one object with numbered
 * fields; CREATOR rebuilds it through a shared ParcelableCreator.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelableCreator;
import safeparcel.ParcelBase;
import writer.ParcelWriter;

public final class ConsentRecord extends ParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(14);
    public final String name;
    public final long timestamp;
    public final int version;

    public ConsentRecord(int version, long timestamp, String name) {
        this.name = name;
        this.timestamp = timestamp;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out as 1 name, 2 timestamp, 3 version; the long and the int each get an
        // explicit header giving their byte size, 8 and 4, before the raw value.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        // The position returned by beginObject is needed here to close the object.
        ParcelWriter.finishObject(parcel, header);
    }
}
