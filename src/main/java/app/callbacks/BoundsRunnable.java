package app.callbacks;

import app.geo.EpsgTable;

import com.dratalia.smartsuite.graphics.DrataliaMapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Kind 1 fits the map view's Google map to the box spanned by two corners, on the UI thread.
 * Nothing happens before the map is ready.
 */
public final class BoundsRunnable implements Runnable {
    public final DrataliaMapView view;
    public final LatLng first;
    public final LatLng second;
    public final int kind;

    public BoundsRunnable(DrataliaMapView view, LatLng first, LatLng second, int kind) {
        this.view = view;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        EpsgTable map = view.epsgTable;
        if (map == null) {
            return;
        }
        map.moveCamera(LatLngBounds.builder().include(first).include(second).build());
    }
}
