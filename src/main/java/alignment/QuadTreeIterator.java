/*
 * Iterates the points of a VertexQuadTree by chaining the iterators of its nw, ne, se and sw
 * children in that order. Whenever the present child is exhausted, hasNext moves current on to the
 * next one and skips empty children. next only draws from current, so it relies on hasNext having
 * been called first.
 */
package alignment;

import java.util.Iterator;

public final class QuadTreeIterator implements Iterator
{
    public final VertexQuadTree owner;
    public int stage = 1;
    public Iterator current;

    public QuadTreeIterator(VertexQuadTree parent)
    {
        owner = parent;
        current = parent.nw.iterator();
    }

    public boolean hasNext()
    {
        boolean   has = current.hasNext();

        while(!has && stage<4)
        {
            switch(stage)
            {
                case 1:
                    current = owner.ne.iterator();
                    break;
                case 2:
                    current = owner.se.iterator();
                    break;
                case 3:
                    current = owner.sw.iterator();
                    break;
            }
            
            has = current.hasNext();
            stage++;
        }

        return has;
    }

    public final Object next()
    {
        return (Point3D)current.next();
    }

    public final void remove()
    {
        throw new RuntimeException("Remove not supported for VertexQuadTreeIterator");
    }
}
