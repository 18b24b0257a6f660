package alignment;

/**
 * A line segment between two points.
 */
public final class LineSegment extends Arc {

    /**
     * Create a line from a to b.
     * @param a start point
     * @param b end point
     * @param starting distance along the path at a
     */
    public LineSegment(final Point2D a, final Point2D b, final double starting) {
        super(a, b, starting);
    }

    /**
     * The approximation is exact.
     */
    @Override
    public final Polygon linearize(final boolean lowTolerance) {
        final Polygon approx = new Polygon();
        approx.appendPoint(new Point3D(start.xCoord, start.yCoord, 0.0));
        approx.appendPoint(new Point3D(end.xCoord, end.yCoord, 0.0));
        approx.recompute();
        return approx;
    }

    /**
     * Return, as (distance along, signed offset), the projection of a point on this segment.
     * @param p a point not on the segment.
     * @return the projection, or null if the segment has no length or the point lies beyond its ends.
     */
    @Override
    public final Point2D project(final Point2D p) {

        Point2D returned = null;

        // A segment whose two distances match has no length, and dividing by its length below
        // would fail.
        if (this.offset == totalLength) {
            return null;
        }

        final Point2D a0 = start;
        final Point2D a1 = end;

        //signed distance from the line ab to p
        final double pDistance = -Point2D.orientation(a0, a1, p) / a0.distanceTo(a1);
        final double tSquared = Math.pow(a0.distanceTo(a1), 2.0);
        final double projectedHypotenuse = Math.sqrt(tSquared + Math.pow(pDistance, 2.0));
        final double apDistance = a0.distanceTo(p);
        final double bpDistance = a1.distanceTo(p);

        if (bpDistance < apDistance) {
            // p projects within ab only if it is no farther from the far end than the hypotenuse
            // of the length and the height; 1e-06 allows for rounding.
            if (apDistance <= projectedHypotenuse + 1e-06) {
                // The distance along is measured from a in both branches, by Pythagoras on the
                // distance to a and the height.
                double x1 = Math.sqrt(Math.pow(apDistance, 2.0) - Math.pow(pDistance, 2.0));
                returned = new Point2D(this.offset + x1, pDistance);
            }
        } else if (bpDistance <= projectedHypotenuse + 1e-06) {
            double x1 = Math.sqrt(Math.pow(apDistance, 2.0) - Math.pow(pDistance, 2.0));
            returned = new Point2D(this.offset + x1, pDistance);
        }

        return returned;
    }

}
