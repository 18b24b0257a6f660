/*
 * Copies the name, absolute position, bounds and angle of a source Marker and adds a texture and a
 * float z offset; getName still reads the source on each call.
 */
package app.measure;

import com.dratalia.smartsuite.graphics.RegistryEntry;

import app.project2.Marker;

/**
 * Marker with an attached registered texture
 */
public final class TexturedLabel extends Marker {

   public final RegistryEntry texture;
   public final float offset;
   public final Marker source;

   public TexturedLabel(Marker source, RegistryEntry texture, float offset)
   {
      super(source.getName(), source.getAbsolutePosition(), source.bounds);
      this.source = source;
      this.texture = texture;
      this.offset = offset;
      angle = source.angle;
   }

   @Override
   public final String getName()
   {
      return this.source.getName();
   }

}
