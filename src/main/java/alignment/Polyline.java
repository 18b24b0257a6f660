/*
 * Holds an ordered raw list of points with a cached length, bounds and a name, and serves them
 * through the Collection interface by delegating to that list. Subclasses supply the closed test,
 * recomputation of the caches, appending and a per-add hook. close and unclose use these to add or
 * drop the repeated first point and then call recompute. dirty, inherited from CollectionBase, is
 * set by close and unclose and cleared by clear.
 */
package alignment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class Polyline extends app.project2.CollectionBase implements Collection
{
  /**
   * Raw list, so any element type passes through the Collection methods; Polygon casts every
   * element to Point3D.
   */
  public ArrayList   points;
  /**
   * Sum of segment lengths, kept by subclass appends and recompute and reset to 0 by clear.
   */
  public double      length;
  public BoundingBox bounds;
  public String      name;

  public Polyline()
  {
    points = new ArrayList<>();
    bounds = new BoundingBox();
  }

  public Polyline(int size)
  {
    points = new ArrayList<>(size);
    bounds = new BoundingBox();
  }

  public abstract boolean isClosed();

/******************************************************************
**
**                     Polyline.recompute()
**
******************************************************************/

  public abstract void recompute();

/******************************************************************
**
**                     Polyline.appendAny()
**
**  Each subclass must implement this!
**
******************************************************************/

  public abstract void appendAny(Object o);

  /******************************************************************
  **
  **                     Polyline.unclose()
  **
  **  Inverse of close!
  **
  ******************************************************************/
  public final void unclose()
  {
    // Only a closed line loses its last point, the duplicate of the first; the caches are rebuilt
    // afterwards.
    if(isClosed())
    {
      int siz = points.size()-1;
      points.remove(siz);
      recompute();
      dirty = true;
    }
  }

/******************************************************************
**
**                     Polyline.close()
**
**  Close the contour (like this won't be painfully obvious!)
**
******************************************************************/

  public final void close()
  {
    // Needs at least three points and no closing point yet, so repeated calls add at most one.
    if(points.size()<3 || isClosed())
      return;
    appendAny(points.get(0));
    recompute();
    dirty = true;
  }

/******************************************************************
**
**                     Polyline.add()
**
**  a Collection plug.
**
******************************************************************/

  public final boolean add(Object o)  // c.f. appendPoint
  {
    // The hook runs before the point is stored and no recompute follows, so only what onAdd
    // updates reflects the new point.
    onAdd(o);
    return points.add(o);
  }

  public abstract void onAdd(Object o);

/******************************************************************
**
**                     Polyline.addAll()
**
******************************************************************/

  public final boolean addAll(java.util.Collection p)
  {
    // Unlike add, a bulk add rebuilds all cached values through recompute.
    boolean ret = points.addAll(p);
    recompute();
    return ret;
  }

/******************************************************************
**
**                     Polyline.clear()
**
******************************************************************/

  public void clear()
  {
    // bounds gets a fresh default BoundingBox and dirty is cleared along with the points.
    points.clear();
    bounds   = new BoundingBox();
    length   = 0.0;
    dirty = false;
  }

/******************************************************************
**
**                     Polyline.contains()
**
******************************************************************/
  public final boolean contains(Object o)
  {
    return points.contains(o);
  }
/******************************************************************
**
**                     Polyline.containsAll()
**
******************************************************************/
  public final boolean containsAll(java.util.Collection p)
  {
    return points.containsAll(p);
  }
/******************************************************************
**
**                     Polyline.isEmpty()
**
******************************************************************/
  public final boolean isEmpty()
  {
    return points.isEmpty();
  }
/******************************************************************
**
**                     Polyline.iterator()
**
******************************************************************/
  public Iterator iterator()
  {
    return points.iterator();
  }
/******************************************************************
**
**                     Polyline.remove()
**
******************************************************************/
  public final boolean remove(Object o)
  {
    // Removals delegate straight to points and, unlike addAll, call no recompute.
    return points.remove(o);
  }
/******************************************************************
**
**                     Polyline.removeAll()
**
******************************************************************/
  public final boolean removeAll(java.util.Collection p)
  {
    return points.removeAll(p);
  }
/******************************************************************
**
**                     Polyline.retainAll()
**
******************************************************************/
  public final boolean retainAll(java.util.Collection p)
  {
    return points.retainAll(p);
  }
/******************************************************************
**
**                     Polyline.size()
**
******************************************************************/
  public final int size()
  {
    return points.size();
  }
/******************************************************************
**
**                     Polyline.toArray()
**
******************************************************************/
  public final Object[] toArray()
  {
    return points.toArray();
  }
/******************************************************************
**
**                     Polyline.toArray()
**
******************************************************************/
  public final Object[] toArray(Object[] arg)
  {
    return points.toArray(arg);
  }
/******************************************************************
**
**                     Polyline.getBounds()
**
*********************
*********************************************************************/

  public final BoundingBox getBounds()
  {
    // Returns a new BoundingBox built from bounds; expandBounds writes its changes back into the
    // field for that reason.
    return new BoundingBox(bounds);
  }
/******************************************************************
**
**                     Polyline.pointAt()
**
******************************************************************/
  public final Object pointAt(int index)
  {
    // Out-of-range indices give null rather than an exception.
    if(index >= points.size() || index < 0)
      return null;
    return points.get(index);
  }
}
