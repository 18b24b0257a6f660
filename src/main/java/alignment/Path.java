package alignment;

import java.util.Iterator;

/**
 * A path is an ordered list of points. May be closed. Maintains a bounding box, its length
 * and a Polygon holding the same points.
 */
public final class Path extends Polyline {
    /** A Polygon holding the same points as the Path.*/
    public final Polygon polyline;
    /** The minimum (x,y) of the bounding box. */
    public PathElement minBound;
    /** The maximum (x,y) of the bounding box. */
    public PathElement maxBound;

    /**
     * Make an empty path.
     */
    public Path() {
        this.polyline = new Polygon();
    }

    /**
     * Copy a path, copying its points.
     * @param copy the Path to copy
     */
    public Path(final Path copy) {
        super();
        this.polyline = new Polygon();

        // Copying builds new Point3D objects with z set to 0, unlike copy(), which shares the
        // points.
        for (Object source : copy.points) {
            PathElement pi = (PathElement) source;
            PathElement copied = new PathElement(pi.kind, new Point3D(((Point3D) pi.element).xCoord, ((Point3D) pi.element).yCoord, 0.0));
            addNode(copied);
        }

    }

    /**
     * Return <code>true</code> if there are at least 3 points and the first and last points are equal.
     * @return whether the path is closed
     */
    @Override
    public final boolean isClosed() {
        final int size = points.size();

        if (size >= 3)
            return ((Point3D) ((PathElement) points.get(0)).element).isEqualTo(((Point3D) ((PathElement) points.get(size - 1)).element));

        return false;
    }

    /**
     * Extend the bounding box to include the point.
     * @param added a PathElement
     */
    @Override
    public final void onAdd(Object added) {
        PathElement node = (PathElement) added;
        // Points at plus or minus Double.MAX_VALUE in x are left out of the bounds.
        if (node != null && ((Point3D) node.element).xCoord != Double.MAX_VALUE && ((Point3D) node.element).xCoord != -Double.MAX_VALUE) {
            if (minBound == null) {
                // A missing bound starts from a new Point3D, and the maximum is mirrored by
                // scale(-1.0), before the point is compared in.
                minBound = new PathElement(new Point3D());
            }
            if (maxBound == null) {
                maxBound = new PathElement(new Point3D());
                ((Point3D) maxBound.element).scale(-1.0);
            }

            if (((Point3D) node.element).xCoord < ((Point3D) minBound.element).xCoord)
                ((Point3D) minBound.element).xCoord = ((Point3D) node.element).xCoord;
            if (((Point3D) node.element).xCoord > ((Point3D) maxBound.element).xCoord)
                ((Point3D) maxBound.element).xCoord = ((Point3D) node.element).xCoord;

            if (((Point3D) node.element).yCoord < ((Point3D) minBound.element).yCoord)
                ((Point3D) minBound.element).yCoord = ((Point3D) node.element).yCoord;
            if (((Point3D) node.element).yCoord > ((Point3D) maxBound.element).yCoord)
                ((Point3D) maxBound.element).yCoord = ((Point3D) node.element).yCoord;
        }
    }
    
    /**
     * Add the point to the Path, updating the length and the bounding box.
     * @param adding the point to add; it is kept, not copied
     */
    public final void addNode(PathElement adding) {
        points.add(adding);
        polyline.appendPoint((Point3D) adding.element);

        if (points.size() < 2) {
            // The first point is the whole bounding box and adds no length.
            minBound = new PathElement((Point3D) adding.element);
            maxBound = new PathElement((Point3D) adding.element);
        } else {
            int last = points.size();
            // Only the new last edge is added to the length, so the total stays correct only while
            // points are appended at the end.
            length += ((Point3D) ((PathElement) points.get(last - 2)).element).distanceTo((Point2D) ((PathElement) points.get(last - 1)).element);
            minBound = new PathElement(Point3D.minOf(((Point3D) minBound.element), (Point3D) adding.element));
            maxBound = new PathElement(Point3D.maxOf(((Point3D) maxBound.element), (Point3D) adding.element));
        }
    }

    /**
     * Return a new path holding the same points.
     * @return the new path
     */
    public final Path copy() {
        Path copy = new Path();

        for (Object d : points) {
            PathElement node = (PathElement) d;
            // The new path shares these Point3D objects; changing one changes both paths.
            copy.addNode(new PathElement(node.kind, (Point3D) node.element));
        }

        return copy;
    }

    /**
     * Delete the points and the length.
     */
    @Override
    public final void clear() {
        // polyline holds the same points, so it is cleared with them.
        super.clear();
        polyline.clear();
    }

    /**
     * Return an iterator over the points.
     * @return the iterator
     */
    @Override
    public final Iterator iterator() {
        return points.iterator();
    }
    
    /**
     * Recalculate the bounding box and the length of the path.
     */
    @Override
    public final void recompute() {
        int size = points.size();
        if (size < 1)
            return;
        
        // Bounds restart from the first point so that removed points no longer widen them.
        minBound = new PathElement((Point3D) ((PathElement) points.get(0)).element);
        maxBound = new PathElement((Point3D) ((PathElement) points.get(0)).element);

        length = 0.0;
        for (int ipn = 1; ipn < size; ipn++) {
            length += ((Point3D) ((PathElement) points.get(ipn - 1)).element).distanceTo((Point2D) ((PathElement) points.get(ipn)).element);
            minBound = new PathElement(Point3D.minOf((Point3D) minBound.element, (Point3D) ((PathElement) points.get(ipn)).element));
            maxBound = new PathElement(Point3D.maxOf((Point3D) maxBound.element, (Point3D) ((PathElement) points.get(ipn)).element));
        }

        polyline.recompute();
    }

    @Override
    public final void appendAny(Object appending) {
        addNode((PathElement)appending);
    }
    
    
}
