/*
 * Open polyline of TrackPoint locations that keeps the bounding box of the track as two corner
 * points, minPoint and maxPoint, spanning latitude, longitude, altitude and time. recompute
 * rescans every point to build both corners from scratch, and expandBounds runs it before widening
 * the corners to cover one more point. appendAny adds a point, stamps lastUpdateTime and then
 * expands the bounds. onAdd also routes through expandBounds.
 */
package alignment;

import android.location.Location;

import java.util.ArrayList;

public final class TrackBounds extends Polyline
{
    public final long creationTime;
    public long lastUpdateTime;
    public TrackPoint minPoint, maxPoint;
    public String label;
    
    public TrackBounds()
    {
        // Defaults to room for 10 points and the current wall-clock time in milliseconds as the
        // creation time.
        this(10, System.currentTimeMillis());
    }
    
    public TrackBounds(int initialSize, long creationTime)
    {
        super(initialSize);
        this.creationTime = creationTime;
    }
    
    @Override
    public boolean isClosed()
    {
        return false;
    }
    
    @Override
    public void onAdd(Object o)
    {
        expandBounds((TrackPoint)o);
    }
    
    public void expandBounds(TrackPoint p)
    {
        // Null points and points whose x coordinate is the ±Double.MAX_VALUE unset marker leave
        // the bounds as they were.
        if(p!=null && (p.point.xCoord!=Double.MAX_VALUE && p.point.xCoord!=-Double.MAX_VALUE))
        {
            // Because the box is rebuilt first, the comparisons below change nothing when p is
            // already in points, as after appendAny; when it is not, they widen the box to take it
            // in.
            recompute();

            double latMin = minPoint.getLatitude();
            double latMax = maxPoint.getLatitude();
            double lonMin = minPoint.getLongitude();
            double lonMax = maxPoint.getLongitude();
            double altMin = minPoint.getAltitude();
            double altMax = maxPoint.getAltitude();
            long timeMin = minPoint.getTime();
            long timeMax = maxPoint.getTime();

            latMin = (p.getLatitude() < latMin) ? p.getLatitude() : latMin;
            lonMin = (p.getLongitude() < lonMin) ? p.getLongitude() : lonMin;
            altMin = (p.getAltitude() < altMin) ? p.getAltitude() : altMin;
            timeMin = (p.getTime() < timeMin) ? p.getTime() : timeMin;
            latMax = (p.getLatitude() > latMax) ? p.getLatitude() : latMax;
            lonMax = (p.getLongitude() > lonMax) ? p.getLongitude() : lonMax;
            altMax = (p.getAltitude() > altMax) ? p.getAltitude() : altMax;
            timeMax = (p.getTime() > timeMax) ? p.getTime() : timeMax;

            // New TrackPoint objects replace the corners rather than being edited, so references
            // to the old corners keep their values.
            minPoint = new TrackPoint(new Location("SimpleTrack3D"));
            minPoint.setLatitude(latMin);
            minPoint.setLongitude(lonMin);
            minPoint.setAltitude(altMin);
            minPoint.setTime(timeMin);

            maxPoint = new TrackPoint(new Location("SimpleTrack3D"));
            maxPoint.setLatitude(latMax);
            maxPoint.setLongitude(lonMax);
            maxPoint.setAltitude(altMax);
            maxPoint.setTime(timeMax);
        }
    }
    
    public String toString()
    {
        return name + ":" + points.size();
    }

    @Override
    public void recompute()
    {
        // Mins start at the largest value and maxes at the most negative, so with no points
        // minPoint holds Double.MAX_VALUE and Long.MAX_VALUE while maxPoint holds their negatives.
        double latMin = Double.MAX_VALUE;
        double lonMin = Double.MAX_VALUE;
        double altMin = Double.MAX_VALUE;
        long timeMin = Long.MAX_VALUE;
        double latMax = -Double.MAX_VALUE;
        double lonMax = -Double.MAX_VALUE;
        double altMax = -Double.MAX_VALUE;
        long timeMax = -Long.MAX_VALUE;

        for(Object o : points)
        {
            Location p = (TrackPoint)o;

            if(p.getLatitude() < latMin)
            {
                latMin = p.getLatitude();
            }
            if(p.getLongitude() < lonMin)
            {
                lonMin = p.getLongitude();
            }
            if(p.getAltitude() < altMin)
            {
                altMin = p.getAltitude();
            }
            if(p.getTime() < timeMin)
            {
                timeMin = p.getTime();
            }

            if(p.getLatitude() > latMax)
            {
                latMax = p.getLatitude();
            }
            if(p.getLongitude() > lonMax)
            {
                lonMax = p.getLongitude();
            }
            if(p.getAltitude() > altMax)
            {
                altMax = p.getAltitude();
            }
            if(p.getTime() > timeMax)
            {
                timeMax = p.getTime();
            }
        }

        minPoint = new TrackPoint(new Location("SimpleTrack3D"));
        minPoint.setLatitude(latMin);
        minPoint.setLongitude(lonMin);
        minPoint.setAltitude(altMin);
        minPoint.setTime(timeMin);

        maxPoint = new TrackPoint(new Location("SimpleTrack3D"));
        maxPoint.setLatitude(latMax);
        maxPoint.setLongitude(lonMax);
        maxPoint.setAltitude(altMax);
        maxPoint.setTime(timeMax);
    }

    @Override
    public void appendAny(Object o)
    {
        TrackPoint p = (TrackPoint)o;

        points.add(p);
        // lastUpdateTime is set only by this method, in milliseconds since the epoch.
        lastUpdateTime = System.currentTimeMillis();
        dirty = true;
        expandBounds(p);
    }
}
