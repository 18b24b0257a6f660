package app.measure;

import com.dratalia.smartsuite.graphics.RegistryEntry;

import markers.Marker;

/**
 * Marker with an attached registered texture
 */
public final class TexturedLabel extends Marker {

   /**
    * Texture drawn for the label; the marker itself keeps position, layer and angle.
    */
   public final RegistryEntry texture;
   public final float offset;
   public final Marker source;

   public TexturedLabel(Marker source, RegistryEntry texture, float offset)
   {
      super(source.getLabel(), source.getPosition(), source.layer);
      this.source = source;
      this.texture = texture;
      this.offset = offset;
      angle = source.angle;
   }

   @Override
   public final String getLabel()
   {
      // Reads the label from the wrapped marker each time, so changes to it show here.
      return this.source.getLabel();
   }

}
