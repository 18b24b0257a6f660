/*
 * Groups polygons under an integer level in a ContourSet and feeds each added polygon's bounds
 * into the bucket's own bounds.
 */
package alignment;

public final class ItemBucket extends BoundedNode
{
	/**
	 * Level
	 */
	public int level;
	
	public ContourSet items;
	
	
	public ItemBucket( int level )
	{
		super();
		
		this.level = level;

		resetBounds();

		items = new ContourSet();
		
		dirty = true;
	}

	
	public final void add( Polygon polygon )
	{
		if( polygon == null )
		{
			return;
		}
		
		// The no-argument constructor leaves items null, so the set is created here before the
		// first ring is added.
		if( items == null )
		{
			items = new ContourSet();
		}
		
		items.addRing( polygon );
		
		BoundingBox pgbox = polygon.getBounds();
		
		includeBounds( pgbox );
		
		// Transfer the contents' bounds ready state to the item bucket.
		
		markChanged( items.dirty );
	}


	public ItemBucket()
	{
		super();
	}


}
