package alignment;

import app.dispatch.ValueHolder;
import com.dratalia.geometry.GeometryException;

/**
 * A representation of an arc using an Euler spiral.
 */
public final class SpiralSegment extends Arc {
    /**
     * The length of the arc segment.
     * 
     * <i>endDistance</i>-<i>startDistance</i> of this segment.
     */
    public final double arcLength;
    /** One end radius of the spiral; when 0 the spiral is laid out from the <i>b</i> end. */
    public final double radius;
    /** The angle from the <i>a</i> point that is used as the start of a bend. */
    public final double startAngle;
    /** The angle from the <i>b</i> point that is used as the end of a bend. */
    public final double endAngle;
    
    /** Total turning angle of the spiral, length / (2 * radius). */
    public double sweepParam;
    
    /** Turn direction; 2 mirrors the spiral. */
    public final int direction;

    /**
     * Initialize a segment.
     * @param newA start point
     * @param newB end point
     * @param startDistance distance along the path at <i>a</i>
     * @param arcLength length of the segment
     * @param altRadius the other end radius of the spiral
     * @param radius end radius of the spiral
     * @param startAngle angle of <i>a</i> for the bend
     * @param endAngle angle of <i>b</i> for the bend
     * @param direction a constant representing the direction of turn
     */
    public SpiralSegment(final Point2D newA, final Point2D newB, final double startDistance, 
            final double arcLength, final double altRadius, double radius, final double startAngle, final double endAngle, final int direction) {
        // Only one end radius is expected to be zero; if neither is zero, or both are, sweepParam
        // stays 0.0 and every approximated point falls on the tangent line at the start.
        super(newA, newB, startDistance);
        this.arcLength = arcLength;
        this.radius = radius;
        if (altRadius == 0.0) {
            // With a 100 long spiral ending at radius 50, the sweep is 100 / (2 * 50) = 1 radian.
            sweepParam = arcLength / (2.0 * radius);
        }
        else if (radius == 0.0) {
            sweepParam = arcLength / (2.0 * altRadius);
        }
        this.direction = direction;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        // endDistance is derived here, so arcLength must be the length along the path for
        // distances of later segments to line up.
        super.totalLength = startDistance + arcLength;
    }

    /**
     * Bring an angle back into the range 0 to 2&pi;.
     * @param angle the angle to adjust
     * @return The angle adjusted
     */
    public static double normalizeAngle(final double angle) {
        // A single shift of 2π only; an angle below -2π or above 4π comes back still out of range.
        if (angle < 0)
            return 2 * Math.PI + angle;
        if (angle > 2 * Math.PI)
            return angle - 2 * Math.PI;
        return angle;
    }

    /**
     * Approximate the spiral by points at most a tenth of its length apart.
     * @param lowTolerance use steps of at most 6.0960121922 instead of 20
     * @return the points from <i>a</i> to <i>b</i>
     */
    @Override
    public final Polygon linearize(final boolean lowTolerance) {
        final ValueHolder returned = new ValueHolder(18);

        // The step is the smaller of a tenth of the length and this cap, so a 300 long spiral uses
        // steps of 20, or 6.0960121922 with lowTolerance, and a 50 long one uses 5.
        final double dOmega = lowTolerance ? 6.0960121922 : 20.0;
        final double dw = arcLength / 10.0;
        final double deltaW = dw > dOmega ? dOmega : dw;
        final double rotationAngle;

        //with a zero radius the spiral is laid out from b
        final boolean isC = radius == 0;
        // Angles are only lifted out of the negative range here, not reduced below 2π as
        // normalizeAngle would do.
        double a0 = startAngle < 0 ? startAngle + 2 * Math.PI : startAngle;
        double a1 = endAngle < 0 ? endAngle + 2 * Math.PI : endAngle;

        // When laid out from b, the local frame faces back along the tangent at b, hence the added
        // π.
        rotationAngle = isC ? Math.PI + a1 : a0;
        
        final Point2D segmentStart = isC ? end : start;
        final Point2D segmentEnd = isC ? start : end;
        // The transform maps local spiral coordinates, with x along the start tangent, into world
        // space; translate comes before rotateZ as in projectPoint.
        returned.translate(segmentStart.xCoord, segmentStart.yCoord, 0.0);
        returned.rotateZ(rotationAngle);

        final Polygon approximation = new Polygon();
        approximation.appendPoint(new Point3D(start.xCoord, start.yCoord, 0.0));

        //this is used to avoid new point allocations inside the loop
        final Point3D pti = new Point3D(0.0, 0.0, 0.0); //unit input location
        // The loop stops before arcLength so that the exact end point appended afterwards is not
        // duplicated; on a zero or negative length no inner points are made.
        for (double step = deltaW; step < arcLength; step += deltaW) {
            //distance from segmentStart; from b it counts down so the points still run from a to b
            final double deltaScale = isC ? arcLength - step : step;
            //approximation of the Fresnel functions
            final double w5 = Math.pow(deltaScale / arcLength, 2.0) * sweepParam;
            final double w7 = Math.pow(w5, 3.0);
            final double w9 = Math.pow(w5, 5.0);
            final double w11 = Math.pow(w5, 7.0);
            final double w13 = Math.pow(w5, 9.0);
            // These are the leading terms of the series for the Fresnel-type integrals, giving the
            // point as (cos part, sin part) times the distance travelled.
            final double fresnelSin = 0.3333333333333333 * w5 - w7 * 0.023809523809523808 + w9 * (0.0007575757575757576) - w11 * (1.3227513227513228E-5) + w13 * (1.4503852223150468E-7);
            double fresnelSinScale = fresnelSin * deltaScale;
            final double fresnelCos = 1.0 - Math.pow(w5, 2.0) * 0.1 + Math.pow(w5, 4.0) * 0.004629629629629629 - Math.pow(w5, 6.0) * 0.00010683760683760684 + Math.pow(w5, 8.0) * 1.4589169000933706E-6;
            final double fresnelCosScale = fresnelCos * deltaScale;
            
            // Laying out from b and turning with direction 2 each mirror the spiral across its
            // tangent; doing both cancels out.
            if (isC)
                fresnelSinScale *= -1.0;
            if (direction == 2)
                fresnelSinScale *= -1.0;
            
            pti.xCoord = fresnelCosScale;
            pti.yCoord = fresnelSinScale;
            approximation.appendPoint(returned.transformPoint(pti));
        }

        //this is at the end
        approximation.appendPoint(new Point3D(end.xCoord, end.yCoord, 0.0));
        // A polygon laid out from b also runs from a to b and stays open.

        return approximation;
    }

    /**
     * Return, as (distance along, signed offset), the projection of a point on this spiral.
     * @param projected a point not on the spiral.
     * @return The projection, or null if the point lies beyond the ends or the search ends without a result.
     * @throws GeometryException if a direction vector has no length
     */
    @Override
    public final Point2D project(final Point2D projected) throws GeometryException {
        final ValueHolder m = new ValueHolder(18);
        
        //distance along the spiral, refined by the search below
        double w = arcLength / 2.0;
        final boolean isC = radius == 0.0;
        //length of the direction vectors used for the side tests
        final double radiusScale = 10.0;

        final double a0 = normalizeAngle(startAngle);
        final double a1 = normalizeAngle(endAngle);
        final double n2 = normalizeAngle(a0 - Math.PI / 2);
        final double xn2 = Math.cos(n2) * radiusScale;
        final double yn2 = Math.sin(n2) * radiusScale;

        //side of the normal through a
        final double cx = xn2 + start.xCoord;
        final double cy = yn2 + start.yCoord;
        // Cross product of the normal at a with the point; zero means the point is on that normal,
        // negative means it lies before a.
        final double startSide = (projected.yCoord - cy) * xn2 - yn2 * (projected.xCoord - cx);
        if (Math.abs(startSide) < 1e-06) {
            final double tx = Math.cos(a0) * radiusScale;
            final double ty = Math.sin(a0) * radiusScale;
            final double ax = start.xCoord;
            final double ay = start.yCoord;

            // The tx + ax - ax terms reduce to tx, so this is the side of the tangent at a; a
            // positive result gives a negative offset.
            final double zero = (projected.yCoord - ay) * (tx + ax - ax) - (ty + ay - ay) * (projected.xCoord - ax);
            double perpDistance = start.distanceTo(projected);
            if (zero > 0.0) {
                perpDistance = -perpDistance;
            }
            return new Point2D(this.offset, perpDistance);
        } else if (startSide < 0.0) {
            return null;
        }

        //side of the normal through b
        final double near = normalizeAngle(a1 + Math.PI / 2);
        final double xn1 = Math.cos(near) * radiusScale;
        final double yn1 = Math.sin(near) * radiusScale;
        final double ex = xn1 + end.xCoord;
        final double ey = end.yCoord + yn1;
        final double endSide = (projected.yCoord - ey) * xn1 - yn1 * (projected.xCoord - ex);

        if (Math.abs(endSide) < 1e-06) {
            final double tx = Math.cos(a1) * radiusScale;
            final double ty = Math.sin(a1) * radiusScale;
            final double bx = end.xCoord;
            final double by = end.yCoord;

            final double zero = (projected.yCoord - by) * (tx + bx - bx) - (ty + by - by) * (projected.xCoord - bx);
            double perpDistance = end.distanceTo(projected);
            if (zero > 0.0) {
                perpDistance = -perpDistance;
            }
            return new Point2D(totalLength, perpDistance);
        } else if (endSide < 0.0) {
            return null;
        }

        final double rotationAngle = isC ? Math.PI + a1 : a0;

        final Point2D ar = isC ? end : start;

        m.translate(ar.xCoord, ar.yCoord, 0.0);
        m.rotateZ(rotationAngle);

        //this is used to avoid new point allocations inside the loop
        final Point3D pti = new Point3D(0.0, 0.0, 0.0);

        // At most 20 refinements; if none lands within 0.0001 of a normal, null is returned.
        for (int I = 0; I < 20; I++) {
            //approximation of the Fresnel functions
            final double w5 = Math.pow(w / arcLength, 2.0) * sweepParam;
            final double w7 = Math.pow(w5, 3.0);
            final double w9 = Math.pow(w5, 5.0);
            final double w11 = Math.pow(w5, 7.0);
            final double w13 = Math.pow(w5, 9.0);
            final double fresnelSin1 = 0.3333333333333333 * w5 - w7 * 0.023809523809523808 + w9 * (0.0007575757575757576) - w11 * (1.3227513227513228E-5) + w13 * (1.4503852223150468E-7);
            double fresnelSinScale1 = fresnelSin1 * w;
            final double fresnelCos = 1.0 - Math.pow(w5, 2.0) * 0.1 + Math.pow(w5, 4.0) * 0.004629629629629629 - Math.pow(w5, 6.0) * 0.00010683760683760684 + Math.pow(w5, 8.0) * 1.4589169000933706E-6;
            final double fresnelCosScale1 = fresnelCos * w;

            if (isC)
                fresnelSinScale1 *= -1.0;
            if (direction == 2)
                fresnelSinScale1 *= -1.0;

            pti.xCoord = fresnelCosScale1;
            pti.yCoord = fresnelSinScale1;
            
            //the point on the spiral in world space
            final Point2D ptOnArc = m.transformPoint(pti);
            final double px = ptOnArc.xCoord;
            final double py = ptOnArc.yCoord;

            //tangent direction at this point
            double angle = normalizeAngle((direction == 2 ? -w5 : w5) + rotationAngle);
            //radius of curvature at this point
            final double localRadius = w / (w5 * 2.0);
            final double pn1x = Math.cos(angle) * radiusScale;
            final double pn1y = Math.sin(angle) * radiusScale;
            final double tangentX = pn1x + px;
            final double tangentY = pn1y + py;
            
            final double dpn1Magnitude = Math.hypot(tangentX - px, tangentY - py);
            // Unsigned distance from the point to the tangent line through the current spiral
            // point.
            double distanceEstimate = Math.abs((tangentY - py) * (projected.xCoord - px) - (tangentX - px) * (projected.yCoord - py)) / dpn1Magnitude;

            final double dpn1xLineToPoint = projected.xCoord - tangentX;
            final double dpn1yLineToPoint = projected.yCoord - tangentY;
            final double magnitude = Math.sqrt(dpn1yLineToPoint * dpn1yLineToPoint + dpn1xLineToPoint * dpn1xLineToPoint);
            
            if (magnitude < 1e-10)
                throw new GeometryException("Normalizing vector of no length");

            // 1 or 2 tells the side of the tangent the point is on, in the same coding as
            // direction.
            final int tangentSide = dpn1yLineToPoint / magnitude * pn1x - pn1y * (dpn1xLineToPoint / magnitude) > 0.0 ? 1 : 2;

            if (direction == tangentSide)
                distanceEstimate *= -1.0;

            //normal direction at this point
            angle = normalizeAngle(angle + (direction == 2 ? Math.PI / 2 : -Math.PI / 2));

            final double pn2x = Math.cos(angle) * radiusScale;
            final double pn2y = Math.sin(angle) * radiusScale;
            final double normalX = pn2x + px;
            final double normalY = pn2y + py;

            final double dpn2Magnitude = Math.hypot(normalX - px, normalY - py);
            final double deltaEstimate = Math.abs((normalY - py) * (projected.xCoord - px) - (normalX - px) * (projected.yCoord - py)) / dpn2Magnitude;

            // deltaEstimate is the distance to the normal line; once near zero, w is the foot of
            // the perpendicular.
            if (Math.abs(deltaEstimate) < 0.0001) {
                //the point lies on the normal through this point of the spiral
                final double offset = Math.abs(distanceEstimate);
                // The tangent side, not the sign of distanceEstimate, sets the sign of the offset.
                return new Point2D(w + this.offset, tangentSide == 1 ? -offset : offset);
            }

            final double dpn2xLineToPoint = projected.xCoord - normalX;
            final double dpn2yLineToPoint = projected.yCoord - normalY;
            final double magnitude2 = Math.sqrt(dpn2yLineToPoint * dpn2yLineToPoint + dpn2xLineToPoint * dpn2xLineToPoint);

            if (magnitude2 < 1e-10)
                throw new GeometryException("Normalizing vector of no length");

            final int normalSide = dpn2yLineToPoint / magnitude2 * pn2x - pn2y * (dpn2xLineToPoint / magnitude2) > 0.0 ? 1 : 2;

            //move along the spiral toward the foot of the perpendicular
            w += localRadius * deltaEstimate / (distanceEstimate + localRadius) * (direction != normalSide ? -1 : 1);
        }

        return null;
    }

}
