/*
 * Keeps each mesh's data in a static map shared by all instances, keyed by the integer handle in
 * surfaceControlPtr, and routes every operation through triSurface() to reach that entry. A caller
 * builds a surface by adding points and lines per DrapeMode slot and then triangulates with
 * CreateTriMesh, or loads a finished mesh with addVertices, addTriangles and closeTriMesh. Queries
 * then read elevations, locations and stored lines back, and the public wrappers validate indices
 * before calling the raw getters. Bulk loaders copy data into flat x,y,z arrays in batches of at
 * most 5000 points and check the cancel flag between points, returning early when it is set.
 */
package com.dratalia.geometry;

import alignment.DrapeMode;
import alignment.Point3D;
import alignment.PointCollection;
import alignment.PointSet;
import alignment.Polygon;
import alignment.Polyline;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Java wrapper for a surface, whose work (first done by a native library) is done in Java here
 * with jts-core doing the triangulation. surfaceControlPtr names the surface and stays 0 if setup
 * fails. DrapeMode ordinals are passed as native mesh ids, so
 * reordering that enum changes which mesh is used.
 */
@Keep
public class NativeTriMesh 
{
	/**
	 * Handle into SURFACES; copy() can make two instances share one handle and therefore one
	 * surface.
	 */
	public int surfaceControlPtr;
	/**
	 * Mirror the surface's vertex and triangle counts after CreateTriMesh, addVertices or
	 * addTriangles; ClearSurfaceControl sets them to zero.
	 */
	public int npts;
	public int ntriangles;
	public int a;
	public int b;
	public int c;
	public double n;
	private boolean m_cancel;
	
	private int GetNPoints(int line,int mesh)
	{
		// Lines are stored as flat x,y,z triples, so the point count is the array length divided
		// by three; a missing line counts as zero.
		double[] l = triSurface().line(line, mesh);
		return l == null ? 0 : l.length / 3;
	}
	private int GetMeshElevation(ElevProbe probe)
	{
		// Unlike GetMeshLocation, no location target is passed here; callers treat a non-zero
		// return from locate as found.
		return triSurface().locate(probe, null);
	}
	private int GetMeshLocation(LocationProbe probe)
	{
		// The probe is passed twice because a LocationProbe is also an ElevProbe, so one call
		// receives it both as elevation probe and as location target.
		return triSurface().locate(probe, probe);
	}
	public int clearLines(int mesh)
	{
		// mesh is a DrapeMode ordinal used as an index into the per-mode line lists.
		triSurface().lines[mesh].clear();
		return 1;
	}
	private int getNLines(int mesh)
	{
		return triSurface().lines[mesh].size();
	}
	/** Counts the distinct plan positions among the points given for the mesh. */
	public int UniqueTest()
	{
		return triSurface().sites().size();
	}
	/** Counts the vertices of the built mesh. */
	public int CopyTest()
	{
		return triSurface().nv;
	}
	public int IsValidPoint(int line,int pt,int mesh)
	{
		double[] l = triSurface().line(line, mesh);
		return (l != null && pt >= 0 && pt < l.length / 3) ? 1 : 0;
	}
	
	private int InitSurfaceControl()
	{
		synchronized (SURFACES)
		{
			// Handles are handed out as 1, 2, 3 and so on under the SURFACES lock, so concurrent
			// constructions never get the same number; 0 remains the unset value that
			// InitializeSurface checks for.
			this.surfaceControlPtr = ++lastHandle;
			SURFACES.put(this.surfaceControlPtr, new TriSurface());
		}
		return 1;
	}
	public int ClearSurfaceControl()
	{
		synchronized (SURFACES)
		{
			// Removing the entry does not stop later calls, because triSurface() creates a new
			// empty surface under the same handle; any instance sharing this handle through copy()
			// loses the data too.
			SURFACES.remove(this.surfaceControlPtr);
		}
		this.npts = 0;
		this.ntriangles = 0;
		return 1;
	}

	private int getLine(int line,double[] arr,int mesh)
	{
		double[] l = triSurface().line(line, mesh);
		// The caller's arr must hold every value of the line; the return is the point count, so a
		// line of 12 values returns 4.
		System.arraycopy(l, 0, arr, 0, l.length);
		return l.length / 3;
	}
	private double getX(int line,int pt,int mesh)
	{
		// Point pt sits at 3*pt, 3*pt+1 and 3*pt+2; these getters do no bounds check, which is why
		// getMeshX, getMeshY and getMeshZ call IsValidPoint first.
		return triSurface().line(line, mesh)[3*pt];
	}
	private double getY(int line,int pt,int mesh)
	{
		return triSurface().line(line, mesh)[3*pt+1];
	}
	private double getZ(int line,int pt,int mesh)
	{
		return triSurface().line(line, mesh)[3*pt+2];
	}
	
	private int addLine(double []pts,int mesh)
	{
		// Cloned so that later changes to the caller's array do not alter the stored line.
		triSurface().lines[mesh].add(pts.clone());
		return 1;
	}
	private int addPoints(double []pts,int mesh)
	{
		triSurface().points[mesh].add(pts.clone());
		return 1;
	}
	private int addLines(int method,int nlines,int []npts,double []pts,int mesh)
	{
		int at = 0;
		for (int i=0;i<nlines;i++)
		{
			// pts holds all the lines back to back, and npts[i] gives the number of triples in
			// line i, so at advances by 3*npts[i]; for example, npts {2,3} takes values 0-5 and
			// then 6-14.
			double[] l = new double[3*npts[i]];
			System.arraycopy(pts, at, l, 0, l.length);
			at += l.length;
			triSurface().lines[mesh].add(l);
		}
		return 1;
	}
	
	/**
	 * Replaces each line given for draping by the same line cut at every mesh edge it crosses,
	 * with the elevations of the mesh; the parts off the mesh are dropped.
	 */
	public int DrapeLines()
	{
		TriSurface s = triSurface();
		ArrayList<double[]> draped = new ArrayList<double[]>();
		// Only the DRAPE slot is read, and lines whose draped result is empty are dropped, so line
		// indices can shift after this call.
		for (double[] l : s.lines[DrapeMode.DRAPE.ordinal()])
		{
			double[] d = s.drape(l);
			if (d.length > 0) draped.add(d);
		}
		s.lines[DrapeMode.DRAPE.ordinal()] = draped;
		return draped.size();
	}
	public int InitRoiTree()
	{
		triSurface().index();
		return 1;
	}
	
	/**
	 * Triangulates the mesh points and lines (the lines kept as edges) with jts-core and keeps the
	 * triangles inside the perimeter lines, if any. 0 when built (also when there was no input),
	 * 1 when fewer than three distinct points were given.
	 */
	public int CreateTriMesh(boolean spatialIndexing,long progress_monitor_addr)
	{
		// Counts are copied after triangulation so that npts and ntriangles match the surface even
		// when the result reports too few points.
		int result = triSurface().triangulate();
		this.npts = triSurface().nv;
		this.ntriangles = triSurface().nt;
		return result;
	}
	public int GetTriMesh(double []vertices,int []triangles)
	{
		TriSurface s = triSurface();
		// Each copy is cut to the smaller of the caller's buffer and the mesh size, so a short
		// buffer gets only a prefix; the return is still the full triangle count.
		System.arraycopy(s.vertices, 0, vertices, 0, Math.min(vertices.length, 3*s.nv));
		System.arraycopy(s.triangles, 0, triangles, 0, Math.min(triangles.length, 3*s.nt));
		return s.nt;
	}
	public int GetTriangle(int index,int []triangle)
	{
		TriSurface s = triSurface();
		// An index outside 0..nt-1 returns 0 and leaves triangle unchanged.
		if (index < 0 || index >= s.nt) return 0;
		System.arraycopy(s.triangles, 3*index, triangle, 0, 3);
		return 1;
	}
	
	public int IsValidLine(int line,int mesh)
	{
		return triSurface().line(line, mesh) != null ? 1 : 0;
	}
	public int getMeshElevations(int method,int npts,double []x,double []y,double []z)
	{
		int found = 0;
		for (int i=0;i<npts;i++)
		{
			// z[i] is taken from probe.z, which starts as NaN, so a point the lookup does not fill
			// reads as NaN; found adds up the values locate returns.
			ElevProbe probe = new ElevProbe(x[i], y[i]);
			found += GetMeshElevation(probe);
			z[i] = probe.z;
		}
		return found;
	}
	
	/** Adds vertices (x,y,z triples) of a mesh that is read back rather than triangulated. */
	public int addVertices(double []vertices)
	{
		TriSurface s = triSurface();
		// grow is asked for room for the existing triples plus the new values before they are
		// appended at 3*nv; if the length is not a multiple of three, the trailing values are
		// copied but not counted in nv.
		s.vertices = TriSurface.grow(s.vertices, 3*s.nv + vertices.length);
		System.arraycopy(vertices, 0, s.vertices, 3*s.nv, vertices.length);
		s.nv += vertices.length / 3;
		this.npts = s.nv;
		return vertices.length / 3;
	}
	/** Adds triangles (vertex index triples); returns how many were taken. */
	public int addTriangles(int []triangles)
	{
		TriSurface s = triSurface();
		int added = 0;
		s.triangles = TriSurface.grow(s.triangles, 3*s.nt + triangles.length);
		// Steps through whole triples, so one or two trailing ints are ignored; a triple with any
		// index below 0 or at least nv is skipped, so with nv=4 the triple 0,1,4 is neither stored
		// nor counted in added.
		for (int i=0;i+2<triangles.length;i+=3)
		{
			if (Math.max(triangles[i], Math.max(triangles[i+1], triangles[i+2])) >= s.nv
					|| Math.min(triangles[i], Math.min(triangles[i+1], triangles[i+2])) < 0)
			{
				continue;
			}
			System.arraycopy(triangles, i, s.triangles, 3*s.nt, 3);
			s.nt++;
			added++;
		}
		this.ntriangles = s.nt;
		// cells is reset because the triangle list changed; closeTriMesh then calls index() on the
		// surface.
		s.cells = null;
		return added;
	}
	
	/** Finishes a mesh that was read back: 0 when it has triangles. */
	public int closeTriMesh()
	{
		TriSurface s = triSurface();
		s.index();
		// 0 means success here, as in CreateTriMesh; a mesh with no triangles returns 1.
		return s.nt > 0 ? 0 : 1;
	}

	private static final HashMap<Integer, TriSurface> SURFACES = new HashMap<Integer, TriSurface>();
	private static int lastHandle;

	private TriSurface triSurface()
	{
		synchronized (SURFACES)
		{
			// A handle with no entry gets a fresh empty surface instead of null, so calls made
			// after ClearSurfaceControl work on new, empty data.
			TriSurface s = SURFACES.get(this.surfaceControlPtr);
			if (s == null)
			{
				s = new TriSurface();
				SURFACES.put(this.surfaceControlPtr, s);
			}
			return s;
		}
	}

	/**
	 * Largest number of points sent per batch by getElevations and addMeshLines.
	 */
	private final int MAXMULTIPTCOUNT = 5000;
	private final int MAXMULTILINEPTCOUNT = 5000;
	
	public NativeTriMesh() throws GeometryException
	{
		super();
		InitializeSurface();
	}
	
	public boolean GetElevation(ElevProbe probe)
	{
		return (GetMeshElevation(probe)!=0);
	}
	
	public boolean GetLocation(LocationProbe probe)
	{
		return (GetMeshLocation(probe)!=0);
	}
	
	public int GetNMeshPoints(int line,DrapeMode mesh)
	{
		return GetNPoints(line,mesh.ordinal());
	}
	
	public int getNMeshLines(DrapeMode mesh)
	{
		return getNLines(mesh.ordinal());
	}
	
	public boolean IsValidMeshPoint(int line,int pt,DrapeMode mesh)
	{
		return (IsValidPoint(line,pt,mesh.ordinal())!=0);
	}
	
	public boolean IsValidMeshLine(int line,DrapeMode mesh)
	{
		return (IsValidLine(line,mesh.ordinal())!=0);
	}
	
	public void InitializeSurface() throws GeometryException
	{
		InitSurfaceControl();
		if (this.surfaceControlPtr==0)
		{
			throw new GeometryException("Unable to create space for TriSurface data");
		}
	}
	
	public double getMeshX(int line,int pt,DrapeMode mesh) throws GeometryException
	{
		if (IsValidPoint(line,pt,mesh.ordinal())==0)
		{
			throw new GeometryException("Getting invalid surface X value");
		}
		return getX(line,pt,mesh.ordinal());
	}
	
	public double getMeshY(int line,int pt,DrapeMode mesh) throws GeometryException
	{
		if (IsValidPoint(line,pt,mesh.ordinal())==0)
		{
			throw new GeometryException("Getting invalid surface Y value");
		}
		return getY(line,pt,mesh.ordinal());
	}
	
	public double getMeshZ(int line,int pt,DrapeMode mesh) throws GeometryException
	{
		if (IsValidPoint(line,pt,mesh.ordinal())==0)
		{
			throw new GeometryException("Getting invalid surface Z value");
		}
		return getZ(line,pt,mesh.ordinal());
	}
	
	public int getMeshLine(int line,double[]arr,DrapeMode mesh) throws GeometryException
	{
		if (IsValidLine(line,mesh.ordinal())==0)
		{
			throw new GeometryException("Getting invalid surface line data");
		}
		return getLine(line,arr,mesh.ordinal());
	}
	
	public void cancel()
	{
		m_cancel = true;
	}
	
	public boolean checkCancel()
	{
		return m_cancel;
	}
	
	public void clearCancel()
	{
		m_cancel = false;
	}
	
	// copies the native surface handle and mesh values from another mesh
	public void copy(NativeTriMesh mesh)
	{
		if (mesh==null)
		{
			return;
		}
		// Shares the handle rather than duplicating the surface, so both instances then read and
		// change the same SURFACES entry; the cancel flag is not copied.
		this.surfaceControlPtr = mesh.surfaceControlPtr;
		this.npts = mesh.npts;
		this.ntriangles = mesh.ntriangles;
		this.a = mesh.a;
		this.b = mesh.b;
		this.c = mesh.c;
		this.n = mesh.n;
	}
	
	private int countPnts(ArrayList<Polygon> pg)
	{
		int ncnt = 0;
		int nlines = pg.size();
		for (int i=0;i<nlines;i++)
		{
			// Stops counting on cancel, so the total can come out short; addMeshLines then sizes
			// its buffer from that smaller count.
			if (checkCancel())
			{
				break;
			}
			ncnt += pg.get(i).points.size();
		}
		
		return ncnt;
	}
	
	public void addMeshPoints(PointCollection pc,DrapeMode dm) throws GeometryException
	{
		int npts = pc.points.size();
		if (npts>=1)
		{
			double []arr = new double[3*npts];
			int arrindex=0;
			for (int i=0;i<npts;i++)
			{
				if (this.checkCancel())
				{
					// On cancel, returns without adding anything, and the partly filled array is
					// discarded.
					return;
				}
				Point3D pt = pc.get(i);
				arr[arrindex++] = pt.xCoord;
				arr[arrindex++] = pt.yCoord;
				arr[arrindex++] = pt.zCoord;
			}
			if (addPoints(arr,dm.ordinal())==0)
			{
				throw new GeometryException("Unable to add points to TriSurface data");
			}
		}
	}
	
	public void addMeshLine(Polygon pg,DrapeMode dm) throws GeometryException
	{
		int npts = pg.points.size();
		if (npts>=1)
		{
			double []arr = new double[3*npts];
			for (int i=0;i<npts;i++)
			{
				if (this.checkCancel())
				{
					return;
				}
				arr[3*i] = ((Point3D)pg.pointAt(i)).xCoord;
				arr[3*i+1] = ((Point3D)pg.pointAt(i)).yCoord;
				arr[3*i+2] = ((Point3D)pg.pointAt(i)).zCoord;
			}
			if (addLine(arr,dm.ordinal())==0)
			{
				throw new GeometryException("Unable to add line to TriSurface data");
			}
		}
	}
	
	public void addMeshLines(ArrayList<Polygon> pgs,DrapeMode dm) throws GeometryException
	{
		double []arr;
		int []npts;
		int nlines =0;
		int i=0,j=0,k=0,kk=0,kn=0,nbatch=0,arrindex=0;
		
		nlines = pgs.size();
		if (nlines>=1)
		{
			// The buffer is sized to the total point count capped at MAXMULTILINEPTCOUNT, so small
			// inputs use one small array.
			int maxsize = countPnts(pgs);
			if (maxsize>MAXMULTILINEPTCOUNT)
			{
				maxsize = MAXMULTILINEPTCOUNT;
			}
			arr = new double[3*maxsize];
			npts  = new int[nlines];
			while(i<nlines)
			{
				arrindex=0;
				kn=0;
				nbatch=0;
				for (j=kk;j<nlines;j++)
				{
					Polyline pg = (Polyline)pgs.get(j);
					if ((kn+pg.points.size())>maxsize)
					{
						break;
					}
					kn += pg.points.size();
					npts[nbatch] = pg.points.size();
					for (k=0;k<npts[nbatch];k++)
					{
						if (checkCancel())
						{
							return;
						}
						arr[arrindex++] = ((Point3D)pg.pointAt(k)).xCoord;
						arr[arrindex++] = ((Point3D)pg.pointAt(k)).yCoord;
						arr[arrindex++] = ((Point3D)pg.pointAt(k)).zCoord;
					}
					nbatch++;
				}
				// kk marks the first line not yet sent and moves forward by the number of lines
				// packed in this batch.
				kk += nbatch; 
				if (checkCancel())
				{
					return;
				}
				// arr and npts are reused across batches; addLines copies each line out, so
				// overwriting them in the next round leaves the stored lines unchanged.
				if (nbatch>0)
				{
					if (addLines(0,nbatch,npts,arr,dm.ordinal())==0)
					{
						throw new GeometryException("Unable to add lines to TriSurface data");
					}
					i+=nbatch;				
				}
				else
				{
					// line too long for the batch buffer, add it on its own
					addMeshLine(pgs.get(kk),dm);
					i++;
					// The buffer is rebuilt at the full batch size so later batches can pack up to
					// 5000 points again, since the first maxsize may have been smaller.
					arr = new double[3*5000];
					kk++;
					maxsize = MAXMULTILINEPTCOUNT;
				}
			}
		}
	}
	
	public void addMeshPoint(Point3D pt,DrapeMode dm) throws GeometryException
	{
		double []arr = new double[3];
		arr[0] = pt.xCoord;
		arr[1] = pt.yCoord;
		arr[2] = pt.zCoord;
		
		if (addLine(arr,dm.ordinal())==0)
		{
			throw new GeometryException("Unable to add point to TriSurface data");
		}
	}
	
	public void getElevations(PointSet pset,int startindex,int count,float []arr)
	{
		int i=0;
		int maxsize = pset.size();
		// A negative startindex is treated as 0 and a negative count as all points after
		// startindex; a count still below 1 returns at once.
		if (startindex<0)
		{
			startindex = 0;
		}
		maxsize -= startindex;
		int navail = maxsize;
		if (count<0)
		{
			count = maxsize;
		}
		if (count<1)
		{
			return;
		}
		// The batch size is count when that fits, and 5000 otherwise.
		if (count>MAXMULTIPTCOUNT)
		{
			maxsize = MAXMULTIPTCOUNT;
		}
		else
		{
			maxsize = count;
		}
		
		int nparts = count/maxsize;
		double []x = new double[maxsize];
		double []y = new double[maxsize];
		double []z = new double[maxsize];
		Iterator<Point3D> it = pset.iterator();
		
		// The iterator is advanced past the skipped points so that reading starts at startindex.
		for (i=0;i<startindex;i++)
		{
			it.next();
		}
		
		int ntot = count+startindex;
		int nused = startindex;

		// Results are written at arr[nused], so arr is indexed from startindex and must hold
		// startindex+count entries; for example, 12000 points with start 0 and count -1 give
		// batches of 5000, 5000 and 2000, the last one cut by the nused+maxsize>ntot check.
		while (nused<ntot)
		{
			if ((nused+maxsize)>ntot)
			{
				maxsize = ntot-nused;
			}
			for (i=0;i<maxsize;i++)
			{
				if (this.checkCancel())
				{
					// On cancel, returns with arr filled only for the batches already finished.
					return;
				}
				Point3D pt = it.next();
				x[i] = pt.xCoord;
				y[i] = pt.yCoord;
			}
			if (maxsize>0)
			{
				getMeshElevations(0,maxsize, x, y, z);
				for (i=0;i<maxsize;i++)
				{
					if (this.checkCancel())
					{
						return;
					}
					arr[nused++] = (float)z[i];
				}
			}
			// Resets to the full batch size, or to navail when fewer points are available, before
			// the next round's clip.
			if (navail>MAXMULTIPTCOUNT)
			{
				maxsize = MAXMULTIPTCOUNT;
			}
			else
			{
				maxsize = navail;
			}
		}
	}
}
