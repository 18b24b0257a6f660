package app.measure;

import alignment.Coordinate;
import alignment.Point3;

import app.display.LayerStyleManager;
import app.render.overlay.TextureQuad;
import app.scene.RenderOptions;

import com.dratalia.smartsuite.graphics.RegistryEntry;

import markers.Marker;
import quads.QuadBuilder;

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
      extendPoint(label.getPosition());
   }

   public MarkerPolyline(Object key, SceneNode parent, LayerStyleManager context, Marker label, RegistryEntry tex)
   {
      super(key, parent, context);
      // Default offset is the text size as a negative z, so the marker is drawn toward the viewer.
      offset = -this.context.textSize;
      // A null label leaves the list empty and the bounds untouched.
      if (label != null)
      {
         markers.add(new TexturedLabel(label, tex, offset));
         extendPoint(label.getPosition());
      }
   }

   @Override
   public final HitResult hitTest(Coordinate coord, double radius)
   {
      double closest = Double.MAX_VALUE;
      HitResult closestResult = null;

      // Check markers first
      for (TexturedLabel p : markers)
      {
         double d = Coordinate.distance(p.getPosition(), coord);
         if (d < closest && d < radius)
         {
            closest = d;
            closestResult = new HitResult(p.getPosition(), d);
         }
      }

      // Loop through children and check for hits
      for (SceneNode node : children)
      {
         GroupNode group = (GroupNode) node;
         if (!group.isVisible()) continue;
         HitResult c = group.hitTest(coord, radius);
         // Any child result replaces an empty result; otherwise the lower rank wins.
         if (closestResult == null)
            closestResult = c;
         else if (c != null && c.rank < closestResult.rank)
            closestResult = c;
      }
      return closestResult;
   }

   @Override
   public final String describe()
   {
      String ret = "None";
      if (this.markers != null && !this.markers.isEmpty())
         ret = this.markers.get(0).source.getLabel();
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
      ArrayList<Graphics> items = new ArrayList<>();
      for (TexturedLabel curr : markers)
      {
         RegistryEntry tEntry = curr.texture;
         float zOffset = curr.offset;
         Point3 p;
         // Compared by reference, not content; only a matching string instance gets the rotated
         // quad.
         if (tEntry.name == "screencamera")
         {
            p = new Point3(curr.position);
            // The marker's shift is applied to a copy, so its stored position stays unchanged.
            p.addInPlace(curr.shift);
            float a = (float) curr.angle;
            TextureQuad quad = QuadBuilder.build(options, tEntry, p, zOffset);
            quad.angle = a;
            items.add(quad);
         }
         else
         {
            p = new Point3(curr.position);
            p.addInPlace(curr.shift);
            items.add(QuadBuilder.build(options, tEntry, p, zOffset));
         }
      }
      setItems(items);
   }
}
