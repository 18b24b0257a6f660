/*
 * Abstract tile quad like BufferedQuad, but its texture coordinates, indices and vertices live in
 * NIO buffers. It copies the tile's corners, texture index and the x/y offsets, throws if the tile
 * has no index, then calls createBuffers.
 */
package app.scene;

import alignment.Point3D;
import alignment.Tile;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public abstract class TexturedQuad extends RenderObject {
    /**
     * The six indices form triangles 0-1-2 and 2-3-0 over the four corners.
     */
    public static final short[] QUAD_INDICES = new short[]{0, 1, 2, 2, 3, 0};
    public static final float[] QUAD_TEXCOORDS = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f};
    public final Point3D[] corners;
    public final int textureHandle;
    public final float offsetX;
    public final float offsetY;
    /**
     * These buffers are left for createBuffers to fill.
     */
    public FloatBuffer texCoordBuffer;
    public ShortBuffer indexBuffer;
    public FloatBuffer vertexBuffer;

    public TexturedQuad(Tile tile, RenderOptions options) {
        corners = tile.cornerArray;
        textureHandle = tile.index;
        offsetX = (float) options.offsetX;
        offsetY = (float) options.offsetY;
        if (!tile.hasIndex()) {
            throw new RuntimeException("Can't create OpenGL object for untextured image");
        }
        // This runs while the object is being constructed, before subclass field initializers.
        createBuffers();
    }

    public abstract void createBuffers();

    @Override
    public final boolean isTextured() {
        return false;
    }
}
