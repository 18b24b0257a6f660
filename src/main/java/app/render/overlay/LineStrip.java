/*
 * Holds a finished vertex buffer with an RGBA color and draws it as a line primitive. Both draw
 * paths issue the same calls and ignore the cull and transform arguments. Blending is switched on
 * and left on for later objects.
 */
package app.render.overlay;

import alignment.Point3D;

import android.renderscript.Matrix4f;

import app.scene.RenderObject;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class LineStrip extends RenderObject {

    @Override
    public final void draw(GL10 gl, double gCullCenterY, double gCullCenterX) {
        gl.glColor4f(this.red, this.green, this.blue, this.alpha);
        float lineWidth = this.lineWidth;
        // A negative width leaves the current GL line width in effect.
        if (lineWidth >= 0.0F) {
            gl.glLineWidth(lineWidth);
        }
        gl.glEnable(3042);
        gl.glBlendFunc(770, 771);
        // Three floats per vertex, read directly from the buffer handed to the constructor.
        gl.glVertexPointer(3, 5126, 0, this.vertices);
        gl.glEnableClientState(32884);
        // vertexCount counts vertices, not segments; LineBatch passes two per segment.
        gl.glDrawArrays(1, 0, this.vertexCount);
        gl.glDisableClientState(32884);
    }
    @Override
    public final void drawTransformed(GL10 gl, Point3D center, Matrix4f matrix, double cx, double cy) {
        gl.glColor4f(this.red, this.green, this.blue, this.alpha);
        float lineWidth = this.lineWidth;
        if (lineWidth >= 0.0F) {
            gl.glLineWidth(lineWidth);
        }
        gl.glEnable(3042);
        gl.glBlendFunc(770, 771);
        gl.glVertexPointer(3, 5126, 0, this.vertices);	
        gl.glEnableClientState(32884);
        gl.glDrawArrays(1, 0, this.vertexCount);
        gl.glDisableClientState(32884);
        return ;
    }
    
    @Override
    public final boolean isTextured() {
        return true;
    }

    @Override
    public final void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public LineStrip(FloatBuffer vertices, int segmentCount) {
        this.vertices = vertices;
        this.vertexCount = segmentCount;
    }
    
    public float lineWidth = 1.0F;
    /**
     * The color components start at -1 until assigned; LineBatch.emitBatch assigns all four.
     */
    public float red = -1.0F;
    public float green = -1.0F;
    public float blue = -1.0F;
    public float alpha = -1.0F;
    
    public final FloatBuffer vertices;
    public final int vertexCount;
}
