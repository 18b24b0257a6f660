package com.dratalia.location;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Point3D;

import android.location.Location;
import android.util.Log;

public class SpeedFilter implements LocationFilter
{
    /**
     * Converts per-hour limits to per-second limits.
     */
    private static final int   SECONDS_PER_HOUR = 3600;
    private static final String LOG_TAG = SpeedFilter.class.getName();

    private final Alignment m_projection;
    private final Point3D m_currentPt;
    private final double m_speedLimit;

    private long m_lastTime;
    private Point3D m_lastPt;




    /**
     * 
     * @param projection Projection to use to convert from the surface.
     *                   If null, the filter will pass all points.
     * @param speedLimit2 The speed limit to use in units/second
     */
    public SpeedFilter(final Alignment projection, double speedLimit2)
    {
        m_currentPt = new Point3D();

        m_projection = projection;
        m_speedLimit = speedLimit2;
    }

    /**
     * Construct a new speed filter that rejects all points that exceed the given speed limit in kph
     */
    public static LocationFilter NewKPHFilter(final Alignment projection, double kph)
    {
        // Example: 36 kph becomes 36 * 1000 / 3600 = 10 units per second, which assumes the
        // projection works in metres.
        return new SpeedFilter(projection, kph * 1000 / SECONDS_PER_HOUR);
    }

    
    /**
     * Construct a new speed filter that rejects all points that exceed the given speed limit in mph
     */
    public static LocationFilter NewMPHFilter(final Alignment projection, double mph)
    {
        // Example: 30 mph becomes 30 * 5280 / 3600 = 44 units per second, which assumes the
        // projection works in feet.
        return new SpeedFilter(projection, mph * 5280 / SECONDS_PER_HOUR);
    }
    
    @Override
    public boolean filter(Location location)
    {
        // If projection is null, assume reject is off, so don't filter
        if (m_projection == null)
            return true;

        // Ok project the current point
        GeoPoint gp = new GeoPoint();
        // Shared scratch point, so the filter is not thread-safe.
        gp.setDegrees(location.getLatitude(), location.getLongitude(), location.getAltitude());
        m_projection.geodeticToGlobal(m_currentPt, gp);

        if (m_lastPt == null)
        {
            // This is the first point, so pass and set up last point
            m_lastPt = new Point3D();
            m_lastPt.copyFrom(m_currentPt);

            // The first fix is timed with the wall clock, while later fixes use
            // location.getTime().
            m_lastTime = System.currentTimeMillis();
            return true;
        }
        else
        {
            final double MILLISECONDS_PER_SECOND = 1000.0;
            double distance = Point3D.distance3D(m_currentPt, m_lastPt);
            // Equal timestamps give a zero interval, so the speed is infinite or NaN; NaN is never
            // greater than the limit and passes.
            double interval = (location.getTime() - m_lastTime) / MILLISECONDS_PER_SECOND;
            double speed = distance / interval;

            // We're done with these points
            m_lastPt.copyFrom(m_currentPt);
            // The point is remembered even when rejected, so the next speed is measured from this
            // fix.
            m_lastTime = location.getTime();

            if (speed > m_speedLimit)
            {
                Log.d(LOG_TAG, "Rejected speed filter: speed == " + speed);
                return false;
            }

            return true;
        }

    }
}
