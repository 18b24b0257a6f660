/*
 * Aligns a survey between two benchmark models using the location manager's current provider.
 * align stores the manager and the alignment in inherited fields. It returns early when a model,
 * the alignment or the provider is missing, or when the alignment is active and recover has set
 * state to 3. With recovery set, it picks one of two paths depending on whether the provider
 * reports a base location. Without recovery, it refreshes the reference from any base location and
 * then aligns. recover defers to the superclass, then enables the survey and sets state to 3 when
 * the alignment is valid.
 */
package app.measure2;

import app.survey.BenchmarkSolver;

import alignment.Alignment;
import alignment.GeoPoint;
import alignment.Model;
import alignment.Point3D;

import android.location.Location;
import android.util.Log;

import com.dratalia.geometry.GeometryException;
import com.dratalia.location.LocationManager;

public final class InstrumentAligner extends BenchmarkSolver {

    @Override
    public final void align(final Alignment alignment, 
                            final LocationManager locationManager, 
                            final Model startPoint, 
                            final Model endPoint, 
                            final boolean horizontal,
                            final boolean recovery) {

        // Stored before any check, so content is updated even when the call returns early.
        this.content = locationManager;
        if (startPoint == null || endPoint == null) {
            return;
        }
        
        survey = alignment;
        if (survey == null) {
            return;
        } else if (alignment.active && (state == 3)) {
            // state 3 is set by recover() once the survey has been enabled
            return;
        }

        if (locationManager.getCurrentProvider() == null) {
            return;
        }

        // Re-reads the provider through content, which was just set to locationManager.
        final Location baseLocation = ((LocationManager) content).getCurrentProvider().getBaseLocation();
        final Point3D start = new Point3D();

        if (recovery) {
            // Without a base location, the start model's bounds serve as the reference, so both
            // models need bounds and an anchor.
            if (baseLocation == null) {
                if (!startPoint.hasBounds
                        || !startPoint.hasAnchor
                        || !endPoint.hasBounds
                        || !endPoint.hasAnchor) {
                    Log.e("n1.a", "Error in autonomous recovery - insufficient BM data");
                    return;
                }
                // Geometry failures are logged and swallowed, and dirty stays as it was when align
                // throws.
                try {
                    ((Alignment) survey).align(horizontal, startPoint.bounds, startPoint, endPoint, start);
                    ((Alignment) survey).dirty = false;
                } catch (GeometryException e) {
                    Log.e("n1.a",  "Error in autonomous alignment", e);
                }
            } else {
                // With a base location, size is also required on both models before copying them.
                if (!startPoint.hasSize
                        || !startPoint.hasBounds
                        || !startPoint.hasAnchor
                        || !endPoint.hasSize
                        || !endPoint.hasBounds
                        || !endPoint.hasAnchor) {
                    Log.e("n1.a", "Error in instrument recovery - insufficient BM data");
                    return;
                }

                try {
                    // The reference comes from the base location's latitude, longitude and
                    // altitude in degrees.
                    final GeoPoint referencePoint = new GeoPoint();
                    referencePoint.setDegrees(
                            baseLocation.getLatitude(),
                            baseLocation.getLongitude(),
                            baseLocation.getAltitude());
                    ((Alignment) survey).startPath = new Model(startPoint);
                    ((Alignment) survey).dirty = true;
                    ((Alignment) survey).endPath = new Model(endPoint);
                    ((Alignment) survey).dirty = true;
                    ((Alignment) survey).align(horizontal, referencePoint,
                            ((Alignment) survey).startPath,
                            ((Alignment) survey).endPath,
                            start);
                    ((Alignment) survey).dirty = false;
                    ((Alignment) survey).dirty = false;
                } catch (GeometryException e) {
                    Log.e("n1.a", "Error in recovery", e);
                }
            }
            // Recovery never falls through to the ordinary alignment below.
            return;
        }

        // Only a present base location refreshes the reference; otherwise the alignment keeps
        // whatever reference it already had.
        if (baseLocation != null) {
            final GeoPoint referencePoint = new GeoPoint();
            referencePoint.setDegrees(
                    baseLocation.getLatitude(),
                    baseLocation.getLongitude(),
                    baseLocation.getAltitude());
            ((Alignment) survey).refreshReference(referencePoint);
            ((Alignment) survey).dirty = false;
        }

        // Ordinary alignment always uses the start model's bounds as reference, even when a base
        // location was just applied.
        try {
            ((Alignment) survey).align(horizontal, startPoint.bounds, startPoint, endPoint, start);
        } catch (GeometryException e) {
            Log.e("n1.a", "Error in BM alignment - alignment exception", e);
        }
    }

    @Override
    public final void recover(
            final Alignment alignment,
            final Model startPoint,
            final Model endPoint,
            final boolean horizontal) {

        super.recover(alignment, startPoint, endPoint, horizontal);

        // survey is only set by align, so recover enables nothing until align has run past its
        // null checks.
        if (alignment.isValid()
                && survey != null) {
            ((Alignment) survey).setEnabled(true);

            // With state 3, any later align call on an active alignment returns right after
            // storing content and survey.
            state = 3;
        }
    }

    public InstrumentAligner(final Alignment survey) {
        super(survey);
    }
}
