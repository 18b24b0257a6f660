// Stand-in: writes Play services "safe parcel" fields: an int header (field id in the low 16 bits, the
// size in bytes in the high 16, or 0xffff and the size in the next int), then the value.
package writer;

import android.os.Parcel;

public final class ParcelWriter {
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xffff) {
            parcel.writeInt(id | 0xffff0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** Starts an object or variable-size field; returns the position finishObject patches. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    /** Reads a field header: returns {id, size}. */
    public static int[] readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = header >>> 16;
        if (size == 0xffff) {
            size = parcel.readInt();
        }
        return new int[] {header & 0xffff, size};
    }
}
