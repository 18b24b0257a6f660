package alignment;

import android.location.Location;

/**
 * A Location with an added projected point and a bearing of its own.
 */
public final class TrackPoint extends Location{
    public float bearing;
    public Point3D point;

    public TrackPoint(Location loc, float angle, Point3D proj){
        super(loc);
        bearing=angle;
        point=new Point3D(proj);
    }
    /**
     * Returns the field set by the three-argument constructor; the one-argument constructor leaves
     * it at 0 and point null.
     */
    @Override
    public final float getBearing(){return this.bearing;}

    public TrackPoint(Location loc){
        super(loc);
    }
}
