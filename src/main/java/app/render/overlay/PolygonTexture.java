/*
 * Draws one texture over the four corners of a Tile quad, handled by TexturedQuad, in 2D.
 * createBuffers turns the corners into an offset-relative vertex buffer plus the shared index and
 * texture-coordinate buffers, and it must run before draw. draw binds textureHandle, draws the
 * quad and then turns off texturing and alpha testing. drawTransformed draws nothing.
 */
package app.render.overlay;

import alignment.Point3D;
import alignment.Tile;

import android.renderscript.Matrix4f;

import app.scene.GraphicsUtils;
import app.scene.RenderOptions;
import app.scene.TexturedQuad;

import javax.microedition.khronos.opengles.GL10;

public final class PolygonTexture extends TexturedQuad {
    
    @Override
    public final void draw(GL10 gl, double layerVerticesPtr, double layerBufferPtr) {
        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glDisable(GL10.GL_DITHER);
        gl.glEnable(GL10.GL_ALPHA_TEST);
        // Only fragments with alpha above zero pass, so fully transparent texels leave the target
        // unchanged.
        gl.glAlphaFunc(GL10.GL_GREATER, 0.0F);
        // With GL_REPLACE the texel color is used as it is, and the glColor4f value below has no
        // effect on it.
        gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
               
        
        // The source is added unscaled and the destination is scaled by one minus source alpha.
        // Blending stays enabled after draw returns.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnable(GL10.GL_BLEND);  
        gl.glActiveTexture(GL10.GL_TEXTURE0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureHandle);
        
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
        // Six indices from QUAD_INDICES select the four corners in the vertex buffer.
        gl.glDrawElements(GL10.GL_TRIANGLE_STRIP, 6, GL10.GL_UNSIGNED_SHORT, indexBuffer);
         
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisable(GL10.GL_ALPHA_TEST);
        return;
    }
    
    
    @Override
    public final void drawTransformed(GL10 gl, Point3D camCoord, Matrix4f rotationMatrix, double cameraAngle, double cameraZoom) {
    }
    
    
    
    @Override
    public final void createBuffers() {
    { 
        float p0x = (float)corners[0].xCoord;
        float offsetX = this.offsetX;
        float p0y = (float)corners[0].yCoord;
        float offsetY = this.offsetY;
        float p1x = (float)corners[1].xCoord - offsetX;
        float p1y = (float)corners[1].yCoord - offsetY;
        float p2x = (float)corners[2].xCoord - offsetX;
        float p2y = (float)corners[2].yCoord - offsetY;
        float p3x = (float)corners[3].xCoord - offsetX;
        float p3y = (float)corners[3].yCoord - offsetY;
        // Eight floats hold four corners as x,y pairs, each minus the offset. Corner 0's offset is
        // subtracted here, where the array is built, rather than when it is read.
        vertexBuffer = GraphicsUtils.toFloatBuffer(new float[]{p0x - offsetX, p0y - offsetY, p1x, p1y, p2x, p2y, p3x, p3y}, 8);
    }
        indexBuffer = GraphicsUtils.toShortBuffer(QUAD_INDICES);
        texCoordBuffer = GraphicsUtils.toFloatBuffer(QUAD_TEXCOORDS, 8);
    }
    
    
    public PolygonTexture(Tile fc, RenderOptions gcg) {
        super(fc, gcg);
    }
}
