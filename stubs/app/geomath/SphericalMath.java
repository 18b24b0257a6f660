// Stand-in for the maps utility library's spherical geometry (an AAR): great-circle distance and
// the point reached from a start along a heading, on a sphere of the earth's mean radius.
package app.geomath;

import com.google.android.gms.maps.model.LatLng;

public final class SphericalMath {
    public static final double EARTH_RADIUS = 6371009.0;

    private SphericalMath() {
    }

    /** metres between the two points */
    public static double distance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** the point distance metres from start along heading (degrees clockwise from north) */
    public static LatLng offset(LatLng start, double distance, double heading) {
        double d = distance / EARTH_RADIUS;
        double h = Math.toRadians(heading);
        double lat = Math.toRadians(start.latitude), lng = Math.toRadians(start.longitude);
        double lat2 = Math.asin(Math.sin(lat) * Math.cos(d) + Math.cos(lat) * Math.sin(d) * Math.cos(h));
        double lng2 = lng + Math.atan2(Math.sin(h) * Math.sin(d) * Math.cos(lat), Math.cos(d) - Math.sin(lat) * Math.sin(lat2));
        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2));
    }
}
