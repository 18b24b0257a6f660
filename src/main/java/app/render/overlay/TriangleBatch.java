package app.render.overlay;

import app.scene.GraphicsUtils;
import app.scene.RenderOptions;

import java.util.ArrayList;

/**
 * Collects coloured triangles, 3 floats per vertex and 4 colour floats per vertex, and emits them
 * as VertexArrayRenderer objects into renderObjects whenever the vertex buffer is full and when
 * built.
 */
public final class TriangleBatch {
    public final double offsetX;
    public final double offsetY;
    public final double offsetZ;
    public final ArrayList renderObjects = new ArrayList();
    public float[] vertices;
    public float[] colors;
    public int vertexCount;
    /** True while triangles are waiting to be emitted. */
    public boolean pending;
    /** Emitted triangles are drawn over the scene, without depth testing. */
    public boolean enabled;

    public TriangleBatch(RenderOptions options) {
        offsetX = options.offsetX;
        offsetY = options.offsetY;
        offsetZ = options.offsetZ;
        vertices = new float[60000];
        colors = new float[80000];
    }

    /** Adds one triangle; coordinates are kept relative to the offset for float precision. */
    public final void addTriangle(double x1, double y1, double z1, float[] c1,
                                  double x2, double y2, double z2, float[] c2,
                                  double x3, double y3, double z3, float[] c3) {
        if ((vertexCount + 3) * 3 > vertices.length) {
            flush(renderObjects, vertices, colors, vertexCount);
            vertexCount = 0;
        }
        addVertex(x1, y1, z1, c1);
        addVertex(x2, y2, z2, c2);
        addVertex(x3, y3, z3, c3);
        pending = true;
    }

    private void addVertex(double x, double y, double z, float[] c) {
        int v = vertexCount * 3;
        vertices[v] = (float) (x - offsetX);
        vertices[v + 1] = (float) (y - offsetY);
        vertices[v + 2] = (float) (z - offsetZ);
        System.arraycopy(c, 0, colors, vertexCount * 4, 4);
        vertexCount++;
    }

    /** Emits the first count vertices as one renderer. */
    public final void flush(ArrayList objects, float[] vertices, float[] colors, int count) {
        VertexArrayRenderer renderer = new VertexArrayRenderer(GraphicsUtils.toFloatBuffer(vertices, count * 3), count,
                GraphicsUtils.toFloatBuffer(colors, count * 4));
        renderer.depthTest = enabled;
        objects.add(renderer);
    }

    /** Emits what is pending and returns all the renderers made so far. */
    public final ArrayList build() {
        if (vertexCount > 0) {
            flush(renderObjects, vertices, colors, vertexCount);
            vertexCount = 0;
        }
        pending = false;
        return renderObjects;
    }
}
