/*
 * Draws the markers of a session as colored points under a named group. The constructor copies
 * each marker origin, shifted by the offset, into points. Every draw rebuilds the node's items
 * from the session's markers through a fresh point batch. The node never reports a hit or snap, so
 * it adds nothing to NamedGroupNode searches.
 */
package app.measure;

import alignment.Point2D;
import alignment.Point3D;
import app.display.LayerStyleManager;
import app.scene.RenderOptions;
import app.scene.PointRenderer;
import com.google.android.gms.internal.measurement.GmsFlags;
import app.project2.SessionInfo;
import app.project2.TimedFeature;

import java.util.ArrayList;

public final class PointSetNode extends GroupNode {
    public final float radius;
    public Point3D offset;
    public PointRenderer renderer;
    public final SessionInfo data;
    public final ArrayList points;

    public PointSetNode(final Object key, final NamedGroupNode namedGroupNode, final LayerStyleManager layerStyleManager, final boolean compact, final SessionInfo data) {
        super(key, (SceneNode) namedGroupNode, layerStyleManager);
        this.offset = new Point3D(0.0, 0.0, 0.0);
        this.data = data;
        this.points = new ArrayList();
        for (final TimedFeature marker : (ArrayList<TimedFeature>) data.items) {
            final Point3D position = new Point3D(marker.origin);
            position.addInPlace(this.offset);
            this.points.add(position);
        }
        float size;
        if (compact) {
            size = 3.0f;
        } else {
            size = 10.0f;
        }
        // Compact mode gives a radius of 9 (3 times 3); otherwise the radius is 30 (10 times 3).
        this.radius = size * 3.0f;
    }

    @Override
    public HitResult hitTest(final Point2D point, final double tolerance) {
        return null;
    }

    @Override
    public HitResult snapTest(final Point2D point, final double tolerance) {
        return null;
    }

    @Override
    public String describe() {
        return this.data.name;
    }

    @Override
    public void onChildChanged(final SceneNode sceneNode) {
        // Reacts only when told about itself: the offset height is reset to zero before the change
        // is passed upward.
        if (sceneNode != this) {
            return;
        }
        this.offset.zCoord = 0.0;
        super.onChildChanged(sceneNode);
    }

    @Override
    public int typeCode() {
        return 1;
    }

    @Override
    public void draw(final RenderOptions joglGraphicsContext, final double scale) {
        final float radius = this.radius;
        synchronized (GroupNode.lock) {
            // Items are cleared first, so they hold only this draw's points rather than
            // accumulating over frames.
            this.items.clear();
        }
        super.draw(joglGraphicsContext, scale);
        this.renderer = GmsFlags.getM_gc().newLineBatch(joglGraphicsContext);
        for (final TimedFeature marker : (ArrayList<TimedFeature>) this.data.items) {
            final Point3D position = new Point3D(marker.origin);
            position.addInPlace(this.offset);
            final float[] greenColor = {0.25f, 0.5f, 0.12f, 1.0f};
            final float[] cyanColor = {0.0f, 1.0f, 1.0f, 1.0f};
            final float[] redColor = {1.0f, 0.0f, 0.0f, 1.0f};
            // The color depends on the marker count: 50 gives green, 0 gives cyan, and any other
            // value gives red.
            if (marker.count == 50) {
                this.renderer.addPoint(position, radius, greenColor);
            } else if (marker.count == 0) {
                this.renderer.addPoint(position, radius, cyanColor);
            } else {
                this.renderer.addPoint(position, radius, redColor);
            }
        }
        // The batch's points become the node's items under the shared lock.
        this.addItems(this.renderer.getPoints());
    }
}
