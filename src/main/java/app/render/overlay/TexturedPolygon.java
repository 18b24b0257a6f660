/*
 * Draws a texture over the four corners of a Tile quad, handled by BufferedQuad. createBuffers
 * stores the offset-relative corner coordinates in vertices. draw builds new vertex, index and
 * texture-coordinate buffers from them on each call, then sets texture state, binds textureHandle
 * and draws the quad. Afterwards it turns off texturing and alpha testing; drawTransformed draws
 * nothing.
 */
package app.render.overlay;

import alignment.Point3D;
import alignment.Tile;

import android.renderscript.Matrix4f;

import app.scene.BufferedQuad;
import app.scene.GraphicsUtils;
import app.scene.RenderOptions;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class TexturedPolygon extends BufferedQuad {
    
    @Override
    public final void draw(GL10 gl, double layerVerticesPtr, double layerBufferPtr) {
        gl.glShadeModel(7425);
        gl.glEnable(3553);
        gl.glDisable(3024);
        gl.glEnable(3008);
        gl.glAlphaFunc(516, 0.0F);
        gl.glTexEnvx(8960, 8704, 7681);
           
        float[] vertices = this.vertices;
        float[][] colorTable = GraphicsUtils.COLOR_TABLE;
        
        // draw reads vertices.length, so createBuffers must have run first. Because the buffers
        // are rebuilt here on each call, changes to vertices show up on the next frame.
        FloatBuffer vBuffer = GraphicsUtils.toFloatBuffer(vertices, vertices.length);
        ShortBuffer iBuffer = GraphicsUtils.toShortBuffer(BufferedQuad.QUAD_INDICES);
        FloatBuffer tBuffer = GraphicsUtils.toFloatBuffer(BufferedQuad.QUAD_TEXCOORDS, 8);
        
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        // The same blend setup as PolygonTexture; blending is left enabled afterwards.
        gl.glBlendFunc(1,771);
        gl.glEnable(3042);    
        
                
      
        gl.glActiveTexture(GL10.GL_TEXTURE0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureHandle);
        // Wrap parameters belong to the bound texture object, so they are set after glBindTexture,
        // and they are reapplied on every draw.
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, 10242, 33071);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, 10243, 33071);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, tBuffer);
        
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vBuffer);
        gl.glDrawElements(GL10.GL_TRIANGLE_STRIP, 6, GL10.GL_UNSIGNED_SHORT, iBuffer);
         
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
    public final boolean isTextured() {
        return false;
    }

    @Override
    public final void createBuffers() {
        float[] vertices = new float[8];
        this.vertices = vertices;
        Point3D[] corners = this.corners;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        // Each corner is stored minus the offset; for example, (1005.5, 2003) with offset (1000,
        // 2000) becomes (5.5, 3).
        vertices[0] = (float) corners[0].xCoord - offsetX;
        vertices[1] = (float) corners[0].yCoord - offsetY;
        vertices[2] = (float) corners[1].xCoord - offsetX;
        vertices[3] = (float) corners[1].yCoord - offsetY;
        vertices[4] = (float) corners[2].xCoord - offsetX;
        vertices[5] = (float) corners[2].yCoord - offsetY;
        vertices[6] = (float) corners[3].xCoord - offsetX;
        vertices[7] = (float) corners[3].yCoord - offsetY;
        // Buffers are built again on every draw
        GraphicsUtils.toFloatBuffer(vertices, 8);
        GraphicsUtils.toShortBuffer(BufferedQuad.QUAD_INDICES);
        GraphicsUtils.toFloatBuffer(BufferedQuad.QUAD_TEXCOORDS, 8);
    }
    
    public TexturedPolygon(Tile fc, RenderOptions gcg) {
        super(fc, gcg);
    }
}
