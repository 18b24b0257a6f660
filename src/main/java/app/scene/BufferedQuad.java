/*
 * Abstract base for a textured four-corner tile drawn with OpenGL. It copies the tile's corners
 * and texture index and the x/y offsets from the options. It throws if the tile has no index, then
 * calls createBuffers so the subclass can build its vertices.
 */
package app.scene;

import alignment.Point3D;
import alignment.Tile;

public abstract class BufferedQuad extends RenderObject {
    /**
     * Two triangles, 0-1-2 and 2-3-0, share corners 0 and 2 to cover the four corners.
     */
    public static final short[] QUAD_INDICES = new short[]{0, 1, 2, 2, 3, 0};
    public static final float[] QUAD_TEXCOORDS = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f};
    public final Point3D[] corners;
    public final int textureHandle;
    public final float offsetX;
    public final float offsetY;
    public float[] vertices;

    public BufferedQuad(Tile tile, RenderOptions options) {
        corners = tile.cornerArray;
        textureHandle = tile.index;
        offsetX = (float) options.offsetX;
        offsetY = (float) options.offsetY;
        if (!tile.hasIndex()) {
            throw new RuntimeException("Can't create OpenGL object for untextured image");
        }
        // createBuffers runs from the constructor, before any subclass field initializers have
        // run.
        createBuffers();
    }

    public abstract void createBuffers();
}
