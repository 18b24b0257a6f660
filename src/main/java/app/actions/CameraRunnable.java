package app.actions;

import app.geo.EpsgTable;

import com.dratalia.smartsuite.graphics.DrataliaMapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Moves the map view's Google map on the UI thread: kind 6 recentres it on a LatLng, keeping zoom
 * and bearing; kind 7 sets a whole CameraPosition. Nothing happens before the map is ready.
 */
public final class CameraRunnable implements Runnable {
    public final DrataliaMapView view;
    public final int kind;
    public final Object value;

    public CameraRunnable(DrataliaMapView view, int kind, Object value) {
        this.view = view;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        EpsgTable map = view.epsgTable;
        if (map == null) {
            return;
        }
        if (kind == 6) {
            CameraPosition camera = map.getCameraPosition();
            float zoom = camera == null ? view.zoom : camera.k;
            float bearing = camera == null ? 0.0f : camera.bearing;
            map.moveCamera(new CameraPosition((LatLng) value, zoom, 0.0f, bearing));
        } else {
            map.moveCamera((CameraPosition) value);
        }
    }
}
