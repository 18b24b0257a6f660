/*
 * Draws a track as a map line made of two line batches, a wide one and a narrower one at half its
 * width. The constructor copies the track points, shifted by offset, into path, which provides
 * bounds and the geometry for hit and snap tests. draw creates both batches, feeds every track
 * point to each and sets their points as this node's items; onChildChanged repeats the feeding
 * into the existing batches, so draw must have run first.
 */
package app.measure;

import alignment.Accumulator;
import alignment.BoundingBox;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Polygon;
import alignment.TrackBounds;
import alignment.TrackPoint;
import app.display.LayerStyleManager;
import app.render.overlay.LayerRenderer;
import app.render.overlay.LineBatch;
import app.scene.RenderOptions;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Line Graphic object to be drawn for a path to the map.
 *
 */
public final class PolylineGraphic extends GroupNode {

    public final Polygon path;
    public final TrackBounds source;

    /**
     * 0.3 for closed tracks and 0.5 for open ones; passed with every point to the narrow batch's
     * drawPoint.
     */
    public final double hitRatio;
    public LineBatch fillBuilder;
    public LineBatch lineBuilder;
    /**
     * Starts at zero and is added to every point copied into the path or fed to the batches.
     */
    public Point3D offset = new Point3D(0, 0, 0);

    public PolylineGraphic(Object c, NamedGroupNode parent, LayerStyleManager lsm, boolean isClosed, TrackBounds bounds) {
        super(c, parent, lsm);
        this.source = bounds;
        this.path = new Polygon(bounds.points.size());
        // The offset is still zero here, so path points equal the track points.
        for (TrackPoint point : (ArrayList<TrackPoint>) bounds.points) {
            Point3D element = new Point3D(point.point);
            element.addInPlace(offset);
            path.add(element);
        }
        rebuildPath();
        this.hitRatio = isClosed ? 0.3 : 0.5;
    }

    // Recompute the map bounds from the path.
    public void rebuildPath() {
        extendBounds(path);
    }

    @Override
    public String describe() {
        return source.name;
    }

    // Rebuild the drawn lines when this node itself changed.
    @Override
    public void onChildChanged(SceneNode p) {
        if (p == this) {
            // z is reset before re-feeding, so only the x and y of offset shift the redrawn
            // points.
            offset.zCoord = 0;
            List<TrackPoint> points = source.points;
            for (TrackPoint point : points) {
                Point3D p2 = new Point3D(point.point);
                p2.addInPlace(offset);
                lineBuilder.drawPoint(p2, hitRatio);
                fillBuilder.appendPoint(p2);
            }
            fillBuilder.lastPoint = null;
            setItems(fillBuilder.getPoints());
            addItems(lineBuilder.getPoints());

            super.onChildChanged(p);
        }
    }

    @Override
    public HitResult hitTest(Point2D p, double d) {
        BoundingBox bounds = path.getBounds();
        HitResult hr = null;
        // Box rejection widened by d: a point at x 10 with d 2 is rejected when the box's max x is
        // 7, since 7 < 8.
        if (!((bounds.max.xCoord < p.xCoord - d) || (bounds.max.yCoord < p.yCoord - d) ||
                (bounds.min.xCoord > p.xCoord + d) || (bounds.min.yCoord > p.yCoord + d))) {
            Accumulator accumulator = new Accumulator();
            path.distanceTo(p.xCoord, p.yCoord, accumulator);
            if (accumulator.limit < d) {
                hr = new HitResult(accumulator);
            }
        }

        // Children are still tested when the box rejects; with no own hit, the first non-null
        // child result is taken.
        for (GroupNode n : children) {
            if (!n.isVisible())  {
                continue;
            }
            HitResult h = n.hitTest(p, d);
            if (hr == null) {
                hr = h;
            } else if (h != null && h.limit < hr.limit) {
                hr = h;
            }
        }
        return hr;
    }

    @Override
    public HitResult snapTest(Point2D p, double d) {
        BoundingBox bounds = path.getBounds();
        HitResult hr = null;
        // The same widened box check as hitTest, here followed by a comparison on the distance
        // field.
        if (!((bounds.max.xCoord < p.xCoord - d) || (bounds.max.yCoord < p.yCoord - d) ||
                (bounds.min.xCoord > p.xCoord + d) || (bounds.min.yCoord > p.yCoord + d))) {
            Accumulator accumulator = new Accumulator();
            path.distanceTo(p.xCoord, p.yCoord, accumulator);
            if (accumulator.distance < d) {
                hr = new HitResult(accumulator);
            }
        }

        for (GroupNode n : children) {
            if (!n.isVisible()){
                continue;
            }
            HitResult h = n.snapTest(p, d);
            if (hr == null) {
                hr = h;
            } else if (h != null && h.distance < hr.distance) {
                hr = h;
            }
        }
        return hr;
    }

    @Override
    public int typeCode() {
        return 1;
    }

    @Override
    public void draw(RenderOptions r, double d) {
        super.draw(r, d);
        // The fill batch gets twice the context line width and the line batch half of that, which
        // equals the context width.
        float width = context.lineWidth * 2;

        LayerRenderer lrg = DrawingContextHolder.gc;
        LineBatch batch = (LineBatch) lrg.newLineBatch(r);
        this.fillBuilder = batch;
        batch.spread = width;

        lrg = DrawingContextHolder.gc;
        batch = (LineBatch) lrg.newLineBatch(r);
        this.lineBuilder = batch;
        batch.spread = width / 2;

        List<TrackPoint> points = source.points;
        for (TrackPoint point : points) {
            Point3D p2 = new Point3D(point.point);
            p2.addInPlace(offset);
            lineBuilder.drawPoint(p2, hitRatio);
            fillBuilder.appendPoint(p2);
        }
        fillBuilder.lastPoint = null;
        // Fill points become the items and line points are appended after them.
        setItems(fillBuilder.getPoints());
        addItems(lineBuilder.getPoints());
    }
}
