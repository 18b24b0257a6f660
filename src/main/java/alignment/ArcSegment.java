package alignment;

/**
 * ArcSegment is an Arc stored as a center point, a radius and angles(start, end) in radians.
 */
public final class ArcSegment extends Arc {

    /**
     * Values of direction. RHS walks from startAngle toward increasing angles and LHS toward
     * decreasing ones. The constructor and linearize treat anything but LHS as RHS, and project
     * treats anything but RHS as LHS.
     */
    private static final int RHS = 1;
    private static final int LHS = 2;
    private static final double TWO_PI = 2.0 * Math.PI;

    public final Point2D center;
    public final double radius;
    public final double startAngle;
    public final double endAngle;
    public final int direction;
    public double arcLength;

    public ArcSegment(Point2D start, Point2D end, double offset, Point2D center, int direction) {
        super(start, end, offset);
        double ta, r, c;
        this.center=center;
        this.direction=direction;
        // The radius is measured to start only; only the angle of end is used below, not its
        // distance from center.
        radius=center.distanceTo(start);
        c=start.distanceTo(end); // chord length

        double angle;
        angle = Point2D.angle(center, start);
        startAngle=angle<0.0?angle+TWO_PI:angle;  // [0-2PI]

        angle = Point2D.angle(center, end);
        endAngle=angle<0.0?angle+TWO_PI:angle;

        // Example: start 350°, end 10°. RHS gives -340°, then +360° gives 20°. LHS gives +340°,
        // which stays at 340°.
        double delta=(endAngle-startAngle);	// get clock-wise angle. Can be either RHS or LHS
        if(direction==LHS) delta*=-1.0;		// so make delta negative for LHS
        if (delta<0.0) delta+=TWO_PI;			// so always have a positive angle
        arcLength=delta*radius; 		// assume the rotation direction

        // For sweeps under π, arcLength is recomputed from the chord. For example, radius 10 and
        // chord 10 give ta = asin(0.5) = π/6, so arcLength ≈ 10.47.
        if(delta<Math.PI){		// reconstruct the tangent and bearings
            ta=Math.asin(c/(2*radius));  // half the angle subtended by the chord
            arcLength=ta*2.0*radius;
            // get the tangent length
            r=Math.tan(ta)*radius;
            c=Math.tan(ta/2.0);
            c=Math.cos(ta);
            // compute the tangent point, perpendicular to the start radius
            angle=startAngle+Math.PI/2;
            if(direction==LHS) angle=startAngle-Math.PI/2;
            double sin=Math.sin(angle)*r;
            double x=(Math.cos(angle)*r)+ start.xCoord;
            double y=sin+ start.yCoord;
            // update our area extents
            if(this.min==null) this.min=new Point2D();
            if(this.max==null) this.max=new Point2D(-Double.MAX_VALUE, -Double.MAX_VALUE);
            if(x<this.min.xCoord) this.min.xCoord=x;
            if(y<this.min.yCoord) this.min.yCoord=y;
            if(x>this.max.xCoord) this.max.xCoord=x;
            if(y>this.max.yCoord) this.max.yCoord=y;
        } else {
            // include the circle's axis extremes that lie within the sweep
            for (int k=0; k<4; k++) {
                double a=k*Math.PI/2;
                double d=(direction==LHS)? startAngle-a : a-startAngle;
                if (d<0.0) d+=TWO_PI;
                if (d>delta) continue;
                includePoint(new Point2D(center.xCoord+Math.cos(a)*radius, center.yCoord+Math.sin(a)*radius));
            }
        }
        // offset is the length before this arc, so totalLength is the running length at end. It is
        // not refreshed if arcLength is later changed.
        this.totalLength=offset+this.arcLength;
    }

    /**
     * Method ArcSegment.linearize return a linear approximation of this Arc object. Input to this method is a flag
     * which governs linear slicing resolution: if false the slice length is at most 20.0 else it is at most
     * 6.0960121922. The slice length is also at most a tenth of the arc length. The end point is always included.
     *
     * @param fine whether to use the finer slice resolution
     * @return the linearized Arc object as a polygon
     */
    @Override
    public Polygon linearize(boolean fine){
        Polygon arcApprox=new Polygon();
        Point3D nextPoint=new Point3D(start.xCoord, start.yCoord, 0.0);
        arcApprox.appendPoint(nextPoint);
        double slice;	// slice angle
        double maxSlice = fine ? 6.0960121922 : 20.0;
        // Example: arcLength 100, radius 50, coarse. incr = 10, slice = 2·asin(0.1) ≈ 0.2003, n ≈
        // 9.98, so 9 steps, then end is appended.
        double incr=arcLength/10.0;
        incr=  incr>maxSlice? maxSlice:incr;
        slice=2.0*Math.asin(incr/(this.radius*2.0));
        // A zero arcLength makes slice 0 and n NaN, which casts to 0 steps, leaving only start
        // plus end.
        double n=arcLength/(slice*this.radius);
        int nsteps=(int) n;
        double bearing;
        double angle = Point2D.angle(center,start);
        bearing=angle<0.0? angle+TWO_PI:angle;
        int longsign=direction==LHS? -1:1;
        for (int i=0; i<nsteps; i++) {
            bearing += longsign * slice;
            Point2D vertex;
            // Exact unit vectors near ±π/2 avoid a tiny nonzero cosine in x at those bearings.
            if (Math.abs(bearing - Math.PI / 2) < 0.0000001) vertex = new Point2D(0, 1);
            else if (Math.abs(bearing + Math.PI / 2) < 0.0000001) vertex = new Point2D(0, -1);
            else vertex = new Point2D(Math.cos(bearing), Math.sin(bearing));
            vertex.scale(radius);
            vertex.xCoord += center.xCoord;
            vertex.yCoord += center.yCoord;
            nextPoint = new Point3D(vertex.xCoord, vertex.yCoord, 0.0);
            arcApprox.appendPoint(nextPoint);
        }
        // ensure we have the actual last point (also insures a segment even if we do not have any steps)
        Point2D endref=(Point3D) arcApprox.pointAt(nsteps);
        if (!endref.isEqualTo(end)){
            nextPoint = new Point3D(end.xCoord, end.yCoord, 0.0);
            arcApprox.appendPoint(nextPoint);
        }
        return arcApprox;
    }

    @Override
    public Point2D project(Point2D pos) {
        // Returns (length along the arc plus offset, perpendicular offset), or null when pos lies
        // outside the swept angles.
        Point2D returnValue=null;
        double angle, deltaX, deltaY;	// deltaX is the offset from the arc, deltaY the length along it
        angle = Point2D.angle(this.center, pos);
        angle = angle >= 0.0 ? angle : TWO_PI + angle;
        if (this.direction==RHS) {
            // For RHS, a point outside the circle gives a positive offset; for LHS, a point inside
            // the circle does.
            deltaX = this.center.distanceTo(pos) - radius;
            if (startAngle < endAngle) {
                if (angle < startAngle || angle > endAngle) return null;
            } else {    // arc crosses angle zero
                if (angle < startAngle && angle > endAngle) return null;
                // Example: start 350°, end 10°, pos at 5°. The angle becomes 365°, so deltaY = 15°
                // before scaling by radius.
                if (angle < startAngle) angle = TWO_PI + angle;
            }
            deltaY = angle - startAngle;
            if (deltaY < 0.0)  deltaY= TWO_PI + deltaY;
            deltaY*= radius;	// length along the arc
            deltaY+=offset;             // plus the length before the start of the arc
            returnValue=new Point2D(deltaY,deltaX);
        }        else {
            deltaX = radius - this.center.distanceTo(pos);
            if (endAngle < startAngle) {
                if(angle<endAngle || angle>startAngle) return null;
                else deltaY=Math.abs(angle-startAngle);
            }
            else {
                if(angle<endAngle && angle>startAngle) return null;
                else if(angle>endAngle) angle=angle-TWO_PI;
                deltaY=startAngle-angle;
            }
            if (deltaY < 0.0) deltaY += TWO_PI;
            deltaY*= radius;	// length along the arc
            deltaY+=offset;
            returnValue=new Point2D(deltaY,deltaX);
        }
        return returnValue;
    }

}
