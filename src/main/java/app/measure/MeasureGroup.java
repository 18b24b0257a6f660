/*
 * Holds loose points and polylines, grows the node bounds as they are added, and renders them
 * through one line batch. Points and lines are guarded by two static locks shared by every
 * MeasureGroup, so adding to one group waits on readers of any other. hitTest and snapTest search
 * points, then lines pre-filtered by bounding box, then visible children. draw rebuilds the item
 * list from the current contents on each call.
 */
package app.measure;

import alignment.Accumulator;
import alignment.BoundingBox;
import alignment.Point2D;
import alignment.Point3D;
import alignment.PointCollection;
import alignment.Polygon;

import app.display.LayerStyleManager;
import app.render.overlay.LayerRenderer;
import app.scene.PointRenderer;
import app.scene.RenderOptions;

import com.google.android.gms.internal.measurement.GmsFlags;

import java.util.ArrayList;
import java.util.Collection;

public class MeasureGroup extends GroupNode
{
   /**
    * One lock guards points and one guards lines, so a thread holding one list can still use the
    * other.
    */
   public static final Object LINES_LOCK = new Object();
   public static final Object POINTS_LOCK = new Object();
   public final Boolean highlighted;
   public final ArrayList<Point3D> points = new ArrayList();
   public final ArrayList<Polygon> lines = new ArrayList();
   public Boolean emphasized;
   public String name;
   public float width;
   /**
    * Returned by typeCode; starts at 1.
    */
   public int kind;
   /** A ring drawn highlighted over the group. */
   public Polygon highlight;

   public MeasureGroup(Object key, String name, SceneNode parent, LayerStyleManager context)
   {
      super(key, parent, context);
      this.name = name;
      this.width = this.context.lineWidth;
      this.color = new float[] { 0.0F, 0.0F, 0.0F, 1F };
      this.kind = 1;
      this.emphasized = this.highlighted = false;
   }

   /**
    * Each polygon is added and its bounds are folded in under the lines lock. A null collection is
    * ignored, and duplicates are kept.
    */
   public final void addLines(Collection<Polygon> otherLines)
   {
      if (otherLines == null) return;

      synchronized (LINES_LOCK)
      {
         for (Polygon next : otherLines)
         {
            lines.add(next);
            extendBounds(next);
         }
      }
   }

   public final void addPathPoints(PointCollection path)
   {
      if (path == null) return;

      synchronized (POINTS_LOCK)
      {
         for (Point3D c : (ArrayList<Point3D>) path.points)
         {
            points.add(c);
            extendPoint(c);
         }
      }
   }

   public final void addPoints(Collection<Point3D> others)
   {
      if (others == null) return;
      synchronized (POINTS_LOCK)
      {
         for (Point3D c : others)
         {
            points.add(c);
            extendPoint(c);
         }
      }
   }

   public final void addLine(Polygon other)
   {
      if (other == null) return;
      synchronized (LINES_LOCK)
      {
         lines.add(other);
         extendBounds(other);
      }
   }

   /**
    * A zero or negative width falls back to the style line width, so setWidth(0) with a line width
    * of 2 stores 2.
    */
   public final void setWidth(float w)
   {
      if (w <= 0) w = context.lineWidth;
      width = w;
   }

   /**
    * Folds every line and point into the bounds again. Points whose x is plus or minus
    * Double.MAX_VALUE are left out.
    */
   public final void rebuildBounds()
   {
      for (Polygon l : this.lines)
         extendBounds(l);

      for (Point3D p :points)
      {
         double x = p.xCoord;
         double y = p.yCoord;
         double z = p.zCoord;
         if (x == -Double.MAX_VALUE || x == Double.MAX_VALUE) continue;
         includeCoords(x, y, z);
      }
   }

   /**
    * Points are checked before lines, and a line wins only when it is strictly closer than the
    * best point, so on a tie the point is kept. Children come last: while nothing has matched, a
    * child's result is taken even if it is null; otherwise it wins when its limit is smaller.
    */
   @Override
   public final HitResult hitTest(Point2D coord, double radius)
   {
      double closest = Double.MAX_VALUE;
      HitResult closestResult = null;

      // Check points first
      synchronized (POINTS_LOCK)
      {
         for (Point3D p : points)
         {
            double distance = p.distanceTo(coord);
            if (distance >= closest || distance >= radius) continue;
            closest = distance;
            closestResult = new HitResult(p, distance);
         }
      }

      // Check lines
      Accumulator acc = new Accumulator();
      synchronized (LINES_LOCK)
    {
      for (Polygon line : lines)
      {
         BoundingBox b = line.getBounds();
         // Lines whose bounding box lies more than radius away on either axis are skipped before
         // the exact distance is computed. For example, a box ending at x=10 is skipped for coord
         // x=15 and radius 2, since 10 < 13.
         if (b.max.xCoord < coord.xCoord - radius) continue;
         if (b.max.yCoord < coord.yCoord - radius) continue;
         if (b.min.xCoord > coord.xCoord + radius) continue;
         if (b.min.yCoord > coord.yCoord + radius) continue;

         // Distance from the line to the point
         double distance = line.distanceTo(coord.xCoord, coord.yCoord, acc);

         // See if the point on the line is within search radius
         if (distance < closest && distance < radius)
         {
            closest = distance;
            // The accumulator is reused across lines, so the result is built from it right after
            // the distance call that filled it.
            closestResult = new HitResult(acc);
         }
      }
   }

      // Check children
      for (SceneNode node : children)
      {
         GroupNode group = (GroupNode) node;
         if (!group.isVisible()) continue;
         HitResult c = group.hitTest(coord, radius);
         if (closestResult == null || (c != null && c.limit < closestResult.limit))
            closestResult = c;
      }

      return closestResult;
   }


   /**
    * Works like hitTest, but a line match records the nearest point, its distance and the line as
    * segment. Children win here on a smaller distance rather than a smaller limit.
    */
   @Override
   public final HitResult snapTest(Point2D coord, double radius)
   {
      double closest = Double.MAX_VALUE;
      HitResult closestResult = null;

      // Check points first
      synchronized (POINTS_LOCK)
      {
         for (Point3D p : points)
         {
            double distance = p.distanceTo(coord);
            if (distance >= closest || distance >= radius) continue;
            closest = distance;
            closestResult = new HitResult(p, distance);
         }
      }

      // Check lines
      Accumulator acc = new HitResult();
      synchronized (LINES_LOCK)
      {
         for (Polygon line : lines)
         {
            BoundingBox b = line.getBounds();
            if (b.max.xCoord < coord.xCoord - radius) continue;
            if (b.max.yCoord < coord.yCoord - radius) continue;
            if (b.min.xCoord > coord.xCoord + radius) continue;
            if (b.min.yCoord > coord.yCoord + radius) continue;

            // Find the nearest point on the line
            double distance = line.distanceTo(coord.xCoord, coord.yCoord, acc);

            // See if the item can be snapped too
            if (acc.distance < closest && acc.distance < radius)
            {
               // Hit result will contain the vertex to use with snap
               closestResult = new HitResult(0);
               closestResult.point = acc.point;
               closestResult.distance = acc.distance;
               // The item is the line being hit
               closestResult.segment = line;
               // Rank should be the closest line allowed to snap
               closestResult.limit = distance < acc.distance ? distance : acc.distance;
               closest = acc.distance;
            }
         }
      }

      // Check children
      for (SceneNode node : children)
      {
         GroupNode group = (GroupNode) node;
         if (!group.isVisible()) continue;
         HitResult c = group.snapTest(coord, radius);
         if (closestResult == null || (c != null && c.distance < closestResult.distance))
            closestResult = c;
      }

      return closestResult;
   }

   @Override
   public final String describe()
   {
      return this.name;
   }


   @Override
   public final int typeCode()
   {
      return kind;
   }

   @Override
   public void draw(RenderOptions options, double zMoveBy)
   {
      // Nothing to draw
      super.draw(options, zMoveBy);
      // The early return needs both lists to be empty; super.draw has already run by then.
      if (this.points.size() < 1)
         if (this.lines.size() < 1)
            return;

      // Create a copy of the line batch so we have our own buffers and the
      // offset can be mucked with
      LayerRenderer gc = GmsFlags.getM_gc();
      PointRenderer lb = gc.newLineBatch(options);
      lb.offsetZ += zMoveBy;
      // Pure black RGB, whatever its alpha, counts as no color and is replaced by resolveColor, so
      // the constructor's default black defers to the style.
      if (color[0] == 0.0 && color[1] == 0.0 && color[2] == 0.0)
         lb.copyColor(this.resolveColor());
      else
         lb.copyColor(this.color);
      lb.spread = this.width;
      if (highlighted)
         lb.setColor(1.0F, 0.3019608F, 0.3019608F, 1.0F);

      // Emphasized points are drawn as 5-wide bars, and only while selected; other points go
      // through drawPoints with 0.1.
      if (points.size() > 0) synchronized (POINTS_LOCK)
      {
         if (emphasized)
         {
            if (selected)
            {
               lb.spread = 5.0f;
               lb.drawBars(points);
            }
         }
         else lb.drawPoints(points, 0.1);
      }

      // Render the lines
      if (lines.size() > 0)
      {
         synchronized (LINES_LOCK)
         {
            // Every line is attached to the same batch, so all of them share the group's color,
            // width and z shift.
            for (Polygon line : lines)
               lb.attachTo(line);
         }
      }
      setItems(lb.getPoints());
   }

}
