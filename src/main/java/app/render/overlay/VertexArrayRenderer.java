/*
 * Draws triangles from a vertex buffer with one RGBA color per vertex, with blending enabled for
 * the duration of the draw. It can optionally switch depth testing off while drawing, and
 * drawTransformed simply calls draw.
 */
package app.render.overlay;

import alignment.Point3D;

import android.renderscript.Matrix4f;

import app.scene.RenderObject;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public final class VertexArrayRenderer extends RenderObject {
    
    @Override
    public final void draw(GL10 gl, double gCullCenterY, double gCullCenterX) {
        gl.glEnable(3042);
        gl.glBlendFunc(770, 771);
        // When depthTest is true, depth testing is turned off, and it is turned back on after
        // drawing if it was on before (the plan view draws with it off).
        boolean depthWasOn = this.depthTest && gl instanceof GL11 && ((GL11) gl).glIsEnabled(2929);
        if (this.depthTest) gl.glDisable(2929);
        // Three floats per vertex here and four per color below, so the buffers need at least
        // 3*vertexCount and 4*vertexCount floats.
        gl.glVertexPointer(3, 5126, 0, this.vertexBuffer);
        gl.glEnableClientState(32886);
        gl.glColorPointer(4, 5126, 0, this.colorBuffer);
        gl.glEnableClientState(32884);
        gl.glDrawArrays(4, 0, this.vertexCount);
        gl.glDisableClientState(32884);
        gl.glDisableClientState(32886);
        // Unlike LineStrip, this draw turns blending off again when it finishes.
        gl.glDisable(3042);
        if (depthWasOn) gl.glEnable(2929);
    }
    

    @Override
    public final void drawTransformed(GL10 gl, Point3D center, Matrix4f matrix, double cx, double cy) {
        // The center and matrix are ignored; draw receives cx and cy only as its two cull
        // arguments.
        this.draw(gl, cx, cy);
        return ;
    }
    
    
    @Override
    public final boolean isTextured() {
        return true;
    }


    
    public VertexArrayRenderer(FloatBuffer vertexBuffer, int vertexCount, FloatBuffer colorBuffer) {
        this.vertexBuffer = vertexBuffer;
        this.vertexCount = vertexCount;
        this.colorBuffer = colorBuffer;
        
    }
    
    /**
     * Defaults to false, which leaves depth testing as it was.
     */
    public boolean depthTest;
    
    public final FloatBuffer vertexBuffer;
    public final int vertexCount;
    public final FloatBuffer colorBuffer;
}
