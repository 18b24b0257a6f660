/*
 * Growable list of Point3D objects, exposed as a Collection via PointSet, that keeps the bounds it
 * inherits from BoundedNode in step with its contents. append, addAll and addUnique pass each new
 * point to includePoint, and remove, removeAll and clear rebuild or reset the bounds. Each change
 * also sets dirty. contains and remove use ArrayList equality, which for Point3D is object
 * identity, while indexOf and addUnique match by a 1e-6 coordinate tolerance.
 */
package alignment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PointCollection extends BoundedNode implements PointSet
{
    public ArrayList points;

    public PointCollection(int initialCapacity)
    {
        points = new ArrayList(initialCapacity);
        resetBounds();
    }
    
    public PointCollection()
    {
        points = new ArrayList();
        resetBounds();
    }
    
    public PointCollection(PointCollection pc)
    {
        // Each point is copied into a new Point3D, so changing this collection's points leaves the
        // source's untouched.
        points = new ArrayList(pc.points.size());
        resetBounds();
        
        Point3D point;
        for(Iterator i=pc.points.iterator(); i.hasNext();)
        {
            point = (Point3D)i.next();
            points.add(new Point3D(point));
            includePoint(point);
        }
        
        dirty = true;
    }
    
    // Leaves the point list unallocated
    public PointCollection(int size, int count)
    {
    }
    
    public final void refreshBounds()
    {
        resetBounds();
        
        for(Iterator i=points.iterator(); i.hasNext();)
        {
            includePoint((Point3D)i.next());
        }
    }
    
    public boolean add(Object o)
    {
        return append((Point3D)o);
    }
    
    public boolean addAll(Collection c)
    {
        // Returns false for a null or empty argument, since added turns true only once a point is
        // appended.
        boolean added = false;
        
        if(c == null) return false;
        
        for(Iterator i=c.iterator(); i.hasNext();)
        {
            append((Point3D)i.next());
            added = true;
        }
        
        markChanged(added);
        return added;
    }
    
    /**
     * Appends without any duplicate check and always reports true.
     */
    public boolean append(Point3D p)
    {
        dirty = true;
        points.add(p);
        
        includePoint(p);
        return true;
    }
    
    public final int indexOf(Point3D p)
    {
        int i = 0;
        
        for(Iterator it=points.iterator(); it.hasNext();)
        {
            // Gives the index of the first point within 1e-6 on every axis, not necessarily the
            // same object; -1 if none.
            if(((Point3D)it.next()).isEqualTo(p))
            {
                return i;
            }
            
            i++;
        }
        
        return -1;
    }

    public void clear()
    {
        dirty = true;
        points.clear();
        
        resetBounds();
    }
    
    public boolean contains(Object o)
    {
        return points.contains(o);
    }
    
    public boolean containsAll(Collection c)
    {
        if(c == null) return false;
        
        for(Iterator i=c.iterator(); i.hasNext();)
        {
            Object o = i.next();
            
            // A non-Point3D element, or one not stored as this exact instance, gives false; an
            // empty argument gives true.
            if(o instanceof Point3D && points.contains(o))
            {
                continue;
            }
            else
            {
                return false;
            }
        }
        
        return true;
    }

    public Point3D addUnique(Point3D p)
    {
        Point3D existing;

        for(Iterator i = points.iterator(); i.hasNext();)
        {
            existing = (Point3D)i.next();
            
            // A point within 1e-6 on each axis of a stored one is not added; the caller gets the
            // stored instance back.
            if(existing.isEqualTo(p))
            {
                return existing;
            }
        }
        
        points.add(p);
        includePoint(p);
        
        dirty = true;
        return p;
    }

    public boolean isEmpty()
    {
        return points.size()==0;
    }

    public Iterator iterator()
    {
        return points.iterator();
    }

    public boolean remove(Object o)
    {
        // Only the first identical instance is removed, and the bounds are rebuilt in full after
        // each call, even when nothing was removed.
        dirty = true;
        boolean removed = points.remove(o);
        
        refreshBounds();
        return removed;
    }
    
    public boolean removeAll(Collection c)
    {
        if(c == null) return false;
        
        Iterator i = c.iterator();
        
        boolean removed = false;
        
        while(i.hasNext())
        {
            Object o = i.next();
            
            if(o instanceof Point3D)
            {
                boolean removed2 = remove(o);

                if(removed || removed2)
                {
                    removed = true;
                }
            }
        }
        
        // This rebuilds the bounds so they cover the remaining points.
        refreshBounds();
        markChanged(removed);
        return removed;
    }
    
    public boolean retainAll(Collection c)
    {
        throw new UnsupportedOperationException("Sorry, not at this time");
    }

    public int size()
    {
        return points.size();
    }

    public Object[] toArray()
    {
        return points.toArray();
    }

    public Object[] toArray(Object[] a)
    {
        return points.toArray(a);
    }
    
    public final Point3D get(int i)
    {
        return (Point3D)points.get(i);
    }
    
    public Object clone()
    {
        // The clone holds the same point objects as this one, not copies, since addAll appends
        // each element as is.
        PointCollection points = new PointCollection(this.points.size());
        points.addAll(this.points);

        return points;
    }
    
    public String toString()
    {
        int selected = 0;
        // Both counters are fixed at zero, so the percentage is 0.0 for a non-empty list and 0.0/0
        // = NaN when the list is empty.
        double cullCount = 0, percentCulled = cullCount * 100.0 / points.size();
        String returnValue = "" + points.hashCode() + "[" + points.size() + "] duplicates " + selected + " " + percentCulled;
        
        return returnValue;
    }
}
