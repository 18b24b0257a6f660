/*
 * Mutable geographic point holding latitude and longitude in radians plus an altitude, with
 * Double.MAX_VALUE in any field marking it as unset. Points start unset through the no-argument
 * constructor or by copying null. The value constructor, setDegrees or fromDegrees fill them in,
 * and isValid reports whether all three fields are filled. add and scale change the point in
 * place, one component at a time.
 */
package alignment;

/**
 * Radians and altitude.
 */

public class GeoPoint
{
    /**
     * Every field starts at Double.MAX_VALUE, the unset marker that isValid tests for.
     */
    public double latRad = Double.MAX_VALUE, lonRad = Double.MAX_VALUE, altitude = Double.MAX_VALUE;

    public GeoPoint(double latitudeRad_, double longitudeRad_, double altitude_)
    {
        latRad = latitudeRad_;
        lonRad = longitudeRad_;
        altitude = altitude_;
    }

    public GeoPoint()
    {
    }

    public final void setDegrees(double latitudeDegrees_, double longitudeDegrees_, double altitude_)
    {
        latRad = Math.toRadians(latitudeDegrees_);
        lonRad = Math.toRadians(longitudeDegrees_);
        altitude = altitude_;
    }

    public final void add(GeoPoint p)
    {
        latRad += p.latRad;
        lonRad += p.lonRad;
        altitude += p.altitude;
    }

    public final boolean isValid()
    {
        return latRad != Double.MAX_VALUE
                && lonRad != Double.MAX_VALUE
                && altitude != Double.MAX_VALUE;
    }

    public static GeoPoint fromDegrees(double latitudeDegrees_, double longitudeDegrees_, double altitude_)
    {
        return new GeoPoint(Math.toRadians(latitudeDegrees_), Math.toRadians(longitudeDegrees_), altitude_);
    }

    public final void scale(double scale_)
    {
        latRad *= scale_;
        lonRad *= scale_;
        altitude *= scale_;
    }

    public final String toString()
    {
        return latRad + " " + lonRad + " " + altitude;
    }

    public GeoPoint(GeoPoint p1)
    {
        if(p1==null)
        {
            latRad = Double.MAX_VALUE;
            lonRad = Double.MAX_VALUE;
            altitude = Double.MAX_VALUE;
        }
        else
        {
            latRad = p1.latRad;
            lonRad = p1.lonRad;
            altitude = p1.altitude;
        }
    }

    public final boolean isEqualTo(GeoPoint p)
    {
        // Angles must match within 1e-6 radians and altitude within sqrt(1e-6) = 0.001; a null
        // argument is never equal.
        return p!=null &&
                Math.abs(latRad - p.latRad) < 0.000001 &&
                Math.abs(lonRad - p.lonRad) < 0.000001 &&
                Math.abs(altitude - p.altitude) < Math.sqrt(0.000001);
    }
}
