/*
 * Abstract helper that draws 3D points through the subclass's drawPoint. It keeps the scene
 * offsets from RenderOptions, a current RGBA colour and a spread value. drawPoints and drawBars
 * set a colour before each drawPoint call and restore the earlier colour at the end. getPoints
 * runs the subclass's prepare step before it returns a copy of the stored points.
 */
package app.scene;

import alignment.Point3D;
import alignment.Polygon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class PointRenderer {
    public static final float[] DEFAULT_COLOR = new float[]{0.0f, 0.0f, 0.8f, 1.0f};
    public final ArrayList points = new ArrayList();
    public final double offsetX;
    public final double offsetY;
    public double offsetZ;
    public int selectedIndex = -1;
    public int index;
    public float[] colorBuffer;
    public float[] color = DEFAULT_COLOR;
    public float spread = -1.0f;

    public PointRenderer(RenderOptions options) {
        offsetX = options.offsetX;
        offsetY = options.offsetY;
        offsetZ = options.offsetZ;
    }

    public abstract void drawPoint(Point3D point, double depth);

    public final void drawPoints(Collection points, double depth) {
        // Saving the reference is enough, because setColor and copyColor install new arrays
        // instead of writing into the current one.
        float[] savedColor = this.color;
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            Point3D point = (Point3D) iterator.next();
            // Every point gets the same reddish colour; the depth argument is passed through
            // unchanged.
            setColor(1.0f, 0.3019608f, 0.3019608f, 1.0f);
            drawPoint(point, depth);
        }
        copyColor(savedColor);
    }

    // Colors each point by whether it lies below or above the middle depth of the list.
    public final void drawBars(ArrayList list) {
        Iterator iterator = list.iterator();
        // An empty list leaves min and max at opposite extremes, so mid becomes 0 and nothing is
        // drawn.
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        while (iterator.hasNext()) {
            double z = ((Point3D) iterator.next()).zCoord;
            if (z < min) {
                min = z;
            }
            if (z > max) {
                max = z;
            }
        }
        double mid = (max + min) / 2.0;
        float[] savedColor = this.color;
        iterator = list.iterator();
        while (iterator.hasNext()) {
            Point3D point = (Point3D) iterator.next();
            double z = point.zCoord;
            float alpha = 1.0f;
            // A point exactly at mid gets neither blue nor red, and its alpha is 0.
            float below = z < mid ? 1.0f : 0.0f;
            float above = z > mid ? 1.0f : 0.0f;
            double delta = z - mid;
            // Points within 10 of mid fade toward it: 3 above mid gives alpha 0.3, while 12 away
            // stays at 1.
            if (delta > -10.0 && delta < 10.0) {
                alpha = (float) Math.abs(delta / 10.0);
            }
            // spread is twice the distance from mid, so a delta of -4 gives 8.
            spread = (float) Math.abs(delta * 2.0);
            setColor(below, 0.0f, above, alpha);
            drawPoint(point, 0.30000000000000004);
        }
        copyColor(savedColor);
    }

    /** Draws one point in the given colour, which then stays the current colour. */
    public final void addPoint(Point3D point, double size, float[] color) {
        copyColor(color);
        drawPoint(point, size);
    }

    public abstract void attachTo(Polygon polygon);

    public final ArrayList getPoints() {
        prepare();
        // prepare runs first, and callers get a copy, so changing the copy does not change the
        // stored points.
        return new ArrayList(points);
    }

    public abstract void prepare();

    public final void setColor(float red, float green, float blue, float alpha) {
        // A new array is made on each call, so an array that was saved earlier keeps its old
        // values.
        float[] colors = new float[4];
        color = colors;
        colors[0] = red;
        colors[1] = green;
        colors[2] = blue;
        colors[3] = alpha;
    }

    /**
     * source must have at least four entries, and later changes to it do not reach the stored
     * colour.
     */
    public final void copyColor(float[] source) {
        float[] copy = new float[4];
        color = copy;
        copy[0] = source[0];
        copy[1] = source[1];
        copy[2] = source[2];
        copy[3] = source[3];
    }
}
