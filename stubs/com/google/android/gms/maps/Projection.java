// Stand-in for the Google Maps projection (Play services maps): screen pixels to and from lat/lng
// for a camera, on the web-mercator world of 256 pixels at zoom 0 that the map draws in.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final double centerX, centerY, scale;
    private final int width, height;

    public Projection(CameraPosition camera, int width, int height) {
        this.width = width;
        this.height = height;
        this.scale = 256.0 * Math.pow(2.0, camera.k);
        this.centerX = worldX(camera.target);
        this.centerY = worldY(camera.target);
    }

    private static double worldX(LatLng p) {
        return (p.longitude + 180.0) / 360.0;
    }

    private static double worldY(LatLng p) {
        double s = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round(width / 2.0 + (worldX(p) - centerX) * scale),
                (int) Math.round(height / 2.0 + (worldY(p) - centerY) * scale));
    }

    public LatLng fromScreenLocation(Point p) {
        double x = centerX + (p.x - width / 2.0) / scale;
        double y = centerY + (p.y - height / 2.0) / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, x * 360.0 - 180.0);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng southwest = fromScreenLocation(new Point(0, height));
        LatLng northeast = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }
}
