/*
 * Builds and queries a triangulated elevation surface held in a NativeTriMesh. rebuild either
 * recreates the mesh from a SurfaceModel's points and group lines plus optional boundary contours,
 * or, when the surface is both dirty and closed, only closes the existing mesh. resultCode and
 * valid record the outcome. The cancelled flag is checked between build stages and cuts the build
 * short with 0 or -1. sampleElevation answers only while valid, and copyTo exports the mesh while
 * widening the inherited bounds.
 */
package alignment;

import com.dratalia.geometry.ElevProbe;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.NativeTriMesh;
import elevation.ElevationResults;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MeshSurface extends BoundedNode
  {
  public final boolean closeTop;
  public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  public NativeTriMesh nativeMesh;
  public boolean cancelled;
  public boolean closed;
  public boolean valid;
  public int resultCode;
  
  public MeshSurface(boolean m)
    { closeTop=m; }

  /**
   * clearMesh runs first, so closed and dirty are false afterwards. Boundary contours are added
   * twice, first as PERIMETER and then as TRIMESH lines. A given pm must already have a native
   * mesh, whose surface control pointer is passed on; otherwise 0 is passed.
   */
  public final int createMesh(SurfaceModel sm, ContourSet bounds, MeshSurface pm) throws GeometryException
    { 
    clearMesh();
    if(!cancelled)
      { if(nativeMesh==null) nativeMesh=new NativeTriMesh();
      NativeTriMesh nm=nativeMesh;
      PointCollection pts=sm.points; if(pts!=null)
        { nm.addMeshPoints(pts, DrapeMode.TRIMESH); if(cancelled) return 0; }
      ContourSet grps=sm.groups; if(grps!=null)
      nm.addMeshLines(grps.contours, DrapeMode.TRIMESH);
      if(!cancelled)
        { if(bounds!=null)
            { ArrayList cts=bounds.contours;
            nm.addMeshLines(cts, DrapeMode.PERIMETER); if(cancelled) return 0;
            nm.addMeshLines(cts, DrapeMode.TRIMESH);
            }
          if(cancelled) return 0;
          long l;
          if(pm!=null) l=pm.nativeMesh.surfaceControlPtr;
          else l=0;
          return nm.CreateTriMesh(closeTop, l);
          }
        }
      return 0;
      }

  public int rebuild(SurfaceModel m, ContourSet b, MeshSurface parent)
    { int result;
    // Any failure drops the native mesh and rethrows: a GeometryException passes through
    // unchanged, and any other exception is wrapped in one.
    try
      { resultCode=-1;
      // A full rebuild runs unless the mesh is both dirty and closed; a null model then returns -1
      // before valid is updated.
      if(!dirty || !closed)
        { if(m!=null)
            { resultCode=createMesh(m,b,parent); if(cancelled) resultCode=-1; }
          else return -1;
          }
          else
            { if(closed && dirty && !cancelled)
                { result=nativeMesh!=null?nativeMesh.closeTriMesh():-1;
              valid=result==0;
              resultCode=result;
            }
          }
        }
    catch(GeometryException ge) { nativeMesh=null; throw sneakyThrow(ge); }
    catch(Exception e) { nativeMesh=null; throw sneakyThrow(new GeometryException("Unhandled error in mesh creation", e)); }
    valid=resultCode==0;
    return resultCode;
    }
	  
  /**
   * Returns NoHit.NONE when there is no valid mesh or the probe misses.
   */
  public Estimate sampleElevation(double x, double y)
    { Estimate res=NoHit.NONE;
    if(nativeMesh!=null && valid)
      { ElevProbe ep=new ElevProbe(x,y);
      if(nativeMesh.GetElevation(ep))
        res=ElevationResults.fromProbe(ep);
      }
    return res;
    }
  
  public void copyTo(double[] ds, int[] atts)
    { NativeTriMesh nm=nativeMesh;
    if(nm==null) return;
    nm.GetTriMesh(ds, atts);
    expandBounds(ds);
    }

  public int pointCount()
    { if(nativeMesh!=null) return nativeMesh.npts;
    else return 0;
    }

  public int triangleCount()
    { if(nativeMesh!=null) return nativeMesh.ntriangles;
    else return 0;
    }
  
  public void clearMesh()
    { ReentrantReadWriteLock.WriteLock l=lock.writeLock();
    l.lock();
    if(nativeMesh!=null) { nativeMesh.ClearSurfaceControl(); }
    nativeMesh=null;
    valid=false; dirty=false; closed=false;
    l.unlock();
    }
  
  /**
   * Reads nds as consecutive x,y,z triples, so its length must be a multiple of three. Each triple
   * widens a copy of the current bounds, which is then stored with setBounds; an empty array
   * stores the copy unchanged.
   */
  public void expandBounds(double[] nds)
    { BoundingBox ebox=getBounds();
    if(ebox.min==null || ebox.max==null)
      { ebox.min=new Point3D(Double.MAX_VALUE,Double.MAX_VALUE,Double.MAX_VALUE);
      ebox.max=new Point3D(-Double.MAX_VALUE,-Double.MAX_VALUE,-Double.MAX_VALUE);
      }
    if(nds.length<1) { setBounds(ebox); return; }
    for(int i=0;i<nds.length;i+=3)
      { ebox.min.xCoord=Math.min(ebox.min.xCoord, nds[i]);
      ebox.max.xCoord=Math.max(ebox.max.xCoord, nds[i]);
      ebox.min.yCoord=Math.min(ebox.min.yCoord, nds[i+1]);
      ebox.max.yCoord=Math.max(ebox.max.yCoord, nds[i+1]);
      ebox.min.zCoord=Math.min(ebox.min.zCoord, nds[i+2]);
      ebox.max.zCoord=Math.max(ebox.max.zCoord, nds[i+2]);
      }
      setBounds(ebox);
    }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    { throw (T)thrown; }
  
  }
