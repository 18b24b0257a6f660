/*
 * Three-dimensional point or vector built on Point2D, adding zCoord and the operations that use
 * it. As in Point2D, Double.MAX_VALUE in a coordinate marks it unset, and the no-argument and
 * null-copy constructors leave all three coordinates unset. Instance methods such as addInPlace,
 * subtractInPlace, scale and normalize change the point itself, while maxOf, minOf and midpoint3D
 * build new points. Equality is by tolerance, not by equals.
 */
package alignment;

public class Point3D extends Point2D
{
    public double zCoord;

    public Point3D(double x, double y, double z)
    {
        super(x, y);

        zCoord = z;
    }

    public Point3D()
    {
        // x and y are already Double.MAX_VALUE from Point2D's field initialisers, so this makes
        // the whole point unset.
        zCoord = Double.MAX_VALUE;
    }

    public Point3D(Point3D p)
    {
        if(p==null)
        {
            zCoord = Double.MAX_VALUE;
            return;
        }
        
        xCoord = p.xCoord;
        yCoord = p.yCoord;
        zCoord = p.zCoord;
    }

    public Point3D(Point2D p)
    {
        if(p==null)
        {
            return;
        }
        
        xCoord = p.xCoord;
        yCoord = p.yCoord;
        // A planar point becomes a 3D point on the z = 0 plane.
        zCoord = 0;
    }
    
    public static Point3D maxOf(Point3D a, Point3D b)
    {
        Point3D p = new Point3D();
        
        p.xCoord = Math.max(a.xCoord, b.xCoord);
        p.yCoord = Math.max(a.yCoord, b.yCoord);
        p.zCoord = Math.max(a.zCoord, b.zCoord);
        
        return p;
    }
    
    public static Point3D minOf(Point3D a, Point3D b)
    {
        Point3D p = new Point3D();
        
        // When one argument is null the result is a copy of the other, so minOf(null, p) copies p.
        if(a==null || b==null)
        {
            if(a==null)
            {
                p.xCoord = b.xCoord;
                p.yCoord = b.yCoord;
                p.zCoord = b.zCoord;
                
                return p;
            }
            else
            {
                p.xCoord = a.xCoord;
                p.yCoord = a.yCoord;
                p.zCoord = a.zCoord;
                
                return p;
            }
        }
        
        p.xCoord = Math.min(a.xCoord, b.xCoord);
        p.yCoord = Math.min(a.yCoord, b.yCoord);
        p.zCoord = Math.min(a.zCoord, b.zCoord);
        
        return p;
    }
    
    public final boolean isWithin(double x, double y, double z, double tolerance)
    {
        // A negative tolerance is treated as its magnitude; the comparisons are strict, so a
        // tolerance of 0 never matches.
        if(tolerance<0) tolerance = Math.abs(tolerance);

        return (Math.abs(xCoord-x) < tolerance 
                   && Math.abs(yCoord-y) < tolerance 
                   && Math.abs(zCoord-z) < tolerance);
    }
    
    public final void addInPlace(Point3D p)
    {
        xCoord += p.xCoord;
        yCoord += p.yCoord;
        zCoord += p.zCoord;
    }
    
    public final void subtractInPlace(Point3D p)
    {
        xCoord -= p.xCoord;
        yCoord -= p.yCoord;
        zCoord -= p.zCoord;
    }
    
    public final Point3D midpoint3D(Point3D p)
    {
        Point3D result = new Point3D((xCoord + p.xCoord) / 2, (yCoord + p.yCoord) / 2, (zCoord + p.zCoord) / 2);

        return result;
    }
    
    /**
     * Overrides Point2D.scale so z is scaled together with x and y.
     */
    public final void scale(double scale_)
    {
        xCoord *= scale_;
        yCoord *= scale_;
        zCoord *= scale_;
    }
    
    public final double length()
    {
        return Math.sqrt(xCoord*xCoord + yCoord*yCoord + zCoord*zCoord);
    }
    
    public final void normalize()
    {
        double mag = length();
        
        // Unlike Point2D.normalize, which throws GeometryException here, a vector shorter than
        // 1e-10 becomes the unit z vector (0, 0, 1).
        if(mag < 1e-10)
        {
            xCoord = 0;
            yCoord = 0;
            zCoord = 1;
        }
        else
        {
            xCoord /= mag;
            yCoord /= mag;
            zCoord /= mag;
        }
    }
    
    public static double distance3D(Point3D p1, Point3D p2)
    {
        double dx = p2.xCoord - p1.xCoord;
        double dy = p2.yCoord - p1.yCoord;
        double dz = p2.zCoord - p1.zCoord;
        return Math.sqrt(dz * dz + (dy * dy + dx * dx));
    }

    public final void set(double x, double y, double z)
    {
        xCoord = x;
        yCoord = y;
        zCoord = z;
    }
    
    public final void copyFrom(Point3D p)
    {
        if(p==null) return;
        
        xCoord = p.xCoord;
        yCoord = p.yCoord;
        zCoord = p.zCoord;
    }
    
    public final boolean isEqualTo(Point3D p)
    {
        if(p==null) return false;
        
        // Each axis must differ by less than 1e-6, so distinct objects with near-identical
        // coordinates count as equal.
        return isWithin(p.xCoord, p.yCoord, p.zCoord, 0.000001);
    }
    
    public final String toString()
    {
        return xCoord + "," + yCoord + "," + zCoord;
    }
}
