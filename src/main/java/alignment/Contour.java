/*
 * Turns a path of arcs into a polygon and maps 2D points onto that path. projectPoint projects a
 * point onto every arc of source, keeps the closest match, then remaps its x value through the
 * pairs stored in extent. joinParts linearizes the arcs once into result, dropping repeated join
 * points and closing the outline when its ends meet.
 */
package alignment;

import app.project2.CollectionBase;
import com.dratalia.geometry.GeometryException;
import app.dispatch.ValueHolder;

import java.util.ArrayList;

public final class Contour extends CollectionBase
  { public final ArrayList points=new ArrayList();
  public final ValueHolder extent=new ValueHolder(19);
  public PathBuilder source;
  public Polygon result;
  
  @Override public final String toString()
    { return source.label;
    }

  /**
   * extent.value must hold an ArrayList; each pair shifts x values at or beyond its first value so
   * that they start at its second value.
   */
  public final void addSample(double a, double b) { ((ArrayList)extent.value).add(new DoublePair(a,b)); }
  
  public final Point2D projectPoint(Point2D pt)
    { Point2D result=null;
    if(source==null) return null;
    for(Object o : source.commands)
      { Arc cmd=(Arc)o;
      Point2D m;
      try { m=cmd.project(pt); }
      catch(GeometryException ge) { continue; }
      // Keeps the projection with the smallest absolute y; on a tie the earlier arc wins, and arcs
      // that throw are skipped.
      if(m!=null) { if(result!=null && !(Math.abs(m.yCoord)<Math.abs(result.yCoord))) continue; result=m; }
      }
    if(result==null) return null;
    double sw=result.xCoord;
    //
    // Pick best data extent
    //
    ArrayList ars=(ArrayList)extent.value;
    // Pairs are searched from last to first, so later-added samples win. Example: with pairs
    // (0,100) and (50,300), x=60 matches (50,300) and becomes 300+60-50=310, while x=-5 matches
    // neither and the projection is returned unchanged.
    for(int i=ars.size()-1;i>=0;i--)
      { DoublePair dd=(DoublePair)ars.get(i);
      double nd=sw<dd.first-1E-5 ? -1 : dd.second+sw-dd.first; // allowing for rounding error
      if(!(nd<0)) { sw=nd; break; }
      }
    if(sw<0) return result;
    result.xCoord=sw;
    return result;
    }

  public final void joinParts(boolean inner)
    { if(source==null) return;
    if(source!=null && result==null)
      { ArrayList as=source.commands;
      Polygon rs;
      if(as.size()<1) rs=null;
      else 
        { rs=new Polygon();
        for(Object ar : as)
          { Arc nc=(Arc)ar;
          Polyline ls=nc.linearize(inner);
          if(ls.points.size()<1) continue;
          if(rs.points.size()<1) { rs.points.addAll(ls.points); rs.recompute(); }
          else
            { int os=rs.points.size()-1;
            rs.points.addAll(ls.points); rs.recompute();
            // When a new piece starts on a point equal to, but a different object from, the
            // previous end point, that duplicate join point is removed.
            if(((Point3D)rs.points.get(os)).isEqualTo(((Point3D)ls.pointAt(0)))
                && rs.points.get(os)!=ls.pointAt(0)) // Remove repeat join points
              rs.points.remove(ls.pointAt(0));
            int ps=rs.points.size()-1;
            // Drop a last point that repeats the first
            if( ((Point3D)rs.points.get(0)).isEqualTo( ((Point3D)rs.points.get(ps)) )
                && rs.points.get(ps)!=rs.points.get(0) )
              { rs.points.remove(ps); rs.close(); }
            }
          rs.recompute();
          }
        }
      result=rs;
      }
    }
  }
