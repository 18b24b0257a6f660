// Stand-in for the Google Maps GoogleMapOptions: the map view's start options read from its
// layout attributes (fields under the names DrataliaMapView writes), parcelable for the map service.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptions implements Parcelable {
    /** the default background colour */
    public static final Integer D = Color.argb(255, 236, 233, 225);

    /** map type */
    public int l = -1;
    /** z-order on top, lite mode */
    public Boolean j, k;
    /** compass, zoom controls, zoom/scroll/tilt/rotate gestures, map toolbar, ambient, use view lifecycle */
    public Boolean o, s, z, p, r, q, n, t, u, v;
    /** min and max zoom */
    public Float w, x;
    /** background colour */
    public Integer A;
    /** map id */
    public String B;
    /** colour scheme */
    public int C;
    /** camera target bounds */
    public LatLngBounds y;
    /** start camera */
    public CameraPosition m;

    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new Parcelable.Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel in) {
            GoogleMapOptions options = new GoogleMapOptions();
            options.l = in.readInt();
            options.C = in.readInt();
            options.B = in.readString();
            return options;
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(l);
        out.writeInt(C);
        out.writeString(B);
    }
}
