package com.dratalia.geometry;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.triangulate.ConformingDelaunayTriangulationBuilder;
import org.locationtech.jts.triangulate.DelaunayTriangulationBuilder;

import alignment.DrapeMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The state of one NativeTriMesh surface: the points and lines given for each DrapeMode, and the
 * triangle mesh built from them (by jts-core) or read back, with a grid over it for lookups.
 */
final class TriSurface
{
	private static final double TOL = 1e-9;

	@SuppressWarnings("unchecked")
	final ArrayList<double[]>[] points = new ArrayList[DrapeMode.values().length];
	@SuppressWarnings("unchecked")
	ArrayList<double[]>[] lines = new ArrayList[DrapeMode.values().length];

	double[] vertices = new double[0];
	int[] triangles = new int[0];
	int nv, nt;

	// grid over the triangles: cells[row*cols+col] lists triangle numbers
	int[][] cells;
	int cols, rows;
	double minX, minY, cellW, cellH;

	TriSurface()
	{
		for (int i=0;i<points.length;i++)
		{
			points[i] = new ArrayList<double[]>();
			lines[i] = new ArrayList<double[]>();
		}
	}

	double[] line(int line, int mesh)
	{
		ArrayList<double[]> l = lines[mesh];
		return line >= 0 && line < l.size() ? l.get(line) : null;
	}

	/** The mesh input points (loose points and line vertices), one per plan position. */
	LinkedHashMap<String, Coordinate> sites()
	{
		LinkedHashMap<String, Coordinate> sites = new LinkedHashMap<String, Coordinate>();
		int mesh = DrapeMode.TRIMESH.ordinal();
		for (double[] p : points[mesh]) addSites(sites, p);
		for (double[] l : lines[mesh]) addSites(sites, l);
		return sites;
	}

	private static void addSites(HashMap<String, Coordinate> sites, double[] xyz)
	{
		for (int i=0;i+2<xyz.length;i+=3)
		{
			String key = xyz[i] + "," + xyz[i+1];
			if (!sites.containsKey(key)) sites.put(key, new Coordinate(xyz[i], xyz[i+1], xyz[i+2]));
		}
	}

	int triangulate()
	{
		nv = nt = 0;
		vertices = new double[0];
		triangles = new int[0];
		cells = null;
		LinkedHashMap<String, Coordinate> sites = sites();
		if (sites.isEmpty()) return 0;
		if (sites.size() < 3) return 1;

		GeometryFactory gf = new GeometryFactory();
		Coordinate[] siteArray = sites.values().toArray(new Coordinate[0]);
		ArrayList<LineString> constraints = new ArrayList<LineString>();
		for (double[] l : lines[DrapeMode.TRIMESH.ordinal()])
		{
			Coordinate[] c = coordinates(l);
			if (c.length >= 2) constraints.add(gf.createLineString(c));
		}
		Geometry tris;
		try
		{
			ConformingDelaunayTriangulationBuilder b = new ConformingDelaunayTriangulationBuilder();
			b.setSites(gf.createMultiPointFromCoords(siteArray));
			if (!constraints.isEmpty())
				b.setConstraints(gf.createMultiLineString(constraints.toArray(new LineString[0])));
			b.setTolerance(TOL);
			tris = b.getTriangles(gf);
		}
		catch (RuntimeException e)
		{
			// the break lines could not be kept (crossing or touching lines): triangulate the points
			DelaunayTriangulationBuilder b = new DelaunayTriangulationBuilder();
			b.setSites(gf.createMultiPointFromCoords(siteArray));
			b.setTolerance(TOL);
			tris = b.getTriangles(gf);
		}

		ArrayList<double[]> rings = new ArrayList<double[]>();
		for (double[] l : lines[DrapeMode.PERIMETER.ordinal()])
			if (l.length >= 12) rings.add(l);

		HashMap<String, Integer> index = new HashMap<String, Integer>();
		ArrayList<Double> vs = new ArrayList<Double>();
		ArrayList<Integer> ts = new ArrayList<Integer>();
		for (int g=0;g<tris.getNumGeometries();g++)
		{
			Coordinate[] c = tris.getGeometryN(g).getCoordinates();
			double cx = (c[0].x + c[1].x + c[2].x) / 3, cy = (c[0].y + c[1].y + c[2].y) / 3;
			if (!rings.isEmpty() && !inside(rings, cx, cy)) continue;
			// counter-clockwise order
			boolean ccw = (c[1].x - c[0].x) * (c[2].y - c[0].y) - (c[2].x - c[0].x) * (c[1].y - c[0].y) > 0;
			int[] order = ccw ? new int[] {0, 1, 2} : new int[] {0, 2, 1};
			for (int k : order)
			{
				String key = c[k].x + "," + c[k].y;
				Integer v = index.get(key);
				if (v == null)
				{
					// a vertex the triangulation added (on a break line) takes its height along the line
					double z = sites.containsKey(key) ? c[k].getZ() : zOnLines(c[k], siteArray);
					v = index.size();
					index.put(key, v);
					vs.add(c[k].x); vs.add(c[k].y); vs.add(z);
				}
				ts.add(v);
			}
		}
		nv = index.size();
		nt = ts.size() / 3;
		vertices = new double[vs.size()];
		for (int i=0;i<vertices.length;i++) vertices[i] = vs.get(i);
		triangles = new int[ts.size()];
		for (int i=0;i<triangles.length;i++) triangles[i] = ts.get(i);
		index();
		return 0;
	}

	private static Coordinate[] coordinates(double[] xyz)
	{
		Coordinate[] c = new Coordinate[xyz.length / 3];
		for (int i=0;i<c.length;i++) c[i] = new Coordinate(xyz[3*i], xyz[3*i+1], xyz[3*i+2]);
		return c;
	}

	/** Even-odd test over all the perimeter rings, so a ring inside another makes a hole. */
	private static boolean inside(ArrayList<double[]> rings, double x, double y)
	{
		boolean in = false;
		for (double[] r : rings)
		{
			int n = r.length / 3;
			for (int i=0, j=n-1;i<n;j=i++)
			{
				double yi = r[3*i+1], yj = r[3*j+1];
				if ((yi <= y && y < yj) || (yj <= y && y < yi))
					if (x < (r[3*j] - r[3*i]) * (y - yi) / (yj - yi) + r[3*i]) in = !in;
			}
		}
		return in;
	}

	/** Elevation of a point the triangulation added on a break line: along that line, else the nearest point's. */
	private double zOnLines(Coordinate p, Coordinate[] sites)
	{
		for (double[] l : lines[DrapeMode.TRIMESH.ordinal()])
		{
			for (int i=0;i+5<l.length;i+=3)
			{
				double dx = l[i+3] - l[i], dy = l[i+4] - l[i+1];
				double len2 = dx*dx + dy*dy;
				if (len2 == 0) continue;
				double t = ((p.x - l[i]) * dx + (p.y - l[i+1]) * dy) / len2;
				if (t < -TOL || t > 1 + TOL) continue;
				double ex = l[i] + t*dx - p.x, ey = l[i+1] + t*dy - p.y;
				if (ex*ex + ey*ey < 1e-12 * Math.max(1, len2)) return l[i+2] + t * (l[i+5] - l[i+2]);
			}
		}
		Coordinate best = sites[0];
		for (Coordinate s : sites) if (s.distance(p) < best.distance(p)) best = s;
		return best.getZ();
	}

	void index()
	{
		if (nt == 0) { cells = new int[0][]; cols = rows = 0; return; }
		double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
		minX = minY = Double.MAX_VALUE;
		for (int i=0;i<nv;i++)
		{
			minX = Math.min(minX, vertices[3*i]); maxX = Math.max(maxX, vertices[3*i]);
			minY = Math.min(minY, vertices[3*i+1]); maxY = Math.max(maxY, vertices[3*i+1]);
		}
		int side = Math.max(1, (int) Math.sqrt(nt));
		cols = rows = side;
		cellW = Math.max((maxX - minX) / cols, 1e-9);
		cellH = Math.max((maxY - minY) / rows, 1e-9);
		int[] counts = new int[cols*rows];
		for (int pass=0;pass<2;pass++)
		{
			if (pass == 1)
			{
				cells = new int[cols*rows][];
				for (int c=0;c<counts.length;c++) { cells[c] = new int[counts[c]]; counts[c] = 0; }
			}
			for (int t=0;t<nt;t++)
			{
				double[] box = box(t);
				for (int r=row(box[1]);r<=row(box[3]);r++)
					for (int c=col(box[0]);c<=col(box[2]);c++)
					{
						int cell = r*cols + c;
						if (pass == 1) cells[cell][counts[cell]] = t;
						counts[cell]++;
					}
			}
		}
	}

	private int col(double x) { return Math.max(0, Math.min(cols - 1, (int) ((x - minX) / cellW))); }
	private int row(double y) { return Math.max(0, Math.min(rows - 1, (int) ((y - minY) / cellH))); }

	private double[] box(int t)
	{
		double[] b = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
		for (int k=0;k<3;k++)
		{
			int v = triangles[3*t+k];
			b[0] = Math.min(b[0], vertices[3*v]); b[1] = Math.min(b[1], vertices[3*v+1]);
			b[2] = Math.max(b[2], vertices[3*v]); b[3] = Math.max(b[3], vertices[3*v+1]);
		}
		return b;
	}

	/**
	 * Finds the triangle under (x,y) and sets the probe's z from its plane; the barycentric weights
	 * go to location when given. 1 when found.
	 */
	int locate(ElevProbe probe, LocationProbe location)
	{
		probe.validElev = 0;
		probe.extrapElev = 0;
		if (cells == null) index();
		if (nt == 0) return 0;
		double x = probe.x, y = probe.y;
		double eps = 1e-9 * Math.max(1, Math.max(cellW * cols, cellH * rows));
		if (x < minX - eps || y < minY - eps || x > minX + cellW*cols + eps || y > minY + cellH*rows + eps) return 0;
		for (int t : cells[row(y)*cols + col(x)])
		{
			int a = triangles[3*t], b = triangles[3*t+1], c = triangles[3*t+2];
			double ax = vertices[3*a], ay = vertices[3*a+1], bx = vertices[3*b], by = vertices[3*b+1];
			double cx = vertices[3*c], cy = vertices[3*c+1];
			double d = (by - cy) * (ax - cx) + (cx - bx) * (ay - cy);
			if (d == 0) continue;
			double u = ((by - cy) * (x - cx) + (cx - bx) * (y - cy)) / d;
			double v = ((cy - ay) * (x - cx) + (ax - cx) * (y - cy)) / d;
			double w = 1 - u - v;
			if (u < -1e-9 || v < -1e-9 || w < -1e-9) continue;
			probe.z = u * vertices[3*a+2] + v * vertices[3*b+2] + w * vertices[3*c+2];
			probe.validElev = 1;
			if (location != null) { location.u = u; location.v = v; location.w = w; }
			return 1;
		}
		return 0;
	}

	/** The line cut at each mesh edge it crosses, z from the mesh; points off the mesh left out. */
	double[] drape(double[] l)
	{
		ArrayList<Double> out = new ArrayList<Double>();
		int n = l.length / 3;
		for (int i=0;i<n;i++)
		{
			ArrayList<Double> ts = new ArrayList<Double>();
			ts.add(0.0);
			boolean segment = i+1 < n;
			if (segment)
				for (int t=0;t<nt;t++)
					for (int k=0;k<3;k++)
					{
						int p = triangles[3*t+k], q = triangles[3*t+(k+1)%3];
						double s = cross(l[3*i], l[3*i+1], l[3*i+3], l[3*i+4], vertices[3*p], vertices[3*p+1], vertices[3*q], vertices[3*q+1]);
						if (s > 0 && s < 1) ts.add(s);
					}
			Double[] sorted = ts.toArray(new Double[0]);
			Arrays.sort(sorted);
			for (double s : sorted)
			{
				double x = segment ? l[3*i] + s * (l[3*i+3] - l[3*i]) : l[3*i];
				double y = segment ? l[3*i+1] + s * (l[3*i+4] - l[3*i+1]) : l[3*i+1];
				ElevProbe probe = new ElevProbe(x, y);
				if (locate(probe, null) == 0) continue;
				int m = out.size();
				if (m >= 3 && Math.abs(out.get(m-3) - x) < TOL && Math.abs(out.get(m-2) - y) < TOL) continue;
				out.add(x); out.add(y); out.add(probe.z);
			}
		}
		double[] d = new double[out.size()];
		for (int i=0;i<d.length;i++) d[i] = out.get(i);
		return d;
	}

	/** Where segment p0-p1 crosses segment a-b, as a fraction of p0-p1; -1 when it does not. */
	private static double cross(double x0, double y0, double x1, double y1, double ax, double ay, double bx, double by)
	{
		double den = (by - ay) * (x1 - x0) - (bx - ax) * (y1 - y0);
		if (Math.abs(den) < 1e-15) return -1;
		double s = ((bx - ax) * (y0 - ay) - (by - ay) * (x0 - ax)) / den;
		double r = ((x1 - x0) * (y0 - ay) - (y1 - y0) * (x0 - ax)) / den;
		return (r < 0 || r > 1) ? -1 : s;
	}

	static double[] grow(double[] a, int n)
	{
		return a.length >= n ? a : Arrays.copyOf(a, n);
	}

	static int[] grow(int[] a, int n)
	{
		return a.length >= n ? a : Arrays.copyOf(a, n);
	}
}
