/*
 * Outlines a project's tiles in the IMAGE_BOUNDARIES layer group and can overlay a red highlight
 * for one tile. The constructor batches all tile polygons into one point list kept in
 * boundaryPoints. updateBoundary merges a highlight with that list and pushes a copy to the group.
 * coversExtent compares the visible world span with the extent tile.
 */
package com.dratalia.smartsuite.graphics;

import alignment.Point2D;
import alignment.Point3D;
import alignment.Tile;

import app.export.NotifyingTask;
import app.export.TaskListener;
import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.measure.GroupNode;
import app.measure.NamedGroupNode;
import app.render.overlay.LayerRenderer;
import kotlin.jvm.internal.Intrinsics;
import app.scene.PointRenderer;

import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.util.ArrayList;

public final class ImageBoundaryTracker implements TaskListener {


    public final ProjectMapView document;
    public final ProjectGLView view;
    /**
     * Tile whose corners define the area coversExtent compares against; it must be set before that
     * call.
     */
    public Tile extent;
    public boolean pending;
    public ArrayList<Tile> points = new ArrayList<>();
    public ArrayList<Tile> history = new ArrayList<>();
    /**
     * Base outline points from the constructor, null when there were no tiles or no layer manager;
     * updateBoundary never modifies this list.
     */
    public ArrayList boundaryPoints;

    public ImageBoundaryTracker(ProjectMapView document, ProjectGLView view) {
        this.document = document;
        this.view = view;
        if (document != null) {
            // Takes the project's tile list itself when present, else an empty list; with a null
            // document the initial empty list stays.
            points = null;
            if (document != null && document.currentProject != null)
                points = document.currentProject.tiles;
            if (points == null)
                points = new ArrayList<Tile>();
        }

        if ((document != null ? document.layerManager : null) != null) {
            NamedGroupNode layer = document.layerManager.getGroup(LayerType.IMAGE_BOUNDARIES);
            if (layer == null) {
                // A newly created group starts hidden with code 1.
                layer = document.layerManager.addGroup(LayerType.IMAGE_BOUNDARIES,
                        LayerType.IMAGE_BOUNDARIES.toString());
                layer.visibleFlag = false;
                layer.code = 1;
            }

            ArrayList boundaries;
            if (points == null || points.size() == 0)
                boundaries = null;
            else {
                // When the renderer in DrawingContextHolder is null, the Kotlin intrinsic throws
                // an uninitialized-property exception, so the throw below is never reached.
                LayerRenderer renderer = DrawingContextHolder.gc;
                if (renderer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("m_gc");
                    throw null;
                }
                PointRenderer prender = renderer.newLineBatch(document.renderOptions);
                prender.copyColor(layer.resolveColor());
                for (Tile tile : points) {
                    prender.attachTo(tile.polygon);
                }
                boundaries = prender.getPoints();
            }
            boundaryPoints = boundaries;

            if (this.document != null && boundaries != null) {
                // The group receives its own copy, so later changes to its items do not alter
                // boundaryPoints.
                boundaries = new ArrayList();
                boundaries.addAll(boundaryPoints);
                layer.setItems(boundaries);
                layer.setActive(true);
            } else {
                layer.readyFlag = true;
            }
        }
    }

    public boolean coversExtent() {
        // If either screen corner maps to null, the method reports coverage instead of comparing.
        Point2D topLeft = view.renderer.screenToWorld(0, 0);
        if (topLeft == null) return true;

        int xPixel = view.getWidth();
        int yPixel = view.getHeight();
        Point2D farCorner = view.renderer.screenToWorld(xPixel, yPixel);
        if (farCorner == null) return true;

        // Visible size is the larger of the world-space width and height across the screen.
        final double xdim = Math.max(Math.abs(topLeft.xCoord - farCorner.xCoord),
                Math.abs(topLeft.yCoord - farCorner.yCoord));
        Point3D[] corners = extent.getCorners();
        double xMax = -Double.MAX_VALUE, xMin = Double.MAX_VALUE;
        double yMax = -Double.MAX_VALUE, yMin = Double.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            Point2D corner = corners[i];
            double xcorn = corner.xCoord;
            double ycorn = corner.yCoord;
            if (xcorn < xMin) xMin = xcorn;
            if (xcorn > xMax) xMax = xcorn;
            if (ycorn < yMin) yMin = ycorn;
            if (ycorn > yMax) yMax = ycorn;
        }

        final double xdim2 = Math.max(Math.abs(xMax - xMin), Math.abs(yMax - yMin));

        // True when the view spans more than 80 percent of the extent's larger bounding-box side:
        // 90 units against 100 gives 0.9 and true, while 80 against 100 gives exactly 0.8 and
        // false.
        return xdim / xdim2 > .8;
    }

    public void updateBoundary(Tile tile) {
        ProjectMapView owner = document;
        ArrayList boundaries = boundaryPoints;
        if (tile != null) {
            LayerRenderer renderer = DrawingContextHolder.gc;
            if (renderer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("m_gc");
                throw null;
            }
            PointRenderer prender = renderer.newLineBatch(owner.renderOptions);
            prender.setColor(1.f, 0, 0, 1.f);
            prender.spread = 3.f;
            prender.attachTo(tile.polygon);
            ArrayList highlighted = prender.getPoints();
            // The combined list starts with the highlight points, followed by all base points;
            // boundaryPoints itself stays unchanged.
            highlighted.addAll(boundaries);
            boundaries = highlighted;
        }
        if (boundaries != null) {
            GroupNode boundMeasureLayer = owner.layerManager.getGroup(LayerType.IMAGE_BOUNDARIES);
            if (boundMeasureLayer != null) {
                ArrayList items = new ArrayList();
                items.addAll(boundaries);
                boundMeasureLayer.setItems(items);
            }
        }
    }

    @Override
    public void onTaskFinished(int taskId, Throwable task, NotifyingTask result) {
        pending = false;
    }
}
