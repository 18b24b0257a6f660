/*
 * Holds one measurement drawn on a ProjectMapView: an ordered Path of nodes with a parallel
 * polyline of 3D points, plus an ElevationTotals result whose peak receives the length and net the
 * area. The editing methods change the path, refresh the result and then call
 * host.notifyListeners. recalculate fills the result in one of three ways: it samples surface when
 * one is set, otherwise it asks the host to snap to a surface, and if that yields nothing it falls
 * back to plain outline geometry. Most editing methods are synchronized on the session, but
 * setGeometry, setValue, setVisible and findNearestPoint are not.
 */
package app.mapview;

import alignment.BoundingBox;
import alignment.ElevationTotals;
import alignment.GridSampler;
import alignment.Path;
import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Polygon;
import alignment.Polyline;
import app.measure2.MeasureTool;

import android.util.Log;

import com.dratalia.geometry.GeometryException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class MeasureSession implements Iterable {
    /**
     * When set, recalculate samples this surface instead of asking the host to snap, and
     * getDisplayName uses its field's name when label is empty.
     */
    public GridSampler surface;

    public String label;

    public final long createdAt;

    /**
     * Starts equal to createdAt and is moved to the current time by most edits.
     */
    public long modifiedAt;

    public Path geometry;

    public double value;

    /**
     * peak holds the measured length and net the area; the point-editing methods skip their
     * updates when this is null.
     */
    public ElevationTotals result;

    public Boolean visible;

    public String name;

    public String description;

    public final String type;

    public final ProjectMapView host;

    public String unit;

    public double scale;

    public MeasureSession(ProjectMapView mapView, String name, long createdTimestamp)
    {
        this.visible = Boolean.FALSE;
        this.host = mapView;
        this.surface = null;
        this.label = "";
        this.type = "";
        this.name = name;
        this.description = "";
        this.createdAt = createdTimestamp;
        this.modifiedAt = createdTimestamp;
        this.geometry = new Path();
        new ArrayList<>();
        new BoundingBox();
        new Polygon();
        // Reads host.settingFlag, so the map view passed in must not be null.
        this.result = new ElevationTotals(host.settingFlag);
        this.scale = 1.0D;
    }

    public MeasureSession(MeasureTool tool) {
        this(tool, null, System.currentTimeMillis());
    }

    /**
     * Copies the other session's fields, but geometry is the same Path object, so node edits made
     * through either session show in both. result is a new ElevationTotals, not a copy of the
     * source's totals.
     */
    public MeasureSession(MeasureSession measure) {
        this.visible = Boolean.FALSE;
        this.host = measure.host;
        this.surface = null;
        this.label = measure.label;
        this.name = measure.name;
        this.description = measure.description;
        this.type = "";
        this.createdAt = measure.createdAt;
        this.modifiedAt = measure.modifiedAt;
        this.geometry = measure.geometry;
        this.result = new ElevationTotals(host.settingFlag);
        this.unit = measure.unit;
        this.scale = measure.scale;
        this.value = measure.value;
        this.visible = measure.visible;
    }

    public synchronized void addPoint(final PathElement node)
    {
        int i = geometry.points.size();

        // Skips the node when its point equals the last node's point by Point2D.isEqualTo, so a
        // repeated tap adds nothing and sends no notification.
        if (!(i > 0) || !((Point2D) ((PathElement) geometry.pointAt(i - 1)).element).isEqualTo((Point2D) node.element))
        {
            geometry.addNode(node);
            modifiedAt = System.currentTimeMillis();

            if ( result != null )
            {
                result.changed = false;
                Polyline polyline = geometry.polyline;
                double d;
                // With exactly two points the peak is their 3D distance; for example, (0,0,0) and
                // (3,4,12) give 13. Otherwise it is the path length, or 0 for a single node.
                if ( polyline.points.size() == 2 )
                {
                    Point3D cp3 = (Point3D) polyline.pointAt(0);
                    Point3D cp4 = (Point3D) polyline.pointAt(1);

                    d = Point3D.distance3D(cp3, cp4);
                }
                else
                {
                    d = geometry.points.size() > 1 ? geometry.length : 0D;
                }

                result.peak = d;
            }

            geometry.copy();
            host.notifyListeners(5);
        }
    }

    public synchronized void addPoints( Polygon data )
    {
        Polygon selectedPoints = data;

        Iterator iterator = selectedPoints.points.iterator();

        while (iterator.hasNext())
        {
            final Point3D point = (Point3D) iterator.next();

            Point3D copy = new Point3D(point.xCoord, point.yCoord, point.zCoord);
            PathElement node = new PathElement(copy);
            int i = geometry.points.size();

            // The check is against the last node added so far, so consecutive duplicates inside
            // data are dropped too, not just a repeat of the existing last point.
            if (!(i > 0) || !((Point2D) ((PathElement) geometry.pointAt(i - 1)).element).isEqualTo(copy))
            {
                geometry.addNode(node);

                if (result != null)
                {
                    result.changed = false;
                }
            }
        }

        geometry.copy();

        // The timestamp and the notification happen once per call, even when every point was a
        // duplicate.
        modifiedAt = System.currentTimeMillis();
        host.notifyListeners(5);
    }

    public synchronized void clear()
    {
        if (result != null)
        {
            result.reset();
        }

        geometry.clear();

        geometry.copy();
        modifiedAt = System.currentTimeMillis();
        host.notifyListeners(5);
    }

    public synchronized void appendPoints(Polygon points )
    {
        Polygon polyline = geometry.polyline;

        // skip the leading points that are already part of the outline
        int i = 0;
        while (i < points.points.size() && polyline.indexOf((Point3D) points.points.get(i)) >= 0)
        {
            i++;
        }

        // Every incoming point is already on the outline, so return without touching modifiedAt or
        // notifying.
        if (i == points.points.size())
        {
            return;
        }

        // From the first new point on, all remaining points are appended, even ones already on the
        // outline. For example, outline A,B with input A,B,C,A appends C and A.
        for ( ; i < points.points.size(); i++)
        {
            geometry.addNode(new PathElement((Point3D) points.points.get(i)));
        }

        if (result != null)
        {
            result.changed = false;
            Polyline polyline1 = geometry.polyline;
            double d;
            if (polyline1.points.size() == 2)
            {
                Point3D cp3 = (Point3D) polyline1.pointAt(0);
                Point3D cp4 = (Point3D) polyline1.pointAt(1);
                d = Point3D.distance3D(cp3, cp4);
            }
            else
            {
                d = geometry.points.size() > 1 ? geometry.length : 0D;
            }

            result.peak = d;
        }

        geometry.copy();
        host.notifyListeners(5);
    }

    public synchronized void recalculate(final ElevationTotals measureResult) throws GeometryException
    {
        // measureResult becomes this.result before anything else, so the fallback below writes
        // into the same object. It must not be null, because reset is called on it right away.
        result = measureResult;
        measureResult.reset();
        geometry.polyline.recompute();

        boolean changed;
        // surface.sample and host.trySnapToSurface each report whether they filled measureResult.
        if ( surface != null )
        {
            changed = surface.sample(geometry.polyline, measureResult);
        }
        else
        {
            changed = host.trySnapToSurface(geometry.polyline, measureResult);
        }

        // without a surface result, fall back to the plain outline's area and length
        if ( !changed )
        {
            Polygon polygon = geometry.polyline;
            if ( polygon != null && polygon.points.size() > 1 )
            {
                polygon.recompute();
                // Area needs at least three points. With two, only the length is set and net keeps
                // its reset value.
                if ( polygon.points.size() > 2 )
                {
                    result.net = polygon.area();
                }
                ElevationTotals totals = result;
                totals.peak = polygon.length;
                totals.changed = true;
                changed = true;
            }
        }

        // Listeners hear about it only when some branch produced a result. An outline of fewer
        // than two points with no surface result sends nothing.
        if ( changed )
        {
            host.notifyListeners(5);
        }
    }

    public synchronized void removePoint(final int index)
    {
        Path path = geometry;
        Polygon polygon = path.polyline;
        // The index is removed from both the polyline and the path so the two stay aligned, which
        // means it must be valid for both.
        polygon.points.remove(index);
        polygon.recompute();
        polygon.dirty = true;

        path.points.remove(index);
        path.recompute();
        path.dirty = true;

        geometry.copy();
        modifiedAt = System.currentTimeMillis();

        // Below three nodes there is no area, so the totals are reset and only the length is kept,
        // as peak.
        if ( geometry.points.size() < 3 && result != null )
        {
            result.reset();
            result.peak = geometry.length;
        }

        if (result != null)
        {
            result.changed = false;
        }

        host.notifyListeners(5);
    }

    public void setGeometry(final Path path)
    {
        // A null path installs a new empty Path instead of leaving the old geometry in place.
        if ( path != null )
        {
            geometry = path;
            geometry.copy();
        }
        else
        {
            geometry = new Path();
            new ArrayList<>();
            new BoundingBox();
            new Polygon();
        }

        modifiedAt = System.currentTimeMillis();

        // A GeometryException from recalculate is logged and dropped. The notify below runs in
        // every case, so listeners may be told twice when recalculate also notified.
        try
        {
            recalculate(result);
        }
        catch (final GeometryException CLE)
        {
            Log.w("v1.c", "Error calculating measure result", CLE);
        }

        host.notifyListeners(5);
    }

    public void setValue(double value)
    {
        this.value = value;
        // Setting a value also makes the measurement visible.
        visible = Boolean.TRUE;
        host.notifyListeners(5);
    }

    public synchronized void setResult( final ElevationTotals result )
    {
        this.result = result;

        try
        {
            // Listeners get code 0 only when the host reports a successful snap; any exception is
            // logged and dropped.
            if (host.trySnapToSurface(geometry.polyline, result))
            {
                host.notifyListeners(0);
            }
        }
        catch (Exception EX)
        {
            Log.w("v1.c", "Error setting result", EX);
        }
    }

    public void setVisible(Boolean visible)
    {
        this.visible = visible;
        host.notifyListeners(5);
    }

    /**
     * Counts path nodes, while iterator walks the polyline's points; the two agree as long as
     * edits keep them aligned.
     */
    public int size()
    {
        return geometry.points.size();
    }

    @Override
    public Iterator iterator()
    {
        return geometry.polyline.points.iterator();
    }

    public String getDisplayName()
    {
        // A non-empty label wins; otherwise the name of the sampled (stockpile) surface is used, or
        // an empty string.
        if (!Objects.equals(label, ""))
        {
            // A null label also reaches this return, because Objects.equals(null, "") is false.
            return label;
        }

        if ( surface != null )
        {
            return surface.xField.name;
        }

        return "";
    }

    /**
     * Finds the vertex or segment midpoint closest to the given point. When a midpoint wins,
     * it is inserted into the geometry as a new node.
     */
    public Point3D findNearestPoint(final Point2D point, double threshold)
    {
        Polyline polyline = geometry.polyline;
        Point3D currentNearest = null;

        if (polyline == null || polyline.points.size() < 1)
        {
            return null;
        }

        double nearestDistance = Double.MAX_VALUE;

        // A negative threshold means no limit. Candidates must be strictly closer than threshold,
        // so a point exactly at threshold is rejected.
        if ( threshold < 0D )
        {
            threshold = Double.MAX_VALUE;
        }

        int size = geometry.points.size();
        boolean midpointSelected = false;
        int insertIndex = 0;
        int next;

        // Example: for the square (0,0),(10,0),(10,10),(0,10) and the point (5,0.5), vertex (0,0)
        // is about 5.02 away. Midpoint (5,0) is 0.5 away and is selected with insertIndex 0. No
        // later vertex or midpoint comes closer, so (5,0) is returned and inserted after node 0.
        for (int i = 0; i < size; i = next)
        {
            Point3D current = (Point3D) geometry.polyline.pointAt(i);
            next = i + 1;

            int after;
            if ( next == size && size >= 3 )
            {
                // closing segment back to the first point
                after = 0;
            }
            else
            {
                // With exactly two points, the pass for the last point stops here because the one
                // segment was already covered. A single point pairs with itself, giving a midpoint
                // equal to that vertex.
                if ( next == size && size > 1 )
                {
                    break;
                }
                after = next == size ? i : next;
            }

            Point3D following = (Point3D) geometry.polyline.pointAt(after);
            Point3D candidate = new Point3D((current.xCoord + following.xCoord) / 2.0, (current.yCoord + following.yCoord) / 2.0, (current.zCoord + following.zCoord) / 2.0);

            double distance = current.distanceTo(point);

            if ( distance < nearestDistance && distance < threshold )
            {
                nearestDistance = distance;
                currentNearest = current;
                midpointSelected = false;
            }

            double midpointDistance = candidate.distanceTo(point);

            // A midpoint counts only when it beats vertex i. If it also beats the best so far and
            // the threshold, it is selected with insertIndex i. Otherwise its distance still
            // becomes the bar the next vertex must beat.
            if ( midpointDistance < distance )
            {
                if ( midpointDistance < nearestDistance && midpointDistance < threshold )
                {
                    insertIndex = i;
                    distance = midpointDistance;
                    nearestDistance = distance;
                    midpointSelected = true;
                }
                else
                {
                    candidate = currentNearest;
                    distance = midpointDistance;
                }
            }
            else
            {
                candidate = currentNearest;
            }

            double followingDistance = following.distanceTo(point);

            if ( followingDistance < distance && followingDistance < nearestDistance && followingDistance < threshold )
            {
                currentNearest = following;
                nearestDistance = followingDistance;
                midpointSelected = false;
            }
            else
            {
                // Unless the next vertex wins, the best so far carries over, since candidate now
                // holds either the chosen midpoint or the previous best. If nothing is ever under
                // the threshold, the result stays null.
                currentNearest = candidate;
            }
        }

        if ( midpointSelected )
        {
            // The chosen midpoint is placed right after node insertIndex in a rebuilt path, and
            // setGeometry then recalculates the totals and notifies listeners.
            Path path = new Path();
            final int n = geometry.polyline.points.size();
            for (int j = 0; j < n; j++)
            {
                path.addNode((PathElement) geometry.pointAt(j));

                if (j == insertIndex)
                {
                    path.addNode(new PathElement(1, currentNearest));
                }
            }

            setGeometry(path);
        }

        return currentNearest;
    }
}
