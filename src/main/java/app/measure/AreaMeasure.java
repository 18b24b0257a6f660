package app.measure;

import alignment.ContourSet;
import alignment.Point2D;
import alignment.ElevationTotals;
import alignment.MeshSurface;
import alignment.PathElement;
import alignment.Point3D;
import alignment.Polygon;
import alignment.SurfaceModel;

import app.display.LayerStyleManager;
import app.mapview.MeasureSession;
import app.render.overlay.LayerRenderer;
import app.render.overlay.TextureQuad;
import app.render.overlay.TriangleBatch;
import app.scene.PointRenderer;
import app.scene.RenderObject;
import app.scene.RenderOptions;

import android.util.Log;

import com.dratalia.ixdafen.R;

import com.dratalia.geometry.GeometryException;
import com.dratalia.smartsuite.graphics.EntryRegistry;
import com.dratalia.smartsuite.graphics.RegistryEntry;
import com.google.android.gms.internal.measurement.GmsFlags;

import app.util2.ContextUtils;
import util.FlagUtils;

import java.util.ArrayList;

/**
 * A GroupNode which represents an area in the model
 */
public final class AreaMeasure extends GroupNode
{
   // The textures it draws its markers with, loaded by the GL renderer (as ProjectMapView registers its own).
   static {
      EntryRegistry.instance.putEntry(R.drawable.endpoint, "endpoint");
      EntryRegistry.instance.putEntry(R.drawable.sel_endpoint, "sel_endpoint");
      EntryRegistry.instance.putEntry(R.drawable.selectedmarker, "selectedmarker");
   }

   /** Outline and fill colors */
   public static final float[] COLOR_PURPLE = new float[] { 0.5f, 0.0f, 1.0f, 1.0f };
   /**
    * The gray and purple fills are translucent so the model shows through the shaded area.
    */
   public static final float[] COLOR_GRAY = new float[] { 0.2f, 0.2f, 0.2f, 0.4f };
   public static final float[] COLOR_DARK_PURPLE = new float[] { 0.3f, 0.0f, 0.29f, 0.5f };
   public static final float[] COLOR_MID_GRAY = new float[] { 100.0f / 255.0f, 100.0f / 255.0f, 100.0f / 255.0f, 0.5f };
   public static final float[] COLOR_LIGHT_GRAY = new float[] { 230.0f / 255.0f, 230.0f / 255.0f, 230.0f / 255.0f, 0.35f };
   public final String logTag = AreaMeasure.class.getName();
   /** Source for this area */
   public final MeasureSession source;
   /** Loop flag passed to the mesh and the area totals */
   public final boolean closed;
   /** Should the fill value of the area be drawn? */
   public final boolean drawFill;
   /** Texture ID used for the vertex markers */
   public final int fillTextureId = R.drawable.measure_remove;
   /** Texture ID for the anchor indicator */
   public final int pinTextureId = R.drawable.room_label;
   /** Texture ID for the segment midpoint markers */
   public final int endTextureId = R.drawable.offset;
   public ElevationTotals totals;
   /** Last view canvas */
   public RenderOptions lastCanvas;
   /** Last scale value */
   public double lastScale;

   public boolean hovered;

   public Point2D anchor;

   /**
    * Creates a new instance of this class
    *
    * @param key    Key item which will identify this group in scene
    * @param parent Parent of this group, or null
    */
   public AreaMeasure(Object key, SceneNode parent, LayerStyleManager context, MeasureSession source, boolean loop)
   {
      super(key, parent, context);
      this.source = source;
      // Also passed to the mesh and to ElevationTotals.
      closed = loop;
      drawFill = true;

      // Set an initial color
      color = COLOR_PURPLE;
      hovered = source.visible;

      // Clear anchor to start with
      anchor = null;

      // All areas are visible by default
      visibleFlag = true;

      // Get bounds for area item
      Polygon path = source.geometry.polyline;
      // Recomputes the path before its bounds are taken.
      path.recompute();
      extendBounds(path);
   }

   @Override
   public final boolean isReady()
   {
      // Always false for this node.
      return false;
   }

   @Override
   public final String describe()
   {
      return source.name;
   }

   /**
    * Called when a child changes
    */
   @Override
   public final void onChildChanged(SceneNode child)
   {
      // Redraws with the last stored canvas and scale; this assumes draw has run at least once so
      // lastCanvas is set.
      draw(lastCanvas, lastScale);
      // Passes this node, not the child, up to the parent.
      super.onChildChanged(this);
   }

   @Override
   public final int typeCode()
   {
      return 1;
   }

   /**
    * Test for hit on any icon or the line segments between points
    *
    * @see GroupNode#hitTest(Point2D, double)
    */
   @Override
   public final HitResult hitTest(Point2D coord, double radius)
   {
      Polygon p = source.geometry.polyline;

      // Check for point hit first, since these are small
      if (p == null || p.points.size() < 1) return null;
      HitResult best = new HitResult();

      double distance = p.distanceTo(coord.xCoord, coord.yCoord, best);
      // On a hit the result filled by distanceTo is returned at once and children are not checked.
      if (distance < radius) return best;

      // Loop through children and check for hits
      for (SceneNode node : children)
      {
         GroupNode group = (GroupNode) node;
         if (!group.isVisible()) continue;
         HitResult c = group.hitTest(coord, radius);
         if (c != null && c.distance < best.distance) best = c;
      }
      // When the outline misses, the closest child hit within the radius is returned, else null.
      return best.distance < radius ? best : null;
   }

   @Override
   public final HitResult snapTest(Point2D coord, double radius)
   {
      Polygon p = source.geometry.polyline;

      // Check for point hit first, since these are small
      if (p == null || p.points.size() < 1) return null;
      HitResult best = new HitResult();

      p.distanceTo(coord.xCoord, coord.yCoord, best);
      if (best.distance < radius) return best;

      // Loop through children and check for hits
      for (SceneNode node : children)
      {
         GroupNode group = (GroupNode) node;
         if (!group.isVisible()) continue;
         HitResult c = group.snapTest(coord, radius);
         if (c != null && c.distance < best.distance) best = c;
      }
      return best.distance < radius ? best : null;
   }


   public final void buildShape(RenderOptions canvas)
   {
      // Get some colors and properties
      float[] color = context.getColorFor(this);
      float width = selected ? context.thickLineWidth : context.lineWidth;
      double net = 0.0;
      ArrayList<RenderObject> gcs = new ArrayList<RenderObject>();

      // Triangulate the shape if it is not just a triangle
      Polygon p = source.geometry.polyline;
      if (p.points.size() >= 3)
      {
         Polygon path = new Polygon(p);
         // Only shade areas that are not degenerate
         if (!(path.area() < 0.001))
         {
            LayerRenderer gc = GmsFlags.getM_gc();
            TriangleBatch batch = gc.newTriangleBatch(canvas);
            batch.enabled = true;
            float[] fill;
            // Display mode picks the fill: 1 is mid gray, 2 light gray, otherwise purple when
            // hovered or plain gray.
            int mode = FlagUtils.ordinalOf(lastCanvas.mode);
            switch (mode)
            {
               case 1:
                  fill = COLOR_MID_GRAY;
                  break;
               case 2:
                  fill = COLOR_LIGHT_GRAY;
                  break;
               default:
                  if (hovered)
                     fill = COLOR_DARK_PURPLE;
                  else
                     fill = COLOR_GRAY;
                  break;
            }

            if (p.points.size() == 3)
            {
               Point3D a = (Point3D) p.pointAt(0);
               Point3D b = (Point3D) p.pointAt(1);
               Point3D c = (Point3D) p.pointAt(2);
               double orient = Point2D.orientation(a, b, c);
               // Half the orientation value is the triangle's area, e.g. legs 4 and 3 give 6; its
               // absolute value is used so winding does not matter.
               orient /= 2.0;
               net += Math.abs(orient);
               batch.addTriangle(a.xCoord, a.yCoord, a.zCoord, fill, b.xCoord, b.yCoord, b.zCoord, fill,
                  c.xCoord, c.yCoord, c.zCoord, fill);
               if (drawFill) gcs.addAll(batch.build());
            }
            else
            {
               // If the shape of the area is not just a triangle, it needs to be triangulated
               SurfaceModel model = new SurfaceModel();
               ContourSet set = new ContourSet(1);
               set.addRing(path);
               // Make sure the path is closed before we triangulate it
               path.close();
               MeshSurface mesh = new MeshSurface(closed);
               try
               {
                  // Create the triangle mesh and check for errors before we try to
                  // add points and draw triangles
                  int mstatus = mesh.rebuild(model, set, null);
                  // Any nonzero status means the mesh failed; it is logged and no fill is drawn.
                  if (mstatus == 0)
                  {
                     int total = mesh.triangleCount();
                     int np = mesh.pointCount();
                     double[] points = new double[np * 3];
                     int[] indexes = new int[total * 3];
                     mesh.copyTo(points, indexes);
                     // Need to draw each set of 3 points as a triangle
                     for (int i = 0; i < total; i++)
                     {
                        // Each triangle uses three entries of the index array and each point three
                        // entries of the coordinate array; only x and y are read, so fill is drawn
                        // flat at z 0.
                        int t = i * 3;
                        int idxA = indexes[t++];
                        int idxB = indexes[t++];
                        int idxC = indexes[t++];

                        // Get coords of the triangle
                        int ai = idxA * 3;
                        double ax = points[ai++];
                        double ay = points[ai];
                        int bi = idxB * 3;
                        double bx = points[bi++];
                        double by = points[bi];
                        int ci = idxC * 3;
                        double cx = points[ci++];
                        double cy = points[ci];

                        // Signed area of the triangle
                        double orient = (cy - ay) * (bx - ax) - (by - ay) * (cx - ax);
                        orient /= 2.0;
                        // Signed areas are summed, so triangles of opposite winding cancel in the
                        // net total.
                        net += orient;
                        batch.addTriangle(ax, ay, 0.0, fill, bx, by, 0.0, fill,
                           cx, cy, 0.0, fill);

                     }
                     // Done drawing fill
                     if (drawFill) gcs.addAll(batch.build());
                  }
                  else Log.e(logTag, "Error creating shaded measure error, tri mesh failed : " + mstatus);
               }
               catch(Exception ex) // rebuild rethrows its GeometryException unchecked
               {
                  Log.e(logTag, "Error creating shaded area for measurement", ex);
               }
               finally
               {
                  // Mesh storage is cleared whether triangulation worked, failed or threw.
                  mesh.clearMesh();
               }
            }
         }
      }

      // Registry is used for overlay texture drawing
      EntryRegistry registry = EntryRegistry.instance;
      RegistryEntry de = registry.getEntry(R.drawable.endpoint);
      RegistryEntry sel = registry.getEntry(R.drawable.sel_endpoint);
      RegistryEntry def = registry.getEntry(R.drawable.selectedmarker);
      Polygon segments = this.source.geometry.polyline;

      // Update the area totals
      if (totals == null) totals = new ElevationTotals(closed);
      totals.net = net;
      // Peak holds the outline length, not an elevation.
      totals.peak = segments.length;

      // Draw the outline
      LayerRenderer gc = GmsFlags.getM_gc();
      PointRenderer lines = gc.newLineBatch(canvas);
      lines.copyColor(color);
      lines.spread = width;
      lines.attachTo(segments);
      gcs.addAll(lines.getPoints());
      ArrayList<RenderObject> images = new ArrayList<>();
      if (anchor != null)
      {
         // Need an indicator to show location label is attached to
         RegistryEntry indicator = registry.getEntry(pinTextureId);
         double xTf = anchor.xCoord;
         double yTf = anchor.yCoord;
         // The pin is lifted by the text size, truncated to an int, toward the viewer.
         float zMoveBy = -(int) context.textSize;
         // The overlay renderer must be initialized
         GmsFlags.getM_gc();
         // Overlay quads take positions relative to the canvas offset.
         images.add(new TextureQuad(indicator, (float) (xTf - canvas.offsetX), (float) (yTf - canvas.offsetY), zMoveBy));
      }
      // A registered marker texture replaces the default marker
      RegistryEntry check = null;
      if (fillTextureId != 0)
      {
         check = registry.getEntry(fillTextureId);
         if (check != null) def = check;
      }
      if (selected)
      {
         // Draw icons next (insured theyre on top of lines)
         int si = 0;
         // Elements past this index, the last one, use the selected or registered marker.
         int s = this.source.geometry.points.size() - 2;
         for (PathElement walls : (ArrayList<PathElement>) this.source.geometry.points)
         {
            Point3D pt = (Point3D) walls.element;
            // With no registered marker texture, every vertex shows the selected endpoint.
            if (check == null) check = sel;
            else if (walls.kind == 2 || si > s) check = def;
            else check = de;
            si++;
            images.add(ContextUtils.buildTexture(canvas, check, pt, -context.markerSize));
         }
         // Now mark the midpoint of each line between
         // the last vertex and this one
         p = this.source.geometry.polyline;
         if (p.points.size() > 1)
         {
            RegistryEntry midpointMarker = null;
            if (endTextureId != 0) midpointMarker = registry.getEntry(endTextureId);
            int len = p.points.size();
            int i = 0;
            while (i < len - 1)
            {
               Point3D from = (Point3D) p.pointAt(i);
               i++;
               // This picks index 0 only when i reaches len, which the loop bound never allows, so
               // no closing segment is marked.
               Point3D dest = (Point3D) p.pointAt(i == len && len >= 3 ? 0 : i);
               double mdx = (from.xCoord + dest.xCoord) / 2.0;
               double mdy = (from.yCoord + dest.yCoord) / 2.0;
               // The overlay renderer must be initialized
               GmsFlags.getM_gc();
               images.add(new TextureQuad(midpointMarker, (float) (mdx - canvas.offsetX), (float) (mdy - canvas.offsetY), -context.markerSize));
            }
         }
         gcs.addAll(images);
      }
      setItems(gcs);
   }

   /**
    * Handles (de)selection of this item
    */
   @Override
   public final void setSelected(boolean select)
   {
      super.setSelected(select);
      RenderOptions c = lastCanvas;
      // Selection changes the line width and markers, so the shape is rebuilt if a canvas is
      // known.
      if (c != null) buildShape(c);
   }


   /**
    * Draws this area at the given canvas and scale
    */
   @Override
   public final void draw(RenderOptions canvas, double zMoveBy)
   {
      // Bounds only grow, so edits to the outline are covered but shrinking is not.
      extendBounds(source.geometry.polyline);
      lastCanvas = canvas;
      lastScale = zMoveBy;
      super.draw(canvas, zMoveBy);
      buildShape(canvas);
   }
}
