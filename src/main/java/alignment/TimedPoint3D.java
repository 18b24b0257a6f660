/*
 * Labelled point that also records a long timestamp and a GPS data status, which the constructor
 * sets, replacing the AUTONOMOUS default.
 */
package alignment;

import com.dratalia.location.GPSDataStatus;

public final class TimedPoint3D extends NamedPoint3D
{
    public long timestamp;
    public GPSDataStatus status = GPSDataStatus.AUTONOMOUS;
    
    public TimedPoint3D(double x, double y, double z, String label,
            long timestamp_, GPSDataStatus gpsStatus)
    {
        super(x, y, z, label);
        timestamp = timestamp_;
        status = gpsStatus;
    }
}
