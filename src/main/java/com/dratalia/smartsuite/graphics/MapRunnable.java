package com.dratalia.smartsuite.graphics;

import app.geo.EpsgTable;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Camera moves of the map view's Google map, run on the UI thread: kind 0 shows the project's
 * bounds, kind 1 turns the camera north up at the current target. Nothing happens before the map
 * is ready.
 */
public final class MapRunnable implements Runnable {
    public final DrataliaMapView view;
    public final int kind;

    public MapRunnable(DrataliaMapView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        EpsgTable map = view.epsgTable;
        if (map == null) {
            return;
        }
        if (kind == 0) {
            if (view.bounds != null) {
                map.moveCamera(view.bounds);
            }
        } else if (view.cameraTarget != null) {
            map.moveCamera(new CameraPosition(view.cameraTarget, view.zoom, 0.0f, 0.0f));
        }
    }
}
