/*
 * Draws a textured square centered on a fixed origin, using the texture id held in a
 * RegistryEntry. For the entry named "screencamera" it first draws a red triangle marker above the
 * square, rotated by angle. A positive constructor scale gives a fixed half-size of scale/2. A
 * negative scale marks the quad as flipped, and its half-size becomes extentY*scale/extentX,
 * rebuilt through rebuildGeometry whenever draw receives new extents.
 */
package app.render.overlay;

import alignment.Point3D;

import android.renderscript.Matrix4f;

import app.scene.GraphicsUtils;
import app.scene.RenderObject;

import com.dratalia.smartsuite.graphics.RegistryEntry;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class TextureQuad extends RenderObject {

    /**
     * Two triangles, 0-1-2 and 0-2-3, over the four corners that rebuildGeometry writes.
     */
    public static final short[] QUAD_INDICES = new short[]{0, 1, 2, 0, 2, 3};
    /**
     * One UV pair per corner in corner order. Corner 0 (+x,-y) maps to (1,1), corner 1 (-x,-y) to
     * (0,1), corner 2 (-x,+y) to (0,0) and corner 3 (+x,+y) to (1,0).
     */
    public static final float[] QUAD_UVS     = new float[]{1.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};


    @Override
    public final void draw(GL10 gl, double gCullCenterY, double gCullCenterX) {
        RegistryEntry cameraEntry; float cameraSize;
        String entryName;
        
        // Only flipped quads follow the extents, and they rebuild only when an extent changes, so
        // later frames with the same arguments reuse the existing buffers.
        if (this.flipped && (this.extentX != gCullCenterX || this.extentY != gCullCenterY)) {
            this.extentX = gCullCenterX;
            this.extentY = gCullCenterY;
            this.rebuildGeometry();
        }
        
        cameraEntry = this.camera;
        entryName = cameraEntry.name;
        float centerY = this.originY;
        float centerX = this.originX;
        // Compared by content; only the camera texture gets the direction marker.
        if ("screencamera".equals(entryName)) {
            gl.glPushMatrix();
            gl.glTranslatef(centerX, centerY, 0F);
            // Rotates about the -z axis by angle degrees. The constructor sets angle to
            // Float.NEGATIVE_INFINITY; the field is public and nothing in this class changes it.
            gl.glRotatef(this.angle, 0F, 0F, -1F);
            // For example, arguments 480 and 800 with scale 0.1 give 480*0.1/800 = 0.06.
            cameraSize = (float)((gCullCenterY * this.scale) / gCullCenterX);
            float[] corners = this.corners;
            float top = corners[7];
            float right = corners[6];
            // cameraSize/8*4 equals half of cameraSize.
            float wing = (float) (cameraSize / 8.0) * 4.0F;
            
            // Direction marker triangle above the quad
            float[] triangleVertices = {0F, cameraSize + top, right - wing, top, corners[4] + wing, top};
            FloatBuffer triangleVBuffer = GraphicsUtils.toFloatBuffer(triangleVertices, 3 * 2);
            gl.glVertexPointer(2, 5126, 0, triangleVBuffer);
            gl.glEnableClientState(32884);
            // The same three vertices are drawn twice: first at alpha 0.25 with line width 5, then
            // with a second primitive mode at alpha 0.75.
            gl.glColor4f(1.0F, 0.0F, 0.0F, 0.25F);
            gl.glLineWidth(5.0F);
            gl.glDrawArrays(2, 0, 3);
            gl.glColor4f(1.0F, 0.0F, 0.0F, 0.75F);
            gl.glDrawArrays(6, 0, 3);
            gl.glDisableClientState(32884);
            gl.glPopMatrix();
        }
        
        // The matrix push and pop keep this translation from affecting objects drawn later.
        gl.glPushMatrix();
        gl.glTranslatef(centerX, centerY, 0F);
        if (0.0F != 0.0) {
          gl.glRotatef(0.0F, 0F, 0F, -1F);
        }
        
        gl.glShadeModel(7425);
        gl.glEnable(3553);
        gl.glDisable(3024);
        gl.glEnable(3008);
        gl.glAlphaFunc(516, 0.0F);
        gl.glTexEnvx(8960, 8704, 7681);
        gl.glEnableClientState(32884);
        gl.glEnableClientState(32888);
        gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        gl.glBlendFunc(1, 771);
        gl.glEnable(3042);
        gl.glActiveTexture(33984);
        // The texture id is the entry's kind field; id 0 unbinds the texture unit.
        if (cameraEntry != null) gl.glBindTexture(3553, cameraEntry.kind);
        else gl.glBindTexture(3553, 0);
        gl.glTexParameterx(3553, 10242, 10497);
        gl.glTexParameterx(3553, 10243, 10497);
        gl.glTexCoordPointer(2, 5126, 0, this.uvBuffer);
        gl.glVertexPointer(2, 5126, 0, this.vertexBuffer);
        gl.glDrawElements(5, 6, 5123, this.indexBuffer);
        gl.glDisableClientState(32884);
        gl.glDisableClientState(32888);
        gl.glShadeModel(7425);
        gl.glDisable(3553);
        gl.glDisable(3008);
        gl.glPopMatrix();
    }
    @Override
    public final void drawTransformed(GL10 gl, Point3D center, Matrix4f matrixTransform, double cullCenterX, double cullCenterY) {
        return;
    }
    

    @Override
    public final boolean isTextured() {
        return false;
    }

    /**
     * The sign of cameraScale picks the sizing mode and its magnitude becomes scale; for example,
     * -0.2 gives flipped with scale 0.2. The extents start at zero, so a flipped quad's first
     * corners come from 0*0.2/0 = NaN until draw supplies real extents.
     */
    public TextureQuad(RegistryEntry rec, float originXCoord, float originYCoord, float cameraScale) {
        final int cornerCount = 8;
        this.camera = rec;
        this.originX = originXCoord;
        this.originY = originYCoord;
        this.cornerCount = cornerCount;
        this.flipped = cameraScale < 0F;
        this.scale = Math.abs(cameraScale);
        this.angle = Float.NEGATIVE_INFINITY;
        rebuildGeometry();
    }
    /**
     * Non-flipped example: scale 0.3 gives corners at ±0.15. Flipped example: extents 800 by 480
     * with scale 0.1 give ±0.06. The corners array and all three buffers are replaced on each
     * call.
     */
    public final void rebuildGeometry() {
        double extentVal = this.extentY;
        double divisor = 2.0;
        if (this.flipped == true) {
            extentVal = extentVal * this.scale;
            divisor = this.extentX;
        } else {
            extentVal = this.scale;
        }
        double normalizedDistance = extentVal / divisor;
        float negDist = (float)(-normalizedDistance);
        float posDist = (float)normalizedDistance;
        this.corners = new float[this.cornerCount];
        this.corners[0] = posDist;
        this.corners[1] = negDist;
        this.corners[2] = negDist;
        this.corners[3] = negDist;
        this.corners[4] = negDist;
        this.corners[5] = posDist;
        this.corners[6] = posDist;
        this.corners[7] = posDist;
        float[] cornersArray = this.corners;
        int cornerCount = this.cornerCount;
        this.vertexBuffer = GraphicsUtils.toFloatBuffer(cornersArray, cornerCount);
        this.indexBuffer = GraphicsUtils.toShortBuffer(QUAD_INDICES);
        this.uvBuffer = GraphicsUtils.toFloatBuffer(QUAD_UVS, 8);
    }
    
    /**
     * Degrees passed to glRotatef for the camera marker.
     */
    public float angle;
    public final boolean flipped;
    /**
     * The draw arguments from the most recent rebuild of a flipped quad, compared on each draw to
     * detect a change.
     */
    public double extentX;
    public double extentY;
    public final RegistryEntry camera;
    public final float originX;
    public final float originY;
    public final double scale;
    public float[] corners;
    public FloatBuffer vertexBuffer;
    public ShortBuffer indexBuffer;
    public FloatBuffer uvBuffer;
    public final int cornerCount;
}
