/*
 * Draws the render objects of a layer and computes lit per-vertex colors for one mesh triangle at
 * a time. It also creates the two batch types used to collect triangles and lines. drawLayer walks
 * a group layer's items while holding GroupNode.lock. buildFrame reads one triangle's three vertex
 * indices from MeshData and picks a color for each vertex, either one uniform color or a color
 * from the frame ramp through interpolateFrame. It then derives a face normal from the triangle's
 * edges, lights each color with it and writes the results into three arrays that the caller
 * supplies.
 */
package app.render.overlay;

import android.util.Log;

import app.mapview.AppContext;
import app.measure.GroupNode;
import app.measure.SceneNode;
import app.scene.GraphicsUtils;
import app.scene.LightDirection;
import app.scene.PointRenderer;
import app.scene.RenderObject;
import app.scene.RenderOptions;

import java.util.ConcurrentModificationException;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class LayerRenderer {

    /**
     * Set only by the two-argument constructor; no code in this class reads it.
     */
    public int layerIndex;
    /**
     * Log tag used when drawLayer catches a ConcurrentModificationException; the no-argument
     * constructor sets it to this class's name.
     */
    public final String tag;

    public final void drawLayer(GL10 gl, SceneNode layerNode, double resolution, double cMatrix) {
        int nodeType = layerNode.typeCode();
        // The cast runs before the type-code check, so layerNode must be a GroupNode whatever its
        // code is.
        GroupNode groupLayer = (GroupNode) layerNode;
        // Only shown group layers with type code 3 or 1 and at least one item reach GL; every
        // other layer returns without issuing any calls.
        if (!groupLayer.isShown() || (nodeType != 3 && nodeType != 1) || !groupLayer.hasItems()) {
            return;
        }
        try {
            // Writers that synchronize on the same shared lock cannot change items during the
            // loop. A modification that still happens is caught below and logged, which skips the
            // remaining items of this layer for the frame.
            synchronized (GroupNode.lock) {
                for (RenderObject renderObject : (List<RenderObject>) groupLayer.items) {
                    renderObject.draw(gl, resolution, cMatrix);
                }
            }
        } catch (ConcurrentModificationException ex) {
            Log.e(tag, "Concurrent modification exception for layer: " + layerNode.describe(), ex);
        }
    }

    /**
     * frameIndex selects one triangle, whose three entries index into xs, ys, zs and vertexValues.
     * Each output array must hold at least four floats.
     */
    public final void buildFrame(LightDirection lightDirection, int frameIndex, MeshData boundingNode,
                                 float[][] frameColors, double timeStart, double timeEnd,
                                 float[] outColor0, float[] outColor1, float[] outColor2) {
    
        int i0 = boundingNode.firstIndices[frameIndex];
        int i1 = boundingNode.secondIndices[frameIndex];
        int i2 = boundingNode.thirdIndices[frameIndex];
        
        double px0 = boundingNode.xs[i0], py0 = boundingNode.ys[i0], pz0 = boundingNode.zs[i0];
        double px1 = boundingNode.xs[i1], py1 = boundingNode.ys[i1], pz1 = boundingNode.zs[i1];
        double px2 = boundingNode.xs[i2], py2 = boundingNode.ys[i2], pz2 = boundingNode.zs[i2];
        
        float[] color0, color1, color2;
        if (AppContext.settings.useUniformColor()) {
            // The uniform color is the middle table entry; for example, a table of length 9 gives
            // index 4.
            float[] baseColor = GraphicsUtils.COLOR_TABLE[GraphicsUtils.COLOR_TABLE.length / 2];
            color0 = baseColor;
            color2 = baseColor;
            color1 = baseColor;
        } else {
            color0 = interpolateFrame(frameColors, timeStart, timeEnd, boundingNode.vertexValues[i0]);
            color1 = interpolateFrame(frameColors, timeStart, timeEnd, boundingNode.vertexValues[i1]);
            color2 = interpolateFrame(frameColors, timeStart, timeEnd, boundingNode.vertexValues[i2]);
        }
        
        // Both edges start at vertex 0. An edge shorter than 1e-10 is replaced by the unit z
        // vector, so the division below never runs with a zero length.
        double ax = px0 - px1, ay = py0 - py1, az = pz0 - pz1;
        double magA = Math.sqrt(ax * ax + ay * ay + az * az);
        double unitAx, unitAy, unitAz;
        if (magA < 1.0E-10) {
        
            unitAz = 1.0;
            unitAy = 0.0;
            unitAx = 0.0;
        } else {
            unitAx = ax / magA;
            unitAy = ay / magA;
            unitAz = az / magA;
        }
        
        double bx = px0 - px2, by = py0 - py2, bz = pz0 - pz2;
        double magB = Math.sqrt(bx * bx + by * by + bz * bz);
        double unitBx, unitBy, unitBz;
        if (magB < 1.0E-10) {
        
            unitBz = 1.0;
            unitBy = 0.0;
            unitBx = 0.0;
        } else {
            unitBx = bx / magB;
            unitBy = by / magB;
            unitBz = bz / magB;
        }
        
        // The cross product of the two unit edges gives the face normal direction; for example,
        // A=(1,0,0) and B=(0,1,0) give (0,0,1).
        double cx = unitAy * unitBz - unitAz * unitBy;
        double cy = unitAz * unitBx - unitAx * unitBz;
        double cz = unitAx * unitBy - unitAy * unitBx;
        double magC = Math.sqrt(cx * cx + cy * cy + cz * cz);
        
        double normalX, normalY, normalZ;
        // Collinear or degenerate triangles yield a near-zero cross product, so the normal falls
        // back to +z.
        if (magC < 1.0E-10) {
        
            normalZ = 1.0;
            normalY = 0.0;
            normalX = 0.0;
        } else {
            // Taking the absolute value of z keeps the normal on the +z side, whichever way the
            // triangle winds.
            normalZ = Math.abs(cz / magC);
            normalX = cx / magC;
            normalY = cy / magC;
        }
        
        lightDirection.applyLighting(normalX, normalY, normalZ, color0);
        float[] shaded0 = lightDirection.applyLighting(normalX, normalY, normalZ, color0);
        // Only the first four components (RGBA) of the lit color are copied, so the caller can
        // reuse the same output arrays for every triangle.
        for (int k = 0; k < 4; k++) {
            outColor0[k] = shaded0[k];
        }
        float[] shaded1 = lightDirection.applyLighting(normalX, normalY, normalZ, color1);
        for (int k = 0; k < 4; k++) {
            outColor1[k] = shaded1[k];
        }
        float[] shaded2 = lightDirection.applyLighting(normalX, normalY, normalZ, color2);
        for (int k = 0; k < 4; k++) {
            outColor2[k] = shaded2[k];
        }
    }

    public final TriangleBatch newTriangleBatch(RenderOptions gcg) {
        // New batches start with nothing pending and a 60000-float vertex array.
        TriangleBatch holder = new TriangleBatch(gcg);
        holder.pending = false;
        holder.vertices = new float[60000];
        return holder;
    }
    
    public final PointRenderer newLineBatch(RenderOptions gcg) {
        LineBatch batch = new LineBatch(gcg);
        batch.lastPoint = null;
        // 6000 floats is 1000 segments of six floats each, matching the 1000-segment flush in
        // LineBatch.addSegmentBatched.
        batch.colorBuffer = new float[6000];
        return batch;
    }

    /**
     * Clamps timeFactor into [timeStart, timeEnd], turns it into a ratio from 0 to 1 and rounds
     * ratio*(length-1) to a ramp index. Example with 5 colors, start 0, end 10 and t 7: ratio = 1
     * - 3/10 = 0.7, and 0.7*4 + 0.5 = 3.3 gives index 3. When timeEnd equals timeStart the ratio
     * is 0/0 = NaN, and (int) NaN is 0, so the first color is used.
     */
    public static float[] interpolateFrame(float[][] frameColors, double timeStart, double timeEnd, double timeFactor) {
        int index = frameColors.length - 1;
        double ratio = timeEnd - Math.min(timeEnd, Math.max(timeStart, timeFactor));
        ratio = 1 - ratio / (timeEnd - timeStart);
        int rounded = (int) (ratio * index + 0.5);
        int clampedIndex = rounded;
        // These clamps keep the index inside the table even if rounding or an inverted time range
        // pushes it out.
        if (rounded > index) {
            clampedIndex = index;
        }
        if (clampedIndex < 0) {
            clampedIndex = 0;
        }
        float[] frameValues = frameColors[clampedIndex];
        float r = frameValues[0];
        float g = frameColors[clampedIndex][1];
        float b = frameColors[clampedIndex][2];
        float a = frameColors[clampedIndex][3];
        // A new array is returned, so callers can modify the result without changing the table.
        return new float[]{r, g, b, a};
    }

    public LayerRenderer() {
        this.tag = LayerRenderer.class.getName();
    }

    public LayerRenderer(int layerIndex, String tag) {
        this.layerIndex = layerIndex;
        this.tag = tag;
    }
}
