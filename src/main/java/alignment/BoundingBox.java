/*
 * Holds the min and max corners of an axis-aligned box. Every constructor assigns them under the
 * shared static LOCK, and the copy constructor shares the other box's corner objects, leaving both
 * null when other is null.
 */
package alignment;

public final class BoundingBox {
    public static final Object LOCK = new Object();
    public Point3D min;
    public Point3D max;

    public BoundingBox() {
        synchronized (LOCK) {
            this.min = null;
            this.max = null;
        }
    }

    public BoundingBox(Point3D min, Point3D max) {
        synchronized (LOCK) {
            this.min = min;
            this.max = max;
        }
    }

    public BoundingBox(BoundingBox other) {
        if (other != null) {
            synchronized (LOCK) {
                this.min = other.min;
                this.max = other.max;
            }
        }
    }
}
