/*
 * Stores an ordered list of Point3D vertices, where a closed contour repeats its first point at
 * the end, and keeps three values in step with edits: a length sum, a second sum of
 * Point3D.distance3D over the same segments, and an axis-aligned bounding box. appendPoint updates
 * all three as each point arrives, while bulk edits rebuild them from scratch with recompute.
 * containsPoint, classify and distanceTo walk consecutive vertex pairs as edges, and classify and
 * insertPoint first reject points with the cached box. The static intersect splits two closed
 * contours at their crossings into Vertex lists and hands them to Vertex.trace, which fills the
 * result list.
 */
package alignment;

import java.util.ArrayList;
import java.util.Iterator;

public final class Polygon extends Polyline
{
  /**
   * Running sum of Point3D.distance3D over every pair of consecutive points; appendPoint and
   * insertPoint adjust it incrementally, recompute rebuilds it and clear zeroes it.
   */
  public double   areaAccum;

  public Polygon()
  {
    // Replaces the box set by Polyline() with an inverted one, so the first point given to
    // expandBounds becomes both corners.
    initBounds();
  }

  public Polygon(int size)
  {
    super(size);
    initBounds();
  }

  public Polygon(ArrayList<Object> l)
  {
    super(l.size());
    initBounds();
    // Points go straight into the list, bypassing onAdd and appendPoint, so recompute is needed
    // afterwards to build bounds, length and areaAccum from them.
    points.addAll(l);
    recompute();
  }

  public Polygon(Polygon p)
  {
    super(p.points.size());
    bounds    = p.getBounds();
    areaAccum = p.areaAccum;
    // addPointsFrom copies each point and ends with recompute, which rebuilds bounds, length and
    // areaAccum from the copied points.
    addPointsFrom(p);
    if(p.name != null)
      name = p.name;
  }

  // Does not initialise the bounds.
  public Polygon(int size, int reserved)
  {
    super(size);
  }

  public final boolean isClosed()
  {
    int size = points.size();
    // A closed triangle already holds four points, the last equal to the first by isEqualTo, so
    // fewer than three can never count as closed.
    if(size<3)
      return false;
    return ((Point3D)points.get(0)).isEqualTo((Point3D)points.get(size-1));
  }

/******************************************************************
**
**                     Polygon.onAdd()
**
**  Common code invoked by all the plugs for adding an object to
**  points (see Polyline.add()).
**
******************************************************************/

  public void onAdd(Object o)
  {
    // Runs from Polyline.add before the point is stored; only the bounds grow here, so length and
    // areaAccum take no segment for points added that way.
    expandBounds((Point3D) o);
  }

/******************************************************************
**
**                     Polygon.appendAny()
**
**  Polygon must implement this (abstract) method.
**
******************************************************************/

  public void appendAny(Object o)
  {
    // Used by Polyline.close to append the first point again; anything that is not a Point3D fails
    // the cast with ClassCastException.
    appendPoint((Point3D)o);
  }

/******************************************************************
**
**                     Polygon.appendPoint()
**
**  Append one point. This code is also invoked by addPointsFrom().
**
******************************************************************/

  public void appendPoint(Point3D pt)
  {
    points.add(pt);
    expandBounds(pt);
    // i is the index of the point just added; from the second point on, both sums gain the segment
    // joining it to its predecessor.
    int i = points.size() - 1;
    if(i < 1) // Need at least two points for a segment
      return;

    length    += ((Point3D) points.get(i-1)).distanceTo(pt);

    areaAccum += Point3D.distance3D((Point3D) points.get(i-1), pt);
  }

/******************************************************************
**
**                     Polygon.containsPoint()
**
**  Use the even-odd crossing rule to determine if pt lies inside of
**  the polygon.
**  Special cases like "pt lies on the edge" are NOT handled!
**
******************************************************************/

  public boolean containsPoint(double x, double y)
  {
    // An open vertex list always reports false.
    if(!isClosed())
      return false;
    boolean ret        =  false;
    int     ptSiz      =  points.size();
    // cp trails co by one and starts at the last index, so each pass tests one edge between
    // neighbouring points, wrapping round; with the closing duplicate that wrapped edge has zero
    // length and no y range.
    for(int co=0, cp=ptSiz-1; co<ptSiz; cp=co++)
    {
      Point3D p1 = (Point3D) points.get(co);
      Point3D p2 = (Point3D) points.get(cp);
      // The half-open y test counts a vertex on the ray's line for only one of its edges and fails
      // when both ends share a y, so the division never sees a zero denominator. Example: square
      // (0,0),(2,0),(2,2),(0,2),(0,0) with point (1,1): only edge (2,2)-(2,0) crosses to the
      // right, at x=2, giving one toggle and true.
      if (  (p1.yCoord <= y && y < p2.yCoord)
         || (p2.yCoord <= y && y < p1.yCoord)    )
        if (x < (p2.xCoord-p1.xCoord)*(y-p1.yCoord)/(p2.yCoord-p1.yCoord) + p1.xCoord)
          ret = !ret;
    }
    return ret;
  }

/******************************************************************
**
**                     Polygon.classify()
**
**  Clasify a point:
**
** 1=on some point
** 2=on the perimeter
** 3=inside the perimeter
** 4=outside the perimeter
**
******************************************************************/
  public int classify(Point2D r)
  {
    Point3D ptN;
    double rx    = r.xCoord;
    double ry    = r.yCoord;
    // Absolute distance tolerance for every vertex and segment test below; insertPoint uses the
    // same value.
    double tol       = 0.000001;
    Point3D ptP = null;

    // Any vertex within tol, from index 1 onward, classifies the point as 1 before any edge is
    // considered.
    for(int i = 1; i<points.size(); i++)
    {
      ptN = (Point3D)points.get(i);
      if(ptN.isWithin(r,tol))
        return 1;
    }
    BoundingBox bb   = getBounds();
    // Points more than tol outside the cached box cannot be on the perimeter, so they skip the
    // edge walk and go straight to the inside test.
    if (!(bb.max.xCoord < rx - tol) && !(bb.max.yCoord < ry - tol)
        && !(bb.min.xCoord > rx + tol) && !(bb.min.yCoord > ry + tol))
    {
      for(Object o: points)
      {
        Point3D e =(Point3D)o;
        if (e.isWithin(r,tol))
          return 2;
        if(ptP == null)
        {
          ptP  = e;
          continue;
        }
        double dis = Point2D.distance(ptP,e);

        // r lies on segment ptP-e when its distances to the two ends add up to the segment length
        // within tol; ends (0,0),(4,0) and r=(1,0) give 1+3-4=0. The range check after it uses x
        // when the segment is vertical within tol, else y.
        if (Math.abs(r.distanceTo(ptP) + r.distanceTo(e) - dis) < tol)
        {
          if (Math.abs(ptP.xCoord - e.xCoord) < tol)
          {
            if ((ptP.xCoord-tol <= rx && rx <= e.xCoord+tol) || (ptP.xCoord +tol >= rx && rx >= e.xCoord -tol))
              return 2;
          }
          else
            if ((ptP.yCoord -tol <= ry && ry <= e.yCoord +tol) || (ptP.yCoord + tol >= ry && ry >= e.yCoord -tol))
              return 2;
        }
        ptP     = e;
      }
    }
    // Points on no vertex or edge fall back to the even-odd test, which reports false for an open
    // contour, so such points classify as 4.
    if (containsPoint(r.xCoord,r.yCoord))
      return  3;

    return    4;
  }

  // Note: does not check if pt is within tolerance
  // Returns -1 if pt not in polygon

  public int indexOf(Point3D pt)
  {
    // Matching uses isEqualTo, so the result depends on that method's equality rather than object
    // identity.
    for(Object o: points)
    {
      if(((Point3D)o).isEqualTo(pt))
        return points.indexOf(o);
    }
    return -1;
  }

  public double distanceTo(double x, double y, Accumulator a)
  {
    // Returns the smallest distance from (x,y) to any segment between consecutive points and
    // reports each improvement to a; an empty or single-point list returns Double.MAX_VALUE
    // without calling a.
    Point2D pt       = new Point2D(x,y);
    double accum     = Double.MAX_VALUE;
    Point3D last     = null;
    for(Object o: points)
    {
      Point3D end = (Point3D)o;
      if(end.isEqualTo(pt))
      {                             // Point lies on a vertex
        a.update(end,0.0,this,0.0);
        return 0.0;
      }
      if(last == null)
      {
        last = end;
        continue;
      }
      double len = last.distanceTo(end);
      double dis;
      if(len == 0.0)        // Segment has zero length
        dis = last.distanceTo(pt);
      else
      {
        // u is the projection of pt onto the segment as a fraction of its length, measured from
        // last; both vectors use the same subtract order, so the sign of u does not depend on that
        // order. Example: last (0,0), end (4,0), pt (1,3) gives u = 4/16 = 0.25, so the interior
        // branch is taken.
        Point2D c1 = Point2D.subtract(last,end);
        Point2D c2 = Point2D.subtract(last,pt );
        double u   = (c1.xCoord*c2.xCoord + c1.yCoord*c2.yCoord)/(len*len);
        if(u <= 0.0)           // Closest point is at first vertex
          dis = last.distanceTo(pt);
        else if(u >= 1.0)      // ...and at second vertex of this segment
          dis = end.distanceTo(pt);
        else                   // ...and inside this segment
          dis = Math.abs(Point2D.orientation(last,end,pt)/len);
      }
      // On a strict improvement a receives the segment endpoint nearer to pt, that endpoint's
      // distance and the segment distance; on ties the earlier segment is kept.
      if(accum > dis)
      {
        Point3D q;
        double  qDis;
        double d1 = last.distanceTo(pt);
        double d2 = end.distanceTo(pt);
        if(d1 < d2)
        {
          q    = last;
          qDis = d1;
         }
        else
        {
          q    = end;
          qDis = d2;
        }
        a.update(q, qDis, this, dis);
        accum = dis;
      }
      last  = end;
    }
    return accum;
  }
    /********************************************************************
    ***
    ***                Polygon.intersect()
    ***
    *********************************************************************/

    public static void intersect(Polygon   contour1,
                                         Polygon   contour2,
                                         ArrayList  result   )
    {
      ArrayList vertices1;
      ArrayList vertices2;
      // Both contours must be closed and their boxes must overlap; otherwise result is left
      // unchanged.
      if(!contour1.isClosed() || !contour2.isClosed())
        return;

      BoundingBox bpg1 = contour1.getBounds();
      BoundingBox bpg2 = contour2.getBounds();
      if(bpg1.min.xCoord > bpg2.max.xCoord ||
         bpg1.max.xCoord < bpg2.min.xCoord)
        return;
      if(bpg1.min.yCoord > bpg2.max.yCoord ||
         bpg1.max.yCoord < bpg2.min.yCoord)
        return;

      // Each contour is reversed in place when isClockwise reports true, so a caller's Polygon may
      // come back with its point order flipped.
      if(contour1.isClockwise())
        contour1.reverse();
      if(contour2.isClockwise())
        contour2.reverse();

      vertices1 = new ArrayList<Vertex>();
      vertices2 = new ArrayList<Vertex>();

      for(Object o:  contour1.points)
        vertices1.add(new Vertex((Point3D) o));

      for(Object o:  contour2.points)
        vertices2.add(new Vertex((Point3D) o));


      int    nx = 0;
      // Every edge of contour2 is tested against every edge of contour1; the bounds re-read size()
      // on each pass, so vertices inserted below take part in later pairs.
      for(int i = 0; i < vertices2.size()-1; i++)
      {
        for(int j = 0; j < vertices1.size()-1; j++)
        {
           Vertex v;
           Vertex w;
           Point3D ce       = new Point3D(0.0,0.0,0.0);
           Point3D p1 = ((Vertex)vertices2.get(i)).point;
           Point3D p2 = ((Vertex)vertices2.get(i+1)).point;
           Point3D p3 = ((Vertex)vertices1.get(j)).point;
           Point3D p4 = ((Vertex)vertices1.get(j+1)).point;

          double x1 = p1.xCoord;
          double y1 = p1.yCoord;
          double z1 = p1.zCoord;
          double x2 = p2.xCoord;
          double y2 = p2.yCoord;
          double z2 = p2.zCoord;
          double x3 = p3.xCoord;
          double y3 = p3.yCoord;
          double x4 = p4.xCoord;
          double y4 = p4.yCoord;

          // ua and ub place the crossing along p1-p2 and p3-p4 as fractions of each segment.
          // Example: p1 (0,0), p2 (2,2), p3 (0,2), p4 (2,0) give ua = -4, ub = -4, denom = -8, so
          // both become 0.5 and the crossing is (1,1).
          double ua     = (y1-y3)*(x4-x3) - (x1-x3)*(y4-y3);
          double ub     = (y1-y3)*(x2-x1) - (x1-x3)*(y2-y1);
          double denom = (y4-y3)*(x2-x1) - (x4-x3)*(y2-y1);


          // A denominator smaller than 1e-6 in size treats the segments as parallel, so collinear
          // overlaps add no crossing.
          double epsilon = 1.0e-06;

          boolean intersect = false;
          if(!(Math.abs(denom) < epsilon))  // Segments are not parallel
          {
            ua /= denom;
            ub /= denom;
            intersect = !(ua < 0.0) && !(ua > 1.0) && !(ub < 0.0) && !(ub > 1.0);
            if(intersect)
            {
              // The crossing's z is interpolated along the contour2 edge only.
              ce.xCoord = x1 + ua*(x2-x1);
              ce.yCoord = y1 + ua*(y2-y1);
              ce.zCoord = z1 + ua*(z2-z1);
              nx++;
            }
          }
          if(intersect)
          {
            // A crossing that coincides with an existing endpoint reuses that Vertex; otherwise a
            // new Vertex is inserted right after p1.
            if(p1.isEqualTo(ce))
              v  = (Vertex)vertices2.get(i);
            else if(p2.isEqualTo(ce))
              v  = (Vertex)vertices2.get(i+1);
            else
            {
              v  = new Vertex(ce);
              vertices2.add(i+1,v);
            }
            v.closing = true;
            // isLeftTurn's z component here equals denom, which is nonzero beyond epsilon, so v
            // and the later w, tested with the segments swapped, always get opposite looping
            // flags.
            v.looping = !isLeftTurn(p1,p2,p3,p4);
            if(p3.isEqualTo(ce))
              w  = (Vertex)vertices1.get(j);
            else
            if(p4.isEqualTo(ce))
              w  = (Vertex)vertices1.get(j+1);
            else
            {
              // w shares v's Point3D object, so both lists hold the same crossing point.
              w  = new Vertex(v.point);
              vertices1.add(j+1,w);
            }
            w.closing = true;
            w.looping = !isLeftTurn(p3,p4,p1,p2);
          }
        }
      }

      // With fewer than two crossings the contours are compared by containment: if no contour2
      // point classifies as outside contour1, contour2's points form the result; otherwise
      // contour1's are used only when none of them is outside contour2; if both have outside
      // points, nothing is added.
      if(nx < 2)
      {
        // Without crossings one contour may lie entirely within the other
        boolean outside = false;
        for(Object o: contour2.points)
        {
          if(4 == contour1.classify((Point3D)o))
          {
            outside = true;
            break;
          }
        }
        if(!outside)
        {
          result.add(new Polygon(contour2.points));
          return;
        }
        for(Object p: contour1.points)
        {
          if(4 == contour2.classify((Point3D)p))
            return;
        }
        result.add(new Polygon(contour1.points));
        return;
      }
      else
      {
        // Each contour1 vertex whose point equals a contour2 vertex is cross-linked with the first
        // such match; each records the other's position in index and the other's list in contours.
        for(int i=0; i<vertices1.size()-1; i++)
        {
          for(int j=0; j<vertices2.size()-1; j++)
          {
            Vertex w = (Vertex)vertices1.get(i);
            if(w.point.isEqualTo(((Vertex)vertices2.get(j)).point))
            {
              ((Vertex)vertices1.get(i)).index    = j;
              ((Vertex)vertices1.get(i)).contours = vertices2;
              ((Vertex) vertices2.get(j)).index    = i;
              ((Vertex) vertices2.get(j)).contours = vertices1;
              break;
            }
          }
        }

        // Tracing starts at the first contour2 vertex flagged looping, the last index excluded;
        // when none is found, result is left unchanged.
        Vertex v = (Vertex)vertices2.get(0);
        int    count=0;
        while(!v.looping && count<vertices2.size()-1)
        {
          count++;
          v = (Vertex) vertices2.get(count);
        }

        if(count<vertices2.size()-1)
        {
          Vertex.trace(v,count,vertices2,result);
          // The remaining looping vertices are scanned in order, and trace runs again only for
          // those whose done flag is still false.
          for(int m=count+1; m<vertices2.size()-1; m++)
          {
            v   = (Vertex) vertices2.get(m);
            while(!v.looping && m<vertices2.size()-1)
            {
              m++;
              v   = (Vertex) vertices2.get(m);
            }
            if(m>=vertices2.size()-1)
              break;
            if(v.looping && !v.done)
              Vertex.trace(v,m,vertices2,result);
          }
        }
  }
}

/********************************************************************
***
***                Polygon.isLeftTurn()
***
*********************************************************************/

public static boolean isLeftTurn(Point3D p0, Point3D p1, Point3D p2, Point3D p3)
{
  // Returns true when the z component of the cross product of p0→p1 and p2→p3 is positive; a null
  // p1 or p3 stands in as a point with every coordinate Double.MAX_VALUE. Example: p0 (0,0,0), p1
  // (1,0,0), p2 (0,0,0), p3 (0,1,0) gives 1*1 - 0*0 = 1, so true.
  Point3D p01;
  double x0   = p0.xCoord;
  double y0   = p0.yCoord;
  double z0   = p0.zCoord;
  double x1   = p1==null?Double.MAX_VALUE:p1.xCoord;
  double y1   = p1==null?Double.MAX_VALUE:p1.yCoord;
  double z1   = p1==null?Double.MAX_VALUE:p1.zCoord;
  double x2   = p2.xCoord;
  double y2   = p2.yCoord;
  double z2   = p2.zCoord;
  double x3   = p3==null?Double.MAX_VALUE:p3.xCoord;
  double y3   = p3==null?Double.MAX_VALUE:p3.yCoord;
  double z3   = p3==null?Double.MAX_VALUE:p3.zCoord;
  double ax   = x1 - x0;
  double ay   = y1 - y0;
  double az   = z1 - z0;
  double bx   = x3 - x2;
  double by   = y3 - y2;
  double bz   = z3 - z2;
  p01  = new Point3D(ay*bz-az*by,az*bx-ax*bz,ax*by-ay*bx);
  return p01.zCoord > 0;
}

/********************************************************************
***
***                Polygon.reverse()
***
*********************************************************************/

  public void reverse()
  {
    // Builds a new list in reverse order and swaps it in; only points changes, the stored sums and
    // box are not touched.
    ArrayList<Object> reversedPoints = new ArrayList<>();
    for(int i = points.size() - 1; i >= 0; i--)
      reversedPoints.add((Point3D) points.get(i));
    points.clear();
    points = reversedPoints;
  }

  public boolean isClockwise()
  {
    // Sums the orientation of a fan of triangles from the first point, each closed by two
    // consecutive later points, and reports clockwise when the sum is negative; fewer than three
    // points report false.
    if(points.size() < 3)
      return false;
    Point3D p0 = null;
    Point3D p1 = null;
    Point3D p2 = null;
    double    sum = 0;
    for(Object o: points)
    {
      Point3D pt = (Point3D)o;
      if(p0 == null)
        p0 = pt;
      else
        if(p1 == null)
          p1 = pt;
        else
        {
          // From the second triangle on, p1 takes the previous pt held in p2, so points
          // p0,p1,p2,p3 give triangles (p0,p1,p2) then (p0,p2,p3).
          p1   = (p2 == null) ? p1 : p2;
          sum += Point2D.orientation(p0, p1, pt);
          p2   = pt;
        }
    }
    return sum < 0;
  }

/********************************************************************
***
***                Polygon.split()
***
*********************************************************************/

public static Polygon split(ArrayList retPolys, Polygon p, Point3D start, Point3D end)
{
  // An empty p takes the segment as its first two points and null is returned.
  if(p.points.size() < 1)
  {
    p.appendPoint(start);
    p.appendPoint(end);
    return null;
  }
  // A segment that starts at p's last point extends p in place, and null is returned again.
  if(((Point3D)p.pointAt(p.points.size()-1)).isEqualTo(start))
  {
    p.appendPoint(end);
    return null;
  }
  // Otherwise p is added to retPolys and a new polygon holding only start and end is returned.
  retPolys.add(p);
  Polygon r = new Polygon();
  r.appendPoint(start);
  r.appendPoint(end);
  return r;
}

/******************************************************************
**
**                     Polygon.subPath()
**
**  Find the portion of the path from start to end.
**
******************************************************************/

public Polygon subPath(Point3D start, Point3D end)
{
  int is, ie;
  is = indexOf(start);
  ie = indexOf(end);
  if(is==ie || is<0 || ie<0)
    return null;
  boolean reverse = false;
  if(is > ie)
  {
    reverse = true;
    int t = is;
    is = ie;
    ie = t;
  }

  // Points between the two positions are copied in index order and reversed when start came later,
  // so the result runs from start to end: start at 5 and end at 2 copies 2..5, then reverses to
  // 5,4,3,2.
  Polygon ar = new Polygon();
  for(int i=is; i<=ie; i++)
    ar.appendPoint(new Point3D((Point3D)points.get(i)));
  if(reverse)
    ar.reverse();
  return ar;
}

/******************************************************************
**
**                     Polygon.sameShape()
**
******************************************************************/

public boolean sameShape(Polygon poly)
{
  // Equal size, equal box corners and pointwise isEqualTo in the same order are all required, so
  // the same outline starting at another vertex or running the other way compares unequal.
  if(poly.points.size() != points.size())
    return false;
  BoundingBox bb0 = getBounds();
  BoundingBox bb1 = poly.getBounds();
  if(!bb1.max.isEqualTo(bb0.max) || !bb1.min.isEqualTo(bb0.min))
    return false;
  for(int i=0; i<points.size(); i++)
    if(!((Point3D)points.get(i)).isEqualTo((Point3D)poly.points.get(i)))
      return false;
  return true;
}

/******************************************************************
**
**                     Polygon.expandBounds()
**
******************************************************************/

public void expandBounds(Point3D thePoint)
{
  // Null points and points whose x is ±Double.MAX_VALUE, the values initBounds uses, leave the box
  // unchanged.
  if(thePoint == null)
    return;
  if(thePoint.xCoord==Double.MAX_VALUE || thePoint.xCoord==-Double.MAX_VALUE)
  {
    return;
  }
  // getBounds hands back a new BoundingBox, so the edited box is stored into bounds at the end;
  // after initBounds the inverted corners make the first point both min and max, e.g. (3,4,0)
  // gives min = max = (3,4,0).
  BoundingBox bb = getBounds();
  if(bb.min == null || bb.max == null)
  {
    bb.min = new Point3D(thePoint);
    bb.max = new Point3D(thePoint);
  }
  else
  {
    bb.min.xCoord = Math.min(bb.min.xCoord,thePoint.xCoord);
    bb.min.yCoord = Math.min(bb.min.yCoord,thePoint.yCoord);
    bb.min.zCoord = Math.min(bb.min.zCoord,thePoint.zCoord);

    bb.max.xCoord = Math.max(bb.max.xCoord,thePoint.xCoord);
    bb.max.yCoord = Math.max(bb.max.yCoord,thePoint.yCoord);
    bb.max.zCoord = Math.max(bb.max.zCoord,thePoint.zCoord);
  }
  bounds  = new BoundingBox(bb);
}

/******************************************************************
**
**                     Polygon.clear()
**
******************************************************************/

public void clear()
{
  super.clear();
  // The base reset covers points, bounds, length and dirty; the distance3D sum is zeroed here as
  // well.
  areaAccum = 0;
}

/******************************************************************
**
**                     Polygon.addPointsFrom()
**
******************************************************************/

public void addPointsFrom(Polygon pn)
{
  Iterator it = pn.points.iterator();
  while(it.hasNext())
  {
    Point3D pt = (Point3D)    it.next();
    // Each source point is copied before appendPoint adds it.
    appendPoint(new Point3D(pt));
  }
  // For a closed source the copied closing point is swapped for this list's first point, so the
  // contour closes on that same object; recompute then rebuilds the totals and box.
  if(pn.isClosed())
  {
    points.remove(points.size()-1);
    points.add((Point3D)points.get(0));
  }
  recompute();
}

/******************************************************************
**
**                     Polygon.recompute()
**
******************************************************************/

public void recompute()
{
  Point3D prev = null;
  // An empty list returns with bounds, length and areaAccum untouched.
  if(points.size()<1)
    return;
  // The box is seeded from the first point rather than from initBounds' values, then both sums are
  // rebuilt over consecutive pairs from zero.
  BoundingBox bb = new BoundingBox();
  bb.min = new Point3D((Point3D)points.get(0));
  bb.max = new Point3D((Point3D)points.get(0));
  length             = 0.0;
  areaAccum               = 0.0;

  for(Object o: points)
  {
    Point3D  pt = (Point3D) o;
    bb.min.xCoord  = Math.min(bb.min.xCoord,pt.xCoord);
    bb.min.yCoord  = Math.min(bb.min.yCoord,pt.yCoord);
    bb.min.zCoord  = Math.min(bb.min.zCoord,pt.zCoord);
    bb.max.xCoord  = Math.max(bb.max.xCoord,pt.xCoord);
    bb.max.yCoord  = Math.max(bb.max.yCoord,pt.yCoord);
    bb.max.zCoord  = Math.max(bb.max.zCoord,pt.zCoord);
    if(prev == null)
    {
      prev = pt;
    }
    else
    {
      length += pt.distanceTo(prev);
      areaAccum   += Point3D.distance3D(pt, prev);
      prev      = pt;
    }
  }
  bounds = new BoundingBox(bb);
}

/********************************************************************
***
***                 Polygon.area()
***
*********************************************************************/

public double area()
{
  // Same fan of triangles from the first point as isClockwise; half the absolute sum is returned,
  // so either winding gives the same area. Every point is cast to Point2D.
  if(points.size()<3)
    return 0.0;
  double  area    = 0;
  Point2D p0      = (Point2D)points.get(0);
  Point2D p1      = (Point2D)points.get(1);
  for(int i=2; i<points.size(); i++)
  {
    Point2D p2 = (Point2D)points.get(i);
    area += Point2D.orientation(p0,p1,p2);
    p1  = p2;
  }
  return Math.abs(area/2);
}

/********************************************************************
***
***                 Polygon.initBounds()
***
*********************************************************************/

public void initBounds()
{
  // Minimum corner at +Double.MAX_VALUE and maximum at -Double.MAX_VALUE form an inverted box that
  // any real point collapses onto in expandBounds.
  Point3D mn = new Point3D( Double.MAX_VALUE,  Double.MAX_VALUE,  Double.MAX_VALUE);
  Point3D mx = new Point3D(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
  BoundingBox bb = new BoundingBox(mn,mx);
  bounds         = new BoundingBox(bb);
 }

public boolean insertPoint(Point3D pt, PointSet retPoints, boolean forceInsert)
{
  // Needs a point and at least one segment; returns true when pt already matches a vertex within
  // tol or was inserted on a segment, and false when it lies off the contour.
  if(pt == null || points.size() < 2)
    return false;
  Iterator i;
  Point3D    prev;
  double           dis;
  BoundingBox    bb;
  double tol = 0.000001;
  bb = getBounds();
  // Null corners are filled in by rebuilding from the points before the box test.
  if(bb.min == null || bb.max == null)
  {
    recompute();
    bb = getBounds();
  }
  // Points more than tol outside the box in x or y cannot lie on any segment.
  if(pt.xCoord > bb.max.xCoord + tol)
    return false;
  if(pt.yCoord > bb.max.yCoord + tol)
    return false;
  if(pt.xCoord < bb.min.xCoord - tol)
    return false;
  if(pt.yCoord < bb.min.yCoord - tol)
    return false;
  int ind, indm1;
  i     = points.iterator();
  prev  = null;
  ind   = 0;
  while(i.hasNext())
  {
    Point3D p1 = (Point3D)    i.next();
    // indm1 is the index of p1, the end of the segment under test, so inserting at it places pt
    // between prev and p1.
    indm1 = ind;
    ind++;
    if(p1.isWithin(pt,tol))
    {
      return true;
    }
    if(prev != null)
    {
      dis = Point3D.distance3D(prev, p1);
      // The same distance-sum test as classify, here using distance3D rather than distanceTo.
      if(Math.abs(Point3D.distance3D(pt, p1) + Point3D.distance3D(pt, prev) - dis) <  tol)
      {
        boolean between;
        if(Math.abs(prev.xCoord - p1.xCoord) < tol)
        {
          between = (prev.xCoord-tol <= pt.xCoord && pt.xCoord <= p1.xCoord+tol)
                  ||(prev.xCoord+tol >= pt.xCoord && pt.xCoord >= p1.xCoord-tol);
        }
        else
        {
          between = prev.yCoord-tol <= pt.yCoord && pt.yCoord <= p1.yCoord+tol ||
                    prev.yCoord+tol >= pt.yCoord && pt.yCoord >= p1.yCoord-tol;
        }
        if(between)
        {
          // The old segment's share of both sums is replaced by the two halves it is split into.
          length -= prev.distanceTo(p1);
          areaAccum   -= Point3D.distance3D(prev, p1);
          length += prev.distanceTo(pt);
          length += p1.distanceTo(pt);
          areaAccum   += Point3D.distance3D(prev, pt);
          areaAccum   += Point3D.distance3D(p1, pt);
          p1 = pt;
          // With forceInsert the caller's own object is stored; otherwise a copy is, and retPoints
          // receives whichever was stored.
          if(!forceInsert)
            p1 = new Point3D(p1);
          if(retPoints != null)
            retPoints.add(p1);

          // Returning straight after the insert leaves the iterator unused; an ArrayList iterator
          // would throw on its next call once the list has changed.
          points.add(indm1,p1);
          return true;
        }
      }
    }
    prev = p1;
  }
  return false;
}
}
