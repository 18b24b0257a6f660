/*
 * Aligns an Alignment from two benchmark Models, or holds a state code, raw bytes, a header map
 * and a pair list, depending on the constructor used. align chooses its path by whether the
 * current provider has a base location. With one, it aligns against that position, and if that
 * fails it aligns on start.bounds and then refreshes the reference. Without one, it aligns on
 * start.bounds only. recover aligns on start.bounds after disabling the alignment, and any
 * successful alignment sets state to 2.
 */
package app.survey;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Model;
import alignment.Point3D;

import android.location.Location;
import android.util.Log;

import com.dratalia.geometry.GeometryException;
import com.dratalia.location.LocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class BenchmarkSolver {
    /**
     * 1 after the Alignment constructor and 2 after any successful align or recover; the
     * byte-array constructors store the caller's value, 200 for the (raw, optional) one.
     */
    public int state;
    public Object content;
    public boolean ready;
    public Object survey;
    /**
     * survey holds an Alignment or a header Map, and points holds a Point3D or an unmodifiable
     * List or null, depending on the constructor; align and recover cast survey back to Alignment.
     */
    public Object points;

    public BenchmarkSolver(Alignment alignment) {
        this.state = 1;
        this.points = new Point3D(0.0, 0.0, 0.0);
        this.ready = false;
        this.survey = alignment;
    }

    /**
     * content and survey are stored first, then it returns with nothing aligned if survey is null
     * or already active, if autonomous is false, or if there is no current provider.
     */
    public void align(Alignment survey, LocationManager location, Model start, Model end, boolean fixElevation, boolean autonomous) {
        this.content = location;
        this.survey = survey;

        if (survey == null || survey.active) {
            return;
        }

        if (!autonomous || location.getCurrentProvider() == null) {
            return;
        }

        Location base = location.getCurrentProvider().getBaseLocation();
        Point3D point = new Point3D();
        boolean recovered = false;

        // Without a base location, both benchmarks need bounds and an anchor, and start.bounds
        // serves as the reference point.
        if (base == null) {
            if (!start.hasBounds || !start.hasAnchor || !end.hasBounds || !end.hasAnchor) {
                Log.e("E1.h", "Error in autonomous recovery - insufficient BM data");
            } else {
                try {
                    ((Alignment) this.survey).align(fixElevation, start.bounds, start, end, point);
                    ((Alignment) this.survey).busy = false;
                    this.state = 2;
                } catch (GeometryException e) {
                    Log.e("E1.h", "Error in autonomous alignment", e);
                }
            }
        } else if (!start.hasSize || !start.hasBounds || !start.hasAnchor || !end.hasSize || !end.hasBounds || !end.hasAnchor) {
            Log.e("E1.h", "Error in instrument recovery - insufficient BM data");
        } else {
            // With a base location, size, bounds and anchor are all required; latitude and
            // longitude go in as radians, e.g. 45 degrees becomes about 0.7854, while altitude
            // passes through unchanged.
            try {
                GeoPoint geodetic = new GeoPoint();
                double latitude = base.getLatitude();
                double longitude = base.getLongitude();
                double altitude = base.getAltitude();
                geodetic.latRad = Math.toRadians(latitude);
                geodetic.lonRad = Math.toRadians(longitude);
                geodetic.altitude = altitude;

                // New Models built from start and end become startPath and endPath, and align is
                // given those rather than the caller's objects.
                Alignment alignment = (Alignment) this.survey;
                alignment.startPath = new Model(start);
                alignment.busy = true;

                alignment = (Alignment) this.survey;
                alignment.endPath = new Model(end);
                alignment.busy = true;

                alignment = (Alignment) this.survey;
                alignment.align(fixElevation, geodetic, alignment.startPath, alignment.endPath, point);
                alignment.busy = false;

                alignment.busy = false;
                this.state = 2;

                alignment.setEnabled(true);
                recovered = true;
            } catch (GeometryException e) {
                Log.e("E1.h", "Error in recovery", e);
            }
        }

        // Runs after the branch above with the same conditions, only when the geodetic recovery
        // there did not complete.
        if (!recovered && base != null && start.hasSize && start.hasBounds && start.hasAnchor && end.hasSize && end.hasBounds && end.hasAnchor) {
            // The alignment is enabled only while refreshReference runs and is disabled
            // afterwards; state becomes 2 as soon as align succeeds, even if a later step in this
            // block throws.
            try {
                ((Alignment) this.survey).align(fixElevation, start.bounds, start, end, point);
                ((Alignment) this.survey).setEnabled(true);
                this.state = 2;

                GeoPoint geodetic = new GeoPoint();
                double latitude = base.getLatitude();
                double longitude = base.getLongitude();
                double altitude = base.getAltitude();
                geodetic.latRad = Math.toRadians(latitude);
                geodetic.lonRad = Math.toRadians(longitude);
                geodetic.altitude = altitude;

                ((Alignment) this.survey).refreshReference(geodetic);
                ((Alignment) this.survey).busy = false;
                ((Alignment) this.survey).setEnabled(false);
            } catch (GeometryException e) {
                Log.e("E1.h", "Error in autonomous alignment", e);
            }
        }
    }

    /**
     * Stores alignment even when null, then returns if it is null or active. The alignment is
     * disabled before start and end are checked, so a null Model leaves it disabled with state
     * unchanged; a GeometryException is printed and state also stays as it was.
     */
    public void recover(Alignment alignment, Model start, Model end, boolean fixElevation) {
        try {
            this.survey = alignment;
            if (alignment == null) {
                return;
            }

            if (alignment.active) {
                return;
            }

            alignment.setEnabled(false);

            if (start == null || end == null) {
                return;
            }

            Point3D point = new Point3D();
            ((Alignment) this.survey).align(fixElevation, start.bounds, start, end, point);
            this.state = 2;
            ((Alignment) this.survey).busy = false;
        } catch (GeometryException e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is kept as a read-only view, so later changes to the caller's list show through; a
     * null list gives null points.
     */
    public BenchmarkSolver(int state, byte[] content, Map map, List list, boolean ready) {
        this.state = state;
        this.content = content;
        this.survey = map;
        if (list == null) {
            this.points = null;
        } else {
            this.points = Collections.unmodifiableList(list);
        }

        this.ready = ready;
    }

    public BenchmarkSolver(int state, byte[] content, boolean ready, List list) {
        this(state, content, caseInsensitiveMap(list), list, ready);
    }

    public BenchmarkSolver(byte[] raw, Map optional) {
        this(200, raw, optional, pairList(optional), false);
    }

    /**
     * A null list gives null and an empty one the shared immutable empty map; otherwise keys
     * compare ignoring case, so pairs ("A","1") then ("a","2") leave one entry keyed "A" with
     * value "2".
     */
    private static Map caseInsensitiveMap(List list) {
        Map emptyMap = list == null ? null : (list.isEmpty() ? Collections.EMPTY_MAP : new TreeMap(String.CASE_INSENSITIVE_ORDER));

        if (emptyMap != null && list != null) {
            for (Pair pair : (List<Pair>) list) {
                emptyMap.put(pair.key, pair.value);
            }
        }

        return emptyMap;
    }

    private static List pairList(Map map) {
        // A null map gives null and an empty one the shared immutable empty list; otherwise one
        // Pair per entry in the map's iteration order, with keys and values that must be Strings
        // or the cast throws.
        List emptyList = map == null ? null : (map.isEmpty() ? Collections.EMPTY_LIST : new ArrayList(map.size()));

        if (emptyList != null && map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                emptyList.add(new Pair((String) entry.getKey(), (String) entry.getValue()));
            }
        }

        return emptyList;
    }
}
