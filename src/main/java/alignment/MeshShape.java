/*
 * Holds a surface model, a list of boundary edge buckets and a triangulated mesh, and turns the
 * mesh into area figures split at zero elevation. setTree and addEdge come first: level 1 edges
 * define the outer boundary, and points are filtered against the other edge rings before they
 * reach the model. computeMesh then rebuilds the MeshSurface from the model and the boundary
 * rings. decompose copies that mesh into MeshData, cutting every triangle that crosses zero
 * elevation, and sums the positive and non-positive triangle areas. updateBounds unions the model,
 * the decomposed vertices and the outer outline.
 */
package alignment;

import android.util.Log;

import app.render.overlay.LayerRenderer;
import app.render.overlay.MeshData;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.NativeTriMesh;
import com.google.android.gms.internal.measurement.DrawingContextHolder;
import app.util.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MeshShape extends BoundedNode {
    public SurfaceModel tree;
    public ArrayList rings;
    /**
     * Buckets whose level sets their role: level 1 supplies the outer outline, levels 1 and 2
     * become mesh boundaries, and rings of any level other than 1 can reject points in tryInsert.
     */
    public final ArrayList edges = new ArrayList();
    public final boolean useNative;
    public ContourList contours;
    public PointSet options;
    public MeshSurface mesh;
    /**
     * Filled by decompose; stays null until then, and updateBounds skips it while null.
     */
    public MeshData decomposition;
    /**
     * Sum of positive triangle areas from decompose.
     */
    public double area;
    /**
     * Sum of the non-positive triangle areas from decompose, so it is zero or negative.
     */
    public double holeArea;
    public Polygon contour = null;
    public String name;
    /**
     * The most recent level 1 bucket; computeMesh refuses to use boundaries while it is null.
     */
    public ItemBucket outer = null;
    public boolean closed = true;
    public boolean decomposed;
    /** Read from a project file with its triangulation (trimesh.pts / .tri). */
    public boolean hasTrimesh;

    public MeshShape(String name, boolean useNative, ContourList contours, PointSet options, boolean closed) {
        this.name = name;
        this.resetBounds();
        this.mesh = new MeshSurface(useNative);
        this.options = options;
        this.contours = contours;
        this.useNative = useNative;
        this.closed = closed;
        this.dirty = true;
    }

    /**
     * Uses the z values to find the fraction t along the segment, then applies it to x and y: from
     * z 0 to z 10 at level 4 gives t 0.4, so x running 0 to 10 lands at 4. Callers pass endpoints
     * on opposite sides of level, which keeps dz nonzero.
     */
    public static Point3D interpolateAt(Point3D from, Point3D to, double level) {
        double toZ = to.zCoord;
        double fromZ = from.zCoord;
        double dz = toZ - fromZ;
        double t = (level - fromZ) / dz;
        double toX = to.xCoord;
        double fromX = from.xCoord;
        double toY = to.yCoord;
        double fromY = from.yCoord;
        return new Point3D((toX - fromX) * t + fromX, (toY - fromY) * t + fromY, dz * t + fromZ);
    }

    /**
     * True only when the two values lie strictly beyond a 1e-6 band on opposite sides of level, so
     * a value within 1e-6 of level never counts as crossing: 0.5 and -0.5 at level 0 cross, 1e-7
     * and -0.5 do not.
     */
    public static boolean crosses(double first, double second, double level) {
        double upper = level + 1e-06;
        return first > upper && second < level - 1e-06 || first < level - 1e-06 && second > upper;
    }

    /**
     * An edge crosses when exactly one end is above level, and a level cuts a triangle on either
     * no edge or exactly two. The chosen pair is interpolated into a two-point segment. With z 0,
     * 5 and 10 at level 3, the first-second and first-third edges cross, so start sits 0.6 along
     * first to second and end 0.3 along first to third; no crossing at all throws
     * GeometryException.
     */
    public static Polygon contourSegment(Point3D first, Point3D second, Point3D third, double level) throws GeometryException {
        double firstZ = first.zCoord;
        double secondZ = second.zCoord;
        double thirdZ = third.zCoord;
        boolean crossesFirstSecond = secondZ > level ^ firstZ > level;
        boolean crossesFirstThird = firstZ > level ^ thirdZ > level;
        boolean crossesSecondThird = thirdZ > level ^ secondZ > level;
        Polygon segment = new Polygon();
        Point3D start;
        Point3D end;
        if (crossesFirstSecond && crossesFirstThird) {
            start = interpolateAt(first, second, level);
            end = interpolateAt(first, third, level);
        } else if (crossesFirstThird && crossesSecondThird) {
            start = interpolateAt(first, third, level);
            end = interpolateAt(second, third, level);
        } else {
            if (!crossesFirstSecond || !crossesSecondThird) {
                throw new GeometryException("Unhandled contour case " + crossesFirstSecond + " " + crossesFirstThird + " " + crossesSecondThird);
            }
            start = interpolateAt(first, second, level);
            end = interpolateAt(second, third, level);
        }
        segment.add(start);
        segment.add(end);
        segment.recompute();
        return segment;
    }

    /**
     * The outline is recomputed before its box is read so the union uses its current extent; each
     * source is optional and is skipped when null.
     */
    public final void updateBounds() {
        this.resetBounds();
        BoundingBox box = this.getBounds();
        SurfaceModel model = this.tree;
        if (model != null) {
            BoundingBox modelBox = model.getBounds();
            box.min.xCoord = Math.min(box.min.xCoord, modelBox.min.xCoord);
            box.min.yCoord = Math.min(box.min.yCoord, modelBox.min.yCoord);
            box.min.zCoord = Math.min(box.min.zCoord, modelBox.min.zCoord);
            box.max.xCoord = Math.max(box.max.xCoord, modelBox.max.xCoord);
            box.max.yCoord = Math.max(box.max.yCoord, modelBox.max.yCoord);
            box.max.zCoord = Math.max(box.max.zCoord, modelBox.max.zCoord);
        }
        if (this.decomposition != null) {
            int index = 0;
            while (true) {
                MeshData data = this.decomposition;
                if (index >= data.vertexCount) {
                    break;
                }
                box.min.xCoord = Math.min(box.min.xCoord, data.xs[index]);
                box.min.yCoord = Math.min(box.min.yCoord, this.decomposition.ys[index]);
                box.min.zCoord = Math.min(box.min.zCoord, this.decomposition.zs[index]);
                box.max.xCoord = Math.max(box.max.xCoord, this.decomposition.xs[index]);
                box.max.yCoord = Math.max(box.max.yCoord, this.decomposition.ys[index]);
                box.max.zCoord = Math.max(box.max.zCoord, this.decomposition.zs[index]);
                index++;
            }
        }
        Polygon outline = this.contour;
        if (outline != null) {
            outline.recompute();
            BoundingBox outlineBox = this.contour.getBounds();
            box.min.xCoord = Math.min(box.min.xCoord, outlineBox.min.xCoord);
            box.min.yCoord = Math.min(box.min.yCoord, outlineBox.min.yCoord);
            box.min.zCoord = Math.min(box.min.zCoord, outlineBox.min.zCoord);
            box.max.xCoord = Math.max(box.max.xCoord, outlineBox.max.xCoord);
            box.max.yCoord = Math.max(box.max.yCoord, outlineBox.max.yCoord);
            box.max.zCoord = Math.max(box.max.zCoord, outlineBox.max.zCoord);
        }
        this.setBounds(box);
    }

    /**
     * Returns false only when the point is rejected by a ring; every other path reports success.
     * The method dereferences tree without a check, so setTree must have supplied a model first.
     */
    public final boolean tryInsert(Point3D point) {
        ArrayList edges = this.edges;
        int size = edges.size();
        int pointIndex = 0;
        int edgeIndex = 0;
        while (edgeIndex < size) {
            ItemBucket bucket = (ItemBucket) edges.get(edgeIndex);
            edgeIndex++;
            if (bucket.level != 1) {
                ContourSet items = bucket.items;
                for (int ring = 0; ring < items.contours.size(); ring++) {
                    // a point classified as 3 by a non-outer ring is rejected
                    if (3 == items.getRing(ring).classify(point)) {
                        return false;
                    }
                }
            }
        }
        // A new Point3D built from the argument is what gets stored, not the argument itself.
        Point3D copy = new Point3D(point);
        ContourSet groups = this.tree.groups;
        if (groups != null) {
            for (int ring = 0; ring < groups.contours.size(); ring++) {
                // Each ring is tried in turn and markChanged receives every attempt's result; the
                // first ring that accepts the point ends the method.
                boolean inserted = groups.getRing(ring).insertPoint(copy, this.options, false);
                this.markChanged(inserted);
                if (inserted) {
                    return true;
                }
            }
        }
        PointCollection points = this.tree.points;
        if (points != null) {
            ArrayList existing = points.points;
            int count = existing.size();
            // an equal point already present is not added again
            while (pointIndex < count) {
                Object candidate = existing.get(pointIndex);
                pointIndex++;
                if (copy.isEqualTo((Point2D) candidate)) {
                    return true;
                }
            }
        }
        this.tree.addPoint(copy);
        return true;
    }

    /**
     * A null model is stored without touching dirty or the bounds.
     */
    public final void setTree(SurfaceModel tree) {
        this.tree = tree;
        if (tree == null) {
            return;
        }
        this.dirty = true;
        this.includeBounds(tree.getBounds());
    }

    /**
     * Every bucket is kept, but only level 1 buckets change the outline. Where the model has a
     * group list, the outline goes into the model unless the list already holds it or it is flat
     * at zero (min and max z both 0); in those cases contour is set back to null. With no group
     * list the model takes it directly, and with no model it goes to this shape's own contours.
     */
    public final void addEdge(ItemBucket edge) {
        this.edges.add(edge);
        this.dirty = true;
        if (edge.level == 1) {
            this.outer = edge;
            BoundingBox bounds = (this.contour = edge.items.getRing(0)).getBounds();
            SurfaceModel model = this.tree;
            if (model != null) {
                ContourSet groups = model.groups;
                if (groups != null) {
                    ArrayList groupContours = groups.contours;
                    if (groupContours != null) {
                        if (!groupContours.contains(this.contour)) {
                            double maxZ = bounds.max.zCoord;
                            // a flat outline at zero elevation is not added to the model
                            if (maxZ != bounds.min.zCoord || maxZ != 0.0) {
                                this.tree.addItem(this.contour);
                                return;
                            }
                        }
                        this.contour = null;
                        return;
                    }
                }
                model.addItem(this.contour);
                return;
            }
            this.contours.addContour(this.contour);
        }
    }

    /**
     * Creates the mesh and its native mesh on first use. It returns 0 for an empty index array, a
     * cancelled surface, or a positive result from CreateTriMesh; cancelled is checked again after
     * creation. Otherwise it returns the count from the native call.
     */
    public final int addTriangles(int[] indices) throws GeometryException {
        this.dirty = true;
        if (this.mesh == null) {
            this.mesh = new MeshSurface(this.useNative);
        }
        MeshSurface surface = this.mesh;
        if (indices.length < 1 || surface.cancelled || surface.nativeMesh == null && (surface.nativeMesh = new NativeTriMesh()).CreateTriMesh(surface.closeTop, 0L) > 0 || surface.cancelled) {
            return 0;
        }
        int added = surface.nativeMesh.addTriangles(indices);
        surface.dirty = true;
        return added;
    }

    /**
     * Returns -1 when the shape is open, has no model, or boundaries are asked for without an
     * outer edge. With boundaries, the rings of every level 1 and level 2 bucket are collected in
     * edge order and passed to rebuild, whose result is returned.
     */
    public final int computeMesh(boolean useBoundaries, MeshSurface other) {
        if (!this.closed || this.tree == null || this.outer == null && useBoundaries) {
            return -1;
        }
        ContourSet boundaries;
        if (useBoundaries) {
            boundaries = new ContourSet();
            ArrayList edges = this.edges;
            int size = edges.size();
            int edgeIndex = 0;
            while (edgeIndex < size) {
                ItemBucket bucket = (ItemBucket) edges.get(edgeIndex);
                edgeIndex++;
                int level = bucket.level;
                if (level != 1 && level != 2) {
                    continue;
                }
                ContourSet items = bucket.items;
                for (int ring = 0; ring < items.contours.size(); ring++) {
                    boundaries.addRing(items.getRing(ring));
                }
            }
        } else {
            boundaries = null;
        }
        this.dirty = true;
        if (this.mesh == null) {
            this.mesh = new MeshSurface(this.useNative);
        }
        return this.mesh.rebuild(this.tree, boundaries, other);
    }

    /**
     * Does nothing without a mesh or once decomposed is true. Coordinates arrive flat as x, y, z
     * per point, with three indices per triangle. MeshData starts with zero vertices and triangles
     * and capacities sized from the mesh, and the drawing context must be set or the method
     * throws.
     */
    public final void decompose() {
        MeshSurface surface = this.mesh;
        if (surface != null) {
            int triangleCount = surface.triangleCount();
            if (!this.decomposed) {
                int pointCount = surface.pointCount();
                int coordCount = pointCount * 3;
                double[] coords = new double[coordCount];
                int indexCount = triangleCount * 3;
                int[] indices = new int[indexCount];
                surface.copyTo(coords, indices);
                LayerRenderer context = DrawingContextHolder.gc;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("m_gc");
                    throw null;
                }
                MeshData data = new MeshData();
                data.xs = new double[pointCount];
                data.ys = new double[pointCount];
                data.zs = new double[pointCount];
                data.vertexValues = new double[pointCount];
                int areaIndex = 0;
                data.vertexCount = 0;
                data.vertexCapacity = pointCount;
                data.firstIndices = new int[triangleCount];
                data.secondIndices = new int[triangleCount];
                data.thirdIndices = new int[triangleCount];
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("m_gc");
                    throw null;
                }
                data.triangleCount = 0;
                data.triangleCapacity = triangleCount;
                data.triangleValues = new float[triangleCount];
                data.areas = new float[triangleCount];
                data.firstEdgeKeys = new long[triangleCount];
                data.secondEdgeKeys = new long[triangleCount];
                data.thirdEdgeKeys = new long[triangleCount];
                this.decomposition = data;
                // Both copy loops check decomposed on every step and return at once if it has
                // become true.
                for (int k = 0; k < coordCount; k += 3) {
                    if (this.decomposed) {
                        return;
                    }
                    this.decomposition.addVertex(coords[k], coords[k + 1], coords[k + 2]);
                }
                // triangles crossing zero elevation are split so each piece lies on one side
                for (int k = 0; k < indexCount; k += 3) {
                    if (this.decomposed) {
                        return;
                    }
                    int first = indices[k];
                    int second = indices[k + 1];
                    int third = indices[k + 2];
                    double[] zs = this.decomposition.zs;
                    double firstZ = zs[first];
                    double secondZ = zs[second];
                    double thirdZ = zs[third];
                    if (!crosses(firstZ, secondZ, 0.0) && (!crosses(firstZ, thirdZ, 0.0) && !crosses(secondZ, thirdZ, 0.0))) {
                        this.decomposition.addTriangle(first, second, third);
                    } else {
                        try {
                            this.decomposeTriangle(first, second, third);
                        } catch (GeometryException e) {
                            // A triangle that cannot be classified is logged and left out of the
                            // decomposition.
                            Log.w("M0.p", ErrorFormatter.describeError("Decompose Triangle error", e));
                        }
                    }
                }
                this.area = 0.0;
                this.holeArea = 0.0;
                while (true) {
                    MeshData current = this.decomposition;
                    if (areaIndex >= current.triangleCount) {
                        return;
                    }
                    // Areas are summed only after every triangle, including split pieces, has been
                    // added, so the totals cover the whole decomposition.
                    current.computeArea(areaIndex);
                    double triangleArea = this.decomposition.areas[areaIndex];
                    if (triangleArea > 0.0) {
                        this.area += triangleArea;
                    } else {
                        this.holeArea += triangleArea;
                    }
                    areaIndex++;
                }
            }
        }
    }

    /**
     * Finds the vertex that sits alone on its side of zero and passes it to splitTriangle as the
     * apex. With z 2, -1 and -3 the first vertex is alone: first-second and first-third cross, and
     * second-third does not.
     */
    public final void decomposeTriangle(int first, int second, int third) throws GeometryException {
        double[] zs = this.decomposition.zs;
        double firstZ = zs[first];
        double secondZ = zs[second];
        double thirdZ = zs[third];
        boolean crossesFirstSecond = secondZ > 0.0 ^ firstZ > 0.0;
        boolean crossesFirstThird = firstZ > 0.0 ^ thirdZ > 0.0;
        boolean crossesSecondThird = thirdZ > 0.0 ^ secondZ > 0.0;
        if (crossesFirstSecond && crossesFirstThird) {
            this.splitTriangle(first, second, third);
            return;
        }
        if (crossesFirstThird && crossesSecondThird) {
            this.splitTriangle(third, first, second);
            return;
        }
        if (!crossesFirstSecond || !crossesSecondThird) {
            throw new GeometryException("Unhandled decomposition case " + crossesFirstSecond + " " + crossesFirstThird + " " + crossesSecondThird);
        }
        this.splitTriangle(second, first, third);
    }

    /**
     * Smallest distance from the point to any level 1 ring; returns Double.MAX_VALUE when there is
     * no such ring.
     */
    public final double distanceTo(double x, double y) {
        Accumulator accumulator = new Accumulator();
        ArrayList edges = this.edges;
        int size = edges.size();
        double nearest = Double.MAX_VALUE;
        for (int edgeIndex = 0; edgeIndex < size; edgeIndex++) {
            ItemBucket bucket = (ItemBucket) edges.get(edgeIndex);
            if (bucket.level == 1) {
                ContourSet items = bucket.items;
                for (int ring = 0; ring < items.contours.size(); ring++) {
                    double distance = items.getRing(ring).distanceTo(x, y, accumulator);
                    if (distance < nearest) {
                        nearest = distance;
                    }
                }
            }
        }
        return nearest;
    }

    /**
     * Adds the point where the edge reaches z 0 as a new vertex and returns its index: from z -2
     * to z 6 gives t 0.25.
     */
    public final int intersectEdge(int from, int to) {
        MeshData data = this.decomposition;
        double[] zs = data.zs;
        double toZ = zs[to];
        double fromZ = zs[from];
        double dz = toZ - fromZ;
        double t = (0.0 - fromZ) / dz;
        double[] xs = data.xs;
        double toX = xs[to];
        double fromX = xs[from];
        double[] ys = data.ys;
        double toY = ys[to];
        double fromY = ys[from];
        return data.addVertex((toX - fromX) * t + fromX, (toY - fromY) * t + fromY, dz * t + fromZ);
    }

    /**
     * The apex lies alone on one side of zero. Cutting its two edges gives one triangle on the
     * apex side and a quadrilateral on the other, which the last two triangles fill, sharing the
     * edge from firstCut to third.
     */
    public final void splitTriangle(int apex, int second, int third) {
        int firstCut = this.intersectEdge(apex, second);
        int secondCut = this.intersectEdge(apex, third);
        this.decomposition.addTriangle(firstCut, secondCut, apex);
        this.decomposition.addTriangle(second, third, firstCut);
        this.decomposition.addTriangle(third, secondCut, firstCut);
    }
}
