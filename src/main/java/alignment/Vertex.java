/*
 * Pairs a point with an optional link, a contour list and an index, into another contour. trace
 * walks a contour list from a start vertex, appending points to a polygon and switching to a
 * linked contour at closing vertices. It adds the closed polygon to polys when the polygon has any
 * points.
 */
package alignment;

import java.util.ArrayList;

//**********************************************************************
//**********************************************************************
public final class Vertex {
	public final Point3D point;
	public Vertex(final Point3D p)
	{
		point = p;
	}
	public ArrayList contours;
	public int index = -1;
 	public boolean closing, looping, done;
					
	public static void trace(Vertex v, int index, ArrayList contours, final ArrayList polys)
	{
		final Polygon polygon = new Polygon();
		boolean started = false;
		boolean wrapped = false;
		while(true){
			if(v.done)
				break;
					
			// A closing vertex marks itself and its linked partner done, so neither is traced
			// twice; the first closing vertex only starts the path.
			if(v.closing){
				//Here, we're tracing a closed path...
				polygon.appendPoint(v.point);
				v.done = true;
				
				if(v.contours != null)
					((Vertex)v.contours.get(v.index)).done = true;
				
				if(!started)
					started = true;
				else if(!v.looping){
					//Continue along the contour this vertex links to
					index = v.index;
					contours = v.contours;
				}
			}else
				polygon.appendPoint(v.point);

			if(contours == null || index < 0)
				break;
			if(index >= contours.size() - 1){
				if(wrapped)
					break;
				index = 0;
				wrapped = true;
			}
			index++;
			v = (Vertex)contours.get(index);
		}
			
		if(polygon.points.size() > 0){
			polygon.close();
			polys.add(polygon);
		}
	}
}
