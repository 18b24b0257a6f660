/*
 * Draws a filled shape from a 34-vertex buffer in the object's color, then outlines it with
 * half-transparent white lines of width 5. Callers set color and vertices directly; normals is not
 * read here, and drawTransformed draws nothing.
 */
package app.render.overlay;

import alignment.Point3D;

import android.renderscript.Matrix4f;

import app.scene.RenderObject;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class WireOverlay extends RenderObject {
    
    public float[] color;
    public float[] normals;
    public FloatBuffer vertices;

    @Override
    public final void draw(GL10 gl, double resolution, double matrix) {
        float[] color1 = this.color;
        float[] color0 = color1;
        float r = color0[0];
        float g = color1[1];
        float b = color1[2];
        float a = color1[3];
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glColor4f(r, g, b, a);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);
        // vertices must hold at least 34 vertices of three floats each; vertex 0 is the hub of the
        // fan.
        gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0 , 34);
        gl.glColor4f(1F,1F,1F,0.5F);
        gl.glLineWidth(5F);
        // The outline starts at vertex 1 and leaves out the hub, covering the 33 rim vertices.
        gl.glDrawArrays(GL10.GL_LINE_LOOP, 1 , 33);
        // The line width stays at 5 for whatever is drawn next.
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }
    
    @Override
    public final void drawTransformed(GL10 gl, Point3D center, Matrix4f matrix, double cx, double cy) {
    }
    
    @Override
    public final boolean isTextured() {
        return false;
    }
}
