package alignment;

import com.dratalia.geometry.GeometryException;

public class Point2D
{
    /**
     * Double.MAX_VALUE marks a coordinate as unset; the no-argument constructor keeps it.
     */
    public double xCoord = Double.MAX_VALUE, yCoord = Double.MAX_VALUE;

    public Point2D(double x, double y)
    {
        xCoord = x;
        yCoord = y;
    }

    public Point2D()
    {
    }

    public Point2D(Point3D p)
    {
        xCoord = p.xCoord;
        yCoord = p.yCoord;
    }

    public final void addPoint(Point3D p)
    {
        xCoord += p.xCoord;
        yCoord += p.yCoord;
    }

    public void scale(double scale_)
    {
        xCoord *= scale_;
        yCoord *= scale_;
    }

    public final boolean isWithin(Point2D p, double tolerance)
    {
        if(p==null) return false;
        
        // A negative tolerance counts as its absolute value; the test is strict, so zero tolerance
        // never matches.
        tolerance = (tolerance<0) ? -tolerance : tolerance;
        
        return (Math.abs(xCoord-p.xCoord) < tolerance &&
                Math.abs(yCoord-p.yCoord) < tolerance);
    }
    
    public final boolean isEqualTo(Point2D p)
    {
        // Fixed tolerance of 1e-6 on each axis; a null argument throws NullPointerException.
        return (Math.abs(xCoord-p.xCoord) < 0.000001 &&
                Math.abs(yCoord-p.yCoord) < 0.000001);
    }
    
    public String toString()
    {
        return xCoord + "," + yCoord;
    }

    /**
     * Planar distance between two points, ignoring elevation.
     */
    public static double distance(Point3D p1, Point2D p2)
    {
        double dx = p2.xCoord - p1.xCoord;
        double dy = p2.yCoord - p1.yCoord;
        return Math.sqrt(dy * dy + dx * dx);
    }

    public static double angle(Point2D p1, Point2D p2)
    {
        // The vector runs from p1 to p2, so the angle is that of p2 as seen from p1.
        Point2D p = subtract(p1, p2);

        double theAngle;
        // Near-vertical segments, where dx is under 1e-5, snap to plus or minus pi/2 instead of
        // using atan2.
        if(Math.abs(p2.xCoord - p1.xCoord) < 0.00001)
        {
            if(p.yCoord < 0)
            {
                theAngle = -Math.PI / 2.0;
            }
            else
            {
                theAngle = Math.PI / 2.0;
            }
        }
        else
        {
            theAngle = Math.atan2(p.yCoord, p.xCoord);
        }

        return theAngle;
    }

    public static Point2D subtract(Point2D p1, Point2D p2)
    {
        return new Point2D(p2.xCoord - p1.xCoord, p2.yCoord - p1.yCoord);
    }

    /**
     * This method calculates the orientation for a line defined by Point2D
     * begin and Point2D end. Two bearing lines are formed, one from begin to
     * reference, the other from begin to end. The orientation value is then
     * returned. This is a positive value if the reference point is to the left
     * of the begin-->end line, and a negative value if the point is to the right.
     * If the result is zero, the point is on the line.
     *
     * @param begin The starting point for the bearing (orienting) line
     * @param end The ending point for the bearing (orienting) line
     * @param reference The reference point to compare to the bearing line
     * @return A positive value if the point is to the left, and a negative
     * value if it is to the right. If zero, the point lies on the line.
     */
    public static double orientation(Point2D begin, Point2D end, Point2D reference)
    {
        Point2D line1, line2;

        line1 = subtract(begin, reference);
        line2 = subtract(begin, end);

        // This is a 2D cross product. For begin (0,0), end (1,0) and reference (0,1), line1=(0,1)
        // and line2=(1,0), giving 1*1-0*0=1, so the point is on the left.
        return line1.yCoord * line2.xCoord - line1.xCoord * line2.yCoord;
    }

    /**
     * This returns the midpoint between two points
     *
     * @param p The other point to compare to
     * @return The point midway in between this point and point p
     */
    public final Point2D midpoint(Point2D p)
    {
        Point2D result = new Point2D((xCoord + p.xCoord) / 2, (yCoord + p.yCoord) / 2);

        return result;
    }

    public final double distanceTo(Point2D p)
    {
        double dx = xCoord - p.xCoord;
        double dy = yCoord - p.yCoord;
        return Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Returns radians clockwise from north (+y) in the range [0, 2pi). For example, a move due
     * east (dx=1, dy=0) gives pi/2.
     */
    public static double bearing(Point3D from, Point3D to)
    {
        int quadrant = 1;

        // the bearing on a map starts at north and goes clockwise
        double deltaX = to.xCoord - from.xCoord;
        double deltaY = to.yCoord - from.yCoord;

        if(deltaX >= 0 && deltaY >= 0)
        {
            quadrant = 1;
        }
        else if(deltaX >= 0 && deltaY < 0)
        {
            quadrant = 2;
        }
        else if(deltaX < 0 && deltaY <= 0)
        {
            quadrant = 3;
        }
        else if(deltaX <= 0 && deltaY > 0)
        {
            quadrant = 4;
        }

        // Quadrants are fixed before taking absolute values, because the signs are lost here.
        deltaX = Math.abs(deltaX);
        deltaY = Math.abs(deltaY);

        double atan = Math.atan2(deltaX, deltaY);

        if(deltaX <= deltaY && deltaY != 0)
        {
            atan = Math.atan2(deltaX, deltaY);
        }
        else if(deltaX > deltaY && deltaX != 0)
        {
            // Using the smaller-over-larger form keeps the atan2 arguments balanced;
            // mathematically it matches the line above.
            atan = Math.PI / 2 - Math.atan2(deltaY, deltaX);
        }

        switch(quadrant)
        {
            case 1:
                return atan;
            case 2:
                return Math.PI - atan;
            case 3:
                return Math.PI + atan;
            case 4:
                return 2 * Math.PI - atan;
            default:
                return atan;
        }
    }

    public String getLabel()
    {
        // Plain points carry no label; setLabel ignores its argument.
        return null;
    }

    public void setLabel(String label)
    {
    }
    
    public void normalize() throws GeometryException
    {
        double mag = Math.sqrt(xCoord*xCoord + yCoord*yCoord);
        
        // Throws rather than divide by a near-zero length.
        if(mag < 1e-10)
        {
            throw new GeometryException("Normalizing vector of no length");
        }
        else
        {
            xCoord /= mag;
            yCoord /= mag;
        }
    }
}
