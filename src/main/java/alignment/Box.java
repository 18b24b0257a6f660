/*
 * Holds an extent value plus start and end points, both created at the origin.
 */
package alignment;

public final class Box {
    public double extent;
    public final Point3D start;
    public final Point3D end;

    public Box() {
        this.start = new Point3D(0.0D, 0.0D, 0.0D);
        this.end = new Point3D(0.0D, 0.0D, 0.0D);
    }
}
