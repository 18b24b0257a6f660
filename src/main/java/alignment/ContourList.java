/*
 * Keeps Polygon contours in an ordered list and exposes them as a Java Collection, while keeping
 * the inherited bounding box in step with the contents. Adding widens the box in place by taking
 * the min and max against the new contour's box. Removing rebuilds the box from every remaining
 * contour, because a box cannot be shrunk from one contour alone. Every mutating method sets the
 * inherited dirty flag, so code reading that flag sees the list has changed.
 */
package alignment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ContourList extends BoundedNode implements Collection {
    public ArrayList contours;

    public ContourList() {
        this.contours = new ArrayList();
        this.resetBounds();
    }

    /**
     * Builds a new Polygon from each source contour rather than sharing the source objects, and
     * widens the box with each one as it goes; the list is sized from the source's count up front.
     */
    public ContourList(ContourList source) {
        this.contours = new ArrayList(source.size());
        Iterator sourceIterator = ((Iterable)source.contours).iterator();

        while(sourceIterator.hasNext()) {
            Polygon original = (Polygon)sourceIterator.next();
            this.contours.add(new Polygon(original));
            super.includeBounds(original.getBounds());
        }

        this.dirty = true;
    }

    /**
     * Leaves contours null, which is why size and clear check for a null list before using it.
     */
    public ContourList(int ignored) {}

    /**
     * Starts from the reset box and folds in each contour's min and max; with no contours the box
     * stays whatever resetBounds leaves.
     */
    public final void updateBounds() {
        this.resetBounds();
        BoundingBox box = this.getBounds();
        Iterator iterator = ((Iterable)this.contours).iterator();

        while(iterator.hasNext()) {
            BoundingBox contourBox = ((Polygon)iterator.next()).getBounds();
            box.min.xCoord = Math.min(box.min.xCoord, contourBox.min.xCoord);
            box.min.yCoord = Math.min(box.min.yCoord, contourBox.min.yCoord);
            box.min.zCoord = Math.min(box.min.zCoord, contourBox.min.zCoord);
            box.max.xCoord = Math.max(box.max.xCoord, contourBox.max.xCoord);
            box.max.yCoord = Math.max(box.max.yCoord, contourBox.max.yCoord);
            box.max.zCoord = Math.max(box.max.zCoord, contourBox.max.zCoord);
        }

        this.setBounds(box);
    }

    public final void addContour(Polygon contour) {
        this.dirty = true;
        this.contours.add(contour);
        this.includeContourBounds(contour);
    }

    /**
     * Widens the current box without a full pass: a box spanning x 0 to 5 and a contour spanning x
     * 3 to 8 gives x 0 to 8.
     */
    public final void includeContourBounds(Polygon contour) {
        BoundingBox box = this.getBounds();
        BoundingBox contourBox = contour.getBounds();
        box.min.xCoord = Math.min(box.min.xCoord, contourBox.min.xCoord);
        box.min.yCoord = Math.min(box.min.yCoord, contourBox.min.yCoord);
        box.min.zCoord = Math.min(box.min.zCoord, contourBox.min.zCoord);
        box.max.xCoord = Math.max(box.max.xCoord, contourBox.max.xCoord);
        box.max.yCoord = Math.max(box.max.yCoord, contourBox.max.yCoord);
        box.max.zCoord = Math.max(box.max.zCoord, contourBox.max.zCoord);
        this.setBounds(box);
    }

    public final boolean isEmpty() {
        return this.contours.size() == 0;
    }

    public final int size() {
        ArrayList list = this.contours;
        return list == null ? 0 : list.size();
    }

    public final boolean contains(Object item) {
        return this.contours.contains(item);
    }

    public final Iterator iterator() {
        return this.contours.iterator();
    }

    public final Object[] toArray() {
        return this.contours.toArray();
    }

    public final Object[] toArray(Object[] target) {
        return this.contours.toArray(target);
    }

    /**
     * Casts to Polygon, so adding any other type throws ClassCastException; it reports true
     * because the list always grows.
     */
    public final boolean add(Object item) {
        this.addContour((Polygon)item);
        return true;
    }

    /**
     * Bounds are recomputed even when nothing was removed, since the list may have shrunk the
     * extent.
     */
    public final boolean remove(Object item) {
        this.dirty = true;
        boolean removed = this.contours.remove(item);
        this.updateBounds();
        return removed;
    }

    /**
     * An element that is not a Polygon makes the result false even if the list holds it; an empty
     * argument gives true.
     */
    public final boolean containsAll(Collection items) {
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            if (!(item instanceof Polygon && this.contours.contains(item))) {
                return false;
            }
        }

        return true;
    }

    /**
     * A null argument returns false; otherwise the result is true as soon as one item was added,
     * and a non-Polygon item throws on the cast.
     */
    public final boolean addAll(Collection items) {
        boolean added = false;
        if (items == null) {
            return false;
        } else {
            Iterator iterator = ((Iterable)items).iterator();

            while(iterator.hasNext()) {
                this.addContour((Polygon)iterator.next());
                added = true;
            }

            return added;
        }
    }

    /**
     * Non-Polygon items are skipped, and each removal triggers a full bounds rebuild, so removing
     * n items costs n passes over the list.
     */
    public final boolean removeAll(Collection items) {
        boolean removed = false;
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof Polygon) {
                removed |= this.remove(item);
            }
        }

        return removed;
    }

    public final boolean retainAll(Collection items) {
        throw new UnsupportedOperationException("Sorry, not at this time");
    }

    /**
     * The box is reset after emptying so a later add starts from nothing instead of the old
     * extent.
     */
    public final void clear() {
        this.dirty = true;
        ArrayList list = this.contours;
        if (list != null) {
            list.clear();
        }

        this.resetBounds();
    }
}
