/*
 * Abstract base for a 2D path element that runs from a start point to an end point and carries a
 * distance offset. It keeps an axis-aligned bounding box that subclasses can widen, and subclasses
 * supply the linearize and project methods.
 */
package alignment;

import com.dratalia.geometry.GeometryException;

public abstract class Arc {
    public final Point2D start;
    public final Point2D end;
    public final double offset;
    public Point2D min;
    public Point2D max;
    public double totalLength;

    public abstract Polygon linearize(boolean fine);
    public abstract Point2D project(Point2D pos) throws GeometryException;

    public Arc(Point2D start, Point2D end, double offset) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        includePoint(start);
        includePoint(end);
    }
    /**
     * The min and max fields are created on first use at opposite extremes, so the first point
     * sets both corners. Each later point can only widen the box, for example (3,5) then (1,7)
     * gives min (1,5) and max (3,7).
     */
    public final void includePoint(Point2D p){
        if (min==null) min=new Point2D(Double.MAX_VALUE, Double.MAX_VALUE);
        if (max==null) max=new Point2D(-Double.MAX_VALUE, -Double.MAX_VALUE);
        if (p.xCoord<min.xCoord) min.xCoord=p.xCoord;
        if (p.yCoord<min.yCoord) min.yCoord=p.yCoord;
        if (p.xCoord>max.xCoord) max.xCoord=p.xCoord;
        if (p.yCoord>max.yCoord) max.yCoord=p.yCoord;
    }

}
