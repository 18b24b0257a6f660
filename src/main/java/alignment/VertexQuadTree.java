package alignment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Quad tree of unique points: a node is either a leaf (isolate non-null) or split into four
 * children (isolate null); points within epsilon of a stored one are not stored again.
 */
public final class VertexQuadTree implements PointSet
{
	/**
	 * Tolerance used when matching points.
	 */
	public final double epsilon;
	/**
	 * Lower left
	 */
	public final Point2D lowerLeft;
	/**
	 * Upper right
	 */
	public final Point2D upperRight;
	/**
	 * Capacity of each leaf quadrant
	 */
	public final int capacity;
	/**
	 * Points held by this leaf; null once the node has been split.
	 */
	public ArrayList<Point3D> isolate;
	/**
	 * North West
	 */
	public VertexQuadTree nw;
	/**
	 * North East
	 */
	public VertexQuadTree ne;
	/**
	 * South West
	 */
	public VertexQuadTree sw;
	/**
	 * South East
	 */
	public VertexQuadTree se;


	@Override
	public final Object[] toArray()
	{
		Object[] toRet = new Object[size()];
		
		Iterator i = iterator();
		int n = 0;
		
		while( i.hasNext() )
		{
			toRet[n++] = (Point3D) i.next();
		}
			
		return toRet;
	}


	@Override
	public final Object[] toArray( Object[] arr )
	{
		int n = size();
		
		if( arr.length < n )
		{
			// A too-short array is replaced by a new Point3D array; a longer one is not
			// null-terminated after the last point.
			arr = new Point3D[n];
		}
		
		Iterator i = iterator();
		n = 0;
		
		while( i.hasNext() )
		{
			arr[n++] = (Point3D) i.next();
		}
		
		return arr;
	}


	/**
	 * Creates a quad tree covering the given bounds.
	 */
	public VertexQuadTree( Point2D lowerLeft, Point2D upperRight, int capacity )
	{
		super();
		
		epsilon = 1.0E-6;
		this.lowerLeft = lowerLeft;
		this.upperRight = upperRight;
		this.capacity = capacity;

		isolate = new ArrayList<Point3D>( capacity );
	}

	/**
	 * Creates a quad tree around the given corners, with a margin.
	 */
	public static final VertexQuadTree around( Point2D a, Point2D b )
	{
		// Add a margin
		
		double margin = 10.0;
		
		// Assumes a is the lower-left and b the upper-right corner; a margin of 10 on each side is
		// added, e.g. a=(0,0), b=(5,5) gives bounds (-10,-10) to (15,15).
		Point2D lowerLeft = new Point2D( a.xCoord - margin, a.yCoord - margin );
		Point2D upperRight = new Point2D( b.xCoord + margin, b.yCoord + margin );

		return new VertexQuadTree( lowerLeft, upperRight, 100 );
	}


	@Override
	public final boolean add( Object pti )
	{
		Point3D pt = (Point3D) pti;
		
		// True only when pt itself was stored; a near-duplicate returns the existing point, so
		// this is false.
		return addUnique( pt ) == pt;
	}


	@Override
	public final boolean addAll( Collection coll )
	{
		if( coll == null )
		{
			return false;
		}
		
		Iterator i = coll.iterator();
		boolean ret = false;
		boolean added;
		Point3D pt = null;

		while( i.hasNext() )
		{
			pt = (Point3D) i.next();

			added = addUnique( pt ) == pt;

			// ret stays true once any point was added; later duplicates don't reset it.
			if( ret == true || added == true )
			{
				ret = true;
			}
		}

		return ret;
	}


	/**
	 * Finds an existing object associated with the given x, y, z, coordinate, if such an object exists.
	 * @param x
	 * @param y
	 * @param z
	 * @return the found object.
	 */
	public final Point3D find( double x, double y, double z )
	{
		// Points outside bounds (plus epsilon) return null without searching children.
		if( inBounds( x, y ) )
		{
			if( isolate == null )
			{
				Point3D check = nw.find( x, y, z );

				if( check != null )
				{
					return check;	
				}

				check = ne.find( x, y, z );

				if( check != null )
				{
					return check;
				}

				check = se.find( x, y, z );

				if( check != null )
				{
					return check;
				}

				return sw.find( x, y, z );
			}
			else
			{
				int i, n = isolate.size();
				Point3D pt;

				for( i = 0; i < n; i++ )
				{
					pt = isolate.get( i );

					if( pt.isWithin( x, y, z, epsilon ) )
					{
						return pt;
					}
				}
			}
		}
		
		return null;
	}


	@Override
	public final void clear()
	{
		if( isolate != null )
		{
			isolate.clear();
		}
		else
		{
			nw.clear();
			nw = null;

			ne.clear();
			ne = null;

			se.clear();
			se = null;

			sw.clear();
			sw = null;

			// After clearing, the node becomes an empty leaf with default list capacity.
			isolate = new ArrayList<Point3D>();
		}
	}


	@Override
	public final boolean contains( Object obj )
	{
		if( isolate != null )
		{
			return isolate.contains( obj );
		}
		
		if( nw.contains( obj ) == true )
		{
			return true;
		}
			
		if( ne.contains( obj ) == true )
		{
			return true;
		}
		
		if( se.contains( obj ) == true )
		{
			return true;
		}
		
		return sw.contains( obj );
	}


	@Override
	public final boolean containsAll( Collection coll )
	{
		Iterator i = coll.iterator();
		
		Object obj;
		
		while( i.hasNext() )
		{
			obj = i.next();
			
			if( obj instanceof Point3D == false || contains( obj ) == false )
			{
				return false;
			}
		}

		return true;
	}


	/**
	 * Figures out if an x, y, pair falls within the bounds of the quad tree, within epsilon.
	 * @param x
	 * @param y
	 * @return true if the pair is inside.
	 */
	public final boolean inBounds( double x, double y )
	{
		if( lowerLeft.xCoord - epsilon <= x && x <= upperRight.xCoord + epsilon &&
			lowerLeft.yCoord - epsilon <= y && y <= upperRight.yCoord + epsilon )
		{
			return true;
		}
		
		return false;
	}

	
	/**
	 * Inserts a point into the correct child of this node, where it really belongs.
	 * @param pt
	 * @return the point that got added to the quad tree.
	 */
	public final Point3D insertIntoChild( Point3D pt )
	{
		double px = pt.xCoord;
		double py = pt.yCoord;

		if( nw.inBounds( px, py ) )
		{
			return nw.addUnique( pt );
		}
		else if( ne.inBounds( px, py ) )
		{
			return ne.addUnique( pt );
		}
		else if( se.inBounds( px, py ) )
		{
			return se.addUnique( pt );
		}
		else if( sw.inBounds( px, py ) )
		{
			return sw.addUnique( pt );
		}
		else
		{
			// Only reached when the point lies outside this node's bounds, for example a point
			// added to the root beyond its margin.
			throw new IllegalArgumentException( "Point outside bounds of VertexQuadTree" );
		}
	}


	/**
	 * Dumps the contents of this quad tree as text.  Good for debugging.
	 * @param indent
	 * @param label
	 * @return the text.
	 */
	public final String dump( String indent, String label )
	{
		StringBuffer sb = new StringBuffer( label );
		
		if( isolate != null )
		{
			sb.append( " [" );
			sb.append( isolate.size() );
			sb.append( "]" );
		}
		else
		{
			String childIndent = indent + "  ";
			
			sb.append( "\n" );
			sb.append( indent );
			sb.append( nw.dump( childIndent, "NW" ) );
			sb.append( "\n" );
			sb.append( indent );
			sb.append( ne.dump( childIndent, "NE" ) );
			sb.append( "\n" );
			sb.append( indent );
			sb.append( se.dump( childIndent, "SE" ) );
			sb.append( "\n" );
			sb.append( indent );
			sb.append( sw.dump( childIndent, "SW" ) );
		}
		
		return sb.toString();
	}


	/**
	 * Adds the given point, if needed, and sucks back a reference to the object that was associated with the point.
	 * @param pt
	 * @return the reference.
	 */
	@Override
	public final Point3D addUnique( Point3D pt )
	{
		Point3D check = find( pt.xCoord, pt.yCoord, pt.zCoord );

		if( check != null )
		{	
			return check;
		}

		if( isolate != null )
		{
			// Capacity 100 from around() means the 101st distinct point triggers a split.
			if( isolate.size() + 1 <= capacity )
			{
				isolate.add( pt );
				return pt;
			}
			
			// Split into children.
			
			double midx = ( lowerLeft.xCoord + upperRight.xCoord ) / 2.0;
			// Children split at the midpoint; points on a shared edge fall in both children's
			// bounds, so insertIntoChild's test order (nw, ne, se, sw) decides where they go.
			double midy = ( lowerLeft.yCoord + upperRight.yCoord ) / 2.0;
			
			nw = new VertexQuadTree( new Point2D( lowerLeft.xCoord, midy ), new Point2D( midx, upperRight.yCoord ), capacity );
			ne = new VertexQuadTree( new Point2D( midx, midy ), new Point2D( upperRight.xCoord, upperRight.yCoord ), capacity );
			se = new VertexQuadTree( new Point2D( midx, lowerLeft.yCoord ), new Point2D( upperRight.xCoord, midy ), capacity );
			sw = new VertexQuadTree( new Point2D( lowerLeft.xCoord, lowerLeft.yCoord ), new Point2D( midx, midy ), capacity );

			// Push the existing contents down into the children
			
			insertIntoChild( pt );

			Iterator i = isolate.iterator();

			while( i.hasNext() )
			{
				insertIntoChild( (Point3D) i.next() );
			}
			
			// Setting isolate to null marks this node as split; find, contains, size and the other
			// methods branch on that.
			isolate.clear();
			isolate = null;
			return pt;
		}
		else
		{
			return insertIntoChild( pt );
		}
	}


	@Override
	public final boolean isEmpty()
	{
		if( isolate != null )
		{
			if( isolate.size() > 0 )
			{
				return false;
			}

			// A leaf has no children.
			return true;
		}

		if( nw.size() > 0 )
		{
			return false;
		}
			
		if( ne.size() > 0 )
		{
			return false;
		}
		
		if( se.size() > 0 )
		{
			return false;
		}
		
		if( sw.size() > 0 )
		{
			return false;
		}

		return true;
	}


	@Override
	public final Iterator iterator()
	{
		if( isolate != null )
		{
			return isolate.iterator();
		}
		
		return new QuadTreeIterator( this );
	}


	@Override
	public final boolean remove( Object pti )
	{
		// Note this "remove" does NOT remove duplicates.
		
		if( isolate != null )
		{
			return isolate.remove( pti );
		}
		
		if( nw.remove( pti ) == true )
		{
			return true;
		}
		
		if( ne.remove( pti ) == true )
		{
			return true;
		}
		
		if( se.remove( pti ) == true )
		{
			return true;
		}
		
		return sw.remove( pti );
	}


	@Override
	public final boolean removeAll( Collection coll )
	{
		Iterator i = coll.iterator();
		boolean ret = false, removed;
		
		while( i.hasNext() )
		{
			Object pti = i.next();
			
			if( pti instanceof Point3D )
			{
				removed = remove( pti );
			
				if( ret == true || removed == true )
				{
					ret = true;
				}
			}
		}
		
		return ret;
	}


	@Override
	public final boolean retainAll( Collection coll )
	{
		throw new UnsupportedOperationException( "Sorry, not at this time" );
	}


	@Override
	public final int size()
	{
		// Split nodes contribute only through their children; a leaf has null children.
		int sz = isolate != null ? isolate.size() : 0;

		if( nw != null )
		{
			sz += nw.size();
		}

		if( ne != null )
		{
			sz += ne.size();
		}
		
		if( se != null )
		{
			sz += se.size();
		}
		
		if( sw != null )
		{
			sz += sw.size();
		}
		
		return sz;
	}


	/**
	 * toString() method
	 * @return text representing the object.
	 */
	@Override
	public final String toString()
	{
		return dump( "  ", "QT [" + size() + "] " );
	}
}
