/*
 * Keeps an axis-aligned 3D bounding box for a collection and grows it from raw coordinates, single
 * points or other boxes. An unset corner is treated as the inverted box, with min at
 * +Double.MAX_VALUE and max at -Double.MAX_VALUE, so the first included point becomes both
 * corners. Replacing or growing the whole box locks on boundsLock, while the per-coordinate update
 * in includeCoords locks on extentLock, so includeBounds and includePoint hold both locks in that
 * order.
 */
package alignment;

import app.project2.CollectionBase;

// These locks guard the bounding box that parents build from their children.
//
public abstract class BoundedNode extends CollectionBase
  { public static final Object boundsLock=new Object();
  public static final Object extentLock=new Object();
  public BoundingBox bounds=new BoundingBox();
  
  public final void setBounds(BoundingBox cb)
    { synchronized(boundsLock) { bounds=new BoundingBox(cb); } }
  
  public void resetBounds() { synchronized(boundsLock) { bounds= new BoundingBox(); }}
  
  /**
   * Returns a copy, filling any missing corner with the inverted box so callers never see a null
   * min or max.
   */
  public final BoundingBox getBounds()
    { BoundingBox result=new BoundingBox(bounds);
    if(result.min==null) result.min=new Point3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
    if(result.max==null) result.max=new Point3D(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
    return result;
    }
  
  /**
   * Coordinates at ±Double.MAX_VALUE are the inverted-box sentinels; skipping them keeps an empty
   * box given to includeBounds from stretching this box to infinity.
   */
  public final void includeCoords(double x, double y, double z)
    { if(x==Double.MAX_VALUE || x==-Double.MAX_VALUE
        || y==Double.MAX_VALUE || y==-Double.MAX_VALUE
        || z==Double.MAX_VALUE || z==-Double.MAX_VALUE
        ) return;
    synchronized(extentLock)
      { if(bounds.min==null || bounds.max==null)
        { bounds.min=new Point3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
        bounds.max=new Point3D(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
        }
      bounds.min.xCoord=Math.min(bounds.min.xCoord, x);
      bounds.min.yCoord=Math.min(bounds.min.yCoord, y); bounds.min.zCoord=Math.min(bounds.min.zCoord, z);
      bounds.max.xCoord=Math.max(bounds.max.xCoord, x); bounds.max.yCoord=Math.max(bounds.max.yCoord, y);
      bounds.max.zCoord=Math.max(bounds.max.zCoord, z);
      }
    }
  
  public void includeBounds(BoundingBox cb)
    { if(cb.min==null || cb.max==null)
        { synchronized(boundsLock)
            { bounds.min=new Point3D(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
            bounds.max=new Point3D(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
            }
        return;
        }
    synchronized(boundsLock) { includeCoords(cb.min.xCoord,cb.min.yCoord, cb.min.zCoord);
    includeCoords(cb.max.xCoord,cb.max.yCoord, cb.max.zCoord); }
    }
  
  public void includePoint(Point3D pt)
    { if(pt==null) return;
    synchronized(boundsLock) { includeCoords(pt.xCoord,pt.yCoord, pt.zCoord); }
    }
  
  }
