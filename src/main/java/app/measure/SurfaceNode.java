/*
 * Group node with two behaviors selected by mode. The three-argument constructor makes mode 0: a
 * plain child of a parent that draws only its children and ignores markDirty. The style-only
 * constructor makes mode 1: a parentless node keyed by the 3D display layer type, labelled
 * Surface, ready from the start and holding a list of MeshData in itemList. In mode 1, draw turns
 * every mesh triangle into a colored triangle batch and makes the batch output the node's items.
 */
package app.measure;

import alignment.Point2D;
import app.display.LayerStyleManager;
import app.mapview.LayerType;
import app.render.overlay.LayerRenderer;
import app.render.overlay.MeshData;
import app.render.overlay.TriangleBatch;
import app.scene.RenderOptions;
import com.dratalia.ixdafen.R;
import com.dratalia.smartsuite.graphics.EntryRegistry;
import com.dratalia.smartsuite.graphics.RegistryEntry;
import com.google.android.gms.internal.measurement.DrawingContextHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SurfaceNode extends GroupNode {

    /**
     * Set to 0 by the keyed constructor and 1 by the style constructor; fixed after construction.
     */
    public final int mode;
    /**
     * Only the style constructor sets it, so a mode 0 node describes itself as null unless a
     * caller assigns a label.
     */
    public String label;

    /**
     * Typed as Object but read as an ArrayList of MeshData when drawing in mode 1; mode 0 leaves
     * it null.
     */
    public Object itemList;

    public SurfaceNode(final Object key, final SceneNode parent, final LayerStyleManager style) {
        super(key, parent, style);
        this.mode = 0;
    }

    public SurfaceNode(final LayerStyleManager style) {
        super(LayerType.THREE_D_DISPLAY, null, style);
        this.mode = 1;
        this.label = "Surface";
        this.readyFlag = true;
        this.itemList = new ArrayList();
    }

    private void reset() {
    }

    @Override
    public HitResult hitTest(final Point2D point, final double tolerance) {
        switch (this.mode) {
            default: {
                return null;
            }
            case 0: {
                return null;
            }
        }
    }

    @Override
    public HitResult snapTest(final Point2D point, final double tolerance) {
        switch (this.mode) {
            default: {
                return null;
            }
            case 0: {
                return null;
            }
        }
    }

    @Override
    public void markDirty() {
        // Mode 0 drops dirty marks; other modes set needsRedraw through GroupNode.
        switch (this.mode) {
            case 0: {
                return;
            }
            default: {
                super.markDirty();
            }
        }
    }

    @Override
    public boolean isReady() {
        switch (this.mode) {
            default: {
                return true;
            }
            case 0: {
                return true;
            }
        }
    }

    @Override
    public String describe() {
        switch (this.mode) {
            default: {
                return this.label;
            }
            case 0: {
                return this.label;
            }
        }
    }

    @Override
    public int typeCode() {
        switch (this.mode) {
            default: {
                return 3;
            }
            case 0: {
                return 3;
            }
        }
    }

    @Override
    public void draw(final RenderOptions options, final double scale) {
        switch (this.mode) {
            default: {
                super.draw(options, scale);
                return;
            }
            case 1: {
                super.draw(options, scale);
                final ArrayList list = (ArrayList) this.itemList;
                // An empty mesh list builds no batch and leaves the previous items untouched.
                if (!list.isEmpty()) {
                    final LayerRenderer graphicsContext = DrawingContextHolder.gc;
                    // Without a shared graphics context, the Kotlin helper throws
                    // UninitializedPropertyAccessException before any batch is made.
                    if (graphicsContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("m_gc");
                        throw null;
                    }
                    final TriangleBatch trianglebatch = graphicsContext.newTriangleBatch(options);
                    // These three color arrays are reused for every triangle and overwritten on
                    // each pass.
                    final float[] vertex1 = new float[4];
                    final float[] vertex2 = new float[4];
                    final float[] vertex3 = new float[4];
                    final RegistryEntry entry = EntryRegistry.instance.getEntry(R.drawable.cutfillcolors);
                    for (final MeshData meshData : (ArrayList<MeshData>) list) {
                        // For triangle i, the three index arrays pick vertices from xs, ys and zs,
                        // and the three key arrays give the matching per-vertex colors.
                        for (int i = 0; i < meshData.triangleCount; ++i) {
                            final int first = meshData.firstIndices[i];
                            final int second = meshData.secondIndices[i];
                            final int third = meshData.thirdIndices[i];
                            // Colors are packed as RGBA, one byte per channel
                            final long color1 = meshData.firstEdgeKeys[i];
                            // Example: 0xFF8000FF unpacks to red 1.0, green about 0.502, blue 0.0
                            // and alpha 1.0; bits above the low 32 are masked out.
                            vertex1[0] = (float) ((color1 >> 24 & 0xFFL) / 255.0);
                            vertex1[1] = (float) ((color1 >> 16 & 0xFFL) / 255.0);
                            vertex1[2] = (float) ((color1 >> 8 & 0xFFL) / 255.0);
                            vertex1[3] = (float) ((color1 & 0xFFL) / 255.0);
                            final long color2 = meshData.secondEdgeKeys[i];
                            vertex2[0] = (float) ((color2 >> 24 & 0xFFL) / 255.0);
                            vertex2[1] = (float) ((color2 >> 16 & 0xFFL) / 255.0);
                            vertex2[2] = (float) ((color2 >> 8 & 0xFFL) / 255.0);
                            vertex2[3] = (float) ((color2 & 0xFFL) / 255.0);
                            final long color3 = meshData.thirdEdgeKeys[i];
                            vertex3[0] = (float) ((color3 >> 24 & 0xFFL) / 255.0);
                            vertex3[1] = (float) ((color3 >> 16 & 0xFFL) / 255.0);
                            vertex3[2] = (float) ((color3 >> 8 & 0xFFL) / 255.0);
                            vertex3[3] = (float) ((color3 & 0xFFL) / 255.0);
                            final int triangleKind = entry.kind;
                            trianglebatch.addTriangle(meshData.xs[first], meshData.ys[first], meshData.zs[first], vertex1, meshData.xs[second], meshData.ys[second], meshData.zs[second], vertex2, meshData.xs[third], meshData.ys[third], meshData.zs[third], vertex3);
                        }
                    }
                    final int batchKind = entry.kind;
                    final ArrayList renderObjects = trianglebatch.renderObjects;
                    final int vertexCount = trianglebatch.vertexCount;
                    // Flushes only when vertices are still pending, so an already emptied batch
                    // adds no extra render object.
                    if (vertexCount != 0) {
                        trianglebatch.flush(renderObjects, trianglebatch.vertices, trianglebatch.colors, vertexCount);
                    }
                    // The batch's render objects replace the node's items in one locked step.
                    this.setItems(renderObjects);
                }
            }
        }
    }
}
