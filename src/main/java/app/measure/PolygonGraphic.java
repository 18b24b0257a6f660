/*
 * Draws a measured area as a map scene node: a translucent fill triangulated from the measure's
 * polygon, an outline, and, while selected, markers on every vertex and between consecutive
 * vertices. draw stores the render options and rotation and then calls buildGraphics; setSelected
 * and onChildChanged rebuild later from those stored values. Each build also writes the fill area
 * and the polygon length into a lazily created ElevationTotals. Hit and snap tests try the polygon
 * first and then compare against visible children.
 */
package app.measure;

import alignment.ContourSet;
import alignment.ElevationTotals;
import alignment.MeshSurface;
import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Polygon;
import alignment.SurfaceModel;
import app.display.LayerStyleManager;
import app.mapview.MeasureSession;
import app.render.overlay.LayerRenderer;
import app.render.overlay.TextureQuad;
import app.render.overlay.TriangleBatch;
import app.scene.PointRenderer;
import app.scene.RenderObject;
import app.scene.RenderOptions;
import com.dratalia.geometry.GeometryException;
import com.dratalia.smartsuite.graphics.EntryRegistry;
import com.dratalia.smartsuite.graphics.RegistryEntry;
import com.google.android.gms.internal.measurement.DrawingContextHolder;
import util.FlagUtils;
import app.util2.ContextUtils;

import android.util.Log;

import com.dratalia.ixdafen.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Polygon graphic object.
 *
 */

public final class PolygonGraphic extends GroupNode {
    // The textures it draws its markers with, loaded by the GL renderer (as ProjectMapView registers its own).
    static {
        // Runs once when the class loads, so these three ids are already registered by the time
        // any instance calls getEntry on them in buildGraphics.
        EntryRegistry.instance.putEntry(R.drawable.divlabel_1, "divlabel_1");
        EntryRegistry.instance.putEntry(R.drawable.selector_default_map_invalidateposition, "selector_default_map_invalidateposition");
        EntryRegistry.instance.putEntry(R.drawable.cursor_box_draw152, "cursor_box_draw152");
    }


    /**
     * RGBA components in the 0 to 1 range; the constructor assigns SELECTED_FILL to color, while
     * the other four are chosen per build as the fill colour.
     */
    public static final float[] SELECTED_FILL = {0.3F, 1.0F, 0.3F, 1.0F};
    public static final float[] DEFAULT_FILL   = {0.2F, 0.2F, 0.2F, 0.4F};
    public static final float[] HIGHLIGHT_FILL = {0.3F, 0.0F, 0.29F, 0.5F};
    public static final float[] MUTED_FILL = {0.39215687F, 0.39215687F, 0.39215687F, 0.5F};
    public static final float[] ACCENT_FILL = {0.9019608F, 0.9019608F, 0.9019608F, 0.35F};

    /**
     * Its geometry's polyline is read again on every build, hit and snap test, so edits to it
     * appear at the next rebuild.
     */
    public final MeasureSession feature;
    /**
     * Passed both to the MeshSurface used for triangulation and to the ElevationTotals
     * constructor.
     */
    public final boolean filled;
    /**
     * Set to true in the constructor; it gates whether the built triangle batch is added to the
     * items.
     */
    public final boolean fillVisible;
    /**
     * Captured from feature.visible once at construction; in the default render mode it picks
     * HIGHLIGHT_FILL over DEFAULT_FILL.
     */
    public final boolean highlighted;

    /**
     * Stays null until the first draw, which is why setSelected checks it before rebuilding.
     */
    public RenderOptions renderOptions;
    public double rotation;

    /**
     * Created on the first build; its net and peak values are overwritten on every rebuild.
     */
    public ElevationTotals totals;
    public final String tag = AreaMeasure.class.getName();

    /**
     * Looked up on each build; when the entry exists it replaces the end-marker texture.
     */
    public final int vertexIconRes = R.drawable.icon_edit_snap;
    public final int midIconRes = R.drawable.lineseg_304;


    public PolygonGraphic(Object context, SceneNode parent, LayerStyleManager styleManager,
                          MeasureSession feature, boolean filled) {
        super(context, parent, styleManager);
        this.feature = feature;

        this.filled = filled;
        this.fillVisible = true;
        color = SELECTED_FILL;
        this.highlighted = feature.visible;
        visibleFlag = true;
        // The polygon is recomputed before its bounds are merged, so the node's bounds reflect its
        // current points.
        Polygon polygon = feature.geometry.polyline;
        polygon.recompute();
        extendBounds(polygon);
    }

    @Override
    public String describe() {
        return feature.name;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    // Rebuild graphics, then notify the parent
    @Override
    public void onChildChanged(SceneNode p) {
        // Reuses the options and rotation stored by the last draw, and reports itself rather than
        // p to the parent.
        draw(this.renderOptions, rotation);
        super.onChildChanged(this);
    }

    @Override
    public void setSelected(boolean f) {
        super.setSelected(f);
        // RenderObject are rebuilt only after the first draw has stored renderOptions; before that the
        // selection change only updates state.
        if (renderOptions != null) buildGraphics(renderOptions);
    }

    @Override
    public HitResult hitTest(Point2D c, double d) {
        Polygon polygon = feature.geometry.polyline;
        if (polygon == null || polygon.points.size() < 1) {
            return null;
        }
        HitResult hr = new HitResult();
        // distanceTo fills hr; a polygon hit within d returns at once, without looking at
        // children.
        if (polygon.distanceTo(c.xCoord, c.yCoord, hr) < d) {
            return hr;
        }
        // Children only win when strictly closer than the polygon's own distance.
        for (GroupNode n : children) {
            if (!n.isVisible())  {
                continue;
            }
            HitResult h = n.hitTest(c, d);
            if (h != null && h.distance < hr.distance) {
                hr = h;
            }
        }
        // Returns the closest child hit within range, or null when there is none.
        return hr.distance < d ? hr : null;
    }

    @Override
    public HitResult snapTest(Point2D c, double d) {
        Polygon polygon = feature.geometry.polyline;
        if (polygon == null || polygon.points.size() < 1) {
            return null;
        }
        HitResult hr = new HitResult();
        // Same order as hitTest: the polygon's own distance is checked first and returned directly
        // when inside d.
        polygon.distanceTo(c.xCoord, c.yCoord, hr);
        if (hr.distance < d) {
            return hr;
        }
        for (GroupNode n : children) {
            if (!n.isVisible())  {
                continue;
            }
            HitResult h = n.snapTest(c, d);
            if (h != null && h.distance < hr.distance) {
                hr = h;
            }
        }
        // As in hitTest, the closest child snap within range is returned.
        return hr.distance < d ? hr : null;
    }

    @Override
    public int typeCode() {
        return 1;
    }


    @Override
    public void draw(RenderOptions r, double d) {
        // Options and rotation are stored before super.draw and buildGraphics so later rebuilds
        // can reuse them.
        extendBounds(feature.geometry.polyline);
        this.renderOptions = r;
        this.rotation = d;
        super.draw(r, d);
        buildGraphics(r);
    }

    // Rebuild custom graphics
    public void buildGraphics(RenderOptions r) {
        float[] vertexColor = context.getColorFor(this);
        // Selected polygons get the thicker outline.
        float lineWidth = selected ? context.thickLineWidth : context.lineWidth;

        ArrayList graphics = new ArrayList<>();
        Polygon polygon = feature.geometry.polyline;
        int n = polygon.points.size();
        double area = 0;

        // A fill is built only for three or more points whose area reaches 0.001; smaller shapes
        // get only the outline and markers.
        if (n >= 3) {
            Polygon copy = new Polygon(polygon);
            if (!(copy.area() < 0.001)) {
                LayerRenderer lrg = DrawingContextHolder.gc;
                TriangleBatch tb = lrg.newTriangleBatch(r);
                tb.enabled = true;

                // Mode 1 gives MUTED_FILL, mode 2 ACCENT_FILL, anything else HIGHLIGHT_FILL or
                // DEFAULT_FILL; for example mode 0 with highlighted false gives DEFAULT_FILL.
                int mode = FlagUtils.ordinalOf(renderOptions.mode);
                float[] fillColors = (mode == 1) ? MUTED_FILL
                        : (mode == 2) ? ACCENT_FILL
                        : highlighted ? HIGHLIGHT_FILL : DEFAULT_FILL;
                boolean visible = fillVisible;

                if (n == 3) {
                    Point3D p0 = (Point3D) polygon.pointAt(0);
                    Point3D p1 = (Point3D) polygon.pointAt(1);
                    Point3D p2 = (Point3D) polygon.pointAt(2);
                    // A single triangle skips meshing: half its orientation value, made
                    // non-negative, is added to area, and it keeps the points' real z values.
                    double a = Point2D.orientation(p0, p1, p2) / 2.0;
                    area += Math.abs(a);
                    tb.addTriangle(p0.xCoord, p0.yCoord, p0.zCoord, fillColors, p1.xCoord, p1.yCoord, p1.zCoord, fillColors, p2.xCoord, p2.yCoord, p2.zCoord, fillColors);
                    if (visible) {
                        graphics.addAll(tb.build());
                    }
                } else {
                    // Four or more points are triangulated through a one-ring contour set; the
                    // resulting triangles are drawn at z 0.
                    SurfaceModel model = new SurfaceModel();
                    ContourSet surface = new ContourSet(1);
                    surface.addRing(copy);
                    copy.close();
                    MeshSurface mesh = new MeshSurface(this.filled);

                    try {
                        // A return of 0 means success; any other code is only logged and leaves
                        // area at 0.
                        int error = mesh.rebuild(model, surface, null);
                        if (error == 0) {
                            int numTriangles = mesh.triangleCount();
                            // Points hold three doubles each and triangles three indices each, so
                            // index p reads x at 3p and y at 3p+1.
                            double[] points = new double[3 * mesh.pointCount()];
                            int[] triangles = new int[3 * numTriangles];
                            mesh.copyTo(points, triangles);

                            for (int i = 0; i < numTriangles; i++) {
                                int p0 = triangles[3 * i];
                                int p1 = triangles[3 * i + 1];
                                int p2 = triangles[3 * i + 2];

                                double x1 = points[3 * p0];
                                double y1 = points[3 * p0 + 1];
                                double x2 = points[3 * p1];
                                double y2 = points[3 * p1 + 1];
                                double x3 = points[3 * p2];
                                double y3 = points[3 * p2 + 1];
                                tb.addTriangle(x1, y1, 0, fillColors, x2, y2, 0, fillColors, x3, y3, 0, fillColors);
                                // Signed area per triangle, without abs, so the sign follows the
                                // mesh winding; for (0,0), (2,0), (0,2) it is (2*2 - 0*0)/2 = 2.
                                area += ((y3 - y1) * (x2 - x1) - (y2 - y1) * (x3 - x1)) / 2.0;
                            }

                            if (visible) {
                                graphics.addAll(tb.build());
                            }

                        } else {
                            Log.e(tag, "Error creating shaded measure error, tri mesh failed : " + error);
                        }
                    } catch (Exception e) { // rebuild rethrows its GeometryException unchecked
                        Log.e(tag, "Error creating shaded area for measurement", e);
                    } finally {
                        // Cleared whether triangulation succeeded, returned an error or threw.
                        mesh.clearMesh();
                    }
                }
            }
        }

        EntryRegistry er = EntryRegistry.instance;
        RegistryEntry midTex = er.getEntry(R.drawable.divlabel_1);
        RegistryEntry drawableTex = er.getEntry(R.drawable.selector_default_map_invalidateposition);
        // This local shadows the rotation field for the rest of the method and holds the
        // end-marker texture.
        RegistryEntry rotation = er.getEntry(R.drawable.cursor_box_draw152);
        Polygon polygon1 = feature.geometry.polyline;

        if (totals == null) {
            totals = new ElevationTotals(filled);
        }
        ElevationTotals totals = this.totals;
        // net gets the fill area, 0 when no fill was built, and peak gets the polygon length.
        totals.net = area;
        totals.peak = polygon1.length;

        LayerRenderer lrg2 = DrawingContextHolder.gc;
        // The outline's points are added after the fill items.
        PointRenderer lb = lrg2.newLineBatch(r);
        lb.copyColor(vertexColor);
        lb.spread = lineWidth;
        lb.attachTo(polygon1);
        graphics.addAll(lb.getPoints());

        ArrayList verticeTexList = new ArrayList<>();
        RegistryEntry vertexTex;
        if (vertexIconRes != 0) {
            vertexTex = er.getEntry(vertexIconRes);
            // A found vertex icon both seeds the first marker's texture and becomes the end-marker
            // texture.
            if (vertexTex != null) {
                rotation = vertexTex;
            }
        } else {
            vertexTex = null;
        }

        if (selected) {
            int pos = 0;
            // With mins as point count minus two, pos > mins is true only for the last point.
            int mins = feature.geometry.points.size() - 2;
            Iterator<PathElement> iterator = feature.geometry.points.iterator();

            while (iterator.hasNext()) {
                PathElement element = iterator.next();
                Point3D c = (Point3D) element.element;

                // vertexTex carries over from the previous marker
                if (vertexTex == null) {
                    vertexTex = drawableTex;
                } else if (element.kind == 2 || pos > mins) {
                    vertexTex = rotation;
                } else {
                    vertexTex = midTex;
                }
                ++pos;

                verticeTexList.add(ContextUtils.buildTexture(r, vertexTex, c, -context.markerSize));
            }

            Polygon polygon2 = feature.geometry.polyline;
            if (polygon2.points.size() > 1) {
                RegistryEntry iRegistryEntry;
                if (midIconRes != 0) {
                    iRegistryEntry = er.getEntry(midIconRes);
                } else {
                    iRegistryEntry = null;
                }
                int size = polygon2.points.size();
                // i advances inside the pointAt call, so each pass pairs point i with point i+1,
                // giving one midpoint marker per consecutive pair; four points give three.
                for (int i = 0; i < (size - 1); ) {
                    Point2D point1 = (Point2D) polygon2.pointAt(i);
                    Point2D point2 = (Point2D) polygon2.pointAt(++i == size && size >= 3 ? 0 : i);
                    double x = (point1.xCoord + point2.xCoord) / 2.0;
                    double y = (point1.yCoord + point2.yCoord) / 2.0;
                    // Midpoints are shifted by the render offset before being placed.
                    verticeTexList.add(new TextureQuad(iRegistryEntry, (float) (x - r.offsetX), (float) (y - r.offsetY), -context.markerSize));
                }
            }
            graphics.addAll(verticeTexList);
        }

        // Replaces the node's items with the rebuilt list, so nothing from an earlier build
        // remains.
        setItems(graphics);
    }
}
