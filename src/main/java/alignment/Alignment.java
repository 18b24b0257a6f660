/*
 * Converts positions between geodetic latitude, longitude and height (in radians), earth-centred
 * cartesian coordinates, a local frame tied to origin.bounds, and a global grid frame.
 * geodeticToLocal and localToGeodetic move between geodetic and local through originEcef, toLocal
 * and toGlobal, plus a z correction of (x²+y²)·curvatureFactor − curvatureBase. localToGlobal and
 * globalToLocal move between local and global by rotating by angle, scaling by scaleFactor,
 * shifting by origin.anchor and applying the height and elevation offsets. computeLocalFrame must
 * run after origin.bounds is set and before any local projection; reset and align set up the whole
 * chain, and align fits angle and origin.anchor from two control models. inverseRotation is
 * rebuilt lazily from angle, so reset and align null it whenever they change angle.
 */
package alignment;

import app.dispatch.ValueHolder;
import com.dratalia.geometry.GeometryException;

import java.lang.reflect.Array;

import app.project2.CollectionBase;

public final class Alignment extends CollectionBase {
    public boolean metric = true;
    public Model reference = new Model();
    public Model origin = new Model();
    /**
     * Multiplier in the z curvature term; setMetric replaces it with one value for metric units
     * and another for non-metric units.
     */
    public double curvatureFactor = 7.85e-08;
    public Point3D firstPoint = new Point3D();
    public Point3D secondPoint = new Point3D();
    public Model startPath = new Model();
    public Model endPath = new Model();
    /**
     * Earth-centred position of origin.bounds, written by computeLocalFrame; it is subtracted when
     * going to local coordinates and added back when leaving them.
     */
    public Point3D originEcef = new Point3D();
    /**
     * Misfit written by align in the (distance, distance, dz) form that horizontalOffset produces,
     * then copied to align's offset argument.
     */
    public Point3D alignmentOffset = new Point3D();
    /**
     * Rotation applied to earth-centred differences to get local coordinates; computeLocalFrame
     * sets its rows.
     */
    public ValueHolder toLocal = new ValueHolder(18);
    /**
     * Local-to-global rotation used by localToGlobal; align rebuilds it from angle.
     */
    public ValueHolder rotation = new ValueHolder(18);
    public double scaleFactor = 1.0D;
    public Box box = new Box();
    public boolean useElevationOffset;
    public double angle;
    /**
     * Subtracted from the curvature term so the correction is relative to the first control point;
     * align sets it.
     */
    public double curvatureBase;
    /**
     * Inverse of toLocal, computed by computeLocalFrame; while it is null, localToGeodetic treats
     * its input as earth-centred and adds no originEcef.
     */
    public ValueHolder toGlobal;
    /**
     * Built on first use by globalToLocal as a rotation by −angle.
     */
    public ValueHolder inverseRotation;
    public int mode;
    public double coefficient;
    public double elevationOffset;
    public double bias;
    public double tolerance;
    public int variant;
    public double weight;
    public double ratio;
    public double threshold;
    public double margin;
    /**
     * localToGlobal adds heightOffset to every global z and subtracts elevationOffset when
     * useElevationOffset is on; globalToLocal undoes both.
     */
    public double heightOffset;
    public boolean active;
    /** Set while an alignment is being solved. */
    public boolean busy;

    public Alignment() {
    }

    /**
     * Models, points and matrix holders are duplicated through their own copy constructors, and a
     * null source stays null, while box is shared with other.
     */
    public Alignment(Alignment other) {
        this.metric = other.metric;
        this.useElevationOffset = other.useElevationOffset;
        reference = other.reference == null ? null : new Model(other.reference);
        origin = other.origin == null ? null : new Model(other.origin);
        angle = other.angle;
        curvatureFactor = other.curvatureFactor;
        curvatureBase = other.curvatureBase;
        firstPoint = other.firstPoint == null ? null : new Point3D(other.firstPoint);
        secondPoint = other.secondPoint == null ? null : new Point3D(other.secondPoint);
        startPath = other.startPath == null ? null : new Model(other.startPath);
        endPath = other.endPath == null ? null : new Model(other.endPath);
        originEcef = other.originEcef == null ? null : new Point3D(other.originEcef);
        alignmentOffset = other.alignmentOffset == null ? null : new Point3D(other.alignmentOffset);
        toLocal = other.toLocal == null ? null : new ValueHolder(other.toLocal);
        toGlobal = other.toGlobal == null ? null : new ValueHolder(other.toGlobal);
        rotation = other.rotation == null ? null : new ValueHolder(other.rotation);
        inverseRotation = other.inverseRotation == null ? null : new ValueHolder(other.inverseRotation);
        mode = other.mode;
        coefficient = other.coefficient;
        elevationOffset = other.elevationOffset;
        bias = other.bias;
        tolerance = other.tolerance;
        scaleFactor = other.scaleFactor;
        variant = other.variant;
        weight = other.weight;
        ratio = other.ratio;
        threshold = other.threshold;
        margin = other.margin;
        heightOffset = other.heightOffset;
        active = other.active;
        box = other.box;
    }

    // Geodetic (WGS84) latitude/longitude/height to earth-centred cartesian coordinates.
    public static void geodeticToEcef(double latitude, double longitude, double height, Point3D result) {
        double cosLat = Math.cos(latitude);
        double cosLon = Math.cos(longitude);
        double sinLon = Math.sin(longitude);
        double sinLat = Math.sin(latitude);
        // Prime-vertical radius a/√(1−e²·sin²lat), where a is the WGS84 semi-major axis; at
        // latitude 0 this is a itself, so (0, 0, 0) gives (6378137, 0, 0).
        double radius = 6.378137E06 / Math.sqrt(1.0 - sinLat * sinLat * 0.006694380004260835);
        double horizontal = (height + radius) * cosLat;
        // The z factor is 1 minus the eccentricity squared used on the line above, giving (1−e²)·N
        // + h.
        result.set(horizontal * cosLon, horizontal * sinLon, (0.9933056199957392 * radius + height) * sinLat);
    }

    // Closed-form earth-centred cartesian to geodetic conversion on the WGS84 ellipsoid.
    public static void ecefToGeodetic(Point3D ecef, GeoPoint result) {
        double x = ecef.xCoord;
        double y = ecef.yCoord;
        double z = ecef.zCoord;
        double semiMajorSquared = Math.pow(6.378137E06, 2.0);
        double semiMinor = Math.sqrt((1.0 - Math.pow(0.081819190842622, 2.0)) * semiMajorSquared);
        double secondEccentricity = Math.sqrt((Math.pow(6.378137E06, 2.0) - Math.pow(semiMinor, 2.0)) / Math.pow(semiMinor, 2.0));
        double xSquared = Math.pow(x, 2.0);
        double horizontal = Math.sqrt(Math.pow(y, 2.0) + xSquared);
        // Starts from the parametric angle theta built from z·a and b·p, then takes latitude =
        // atan2(z + e'²·b·sin³θ, p − e²·a·cos³θ), so no iteration is needed.
        double theta = Math.atan2(z * 6.378137E06, semiMinor * horizontal);
        double longitude = Math.atan2(y, x);
        double numeratorFactor = Math.pow(secondEccentricity, 2.0) * semiMinor;
        double numerator = Math.pow(Math.sin(theta), 3.0) * numeratorFactor + z;
        double denominatorFactor = Math.pow(0.081819190842622, 2.0) * 6.378137E06;
        double latitude = Math.atan2(numerator, horizontal - Math.pow(Math.cos(theta), 3.0) * denominatorFactor);
        double eccentricitySquared = Math.pow(0.081819190842622, 2.0);
        double radius = 6.378137E06 / Math.sqrt(1.0 - Math.pow(Math.sin(latitude), 2.0) * eccentricitySquared);
        // For (6378137, 0, 0): p = a, theta and latitude are 0, the radius is a and the altitude
        // is 0, which matches geodeticToEcef.
        double altitude = horizontal / Math.cos(latitude) - radius;
        result.latRad = latitude;
        result.lonRad = longitude;
        result.altitude = altitude;
    }

    /**
     * Both x and y of result receive the same horizontal distance and z receives the height
     * difference: point (3, 4, 10) against base (0, 0, 2) gives (5, 5, 8).
     */
    public static void horizontalOffset(NamedPoint3D point, Point3D base, Point3D result) {
        double dx = point.xCoord - base.xCoord;
        double dy = point.yCoord - base.yCoord;
        double distance = Math.sqrt(dy * dy + dx * dx);
        result.set(distance, distance, point.zCoord - base.zCoord);
    }

    /**
     * When inactive it returns without writing result, so result keeps whatever it held before the
     * call.
     */
    public final synchronized void globalToGeodetic(Point3D global, GeoPoint result) {
        if (!this.active) {
            return;
        }
        Point3D local = new Point3D();
        this.globalToLocal(global, local);
        this.localToGeodetic(local, result);
    }

    /**
     * Undoes localToGlobal in reverse order: the offsets first, then origin.anchor, then
     * scaleFactor, then a rotation by −angle.
     */
    public final void globalToLocal(Point3D global, Point3D local) {
        // Works on a copy, so the caller's global point is left unchanged.
        Point3D shifted = new Point3D(global);
        double z = shifted.zCoord -= this.heightOffset;
        if (this.useElevationOffset) {
            shifted.zCoord = z + this.elevationOffset;
        }

        shifted.subtractInPlace(this.origin.anchor);
        shifted.scale(1.0D / this.scaleFactor);
        if (this.inverseRotation == null) {
            this.inverseRotation = new ValueHolder(18);
            this.inverseRotation.rotateZ(-this.angle);
        }

        local.copyFrom(this.inverseRotation.transformPoint(shifted));
    }

    /**
     * Reverses geodeticToLocal: it removes the curvature term, undoes the non-metric scaling,
     * rotates back through toGlobal and adds originEcef before the geodetic conversion.
     */
    public final void localToGeodetic(Point3D local, GeoPoint result) {
        Point3D ecef = new Point3D();
        Point3D adjusted = new Point3D(local);
        double x = adjusted.xCoord;
        double y = adjusted.yCoord;
        double z = adjusted.zCoord;
        double curvature = (y * y + x * x) * this.curvatureFactor - this.curvatureBase;
        adjusted.zCoord = local.zCoord - curvature;
        if (!this.metric) {
            // This factor is the reciprocal of the 3.280833333 factor in geodeticToLocal, so the
            // two scalings cancel.
            adjusted.scale(0.30480060961D);
        }

        ValueHolder toGlobal = this.toGlobal;
        if (toGlobal == null) {
            ecef.copyFrom(adjusted);
        } else {
            ecef.copyFrom(toGlobal.transformPoint(adjusted));
            ecef.addInPlace(this.originEcef);
        }

        ecefToGeodetic(ecef, result);
    }

    /**
     * Uses rotation as it stands and does not rebuild it from angle, unlike globalToLocal with
     * inverseRotation.
     */
    public final void localToGlobal(Point3D local, Point3D global) {
        global.copyFrom(this.rotation.transformPoint(local));
        global.scale(this.scaleFactor);
        global.addInPlace(this.origin.anchor);
        if (this.useElevationOffset) {
            global.zCoord -= this.elevationOffset;
        }

        global.zCoord += this.heightOffset;
    }

    /**
     * Makes anchor the grid position of bounds with zero rotation: origin sits at bounds with size
     * zero, startPath copies origin, and box starts at anchor with extent 0. endPath is left as it
     * was, so isValid still depends on it.
     */
    public final synchronized void reset(boolean metric, Point3D anchor, GeoPoint bounds) {
        this.setMetric(metric);
        this.reference.setBounds(bounds);
        this.origin = new Model();
        this.origin.setBounds(bounds);
        this.origin.setAnchor(anchor);
        this.origin.size.set(0.0D, 0.0D, 0.0D);
        // Must come after origin.bounds is set, because computeLocalFrame reads it.
        this.computeLocalFrame();
        this.startPath.setAnchor(this.origin.anchor);
        this.startPath.setSize(this.origin.size);
        this.startPath.setBounds(this.origin.bounds);
        this.angle = 0.0D;
        this.rotation = new ValueHolder(18);
        // Nulling this makes the next globalToLocal rebuild the inverse for angle 0.
        this.inverseRotation = null;
        this.box = new Box();
        this.box.start.copyFrom(anchor);
        this.box.extent = this.angle;
        Math.sin(this.box.extent);
        Math.cos(this.box.extent);
        this.dirty = true;
    }

    /**
     * align fills both paths, while reset fills only startPath.
     */
    public final boolean isValid() {
        return this.startPath != null && this.endPath != null && this.startPath.hasBounds && this.startPath.hasAnchor && this.endPath.hasBounds && this.endPath.hasAnchor;
    }

    /**
     * active gates globalToGeodetic and the projection step inside refreshReference.
     */
    public final void setEnabled(boolean enabled) {
        this.active = enabled;
        this.dirty = true;
    }

    public final synchronized void setReference(Model model) {
        this.reference.copyFrom(model);
    }

    /**
     * Always stores geo as the reference bounds; only when active does it also store geo's local
     * projection in size and that projection's global position in anchor.
     */
    public final synchronized void refreshReference(GeoPoint geo) {
        this.reference.setBounds(geo);
        if (this.active) {
            Point3D local = new Point3D();
            this.geodeticToLocal(local, geo);
            this.reference.setSize(local);
            Point3D global = new Point3D();
            this.localToGlobal(this.reference.size, global);
            this.reference.setAnchor(global);
        }
    }

    /**
     * Changes the curvature factor but not curvatureBase; align recomputes curvatureBase after its
     * own call to this method.
     */
    public final synchronized void setMetric(boolean metric) {
        if (metric) {
            this.metric = true;
            this.curvatureFactor = 7.85E-8D;
        } else {
            this.metric = false;
            this.curvatureFactor = 2.4E-8D;
        }

        this.dirty = true;
    }

    /**
     * Returns silently, having only called setMetric, if either model lacks bounds. Identical
     * bounds fall back to a one-point reset. Distinct bounds set angle and origin.anchor so the
     * first model maps exactly, and the second model's misfit goes into alignmentOffset and
     * offset.
     */
    public final synchronized void align(boolean metric, GeoPoint geo, Model first, Model second, Point3D offset) throws GeometryException {
        this.setMetric(metric);
        if (!first.hasBounds) {
            return;
        }

        if (!second.hasBounds) {
            return;
        }

        // In the one-point case the misfit is between first.anchor and the place where its own
        // bounds land after the reset.
        if (first.bounds.isEqualTo(second.bounds)) {
            this.reset(metric, first.anchor, first.bounds);
            Point3D global = new Point3D();
            this.geodeticToGlobal(global, first.bounds);
            horizontalOffset(first.anchor, global, this.alignmentOffset);
            offset.copyFrom(this.alignmentOffset);
            return;
        }

        // This first refresh uses the frame that was in place before the call; the reference is
        // refreshed again at the end with the new frame.
        this.refreshReference(geo);
        this.origin.setBounds(geo);
        this.origin.setSize(new Point3D(0.0D, 0.0D, 0.0D));
        this.origin.setAnchor(new Point3D(0.0D, 0.0D, 0.0D));
        this.computeLocalFrame();
        GeoPoint firstGeo = first.bounds;
        Point3D firstPosition = new Point3D();
        // curvatureBase is zeroed so this projection is uncorrected, then set from the squared
        // length of the result: a first point 1000 units away in metric mode gives 1000² × 7.85e-8
        // = 0.0785.
        this.curvatureBase = 0.0D;
        this.geodeticToLocal(firstPosition, firstGeo);
        double distance = firstPosition.length();
        this.curvatureBase = distance * distance * this.curvatureFactor;
        Point3D firstLocal = new Point3D();
        Point3D secondLocal = new Point3D();
        // Both points are reprojected with the new curvatureBase so they share the same
        // correction.
        this.geodeticToLocal(firstLocal, first.bounds);
        this.geodeticToLocal(secondLocal, second.bounds);
        NamedPoint3D firstAnchor = first.anchor;
        NamedPoint3D secondAnchor = second.anchor;
        secondAnchor.distanceTo(firstAnchor);
        secondLocal.distanceTo(firstLocal);
        // Equal anchors leave no bearing to compare, so the call fails before any rotation is
        // built.
        if (firstAnchor.isEqualTo(secondAnchor)) {
            throw new GeometryException("Alignment points the same");
        }

        double gridBearing = Point2D.bearing(firstAnchor, secondAnchor);
        // The rotation is the difference of the two bearings: a local bearing of 0.5 and a grid
        // bearing of 0.2 give an angle of 0.3.
        this.angle = Point2D.bearing(firstLocal, secondLocal) - gridBearing;
        this.rotation = new ValueHolder(18);
        this.rotation.rotateZ(this.angle);
        this.inverseRotation = null;
        // origin.anchor is still zero here, so subtracting firstGlobal from first.anchor gives a
        // shift under which localToGlobal(firstLocal) returns first.anchor exactly, offsets
        // included.
        Point3D firstGlobal = new Point3D();
        this.localToGlobal(firstLocal, firstGlobal);
        Point3D originAnchor = new Point3D(first.anchor);
        originAnchor.subtractInPlace(firstGlobal);
        this.origin.setAnchor(originAnchor);
        this.startPath.setAnchor(firstAnchor);
        this.startPath.setSize(firstLocal);
        this.startPath.setBounds(first.bounds);
        this.startPath.setName(first.name);
        this.endPath.setAnchor(secondAnchor);
        this.endPath.setSize(secondLocal);
        this.endPath.setBounds(second.bounds);
        this.endPath.setName(second.name);
        Point3D secondGlobal = new Point3D();
        // The second model's projected grid position, compared with its anchor, gives the misfit
        // returned in offset.
        this.geodeticToGlobal(secondGlobal, second.bounds);
        horizontalOffset(secondAnchor, secondGlobal, this.alignmentOffset);
        offset.copyFrom(this.alignmentOffset);
        // refreshReference only projects when active, so the flag is forced on for this call and
        // then restored.
        boolean wasEnabled = this.active;
        this.active = true;
        this.refreshReference(geo);
        this.active = wasEnabled;
        this.dirty = true;
    }

    /**
     * Places originEcef at origin.bounds, sets toLocal from the origin's latitude and longitude,
     * and stores the numeric inverse of toLocal in toGlobal.
     */
    public final void computeLocalFrame() {
        GeoPoint bounds = this.origin.bounds;
        double latitude = bounds.latRad;
        double longitude = bounds.lonRad;
        geodeticToEcef(latitude, longitude, bounds.altitude, this.originEcef);
        double sinLat = Math.sin(latitude);
        double cosLat = Math.cos(latitude);
        double sinLon = Math.sin(longitude);
        double cosLon = Math.cos(longitude);
        double negSinLat = -sinLat;
        this.toLocal.setRow(0, -sinLon, negSinLat * cosLon, cosLat * cosLon);
        this.toLocal.setRow(1, cosLon, negSinLat * sinLon, cosLat * sinLon);
        this.toLocal.setRow(2, 0.0D, cosLat, sinLat);
        ValueHolder inverse = new ValueHolder(this.toLocal);
        this.toGlobal = inverse;

        // Inverts the matrix by LU decomposition with scaled partial pivoting.
        double[][] lu = (double[][]) new ValueHolder(inverse).value;
        // order holds the row permutation, so rows are never physically moved; work starts as the
        // identity and becomes the right-hand sides.
        int size = lu.length;
        double[][] result = (double[][]) Array.newInstance(double.class, size, size);
        double[][] work = (double[][]) Array.newInstance(double.class, size, size);
        int[] order = new int[size];

        for (int index = 0; index < size; index++) {
            work[index][index] = 1.0D;
        }

        double[] rowScale = new double[size];

        for (int index = 0; index < size; index++) {
            order[index] = index;
        }

        // Each row's scale is its largest absolute entry, so pivot candidates are compared
        // relative to the size of their own row.
        for (int row = 0; row < size; row++) {
            double largest = 0.0D;

            for (int column = 0; column < size; column++) {
                double magnitude = Math.abs(lu[row][column]);
                if (magnitude > largest) {
                    largest = magnitude;
                }
            }

            rowScale[row] = largest;
        }

        int last = size - 1;
        int pivot = 0;

        // Elimination stores the multipliers in the lower part of lu and the upper factor above
        // them, always addressing rows through order.
        for (int column = 0; column < last; column++) {
            double best = 0.0D;

            for (int row = column; row < size; row++) {
                double candidate = Math.abs(lu[order[row]][column]) / rowScale[order[row]];
                if (candidate > best) {
                    pivot = row;
                    best = candidate;
                }
            }

            int swap = order[column];
            order[column] = order[pivot];
            order[pivot] = swap;

            for (int row = column + 1; row < size; row++) {
                double factor = lu[order[row]][column] /= lu[order[column]][column];

                for (int inner = column + 1; inner < size; inner++) {
                    lu[order[row]][inner] -= lu[order[column]][inner] * factor;
                }
            }
        }

        // Forward substitution applies the stored multipliers to the identity columns in permuted
        // row order.
        for (int column = 0; column < last; column++) {
            for (int row = column + 1; row < size; row++) {
                for (int inner = 0; inner < size; inner++) {
                    int ordered = order[row];
                    work[ordered][inner] -= lu[ordered][column] * work[order[column]][inner];
                }
            }
        }

        // Back substitution solves each column from the last row upward, dividing by the diagonal
        // of the upper factor; result ends as the inverse.
        for (int column = 0; column < size; column++) {
            int lastOrdered = order[last];
            result[last][column] = work[lastOrdered][column] / lu[lastOrdered][last];

            for (int row = size - 2; row >= 0; row--) {
                result[row][column] = work[order[row]][column];

                for (int inner = row + 1; inner < size; inner++) {
                    result[row][column] -= lu[order[row]][inner] * result[inner][column];
                }

                result[row][column] /= lu[order[row]][row];
            }
        }

        inverse.value = result;
    }

    /**
     * Within 1e-10 radians of the origin's latitude and longitude, the local point is taken as (0,
     * 0, 0) and the projection is skipped; geo's altitude is not used on that path.
     */
    public final synchronized void geodeticToGlobal(Point3D global, GeoPoint geo) {
        Point3D local = new Point3D();
        if (Math.abs(geo.latRad - this.origin.bounds.latRad) <= 1.0E-10D && Math.abs(geo.lonRad - this.origin.bounds.lonRad) <= 1.0E-10D) {
            local.set(0.0D, 0.0D, 0.0D);
        } else {
            this.geodeticToLocal(local, geo);
        }

        this.localToGlobal(local, global);
    }

    /**
     * Needs computeLocalFrame to have set originEcef and toLocal. The curvature added at the end
     * is the term that localToGeodetic removes.
     */
    public final void geodeticToLocal(Point3D local, GeoPoint geo) {
        Point3D ecef = new Point3D();
        geodeticToEcef(geo.latRad, geo.lonRad, geo.altitude, ecef);
        ecef.subtractInPlace(this.originEcef);
        local.copyFrom(this.toLocal.transformPoint(ecef));
        if (!this.metric) {
            local.scale(3.280833333238818D);
        }

        double x = local.xCoord;
        double y = local.yCoord;
        double curvature = (y * y + x * x) * this.curvatureFactor - this.curvatureBase;
        local.zCoord += curvature;
    }
}
