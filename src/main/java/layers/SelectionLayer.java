/*
 * Draws one mesh's points and contour lines as a selection overlay and, when a highlight polygon
 * is set, marks each of its vertices with a texture handle. The constructor fixes the style: a
 * thin red line of kind 1, or with intend a 4 dp black line of kind 3, plus a 5 dp handle size.
 * Each draw call builds fresh MeasureBuffer batches on drawContext and hands their points to
 * setItems; for the highlight it adds a magenta outline and one TextureQuad per vertex placed
 * relative to the view offset. Children are drawn only while needsRedraw is set.
 */
package layers;

import alignment.Point2D;
import alignment.Point3D;
import alignment.Polygon;

import app.display.LayerStyleManager;
import app.mapview.ProjectMapView;
import app.measure.MeasureGroup;
import app.measure.NamedGroupNode;
import app.measure.SceneNode;
import app.scene.PointRenderer;
import app.render.overlay.TextureQuad;
import render.MeasureBuffer;
import kotlin.jvm.internal.Intrinsics;
import app.scene.GraphicsUtils;
import app.scene.RenderOptions;

import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.smartsuite.graphics.EntryRegistry;
import com.dratalia.smartsuite.graphics.RegistryEntry;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectionLayer extends MeasureGroup {
    // The textures it draws its markers with, loaded by the GL renderer (as ProjectMapView registers its own).
    static {
        EntryRegistry.instance.putEntry(R.drawable.vc_form_handle_sdirt, "vc_form_handle_sdirt");
    }

    /**
     * Map view that each MeasureBuffer is built on and whose renderOptions offsets place the
     * handle quads.
     */
    public final ProjectMapView drawContext;
    /**
     * Polygon whose vertices get handles; while null, draw adds no overlay.
     */
    public Polygon highlight;
    public final Context context2;
    public final int handleSize;
    /**
     * RGBA color of the highlight outline.
     */
    public static final float[] SELECTED_COLOR = {0.95f, 0.25f, 0.95f, 1.0f};

    /**
     * The style's line width is set first and then replaced by 2 dp, so the width in pixels
     * follows the device density; intend overrides kind, color and width together.
     */
    public SelectionLayer(Object key, String name, NamedGroupNode NamedGroupNode, LayerStyleManager styleManager, IxdaFenActivity ixdaFenActivity, ProjectMapView projectMapView, boolean intend) {
        super(key, name, NamedGroupNode, styleManager);
        this.name = name;
        this.width = this.context.lineWidth;
        this.color = new float[]{1.0f, 0.0f, 0.0f, 1.0f};
        this.kind = 1;
        this.drawContext = projectMapView;
        this.context2 = ixdaFenActivity;
        this.width = (int) GraphicsUtils.dpToPx(ixdaFenActivity, 2.0f);
        if (intend) {
            this.kind = 3;
            this.color = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
            this.width = (int) GraphicsUtils.dpToPx(ixdaFenActivity, 4.0f);
        }
        this.handleSize = (int) GraphicsUtils.dpToPx(ixdaFenActivity, 5.0f);
    }

    @Override
    public final void draw(RenderOptions renderOptions, double d) {
        MeasureBuffer batches = new MeasureBuffer(this.drawContext);
        batches.setColor(0.0f, 0.0f, 1.0f, 1.0f);
        float f = this.width;
        PointRenderer markers = batches.markers;
        markers.spread = f;
        PointRenderer outline = batches.outline;
        outline.spread = f;
        PointRenderer fill = batches.fill;
        fill.spread = f;
        PointRenderer labels = batches.labels;
        labels.spread = f;
        outline.drawPoints(this.points, 0.2d);
        Iterator it = this.lines.iterator();
        while (it.hasNext()) {
            outline.attachTo((Polygon) it.next());
        }
        Iterator it2 = this.lines.iterator();
        while (it2.hasNext()) {
            outline.drawPoints(((Polygon) it2.next()).points, 0.2d);
        }
        // Points from all four renderers are gathered into one list for setItems.
        ArrayList arrayList = new ArrayList(outline.getPoints());
        arrayList.addAll(fill.getPoints());
        arrayList.addAll(markers.getPoints());
        arrayList.addAll(labels.getPoints());
        setItems(arrayList);
        // The highlight uses the smaller handle size as its spread, in its own buffer.
        if (this.highlight != null) {
            float[] color = SELECTED_COLOR;
            float f2 = this.handleSize;
            MeasureBuffer batches2 = new MeasureBuffer(this.drawContext);
            batches2.setColor(color[0], color[1], color[2], color[3]);
            batches2.markers.spread = f2;
            PointRenderer points = batches2.outline;
            points.spread = f2;
            points.attachTo(this.highlight);
            setItems(points.getPoints());
            RenderOptions viewState = this.drawContext.renderOptions;
            ArrayList arrayList2 = new ArrayList();
            RegistryEntry textureD = EntryRegistry.instance.getEntry(R.drawable.vc_form_handle_sdirt);
            // one handle quad per highlighted vertex, relative to the view offset
            Iterator it3 = this.highlight.points.iterator();
            while (it3.hasNext()) {
                Point2D point = (Point3D) it3.next();
                double d2 = point.xCoord;
                double d3 = point.yCoord;
                float dpToPx = -GraphicsUtils.dpToPx(this.context2, 5.0f);
                // Throws through Intrinsics when the shared graphics context is not yet set; this
                // is reached only when the highlight has at least one vertex.
                if (DrawingContextHolder.gc == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("m_gc");
                    throw null;
                }
                // Example: vertex (105.0, 42.0) with offset (100.0, 40.0) gives a quad at (5.0,
                // 2.0).
                float x = (float) (d2 - viewState.offsetX);
                float y = (float) (d3 - viewState.offsetY);
                Intrinsics.checkNotNullParameter(textureD, "textureD");
                arrayList2.add(new TextureQuad(textureD, x, y, dpToPx));
            }
            setItems(arrayList2);
        }
        // Children are drawn with the same options and value d, only while needsRedraw is set.
        if (this.needsRedraw) {
            Iterator it4 = this.children.iterator();
            while (it4.hasNext()) {
                ((SceneNode) it4.next()).draw(renderOptions, d);
            }
        }
    }
}
