package alignment;

import com.dratalia.geometry.GeometryException;
import util.FlagUtils;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A terrain surface built from closed mesh shapes, loose points, contour lines and an optional
 * boundary group; its bounds cover all four.
 */
public class SurfaceGroup extends BoundedNode
  {
  public String   name;
  public int mode;
  public ArrayList children;
  public PointCollection points;
  public ContourList lines;
  public int resultCode;
  public boolean reset;
  public GroupNode boundary;
  public boolean cancelled;
  public boolean shapesChanged;
  public boolean frozen;
  public boolean built;
  
  /**
   * Rebuilds the box from scratch, so shapes removed since the last call no longer widen it. Each
   * child refreshes its own bounds first.
   */
  public void computeBounds()
    { resetBounds();
    BoundingBox ebox=getBounds();
    for(Object ob : children)
      {
      MeshShape ns=(MeshShape)ob;
      ns.updateBounds();
      BoundingBox nbox=ns.getBounds();
      ebox.min.xCoord=Math.min(ebox.min.xCoord, nbox.min.xCoord);
      ebox.min.yCoord=Math.min(ebox.min.yCoord, nbox.min.yCoord);
      ebox.min.zCoord=Math.min(ebox.min.zCoord, nbox.min.zCoord);
      ebox.max.xCoord=Math.max(ebox.max.xCoord, nbox.max.xCoord);
      ebox.max.yCoord=Math.max(ebox.max.yCoord, nbox.max.yCoord);
      ebox.max.zCoord=Math.max(ebox.max.zCoord, nbox.max.zCoord);
      }
    if(boundary!=null)
      { BoundingBox nbox=boundary.getBounds();
      ebox.min.xCoord=Math.min(ebox.min.xCoord, nbox.min.xCoord);
      ebox.min.yCoord=Math.min(ebox.min.yCoord, nbox.min.yCoord);
      ebox.min.zCoord=Math.min(ebox.min.zCoord, nbox.min.zCoord);
      ebox.max.xCoord=Math.max(ebox.max.xCoord, nbox.max.xCoord);
      ebox.max.yCoord=Math.max(ebox.max.yCoord, nbox.max.yCoord);
      ebox.max.zCoord=Math.max(ebox.max.zCoord, nbox.max.zCoord);
      }
    if(points!=null)
      { for(Object ob : points.points)
        { Point3D pt=(Point3D)ob;
        ebox.min.xCoord=Math.min(ebox.min.xCoord, pt.xCoord);
        ebox.min.yCoord=Math.min(ebox.min.yCoord, pt.yCoord);
        ebox.min.zCoord=Math.min(ebox.min.zCoord, pt.zCoord);
        ebox.max.xCoord=Math.max(ebox.max.xCoord, pt.xCoord);
        ebox.max.yCoord=Math.max(ebox.max.yCoord, pt.yCoord);
        ebox.max.zCoord=Math.max(ebox.max.zCoord, pt.zCoord);
        }
      }
    if(lines!=null)
      { BoundingBox nbox=lines.getBounds();
      ebox.min.xCoord=Math.min(ebox.min.xCoord, nbox.min.xCoord);
      ebox.min.yCoord=Math.min(ebox.min.yCoord, nbox.min.yCoord);
      ebox.min.zCoord=Math.min(ebox.min.zCoord, nbox.min.zCoord);
      ebox.max.xCoord=Math.max(ebox.max.xCoord, nbox.max.xCoord);
      ebox.max.yCoord=Math.max(ebox.max.yCoord, nbox.max.yCoord);
      ebox.max.zCoord=Math.max(ebox.max.zCoord, nbox.max.zCoord);
      }
    setBounds(ebox);
    }
  
  public final void addChild(MeshShape nc) {
    children.add(nc); includeBounds(nc.getBounds()); dirty=true; }
  
  /**
   * Meshes every closed child and records the outcome in resultCode. Starts at -2 so the first
   * closed child's code is always taken; after that a zero is replaced by the first nonzero code.
   * Stays -2 when no child is closed, and returns -1 when cancelled.
   */
  public final int findResult(boolean dinversbox) throws GeometryException
    {
    int result=-2;
    // checkCancelled clears the flag, so a cancel is reported by only one caller.
    if(checkCancelled()) return -1;
    for(Object o : children)
      { MeshShape nc=(MeshShape)o;
      if(checkCancelled()) return -1;
      if(nc.closed)
        { int rc=nc.computeMesh(nc.contour!=null,null);
        if(result<-1 || (result==0 && rc!=0)) result=rc;
        }
      }
    resultCode=result;
    return result;
    }

  /**
   * Flags every child and its mesh so a build in progress can stop early; the native mesh is told
   * as well.
   */
  public final void cancel() {
    cancelled=true;
    for(Object ob : children)
      { MeshShape nc=(MeshShape)ob;
      nc.decomposed=true;
      if(nc.mesh!=null)
        { nc.mesh.cancelled=true;
        if(nc.mesh.nativeMesh!=null)
          { nc.mesh.nativeMesh.cancel();
          }
        }
      }
    }

  /**
   * Reads and clears the cancel flag in one step; a second call returns false until cancel runs
   * again.
   */
  public final boolean checkCancelled()
    { if(cancelled) { cancelled=false; return true; }
    else return false;
    }

  /**
   * Marks the boundary, each shape's model and edge buckets, and this node as unchanged.
   */
  public final void clearDirty()
    { if(boundary!=null) boundary.reset();
    if(children!=null)
      for(Object ob : children)
        { MeshShape nc=(MeshShape)ob;
        if(nc.tree!=null) nc.tree.clearDirty(); 
        if(nc.edges!=null) for(Object e : nc.edges) ((ItemBucket)e).dirty=false;
        nc.dirty=false;
        }
    dirty=false;
    }

  public final void clearAll()
    { if(children!=null) children.clear();
    if(points!=null) points.clear();
    if(lines!=null) lines.clear();
    resetBounds(); dirty=true;
    clearBoundary();
    shapesChanged = false;
    }
  
  /**
   * Returns the first interior or kind-3 hit. Edge hits (kind 2) are kept only when dinversbox is
   * false, and the one from the shape nearest to (x,y) wins. With fewer than two children an edge
   * hit returns at once.
   */
  public Estimate intersect(double x, double y, boolean dinversbox) throws GeometryException
    { double dd=0;
    int count=children.size();
    Estimate result=null;
    for(int i=0;i<count;i++)
      { if(checkCancelled()) return NoHit.NONE;
      MeshShape nc=(MeshShape)children.get(i);
      if(nc.closed)
        { Estimate est; try { est=nc.mesh.sampleElevation(x,y); } catch(NullPointerException ne) { throw new GeometryException("Bad TriMesh"); }
        int kind=est.kind();
        if(kind==1 || kind==3) return est;
        if(kind==2 && !dinversbox)
          { // A single shape's edge estimate is taken as it is
          if(count<2) return est;
          double ds=nc.distanceTo(x,y);
          if(result==null || ds<dd)
            { result=est;
            dd=ds;
            }
          }
        }
      }
    if(result!=null) return result;
    // Thrown when no closed shape gave an interior or edge hit.
    throw new GeometryException("Not a valid surface point");
    }

  public Estimate intersectPoint(Point2D pt) throws GeometryException
    { return intersect(pt.xCoord, pt.yCoord, true); }

  /**
   * Like intersect, but takes the mesh read lock and walks children by iterator. Shapes with a
   * mesh under rebuild give no hit, so the caller can get an error while a rebuild runs.
   */
  public final Estimate hitTest(double x, double y) throws GeometryException
    { Estimate result=null;
    double dd=0;
    for(Object o : children)
      { MeshShape mm=(MeshShape)o;
      if(!mm.closed) continue;
      MeshSurface nm=mm.mesh;
      Estimate sr=NoHit.NONE;
      if(nm!=null)
        { ReentrantReadWriteLock lock=nm.lock;
        // Skip a mesh that is being rebuilt
        if(!lock.isWriteLocked())
          { lock.readLock().lock();
          try { sr=nm.sampleElevation(x,y); }
          finally { lock.readLock().unlock(); }
          }
        }
      // The ordinal picks the case; a nearest-edge hit is kept only until an exact hit turns up.
      switch(FlagUtils.ordinalOf(sr.kind()))
        { case 0:
            if(mode==3) return new ElevationDifference(sr.value);
            return sr;
          case 1:
            double ds=mm.distanceTo(x,y);
            if(result==null || ds<dd)
              { result=sr;
              dd=ds;
              }
            break;
          case 2:
            return sr;
          }
        }
    if(result!=null) return result;
    throw new GeometryException("Not a valid surface point");
    }

  /**
   * True when this node, the boundary or its parent, or any shape's model, points, groups or edge
   * buckets changed. Always false while reset is set.
   */
  public final boolean isDirty()
    { if(reset) return false;
    boolean result=dirty;
    if(boundary!=null)
      { boolean b=boundary.dirty;
      if(boundary.parent!=null) b|=boundary.parent.dirty;
      result|=b;
      }
    if(children!=null)
      for(Object ob : children)
        { MeshShape nc=(MeshShape)ob;
        boolean b=nc.dirty;
        if(nc.tree!=null)
          { boolean bo=nc.tree.dirty;
          if(nc.tree.points!=null) bo|=nc.tree.points.dirty;
          if(nc.tree.groups!=null) bo|=nc.tree.groups.dirty;
          b|=bo;
          }
        if(nc.edges!=null) for(Object e : nc.edges) b|=((ItemBucket)e).dirty;
        result|=b;
        }
    return result;
    }

  public final boolean isResolved()
    { if(resultCode!=0) return false; else return true; }

  /**
   * True when any closed shape has enough input to mesh: more than two points, or at least one
   * usable contour, or a dirty closed mesh.
   */
  public final boolean hasContent()
    { if(children!=null)
        for(Object ob : children)
          { MeshShape nc=(MeshShape)ob;
          boolean b;
          if(!nc.closed) b=false;
          else
            { SurfaceModel em; if((em=nc.tree)!=null)
                { PointCollection pts=em.points;
                ContourSet clines=em.groups;
                if(pts!=null || clines!=null)
                  { int npts=pts!=null?pts.points.size():0;
                    int nlines=clines!=null?clines.contours.size():0;
                    // Ignore weird shapes
                    if(nlines==1)
                      { Polygon ct=em.groups.getRing(0);
                      if(ct.isClosed())
                        if(ct.points.size()<4) nlines--;
                        else { }
                      else { if(ct.points.size()<3) nlines--; }
                      }
                    
                    b=npts>2 || nlines>0;
                    }
                  else b=false;
                }
              else b=false;
              MeshSurface mesh=nc.mesh;
              if(mesh!=null) b|=mesh.dirty && mesh.closed;
              }
          if(b) return true;
          }
    return false;
    }

  public final boolean hasVisibleMesh()
    { if(children==null) return false;
    for(Object ob : children)
      { MeshShape nc=(MeshShape)ob;
      MeshSurface mesh=nc.mesh;
      if(mesh!=null && mesh.valid && nc.closed) return true;
      }
    return false;
    }

  public void reset() { if(points!=null) points.clear();
  if(lines!=null) lines.clear();
  if(children!=null) children.clear(); clearBoundary(); shapesChanged=false; }
  
  /**
   * Empties the boundary's parent and layer and marks it changed before dropping it, so holders of
   * that group see the change.
   */
  public final void clearBoundary()
    { if(boundary!=null)
        { if(boundary.parent!=null) boundary.parent.clear();
        if(boundary.layer!=null) boundary.layer.clear();
        boundary.resetBounds();
        boundary.dirty=true;
        }
    boundary=null;
    }
  
  public SurfaceGroup(int m, String tag, PointCollection ps, ContourList bs)
    { resultCode=-1;
    name=tag;
    children=new ArrayList();
    resetBounds(); mode=m;
    points=ps; lines=bs; dirty=true; }

  /**
   * Starts with an empty contour list and no points.
   */
  public SurfaceGroup(int m, String tag)
    { resultCode=-1;
    name=tag;
    children=new ArrayList();
    mode=m; dirty=true; resetBounds();
    points=null; lines=new ContourList(); dirty=true; }

  public SurfaceGroup() {}

  }
