package alignment;

import app.project2.CollectionBase;

//**********************************************************************
//**********************************************************************
public final class Model extends CollectionBase {
	public NamedPoint3D anchor;	//Anchor position for location
	public Point3D size;
	public GeoPoint bounds;
	public boolean hasBounds, hasAnchor, hasSize;
	public String name;

	/**
	 * The no-argument form leaves every has-flag false and name null, so anchor, size and bounds
	 * hold default values that callers should not treat as set.
	 */
	public Model()
	{
		anchor = new NamedPoint3D();
		size = new Point3D();
		bounds = new GeoPoint();
		dirty = true;
	}

	/* Constructor for Model and assigning values to the corresponding elements 
	   to set the dimensions of a region. This also sets the bounds to false.*/
	public Model(double x, double y, double z, double w, double h, double d, String n)
	{
		anchor = new NamedPoint3D(x, y, z, n);
		name = n;
		hasAnchor = true;
		// Bounds stay an empty GeoPoint with hasBounds false; setBounds fills them later and flips
		// the flag.
		hasBounds = false;
		hasSize = true;
		bounds = new GeoPoint();
		size = new Point3D(w, h, d);
		dirty = true;
	}
	
	/* Constructor for Model
	   Constructor for Model and assigning values to the corresponding elements 
	   to set the anchor of a region. */
	public Model(double x, double y, double z, String n)
	{
		anchor = new NamedPoint3D(x, y, z, n);
		name = n;
		hasAnchor = true;
		hasBounds = false;
		bounds = new GeoPoint();
		size = new Point3D();
		dirty = true;
	}
	
	/** Constructor for Model
	 *  Sets the anchor and name; the bounds are only filled in from lat, lng and alt when state is true.
	 *  The size is left at its default.
	 */

	public Model(double x, double y, double z, boolean state, double lat, double lng, double alt, String n)
	{
		anchor = new NamedPoint3D(x, y, z, n);
		name = n;
		hasAnchor = true;
		// hasBounds mirrors state, so when state is false lat, lng and alt are ignored and bounds
		// keep their defaults.
		hasBounds = state;
		bounds = new GeoPoint();
		if(state){
			bounds.latRad = lat;
			bounds.lonRad = lng;
			bounds.altitude = alt;
		}
		size = new Point3D();
		dirty = true;
	}
	
	/** Constructor for Model
	 * Creates a copy of another Model.
	 */
	public Model(Model other)
	{
		anchor = new NamedPoint3D();
		anchor.copyFrom(other.anchor);
		// The name is copied only when the source has one, so a null name in other leaves the
		// anchor name from copyFrom and this name unset.
		String n = other.name;
		if(n!=null){
			anchor.name = n;
			name = n;
		}
		size = new Point3D(other.size);
		bounds = new GeoPoint(other.bounds);
		hasBounds = other.hasBounds;
		hasAnchor = other.hasAnchor;
		hasSize = other.hasSize;
		
		dirty = true;
	}
	
	public final void copyFrom(Model other)
	{
		// A fresh anchor is built rather than written into the old one, so anyone still holding
		// the previous anchor does not see this copy.
		anchor = new NamedPoint3D();
		anchor.copyFrom(other.anchor);
		String n = other.name;
		if(n!=null){
			anchor.name = n;
			name = n;
		}
		size = new Point3D(other.size);
		bounds = new GeoPoint(other.bounds);
		hasBounds = other.hasBounds;
		hasAnchor = other.hasAnchor;
		hasSize = other.hasSize;
		
		dirty = true;
	}
	
	/** setBounds method
	 * Sets the bounds of the region. Input has to be a GeoPoint. Use to set the bounds of a region.
	 */
	public final void setBounds(final GeoPoint g)
	{
		// Values are copied into the existing bounds, so later changes to g do not reach this
		// holder.
		bounds.latRad = g.latRad;
		bounds.lonRad = g.lonRad;
		bounds.altitude = g.altitude;
		hasBounds = true;
		
		dirty = true;
	}

	/** setName method
	 * Sets the String name of the region of a Model object, and of its anchor if present.
	 */
	public final void setName(final String s)
	{
		name = s;
		if(anchor != null)
			anchor.name = s;
		
		dirty = true;
	}


	/** setAnchor method
	 * Sets the anchor position of the region. Input has to be a Point3D.
	 */
	public final void setAnchor(final Point3D p)
	{
		// Writes into the current anchor, so its name is kept and only the position changes.
		anchor.copyFrom(p);
		hasAnchor = true;

		dirty = true;
	}
	

	/** setSize method
	 * Sets the size of the box of a region. Input has to be a Point3D. Use to set the size of a region.
	 */
	public final void setSize(final Point3D p)
	{
		size.copyFrom(p);
		hasSize = true;

		dirty = true;
	}

}
