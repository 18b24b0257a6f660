package com.dratalia.smartsuite.graphics;

import com.google.android.gms.maps.model.LatLng;

/** A request for the base map tiles around a place, at a zoom level. */
public final class TileRequest {
    public LatLng target;
    public int zoom;
}
