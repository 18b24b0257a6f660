/*
 * Holds a surface as loose points, kept in points and the optional pointSet, and as polygons, kept
 * both in the contour list lines and in the ring set groups. It keeps the bounds inherited from
 * BoundedNode in step through includePoint and includeBounds. addPoint and addUniquePoint work
 * with a null pointSet, while addItem and mergePolygon need both lines and pointSet set;
 * mergePolygon merges by shape and addItem adds unconditionally. Changes set dirty flags that
 * clearDirty resets, and measureDifference rewrites a point's z as the height of one surface over
 * another.
 */
package alignment;

import com.dratalia.geometry.GeometryException;

import java.util.ArrayList;

public final class SurfaceModel extends BoundedNode {
    public PointCollection points;
    public ContourSet groups;
    public ContourList lines;
    public PointSet pointSet;

    public SurfaceModel() {
        super.resetBounds();
    }

    /**
     * points and groups are still null at this point, so the updateBounds call only resets the
     * bounds.
     */
    public SurfaceModel(ContourList lines, PointSet pointSet) {
        super.resetBounds();
        this.lines = lines;
        this.pointSet = pointSet;
        this.updateBounds();
        super.dirty = true;
    }

    public final void updateBounds() {
        // Bounds are rebuilt only from the point collection and the contour set, not from
        // lines or pointSet.
        super.resetBounds();
        BoundingBox bounds = this.getBounds();
        BoundedNode points = this.points;
        if (points != null) {
            BoundingBox other = points.getBounds();
            // Merges the boxes axis by axis: x ranges [0, 10] and [−5, 4] give [−5, 10].
            bounds.min.xCoord = Math.min(bounds.min.xCoord, other.min.xCoord);
            bounds.min.yCoord = Math.min(bounds.min.yCoord, other.min.yCoord);
            bounds.min.zCoord = Math.min(bounds.min.zCoord, other.min.zCoord);
            bounds.max.xCoord = Math.max(bounds.max.xCoord, other.max.xCoord);
            bounds.max.yCoord = Math.max(bounds.max.yCoord, other.max.yCoord);
            bounds.max.zCoord = Math.max(bounds.max.zCoord, other.max.zCoord);
        }

        BoundedNode contours = this.groups;
        if (contours != null) {
            BoundingBox other = contours.getBounds();
            bounds.min.xCoord = Math.min(bounds.min.xCoord, other.min.xCoord);
            bounds.min.yCoord = Math.min(bounds.min.yCoord, other.min.yCoord);
            bounds.min.zCoord = Math.min(bounds.min.zCoord, other.min.zCoord);
            bounds.max.xCoord = Math.max(bounds.max.xCoord, other.max.xCoord);
            bounds.max.yCoord = Math.max(bounds.max.yCoord, other.max.yCoord);
            bounds.max.zCoord = Math.max(bounds.max.zCoord, other.max.zCoord);
        }

        this.setBounds(bounds);
    }

    /**
     * Both collections are checked with contains before appending, but the bounds are extended
     * even when the point was already present.
     */
    public final void addPoint(Point3D point) {
        PointSet set = this.pointSet;
        if (this.points == null) {
            this.points = new PointCollection();
        }

        if (set != null && !set.contains(point)) {
            set.add(point);
        }

        if (!this.points.points.contains(point)) {
            this.points.append(point);
        }

        this.includePoint(point);
    }

    /**
     * For a closed polygon the last stored point is left out, so five stored points add four to
     * pointSet.
     */
    public final void addItem(Polygon polygon) {
        // This requires lines and pointSet to be non-null, and it adds points without a
        // duplicate check.
        this.lines.addContour(polygon);
        if (this.groups == null) {
            this.groups = new ContourSet();
        }

        this.groups.addRing(polygon);
        int count = polygon.points.size();
        if (polygon.isClosed()) {
            --count;
        }

        for (int index = 0; index < count; ++index) {
            this.pointSet.add((Point3D) polygon.pointAt(index));
        }

        super.dirty = true;
        this.includeBounds(polygon.getBounds());
    }

    /**
     * Returns true if either collection grew, and the bounds are extended only in that case.
     */
    public final boolean addUniquePoint(Point3D point) {
        PointSet set = this.pointSet;
        if (this.points == null) {
            this.points = new PointCollection();
        }

        boolean changed = false;
        int before;
        if (set != null) {
            before = set.size();
            set.addUnique(point);
            if (set.size() > before) {
                super.dirty = true;
                changed = true;
            }
        }

        before = this.points.points.size();
        this.points.addUnique(point);
        if (this.points.points.size() > before) {
            super.dirty = true;
            changed = true;
        }

        if (changed) {
            this.includePoint(point);
        }

        return changed;
    }

    public final boolean mergePolygon(Polygon polygon) {
        PointSet set = this.pointSet;
        ContourList list = this.lines;
        ArrayList contours = list.contours;
        int contourCount = contours.size();
        Polygon found = null;

        // Finds an existing contour by shape rather than by identity; the first match is used.
        for (int index = 0; index < contourCount; ++index) {
            Polygon candidate = (Polygon) contours.get(index);
            if (candidate.sameShape(polygon)) {
                found = candidate;
                break;
            }
        }

        if (found == null) {
            list.dirty = true;
            contours.add(polygon);
            list.includeContourBounds(polygon);
            found = polygon;
        }

        boolean added;
        // This identity test is true when polygon was just appended, and also when this same
        // object was already in the list.
        if (found == polygon) {
            super.dirty = true;
            added = true;
        } else {
            added = false;
        }

        if (this.groups == null) {
            this.groups = new ContourSet();
        }

        ContourSet rings = this.groups;
        ArrayList ringList = rings.contours;
        int ringCount = ringList.size();
        boolean present = false;

        for (int index = 0; index < ringCount; ++index) {
            if (((Polygon) ringList.get(index)).sameShape(polygon)) {
                present = true;
                break;
            }
        }

        if (!present) {
            ringList.add(polygon);
            rings.dirty = true;
            rings.includeBounds(polygon.getBounds());
            super.dirty = true;
            added = true;
        }

        // A closed polygon's last stored point is skipped, as in addItem.
        int pointCount = polygon.points.size();
        if (polygon.isClosed()) {
            --pointCount;
        }

        int before = set.size();

        for (int index = 0; index < pointCount; ++index) {
            set.addUnique((Point3D) polygon.pointAt(index));
        }

        // The result is true if a vertex was new, or if the shape was added to lines or groups: a
        // shape already present in both lists that brings one new vertex still returns true.
        boolean changed = true;
        // New vertices in the point set count as a change even when the shape already existed.
        if (set.size() > before) {
            super.dirty = true;
        } else {
            changed = added;
        }

        if (changed) {
            this.includeBounds(polygon.getBounds());
        }

        return changed;
    }

    /** Takes a loose point out of the model's own points. */
    public final void removeItem(Point3D point) {
        if (this.points != null) {
            this.points.remove(point);
        }

        // dirty is set even when points is null or nothing was removed.
        super.dirty = true;
    }

    /**
     * lines keeps its own dirty flag, which this method does not clear.
     */
    public final void clearDirty() {
        if (this.points != null) {
            this.points.dirty = false;
        }

        if (this.groups != null) {
            this.groups.dirty = false;
        }

        super.dirty = false;
    }

    /**
     * Removes by equality from groups only, leaving lines and pointSet as they were. The group
     * bounds are rebuilt from each remaining contour after recompute, even when nothing was
     * removed; the model's own bounds are not shrunk.
     */
    public final boolean removePolygon(Polygon polygon) {
        if (this.groups == null) {
            return false;
        } else {
            ArrayList contours = this.groups.contours;
            if (contours == null) {
                return false;
            } else {
                boolean removed = contours.remove(polygon);
                this.groups.dirty = true;
                this.groups.resetBounds();
                BoundingBox bounds = this.groups.getBounds();
                int count = contours.size();

                for (int index = 0; index < count; ++index) {
                    Polygon contour = (Polygon) contours.get(index);
                    contour.recompute();
                    BoundingBox other = contour.getBounds();
                    bounds.min.xCoord = Math.min(bounds.min.xCoord, other.min.xCoord);
                    bounds.min.yCoord = Math.min(bounds.min.yCoord, other.min.yCoord);
                    bounds.min.zCoord = Math.min(bounds.min.zCoord, other.min.zCoord);
                    bounds.max.xCoord = Math.max(bounds.max.xCoord, other.max.xCoord);
                    bounds.max.yCoord = Math.max(bounds.max.yCoord, other.max.yCoord);
                    bounds.max.zCoord = Math.max(bounds.max.zCoord, other.max.zCoord);
                }

                this.groups.setBounds(bounds);
                return removed;
            }
        }
    }

    /**
     * The difference is top minus bottom at the point's x and y, and any value outside
     * [lowerLimit, upperLimit] counts as 0. With top 12 and bottom 9.5 the difference is 2.5, so a
     * highest whose z was 1 becomes a copy of this point with z 2.5. The caller seeds highest and
     * lowest.
     */
    public final void measureDifference(Point3D point, SurfaceGroup top, SurfaceGroup bottom, double upperLimit, double lowerLimit, Point3D highest, Point3D lowest) throws GeometryException {
        Estimate topValue = top.hitTest(point.xCoord, point.yCoord);
        Estimate bottomValue = bottom.hitTest(point.xCoord, point.yCoord);
        double difference = topValue.value - bottomValue.value;
        if (difference > upperLimit || difference < lowerLimit) {
            difference = 0.0D;
        }

        if (difference < lowest.zCoord) {
            lowest.copyFrom(point);
            lowest.zCoord = difference;
        }

        if (difference > highest.zCoord) {
            highest.copyFrom(point);
            highest.zCoord = difference;
        }

        point.zCoord = difference;
        this.includePoint(point);
    }

    /**
     * Unlike the other constructors, this one does not call resetBounds.
     */
    public SurfaceModel(int unused) {
    }
}
