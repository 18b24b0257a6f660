/*
 * Ordered list of Polygon rings whose inherited bounding box grows as rings are added; both
 * constructors reset the box and mark the node dirty.
 */
package alignment;

import java.util.ArrayList;

public final class ContourSet extends BoundedNode {
    public ArrayList contours;

    public ContourSet() {
        this.contours = new ArrayList();
        this.resetBounds();
        this.dirty = true;
    }

    public ContourSet(int capacity) {
        this.contours = new ArrayList(capacity);
        this.resetBounds();
        this.dirty = true;
    }

    public final Polygon getRing(int index) {
        return (Polygon)this.contours.get(index);
    }

    /**
     * Bounds here only widen, taking in the new ring's box.
     */
    public final void addRing(Polygon ring) {
        ArrayList list = this.contours;
        list.size();
        list.add(ring);
        this.dirty = true;
        this.includeBounds(ring.getBounds());
    }
}
