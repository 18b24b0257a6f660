/*
 * Creates OpenGL ES 1.x textures from a raw resource, whose decoded pixels are repacked by hand,
 * or from a Bitmap uploaded through GLUtils. Both paths set the same texture parameters on a
 * freshly generated and bound name, upload into it and disable texturing before returning the
 * name.
 */
package com.dratalia.smartsuite.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public abstract class GlTextures {
   /**
    * Read once at class load; it picks how uploadBitmapPixels packs each pixel so that the bytes
    * in memory come out red, green, blue, alpha.
    */
   public static final boolean isLittleEndian = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

   /**
    * texrate is a raw resource id. The generated name is returned even when the upload fails, and
    * the texture then stays empty.
    */
   public static int loadTexture(GL10 gl, Context context, int texrate) {
      int[] texId = new int[1];
      gl.glDisable(3024);
      gl.glHint(3152, 4353);
      gl.glShadeModel(7425);
      gl.glEnable(3553);
      gl.glGenTextures(1, texId, 0);
      gl.glBindTexture(3553, texId[0]);
      gl.glTexParameterf(3553, 10241, 9728.0F);
      gl.glTexParameterf(3553, 10240, 9729.0F);
      gl.glTexParameterf(3553, 10242, 33071.0F);
      gl.glTexParameterf(3553, 10243, 33071.0F);
      gl.glTexEnvf(8960, 8704, 7681.0F);
      InputStream istream = context.getResources().openRawResource(texrate);

      Bitmap bitmap = null;
      try {
         bitmap = BitmapFactory.decodeStream(istream, null, null);
      } finally {
         // This runs in finally, after the stream is closed; a null bitmap makes the upload throw,
         // and that exception is logged here rather than propagated.
         try {
            istream.close();
            uploadBitmapPixels(gl, bitmap);
            bitmap.recycle();
         } catch (Exception e) {
            Log.e(GlTextures.class.getName(), "Error loading texture: " + texrate, e);
         }

      }

      gl.glDisable(3553);
      return texId[0];
   }

   /**
    * Unlike loadTexture, the Bitmap is neither repacked nor recycled here, so the caller still
    * owns it.
    */
   public static int createTexture(GL10 gl, Bitmap bitmap) {
      int[] texId = new int[1];
      gl.glDisable(3024);
      gl.glHint(3152, 4353);
      gl.glShadeModel(7425);
      gl.glEnable(2929);
      gl.glEnable(3553);
      gl.glGenTextures(1, texId, 0);
      gl.glBindTexture(3553, texId[0]);
      gl.glTexParameterf(3553, 10241, 9728.0F);
      gl.glTexParameterf(3553, 10240, 9729.0F);
      gl.glTexParameterf(3553, 10242, 33071.0F);
      gl.glTexParameterf(3553, 10243, 33071.0F);
      gl.glTexEnvf(8960, 8704, 7681.0F);
      GLUtils.texImage2D(3553, 0, bitmap, 0);
      gl.glDisable(2929);
      gl.glDisable(3553);
      return texId[0];
   }

   public static void uploadBitmapPixels(GL10 gl, Bitmap bitmap) {
      int w = bitmap.getWidth();
      int h = bitmap.getHeight();
      int[] pixels = new int[w * h];
      bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

      // Reorder ARGB pixels into RGBA byte order for the native endianness
      for(int i = pixels.length - 1; i >= 0; --i) {
         // Example: ARGB 0x80FF4020 becomes 0x802040FF on little-endian and 0xFF402080 on
         // big-endian, and both lay out in memory as the bytes FF 40 20 80.
         int pixel = pixels[i];
         int red = pixel >> 16 & 255;
         int green = pixel >> 8 & 255;
         int blue = pixel & 255;
         // The unsigned shift keeps alpha in 0..255 instead of sign-extending it.
         int alpha = pixel >>> 24;
         if (isLittleEndian) {
            pixels[i] = blue << 16 | green << 8 | red | alpha << 24;
         } else {
            pixels[i] = red << 24 | green << 16 | blue << 8 | alpha;
         }
      }

      IntBuffer pixBuf = IntBuffer.wrap(pixels);
      gl.glTexImage2D(3553, 0, 6408, bitmap.getWidth(), bitmap.getHeight(), 0, 6408, 5121, pixBuf);
   }
}
