/*
 * Draws marker labels as textured sprites and hit-tests them. Each Marker is wrapped in a
 * TexturedLabel that carries its texture and a z offset. draw turns every label into one
 * TextureQuad and hands the list to setItems. hitTest searches the labels first and then the
 * visible child nodes.
 */
package app.measure;

import alignment.Point2D;
import alignment.Point3D;

import app.display.LayerStyleManager;
import app.render.overlay.TextureQuad;
import app.scene.RenderObject;
import app.scene.RenderOptions;

import com.dratalia.smartsuite.graphics.RegistryEntry;

import app.project2.Marker;
import app.util2.ContextUtils;

import java.util.ArrayList;

public final class MarkerPolyline extends GroupNode
{
   public final ArrayList<TexturedLabel> markers = new ArrayList();
   /** Z offset used to show the markers */
   public final float offset;

   public MarkerPolyline(Object key, SceneNode parent, LayerStyleManager context, Marker label, RegistryEntry tex, float offset)
   {
      super(key, parent, context);
      this.offset = offset;
      markers.add(new TexturedLabel(label, tex, offset));
      extendPoint(label.getAbsolutePosition());
   }

   /**
    * With no offset given, markers sit at the negative text size, so a text size of 12 gives -12.
    * A null label leaves the list empty, and describe then returns None.
    */
   public MarkerPolyline(Object key, SceneNode parent, LayerStyleManager context, Marker label, RegistryEntry tex)
   {
      super(key, parent, context);
      offset = -this.context.textSize;
      if (label != null)
      {
         markers.add(new TexturedLabel(label, tex, offset));
         extendPoint(label.getAbsolutePosition());
      }
   }

   /**
    * Keeps the label nearest to coord that lies strictly inside radius. Children are then asked in
    * turn: while nothing has matched, the child's result is taken even if it is null; otherwise a
    * child replaces the match only when its limit is smaller.
    */
   @Override
   public final HitResult hitTest(Point2D coord, double radius)
   {
      double closest = Double.MAX_VALUE;
      HitResult closestResult = null;

      // Check markers first
      for (TexturedLabel p : markers)
      {
         double d = Point2D.distance(p.getAbsolutePosition(), coord);
         if (d < closest && d < radius)
         {
            closest = d;
            closestResult = new HitResult(p.getAbsolutePosition(), d);
         }
      }

      // Loop through children and check for hits
      for (SceneNode node : children)
      {
         GroupNode group = (GroupNode) node;
         if (!group.isVisible()) continue;
         HitResult c = group.hitTest(coord, radius);
         if (closestResult == null)
            closestResult = c;
         else if (c != null && c.limit < closestResult.limit)
            closestResult = c;
      }
      return closestResult;
   }

   @Override
   public final String describe()
   {
      String ret = "None";
      if (this.markers != null && !this.markers.isEmpty())
         ret = this.markers.get(0).source.getName();
      return ret;
   }

   @Override
   public final int typeCode()
   {
      return 1;
   }

   @Override
   public final void draw(RenderOptions options, double zMoveBy)
   {
      // Return the points and any texture information
      super.draw(options, zMoveBy);

      // Draw markers as sprite images
      ArrayList<RenderObject> items = new ArrayList<>();
      for (TexturedLabel curr : markers)
      {
         RegistryEntry tEntry = curr.texture;
         float zOffset = curr.offset;
         Point3D p;
         // Compared by content; only the camera texture gets the rotated
         // quad.
         if ("screencamera".equals(tEntry.name))
         {
            // The cast to Marker reaches the Marker's offset field, a position shift added to the
            // origin, not the float z offset that TexturedLabel declares under the same name.
            p = new Point3D(curr.origin);
            p.addInPlace(((Marker) curr).offset);
            float a = (float) curr.angle;
            TextureQuad quad = ContextUtils.buildTexture(options, tEntry, p, zOffset);
            quad.angle = a;
            items.add(quad);
         }
         else
         {
            p = new Point3D(curr.origin);
            p.addInPlace(((Marker) curr).offset);
            items.add(ContextUtils.buildTexture(options, tEntry, p, zOffset));
         }
      }
      // The whole item list is replaced on each draw, so labels removed from markers disappear on
      // the next call.
      setItems(items);
   }
}
