package alignment;

import java.util.Iterator;

public final class GroupNode extends BoundedNode
{
	/**
	 * the layer represented by this group.
	 */
	public ContourList layer;
	/**
	 * Parent
	 */
	public PointCollection parent;
	
	
	/**
	 * Creates a group for the given layer and parent, with its bounds computed.
	 */
	public GroupNode( ContourList layer, PointCollection parent )
	{
		super();
		
		// Bounds start reset so the min/max merges below start from an empty box.
		resetBounds();

		this.parent = parent;
		this.layer = layer;
		
		updateBounds();
		
		dirty = true;
	}
	
	
	/**
	 * the default constructor for this instance
	 */
	public GroupNode()
	{
		super();
		
		resetBounds();
	}

	
	public final void updateBounds()
	{
		// NOTE:  This does NOT update parent bounds, whether the group has a parent or not.
		
		resetBounds();
		
		BoundingBox me = getBounds();
		BoundingBox box;
		
		if( parent != null )
		{
			box = parent.getBounds();
			
			me.min.xCoord = Math.min( me.min.xCoord, box.min.xCoord );
			me.min.yCoord = Math.min( me.min.yCoord, box.min.yCoord );
			me.min.zCoord = Math.min( me.min.zCoord, box.min.zCoord );

			me.max.xCoord = Math.max( me.max.xCoord, box.max.xCoord );
			me.max.yCoord = Math.max( me.max.yCoord, box.max.yCoord );
			me.max.zCoord = Math.max( me.max.zCoord, box.max.zCoord );
		}
		
		if( layer != null )
		{
			Iterator i = layer.contours.iterator();
			
			while( i.hasNext() )
			{
				box = ((Polygon) i.next()).getBounds();
			
				me.min.xCoord = Math.min( me.min.xCoord, box.min.xCoord );
				me.min.yCoord = Math.min( me.min.yCoord, box.min.yCoord );
				me.min.zCoord = Math.min( me.min.zCoord, box.min.zCoord );

				me.max.xCoord = Math.max( me.max.xCoord, box.max.xCoord );
				me.max.yCoord = Math.max( me.max.yCoord, box.max.yCoord );
				me.max.zCoord = Math.max( me.max.zCoord, box.max.zCoord);
			}
		}

		setBounds( me );
	}


	public final void reset()
	{
		if( parent != null )
		{
			// Clearing the parent's flag forces it to recompute bounds that include this group.
			parent.dirty = false;
		}

		dirty = false;
	}
	

}
