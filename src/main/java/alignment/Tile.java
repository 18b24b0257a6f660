/*
 * Describes one image tile as a quadrilateral of four corners at a level, with a closed Polygon
 * over them and a 2D center. Its key, built lazily from the file name and level, drives ordering
 * and toString. recycle frees this tile's bitmap and, recursively, those of its child tiles.
 */
package alignment;

import android.graphics.Bitmap;

import java.util.ArrayList;

//**********************************************************************
//**********************************************************************
public final class Tile implements Comparable {
	public final String path;
	public final Polygon polygon;
	public String key;
	public final int level;
	public final Point3D cornerA, cornerB, cornerC, cornerD;
	public final Point2D center;
	public boolean loading, ready;
	public Point3D cornerArray[];
	public Bitmap bitmap;
	public ArrayList children;
	public int index, depth;
	public Tile(final String p, final int l, final Point3D a, final Point3D b, final Point3D c, final Point3D d)
	{
		// -1 marks no index yet, which hasIndex tests.
		index = -1;
		path = p;
		level = l;
		cornerA = a;
		cornerB = b;
		cornerC = c;
		cornerD = d;
		polygon = new Polygon(4);
		polygon.appendPoint(a);
		polygon.appendPoint(b);
		polygon.appendPoint(c);
		polygon.appendPoint(d);
		polygon.close();
		// The center is the mean of the four corners, e.g. (0,0),(4,0),(4,2),(0,2) gives (2,1).
		double x = a.xCoord + b.xCoord + c.xCoord + d.xCoord;
		x *= 0.25f;
		double y = a.yCoord + b.yCoord + c.yCoord + d.yCoord;
		y *= 0.25f;
		center = new Point2D(x, y);
	}
	public final Point3D[] getCorners()
	{
		final Point3D c = cornerC, c1 = cornerD;
		return new Point3D[] {
			cornerA, cornerB, c, c1
		};
	}
	public final String getKey()
	{
		if(key == null){
			// The key is the file name without directory or extension plus the level, e.g.
			// maps/img_7.png at level 3 gives img_7-3; the name must contain a dot, or the
			// substring call throws.
			key = path.substring(path.lastIndexOf('/') + 1);
			key = key.substring(0, key.lastIndexOf('.'));
			key += "-"+level;
		}

		return key;
	}
	public final boolean hasIndex()
	{
		return index != -1;
	}
	@Override
	public final int compareTo(final Object otherTile){
		return getKey().compareTo(((Tile)otherTile).getKey());
	}

	/** recycle method
	 * Method that flushes the memory occupied by bitmaps.
	 */
	public final void recycle()
	{
		// Nulling the field makes a repeated recycle skip this bitmap.
		if(bitmap != null){
			bitmap.recycle();
			bitmap = null;
			System.gc();
		}
		if(children != null){
			for (Object value : children) {
				((Tile) value).recycle();
			}
		}
	}
	
	/** toString method
	 * Method that overrides Java's default toString method making it print the String that key represents.
	 */
	@Override
	public final String toString()
	{
		return getKey();
	}

}
