package com.dratalia.geometry;

import alignment.DrapeMode;
import alignment.Point3D;
import alignment.PointCollection;
import alignment.PointSet;
import alignment.Polygon;
import alignment.Polyline;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Java wrapper for a native surface. Native code reads and writes the public fields, and
 * surfaceControlPtr stays 0 if setup fails. DrapeMode ordinals are passed as native mesh ids, so
 * reordering that enum changes which mesh is used.
 */
@Keep
public class NativeTriMesh 
{
	public int surfaceControlPtr;
	public int npts;
	public int ntriangles;
	public int a;
	public int b;
	public int c;
	public double n;
	private boolean m_cancel;
	
	private native int GetNPoints(int line,int mesh);
	private native int GetMeshElevation(ElevProbe probe);
	private native int GetMeshLocation(LocationProbe probe);
	public native int clearLines(int mesh);
	private native int getNLines(int mesh);	
	public native int UniqueTest();
	public native int CopyTest();
	public native int IsValidPoint(int line,int pt,int mesh);
	
	private native int InitSurfaceControl();
	public native int ClearSurfaceControl();

	private native int getLine(int line,double[] arr,int mesh);
	private native double getX(int line,int pt,int mesh);
	private native double getY(int line,int pt,int mesh);
	private native double getZ(int line,int pt,int mesh);
	
	private native int addLine(double []pts,int mesh);
	private native int addPoints(double []pts,int mesh);
	private native int addLines(int method,int nlines,int []npts,double []pts,int mesh);
	
	public native int DrapeLines();
	public native int InitRoiTree();
	
	public native int CreateTriMesh(boolean spatialIndexing,long progress_monitor_addr);	
	public native int GetTriMesh(double []vertices,int []triangles);
	public native int GetTriangle(int index,int []triangle);
	
	public native int IsValidLine(int line,int mesh);
	public native int getMeshElevations(int method,int npts,double []x,double []y,double []z);
	
	public native int addVertices(double []vertices);
	public native int addTriangles(int []triangles);
	
	public native int closeTriMesh();

	/**
	 * Caps on the points sent per native call, to bound buffer size.
	 */
	private final int MAXMULTIPTCOUNT = 5000;
	private final int MAXMULTILINEPTCOUNT = 5000;
	
	static 
	{ 
		System.loadLibrary("trimesh"); 
	}
	
	/**
	 * Throws if native surface setup failed, so a constructed instance always has a non-zero
	 * surfaceControlPtr.
	 */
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
		// The native call fills surfaceControlPtr, so its return value goes unused.
		InitSurfaceControl();
		if (this.surfaceControlPtr==0)
		{
			throw new GeometryException("Unable to create space for Surface data");
		}
	}
	
	public double getMeshX(int line,int pt,DrapeMode mesh) throws GeometryException
	{
		// Checking first makes bad indexes throw instead of returning whatever the native call
		// gives.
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
		// Afterwards both objects share one native handle and m_cancel is not copied.
		this.surfaceControlPtr = mesh.surfaceControlPtr;
		this.npts = mesh.npts;
		this.ntriangles = mesh.ntriangles;
		this.a = mesh.a;
		this.b = mesh.b;
		this.c = mesh.c;
		this.n = mesh.n;
	}
	
	/**
	 * Total point count over all polygons. It stops early on cancel, so the total can be low.
	 */
	private int countPnts(ArrayList<Polygon> pg)
	{
		int ncnt = 0;
		int nlines = pg.size();
		for (int i=0;i<nlines;i++)
		{
			if (checkCancel())
			{
				break;
			}
			ncnt += pg.get(i).points.size();
		}
		
		return ncnt;
	}
	
	/**
	 * Sends points as flat x,y,z triples. An empty collection does nothing, and a cancel returns
	 * before anything is sent.
	 */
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
					return;
				}
				Point3D pt = pc.get(i);
				arr[arrindex++] = pt.xCoord;
				arr[arrindex++] = pt.yCoord;
				arr[arrindex++] = pt.zCoord;
			}
			if (addPoints(arr,dm.ordinal())==0)
			{
				throw new GeometryException("Unable to add points to Surface data");
			}
		}
	}
	
	public void addMeshLine(Polygon pg,DrapeMode dm) throws GeometryException
	{
		int npts = pg.points.size();
		if (npts>=1)
		{
			// Layout: point i goes to slots 3i, 3i+1 and 3i+2.
			double []arr = new double[3*npts];
			for (int i=0;i<npts;i++)
			{
				if (this.checkCancel())
				{
					return;
				}
				arr[3*i] = pg.pointAt(i).xCoord;
				arr[3*i+1] = pg.pointAt(i).yCoord;
				arr[3*i+2] = pg.pointAt(i).zCoord;
			}
			if (addLine(arr,dm.ordinal())==0)
			{
				throw new GeometryException("Unable to add line to Surface data");
			}
		}
	}
	
	/**
	 * Packs whole lines into batches of at most maxsize points and sends each batch in one native
	 * call. Example: with lines of 3000, 3000 and 1000 points and a cap of 5000, line 1 goes alone
	 * and lines 2 and 3 go together.
	 */
	public void addMeshLines(ArrayList<Polygon> pgs,DrapeMode dm) throws GeometryException
	{
		double []arr;
		int []npts;
		int nlines =0;
		int i=0,j=0,k=0,kk=0,kn=0,nbatch=0,arrindex=0;
		
		nlines = pgs.size();
		if (nlines>=1)
		{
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
					// A line is never split across batches. A line that does not fit ends the
					// batch.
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
						arr[arrindex++] = pg.pointAt(k).xCoord;
						arr[arrindex++] = pg.pointAt(k).yCoord;
						arr[arrindex++] = pg.pointAt(k).zCoord;
					}
					nbatch++;
				}
				kk += nbatch; 
				if (checkCancel())
				{
					return;
				}
				if (nbatch>0)
				{
					// npts holds the point count of each line, in batch order, for the nbatch
					// lines now in arr.
					if (addLines(0,nbatch,npts,arr,dm.ordinal())==0)
					{
						throw new GeometryException("Unable to add lines to Surface data");
					}
					i+=nbatch;				
				}
				else
				{
					// line too long for the batch buffer, add it on its own
					addMeshLine((Polygon)pgs.get(kk),dm);
					i++;
					// Resets the buffer to the full cap after a smaller first buffer fails to hold
					// a line.
					arr = new double[3*5000];
					kk++;
					maxsize = MAXMULTILINEPTCOUNT;
				}
			}
		}
	}
	
	/**
	 * Sent as a one-point line.
	 */
	public void addMeshPoint(Point3D pt,DrapeMode dm) throws GeometryException
	{
		double []arr = new double[3];
		arr[0] = pt.xCoord;
		arr[1] = pt.yCoord;
		arr[2] = pt.zCoord;
		
		if (addLine(arr,dm.ordinal())==0)
		{
			throw new GeometryException("Unable to add point to Surface data");
		}
	}
	
	/**
	 * Fills arr[startindex..startindex+count) with mesh elevations for points in pset order.
	 * count<0 means up to the end of the set. Work is split into chunks of up to MAXMULTIPTCOUNT
	 * native lookups. arr must hold at least startindex+count entries.
	 */
	public void getElevations(PointSet pset,int startindex,int count,float []arr)
	{
		int i=0;
		int maxsize = pset.size();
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
		
		// The iterator is advanced by hand to reach startindex. Needs startindex <= size.
		for (i=0;i<startindex;i++)
		{
			it.next();
		}
		
		int ntot = count+startindex;
		int nused = startindex;

		while (nused<ntot)
		{
			// The last chunk is cut down to the points still left.
			if ((nused+maxsize)>ntot)
			{
				maxsize = ntot-nused;
			}
			for (i=0;i<maxsize;i++)
			{
				if (this.checkCancel())
				{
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
					// nused is both the output index and the loop counter, so arr is filled at the
					// points' own positions.
					arr[nused++] = (float)z[i];
				}
			}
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
