/*
 * Builds a connected 2D path from line, arc and spiral segments, each of which must start where
 * the previous one ended. The add methods snap the start point, build a segment that is given the
 * running length, and pass it to addCommand. addCommand records the segment, the vertex chain and
 * the cumulative length, and widens the bounding box.
 */
package alignment;

import java.util.ArrayList;

public final class PathBuilder {
    public final int index;
    public String label;
    public double length;
    public final ArrayList vertices;
    public final ArrayList commands;
    public final BoundingBox bounds;

    public PathBuilder(int index) {
        this.vertices = new ArrayList();
        this.commands = new ArrayList();
        this.bounds = new BoundingBox();
        this.index = index;
    }

    /**
     * Returns null when the point is not within 0.01 of the last segment's end; otherwise it
     * returns that exact end, so consecutive segments share a point with no gap. With no segments
     * yet, the point is accepted unchanged.
     */
    public final Point2D snapPoint(Point2D point) {
        ArrayList commands = this.commands;

        int last = commands.size() - 1;
        if (last >= 0) {
            Point2D end = ((Arc)commands.get(last)).end;
            if (!point.isWithin(end, 0.01D)) {
                return null;
            }

            point = end;
        }

        return point;
    }

    /**
     * Only the first segment adds its start, so the vertex list holds one more entry than the
     * command list. length takes the segment's totalLength, which makes it cumulative rather than
     * per segment.
     */
    public final void addCommand(Arc a) {
        if (this.vertices.size() < 1) {
            this.vertices.add(a.start);
        }

        this.vertices.add(a.end);
        this.commands.add(a);
        this.length = a.totalLength;
        this.extendBounds(a.min);
        this.extendBounds(a.max);
    }

    /**
     * Works directly on bounds, so its min and max points are extended in place.
     */
    public final void extendBounds(Point2D point) {
        BoundingBox box = this.bounds;
        if (box.min == null) {
            box.min = new Point3D();
        }

        if (box.max == null) {
            // max begins at the lowest double, so the first point always replaces it; the z values
            // are never touched.
            box.max = new Point3D(-1.7976931348623157E308D, -1.7976931348623157E308D, -1.7976931348623157E308D);
        }

        Point2D min = box.min;
        if (point.xCoord < min.xCoord) {
            min.xCoord = point.xCoord;
        }

        if (point.yCoord < min.yCoord) {
            min.yCoord = point.yCoord;
        }

        Point2D max = box.max;
        if (point.xCoord > max.xCoord) {
            max.xCoord = point.xCoord;
        }

        if (point.yCoord > max.yCoord) {
            max.yCoord = point.yCoord;
        }

    }

    /**
     * A start that does not connect makes the call a silent no-op.
     */
    public final void addArc(Point2D start, Point2D end, Point2D controlPoint, int direction) {
        start = this.snapPoint(start);
        if (start != null) {
            Arc a = new ArcSegment(start, end, this.length, controlPoint, direction);
            this.addCommand(a);
        }
    }

    public final void addLine(Point2D start, Point2D end) {
        start = this.snapPoint(start);
        if (start != null) {
            Point2D cp = start;
            // This method sets totalLength itself as the previous length plus the straight
            // distance: length 10 with a segment from (0,0) to (3,4) gives 15. Arcs and spirals
            // leave it to their segment.
            Arc a = new LineSegment(start, end, this.length);
            double total = this.length + cp.distanceTo(end);
            a.totalLength = total;
            this.addCommand(a);
        }
    }

    public final void addCurve(Point2D start, Point2D end, double first, double second, double third, double fourth, double fifth, int direction) {
        start = this.snapPoint(start);
        if (start != null) {
            Arc a = new SpiralSegment(start, end, this.length, first, second, third, fourth, fifth, direction);
            this.addCommand(a);
        }
    }
}
