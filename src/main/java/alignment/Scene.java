/*
 * Collects SurfaceGroup children, optional Tiles and an optional GroupNode layer, and keeps the
 * inherited bounding box covering them. addChild and addTile widen the current box in place.
 * recomputeBounds rebuilds the box from the constructor's inverted corners by folding in every
 * child, every tile and the layer. setOverlay swaps the Isopach overlay and drops other mode-3
 * children from the list.
 */
package alignment;

import java.util.ArrayList;
import java.util.HashMap;

//**********************************************************************
//**********************************************************************
public final class Scene extends BoundedNode {
	public ArrayList children;
	public ArrayList tiles;
	public ArrayList extras;
	public Point3D minCorner;
	public Point3D maxCorner;
	public SurfaceGroup lastChild,firstChild;
	public GroupNode layer;
	public Isopach overlay;
	public String name, description;
	public final boolean enabled;
		
	/**
	 * A null array gives the default name and no description; otherwise s[0] is the name and s[1],
	 * if present, the description.
	 */
	public Scene(boolean b, final String[] s) {
		description = null;
		if(s == null)
			name = "Default Name";
		else {
			name = s[0];
			if(s.length > 1)
				description = s[1];
		}
		children = new ArrayList();
		// Inverted corners (min at the largest double, max at the smallest) make any real point
		// replace them on the first min/max fold.
		minCorner = new Point3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
		maxCorner = new Point3D(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
		resetBounds(); // <- sets a new bounds box object
		enabled = b;
		new HashMap();
		new HashMap();
		dirty = true;	
	}
		/**
	 * Method that adds SurfaceGroup to the list of children and includes its bounds.
	 * @param s SurfaceGroup input
	 */

	public final void addChild(final SurfaceGroup s)
	{
		if(s == null)
			return;
		
		// Builds a new list instead of appending, so a loop still iterating the previous children
		// list is not disturbed.
		final ArrayList list = new ArrayList(children);
		list.add(s);
		children = list;
		includeBounds(s.getBounds());
	}

	/**
	 * Matches on the mode field and returns the first child with that value, or null.
	 */
	public final SurfaceGroup findChildById(int n)
	{
		for (Object o : children) {
			SurfaceGroup g = (SurfaceGroup)o;
			if(n == g.mode)
				return g;
		}

		return null;
	}
	public final SurfaceGroup findChildByName(final String s)
	{
		if(s == null)
			return null;
	
		for (Object o : children) {
			SurfaceGroup g = (SurfaceGroup)o;
			if(s.compareTo(g.name) == 0)
				return g;
		}
		return null;
	}

	public final SurfaceGroup findChildByNameIgnoreCase(final String s)
	{
		// Null entries are skipped, and a null s matches nothing because equalsIgnoreCase returns
		// false for null.
		for (Object o : children) {
			SurfaceGroup g = (SurfaceGroup)o;
			if(g != null && g.name.equalsIgnoreCase(s))
				return g;
		}
		return null;
	}
		/**
	 * Replaces the overlay, removing and releasing other overlays from the list of children.
	 * @param io Overlay
	 */
	
	public final void setOverlay(final Isopach io)
	{
		if(overlay != io){
			overlay = io;
			// Walks backwards so that removing an entry does not shift the entries still to be
			// checked; setting the same overlay again does nothing.
			int i = children.size() - 1;
			while(i >= 0){
				// Every mode-3 child other than io is taken out and reset; passing null removes
				// them all and adds nothing.
				if(((SurfaceGroup)children.get(i)).mode == 3 && io != children.get(i))
					((Isopach)children.remove(i)).reset();
				i--;
			}
			if(overlay != null)
				children.add(io);
		}
	}
	
	//Resets the bounds to a fresh box spanning the initial min/max corners.
	@Override
	public final void resetBounds()
	{
		// The box gets its own Point3D objects, so widening its min and max later leaves minCorner
		// and maxCorner unchanged.
		setBounds(new BoundingBox(new Point3D(minCorner), new Point3D(maxCorner)));
	}

	public final void recomputeBounds()
	{
		// Starts from the inverted box; with no children, tiles or layer, the result stays
		// inverted.
		resetBounds();
		
		final BoundingBox bounds = getBounds();
		
		for (Object o : children) {
			final SurfaceGroup g = (SurfaceGroup) o;
			// Each child recomputes its own bounds first, then each axis keeps the smaller min and
			// the larger max, e.g. a child spanning x 0..5 and a tile spanning x -2..3 give x
			// -2..5.
			g.computeBounds();
			final BoundingBox bb = g.getBounds();
			bounds.min.xCoord = Math.min(bounds.min.xCoord, bb.min.xCoord);
			bounds.min.yCoord = Math.min(bounds.min.yCoord, bb.min.yCoord);
			bounds.min.zCoord = Math.min(bounds.min.zCoord, bb.min.zCoord);

			bounds.max.xCoord = Math.max(bounds.max.xCoord, bb.max.xCoord);
			bounds.max.yCoord = Math.max(bounds.max.yCoord, bb.max.yCoord);
			bounds.max.zCoord = Math.max(bounds.max.zCoord, bb.max.zCoord);
			
			getBounds();
			}

		if (tiles != null) {
		for (Object value : tiles) {
			final Tile t = (Tile) value;
			final Point3D p[] = t.getCorners();
			for(int i = 0; i < 4; i++){
				bounds.min.xCoord = Math.min(bounds.min.xCoord, p[i].xCoord);
				bounds.min.yCoord = Math.min(bounds.min.yCoord, p[i].yCoord);
				bounds.min.zCoord = Math.min(bounds.min.zCoord, p[i].zCoord);
	
				bounds.max.xCoord = Math.max(bounds.max.xCoord, p[i].xCoord);
				bounds.max.yCoord = Math.max(bounds.max.yCoord, p[i].yCoord);
				bounds.max.zCoord = Math.max(bounds.max.zCoord, p[i].zCoord);
				}

			getBounds();
		}
		}//end if

		if(layer != null){
			layer.updateBounds();
			final BoundingBox bb = layer.getBounds();
			bounds.min.xCoord = Math.min(bounds.min.xCoord, bb.min.xCoord);
			bounds.min.yCoord = Math.min(bounds.min.yCoord, bb.min.yCoord);
			bounds.min.zCoord = Math.min(bounds.min.zCoord, bb.min.zCoord);

			bounds.max.xCoord = Math.max(bounds.max.xCoord, bb.max.xCoord);
			bounds.max.yCoord = Math.max(bounds.max.yCoord, bb.max.yCoord);
			bounds.max.zCoord = Math.max(bounds.max.zCoord, bb.max.zCoord);
			
			getBounds();
		}
		
		setBounds(bounds);
	}

	public final void addTile(final Tile t)
	{
		// Creates the list lazily, then widens the current box only by this tile's four corners,
		// without recomputing the children.
		if(tiles == null)
			tiles = new ArrayList();

		tiles.add(t);

		final Point3D p[] = t.getCorners();
		final BoundingBox b = getBounds();
		
		for(int i = 0; i < 4; i++){
			b.min.xCoord = Math.min(b.min.xCoord, p[i].xCoord);
			b.min.yCoord = Math.min(b.min.yCoord, p[i].yCoord);
			b.min.zCoord = Math.min(b.min.zCoord, p[i].zCoord);

			b.max.xCoord = Math.max(b.max.xCoord, p[i].xCoord);
			b.max.yCoord = Math.max(b.max.yCoord, p[i].yCoord);
			b.max.zCoord = Math.max(b.max.zCoord, p[i].zCoord);
		}

		setBounds(b);
	}
	
}
