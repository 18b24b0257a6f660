/*
 * Abstract drawable for an OpenGL ES 1.0 scene. Subclasses say whether they are textured and draw
 * either with a z offset and angle or with an explicit translation and rotation matrix.
 */
package app.scene;

import alignment.Point3D;

import android.renderscript.Matrix4f;

import javax.microedition.khronos.opengles.GL10;

public abstract class RenderObject {
    public abstract boolean isTextured();

    /**
     * The default ignores the width.
     */
    public void setLineWidth(float width) {
    }

    public abstract void draw(GL10 gl, double offsetZ, double rotationAngle);

    public abstract void drawTransformed(GL10 gl, Point3D translation, Matrix4f rotationMatrix, double offsetZ, double rotationAngle);
}
