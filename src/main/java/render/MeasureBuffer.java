package render;

import app.mapview.ProjectMapView;
import app.scene.PointRenderer;

import com.google.android.gms.internal.measurement.GmsFlags;

/**
 * The four line batches a selection is drawn with (markers, outline, fill and labels), all at
 * the view's drawing offset and in one colour.
 */
public final class MeasureBuffer {
    public final PointRenderer markers;
    public final PointRenderer outline;
    public final PointRenderer fill;
    public final PointRenderer labels;

    public MeasureBuffer(ProjectMapView view) {
        markers = GmsFlags.getM_gc().newLineBatch(view.renderOptions);
        outline = GmsFlags.getM_gc().newLineBatch(view.renderOptions);
        fill = GmsFlags.getM_gc().newLineBatch(view.renderOptions);
        labels = GmsFlags.getM_gc().newLineBatch(view.renderOptions);
    }

    public void setColor(float red, float green, float blue, float alpha) {
        markers.setColor(red, green, blue, alpha);
        outline.setColor(red, green, blue, alpha);
        fill.setColor(red, green, blue, alpha);
        labels.setColor(red, green, blue, alpha);
    }
}
