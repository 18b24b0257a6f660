// Stand-in for the Google Maps CameraPosition: target, zoom (field k, the name its readers use),
// tilt and bearing.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraPosition implements Parcelable {
    public final LatLng target;
    /** zoom */
    public final float k;
    public final float tilt;
    public final float bearing;

    public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel in) {
            LatLng target = LatLng.CREATOR.createFromParcel(in);
            return new CameraPosition(target, in.readFloat(), in.readFloat(), in.readFloat());
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.k = zoom;
        this.tilt = tilt;
        this.bearing = bearing <= 0.0F ? bearing % 360.0F + 360.0F : bearing % 360.0F;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        target.writeToParcel(out, flags);
        out.writeFloat(k);
        out.writeFloat(tilt);
        out.writeFloat(bearing);
    }
}
