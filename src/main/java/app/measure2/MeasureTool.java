/*
 * Shows area and stockpile measurements on a project map and keeps the current session for each
 * kind: leftMarker for area sessions and rightMarker for stockpile sessions. The add methods load
 * sessions from given lists, the start methods open new ones, and the next methods step the
 * current selection through the area list or through the stockpiles of the chosen ground surface.
 * refreshSurface re-solves the pending alignment, rebuilds the surface, alignment and pipe layers,
 * applies annotation styles and then runs onLayersReset. The snap methods search the measure
 * sessions named by useStockpileList, then the other visible layers, and keep the closest hit
 * within a shrinking radius. redrawView leaves pendingState in a state that lets the next
 * refreshSurface skip recovery.
 */
package app.measure2;

import alignment.Accumulator;
import alignment.Alignment;
import alignment.Contour;
import alignment.Model;
import alignment.GeoPoint;
import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Polygon;
import alignment.Scene;
import alignment.SurfaceGroup;

import app.measure.AreaMeasure;
import app.measure.FeatureType;
import app.measure.GroupNode;
import app.measure.LayerStyle;
import app.measure.MeasureGroup;
import app.measure.NamedGroupNode;
import app.measure.PolygonGraphic;
import app.measure.SceneNode;

import app.mapview.LayerType;
import app.mapview.MeasureSession;
import app.mapview.ProjectMapView;

import app.scene.RenderOptions;

import app.display.LayerStyleManager;

import util.FlagUtils;

import android.content.Context;
import android.location.Location;

import com.dratalia.geometry.GeometryException;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Map view for on-site area and stockpile measurements.
 */
public final class MeasureTool extends ProjectMapView {

    /**
     * Set at the end of refreshSurface: true when there is no first session, when its anchor is
     * null, or when the anchor's x coordinate is Double.MAX_VALUE.
     */
    public boolean noPosition;
    public double snapLength;
    public boolean recovering;
    public String selectedFeature;
    public int mode;
    /** The middle of the project bounds, in grid and in geodetic coordinates. */
    public Point3D center;
    public GeoPoint geoCenter;
    /** Set once the document has its reference and both paths set and sized. */
    public boolean snapshotValid;
    /** Snapping to the measure layers is off. */
    public boolean snapDisabled;
    /**
     * Area sessions in the order they were added. leftMarker is normally one of them, and
     * nextAreaMeasure steps through this order.
     */
    public ArrayList<MeasureSession> areaMeasures = new ArrayList<>();
    /**
     * Chooses which list the snap searches test for measure hits: stockpileMeasures when true,
     * areaMeasures when false.
     */
    public boolean useStockpileList;
    /** A benchmark shot re-solves the site calibration from the GPS fix at once (ShotFragment). */
    public boolean autoUpdate = true;
    /** The benchmarks are saved with the survey tracks (SurveyTracker.saveSurvey). */
    public boolean benchmarksEnabled = true;
    /**
     * Its name labels each new stockpile session and filters the sessions that
     * nextStockpileMeasure steps through. It must be non-null before nextStockpileMeasure is
     * called, because that method reads its name directly.
     */
    public SurfaceGroup selectedSegment;
    /**
     * Float entry: the survey screen offers a typed elevation for its points (its float-entry menu
     * item); the rod height (elevationOffset, applyOffset) is then not applied.
     */
    public boolean floatEntryMode;
    /**
     * Stockpile sessions of all ground surfaces together. A surface's own sessions are found by
     * matching display names against its name.
     */
    public ArrayList<MeasureSession> stockpileMeasures = new ArrayList<>();

    /**
     * A document that lacks any of the six size and bounds flags leaves snapshotValid at whatever
     * value it already had, because only the true case is assigned here. A null document is
     * stored, but nothing else changes.
     */
    @Override
    public final void onDocumentSet(Alignment a) {
        document = a;
        if (a != null) {
            if (a.reference.hasSize && a.reference.hasBounds
                    && a.startPath.hasBounds && a.startPath.hasSize
                    && a.endPath.hasBounds && a.endPath.hasSize) {
                snapshotValid = true;
            }
            a.dirty = true;
        }
    }

    /**
     * Rebuilds the layers of one surface. Mode ordinals 0, 1, 5 and 6 map to fixed layer types,
     * while ordinals 4 and 9 key the layer by the surface itself. Any other ordinal returns before
     * any layer is touched. After the rebuild, the node stored under the surface is drawn and its
     * change is announced.
     */
    @Override
    public final void onAnnotationChanged(SurfaceGroup s) {
        int code = FlagUtils.ordinalOf(s.mode);
        // Determine layer type based on surface type
        Object lt;
        boolean deactivate = false;
        switch (code) {
            case 0: // EXISTING
                lt = LayerType.EXISTING;
                break;
            case 1: // DESIGN
                lt = LayerType.DESIGN;
                break;
            case 4:
                lt = s;
                break;
            case 5: // SUBGRADE
                lt = LayerType.SUBGRADE;
                break;
            case 6: // STRIPPING
                lt = LayerType.STRIPPING;
                break;
            case 9:
                // For ordinal 9, only the first child of the current project stays active. Every
                // other ordinal-9 surface has its rebuilt group switched off once its design
                // layers exist.
                if (currentProject.firstChild != s) {
                    deactivate = true;
                    lt = s;
                } else {
                    lt = s;
                }
                break;
            default:
                return;
        }
        // Remove old layers and create new ones
        layerManager.removeLayer(lt);
        layerManager.addDesignLayers(lt, s);
        if (deactivate) {
            SceneNode isgc = layerManager.buildNode(lt);
            if (isgc != null) {
                ((GroupNode) isgc).setActive(false);
            }
        }
        // Draw the modified surface
        SceneNode p = layerManager.layers.get(s);
        p.draw(renderOptions, 0);
        layerManager.notifyLayerChanged(p);
    }

    /**
     * Redraws only the area sessions. Stockpile sessions are not redrawn here, and sessions that
     * have no built node are skipped.
     */
    @Override
    public final void updateLayers() {
        // Redraw area measure surfaces
        for (MeasureSession ml : areaMeasures) {
            SceneNode isgc = layerManager.buildNode(ml);
            if (isgc != null) {
                isgc.draw(renderOptions, 0);
            }
        }
    }

    /**
     * Each given session is wrapped in a new MeasureSession built from it before it joins
     * areaMeasures. The area group gets a localized name when it is first created. leftMarker ends
     * on the last wrapped session, and an empty list leaves leftMarker unchanged.
     */
    public final void addAreaMeasures(IxdaFenActivity activity, ArrayList<MeasureSession> areaList) {
        // The editable flag is set before layers are added so that the new contour layers take the
        // view's read-only state.
        layerManager.editable = !readOnly;
        LayerType lt = LayerType.MEASURE_AREA;
        NamedGroupNode layer = layerManager.getGroup(lt);
        if (layer == null) {
            layer = layerManager.addGroup(lt, activity.getString(R.string.area_measurement));
        }
        for (MeasureSession m1 : areaList) {
            MeasureSession m2 = new MeasureSession(m1);
            areaMeasures.add(m2);
            leftMarker = m2;
            layerManager.addContourLayer(m2, layer, m2);
        }
        layer.draw(renderOptions, 0.1);
    }

    /**
     * Mirrors addAreaMeasures for stockpiles, using point layers, the stockpile group and
     * rightMarker, which ends on the last wrapped session.
     */
    public final void addStockpileMeasures(IxdaFenActivity activity, ArrayList<MeasureSession> spList) {
        layerManager.editable = !readOnly;
        LayerType lt = LayerType.STOCKPILEMEASURE_AREA;
        NamedGroupNode layer = layerManager.getGroup(lt);
        if (layer == null) {
            layer = layerManager.addGroup(lt, activity.getString(R.string.stockpile_measurement));
        }
        for (MeasureSession m1 : spList) {
            MeasureSession m2 = new MeasureSession(m1);
            stockpileMeasures.add(m2);
            rightMarker = m2;
            layerManager.addPointLayer(m2, layer, m2);
        }
        layer.draw(renderOptions, 0.1);
    }

    /**
     * Opens a new area session built from s and t and makes it the selected leftMarker. When a
     * current session exists and has no points yet, the call returns without opening another, so
     * at most one empty session is pending. Example: with two sessions and an empty leftMarker,
     * the call changes nothing.
     */
    public final void startAreaMeasure(Context c, String s, long t) {
        RenderOptions rdo = renderOptions;
        if (areaMeasures != null && areaMeasures.size() > 0 && leftMarker != null) {
            if (leftMarker.size() < 1) {
                return;
            }
            // The previous session is redrawn and deselected before the marker is replaced, so
            // only the new session's layer shows as selected.
            AreaMeasure prev = layerManager.getSurfaceLayer(leftMarker);
            if (prev != null) {
                prev.draw(rdo, 0);
                prev.setSelected(false);
                layerManager.attachNode(leftMarker);
            }
        }
        leftMarker = new MeasureSession(this, s, t);
        // The null checks on the list and the manager let a session be created even when the list
        // or the layer manager is absent.
        if (areaMeasures != null) {
            areaMeasures.add(leftMarker);
        }
        if (layerManager != null) {
            LayerType lt = LayerType.MEASURE_AREA;
            NamedGroupNode layer = layerManager.getGroup(lt);
            if (layer == null) {
                layerManager.editable = !readOnly;
                layer = layerManager.addGroup(lt, c.getString(R.string.area_measurement));
            }
            AreaMeasure gdl = layerManager.addContourLayer(leftMarker, layer, leftMarker);
            gdl.draw(rdo, 0.1);
            gdl.setSelected(true);
            layerManager.attachNode(leftMarker);
        }
    }

    /**
     * Mirrors startAreaMeasure for stockpiles, using rightMarker, point layers and the stockpile
     * group. It returns early while the current stockpile session is still empty.
     */
    public final void startStockpileMeasure(Context c, String s, long t) {
        RenderOptions rdo = renderOptions;
        if (stockpileMeasures != null && stockpileMeasures.size() > 0 && rightMarker != null) {
            if (rightMarker.size() < 1) {
                return;
            }
            PolygonGraphic prev = layerManager.getLineLayer(rightMarker);
            if (prev != null) {
                prev.draw(rdo, 0);
                prev.setSelected(false);
                layerManager.attachNode(rightMarker);
            }
        }
        rightMarker = new MeasureSession(this, s, t);
        // A stockpile belongs to the chosen ground surface: it takes that surface's name, which
        // is the name nextStockpileMeasure steps by (as getRightMarker names a new marker).
        if (selectedSegment != null) {
            rightMarker.label = selectedSegment.name;
        }
        if (stockpileMeasures != null) {
            stockpileMeasures.add(rightMarker);
        }
        if (layerManager != null) {
            LayerType lt = LayerType.STOCKPILEMEASURE_AREA;
            NamedGroupNode layer = layerManager.getGroup(lt);
            if (layer == null) {
                layerManager.editable = !readOnly;
                layer = layerManager.addGroup(lt, c.getString(R.string.stockpile_measurement));
            }
            PolygonGraphic gdl = layerManager.addPointLayer(rightMarker, layer, rightMarker);
            gdl.draw(rdo, 0.1);
            gdl.setSelected(true);
            layerManager.attachNode(rightMarker);
        }
    }

    /**
     * Steps leftMarker one place forward or back in areaMeasures and wraps at both ends. Example:
     * with [A,B,C] and B current, stepping up gives C, stepping up from C gives A, and stepping
     * down from A gives C. With fewer than two sessions, it only reselects the current one and
     * does not notify listeners.
     */
    public final MeasureSession nextAreaMeasure(boolean up) {
        clearPendingPoints();
        clearSelection();
        ArrayList<MeasureSession> ml = areaMeasures;
        int n = ml.size();
        if (n < 2) {
            AreaMeasure gdl = layerManager.getSurfaceLayer(leftMarker);
            if (gdl != null) {
                gdl.setSelected(true);
            }
            layerManager.attachNode(leftMarker);
            return leftMarker;
        }
        // The index is taken before an empty session is removed, so the step starts from its old
        // slot. Example: with [A,B,C] and B empty, B is removed to leave [A,C]. Stepping up gives
        // index 2, which wraps to A, and stepping down gives index 0, which is also A.
        int i = ml.indexOf(leftMarker);
        if (leftMarker.size() < 1) {
            ml.remove(leftMarker);
            n = ml.size();
        }
        // n becomes the last valid index, and i is compared against it below to decide the wrap.
        n = n - 1;
        AreaMeasure gdl = layerManager.getSurfaceLayer(leftMarker);
        if (gdl != null) {
            gdl.setSelected(false);
        }
        layerManager.attachNode(leftMarker);
        if (up) {
            i++;
        } else {
            i--;
        }
        if (i < 0) {
            leftMarker = ml.get(ml.size() - 1);
        } else if (i > n) {
            leftMarker = ml.get(0);
        } else {
            leftMarker = ml.get(i);
        }
        gdl = layerManager.getSurfaceLayer(leftMarker);
        if (gdl != null) {
            gdl.setSelected(true);
        }
        layerManager.attachNode(leftMarker);
        notifyListeners(5);
        return leftMarker;
    }

    /**
     * Steps rightMarker through only those stockpile sessions whose display name equals the
     * selected surface's name. With no match, it deselects the current session, clears rightMarker
     * and returns null. With one match, that session is selected and listeners are not notified.
     */
    public final MeasureSession nextStockpileMeasure(boolean up) {
        clearPendingPoints();
        clearSelection();
        String selname = selectedSegment.name;
        ArrayList<MeasureSession> msl = new ArrayList<>();
        ArrayList<MeasureSession> ml = stockpileMeasures;
        for (MeasureSession m : ml) {
            if (Objects.equals(m.getDisplayName(), selname)) {
                msl.add(m);
            }
        }
        int n = msl.size();
        if (n == 0) {
            PolygonGraphic gdl = layerManager.getLineLayer(rightMarker);
            if (gdl != null) {
                gdl.setSelected(false);
            }
            layerManager.attachNode(rightMarker);
            rightMarker = null;
            return null;
        }
        if (n == 1) {
            rightMarker = msl.get(0);
            PolygonGraphic gdl = layerManager.getLineLayer(rightMarker);
            if (gdl != null) {
                gdl.setSelected(true);
            }
            layerManager.attachNode(rightMarker);
            return rightMarker;
        }
        // The step starts from rightMarker only when it belongs to the selected surface. Otherwise
        // it starts from the first match, so a marker from another surface moves to the second
        // match when stepping up. Example: with [P,Q,R] and a foreign marker, the start is P at
        // index 0, and stepping up gives Q.
        MeasureSession lm2;
        if (rightMarker != null && Objects.equals(rightMarker.getDisplayName(), selectedSegment.name)) {
            lm2 = rightMarker;
        } else {
            lm2 = msl.get(0);
        }
        int i = msl.indexOf(lm2);
        // An empty session is dropped from both the full list and the filtered list, so it is gone
        // for later calls as well.
        if (lm2.size() < 1) {
            ml.remove(lm2);
            msl.remove(lm2);
            n = msl.size();
        }
        n = n - 1;
        // The previous rightMarker is deselected even when the step started from the first match,
        // so the old selection is cleared either way.
        PolygonGraphic gdl = layerManager.getLineLayer(rightMarker);
        if (gdl != null) {
            gdl.setSelected(false);
        }
        layerManager.attachNode(rightMarker);
        if (up) {
            i++;
        } else {
            i--;
        }
        if (i < 0) {
            rightMarker = msl.get(msl.size() - 1);
        } else if (i > n) {
            rightMarker = msl.get(0);
        } else {
            rightMarker = msl.get(i);
        }
        gdl = layerManager.getLineLayer(rightMarker);
        if (gdl != null) {
            gdl.setSelected(true);
        }
        layerManager.attachNode(rightMarker);
        notifyListeners(5);
        return rightMarker;
    }

    /**
     * Re-solves the alignment and rebuilds the surface, alignment, pipe and annotation layers.
     */
    @Override
    public final void refreshSurface() {
        // Recovery runs when there is no survey or the survey is inactive. An active survey skips
        // it only in states 2 and 3. redrawView sets state 2, so a refresh after a redraw keeps
        // the active solution.
        if (pendingState.survey == null || !((Alignment) pendingState.survey).active) {
            pendingState.recover((Alignment) pendingState.survey, firstSession, secondSession, !readOnly);
        } else {
            switch (pendingState.state) {
                case 3:
                case 2:
                    break;
                default:
                    pendingState.recover((Alignment) pendingState.survey, firstSession, secondSession, !readOnly);
                    break;
            }
        }
        // The bounds center is converted to geodetic coordinates through the survey, which is
        // expected to be set once recovery has run.
        this.center = getBoundsCenter();
        this.geoCenter = new GeoPoint();
        ((Alignment) pendingState.survey).globalToGeodetic(center, geoCenter);

        // Every surface of every project goes through onAnnotationChanged, which rebuilds its
        // layers and redraws it.
        for (Scene project : (ArrayList<Scene>) projects) {
            for (SurfaceGroup s : (ArrayList<SurfaceGroup>) project.children) {
                onAnnotationChanged(s);
            }
        }

        // The alignments group is recreated from scratch. Each contour's old layer is removed and
        // its parts are joined using the edit flag before a labelled layer is added.
        if (surfaces.size() > 0) {
            layerManager.removeLayer(LayerType.ALIGNMENTS);
            NamedGroupNode layer = layerManager.addGroup(LayerType.ALIGNMENTS, (String) labels.get(labelSlotS));
            for (Contour p : (ArrayList<Contour>) surfaces) {
                layerManager.removeLayer(p);
                p.joinParts(!readOnly);
                layerManager.addLabelLayer(p, p.source.label, layer, p.result);
            }
        }

        // Add pipes to layer manager
        alignment.GroupNode pipeLayer = currentProject.layer;
        // The pipe group is rebuilt only when the pipe layer has no built node. Its old entry is
        // removed from both the manager and the layers map and replaced by an inactive
        // MeasureGroup under the same key. The group is filled from the parent's path points and
        // the child's lines, then announced as created.
        if (pipeLayer != null && layerManager.buildNode(pipeLayer) == null) {
            layerManager.removeLayer(pipeLayer);
            HashMap am = layerManager.layers;
            am.remove(pipeLayer);

            LayerStyleManager ml = layerManager.project;
            LayerType lt = LayerType.PIPES;
            MeasureGroup layer = new MeasureGroup(lt, "Pipes", null, ml);
            layer.visibleFlag = true;
            layer.setActive(false);
            layerManager.notifyLayerAdded(layer);
            am.put(pipeLayer, layer);
            if (pipeLayer.parent != null) {
                layer.addPathPoints(pipeLayer.parent);
            }
            if (pipeLayer.layer != null) {
                layer.addLines(pipeLayer.layer);
            }
            layerManager.notifyLayerCreated(layer);
        }

        // Annotation styles are matched to layers by a case-insensitive name. A typed style sets
        // visibility and color on the first matching layer only. A style of type NONE keeps
        // scanning, applying the child styles of every same-named annotation to each matching
        // layer.
        ArrayList<SceneNode> all = layerManager.getAllLayers();
        if (annotations != null) {
            for (LayerStyle pg : (ArrayList<LayerStyle>) annotations) {
                String annotationName = pg.name;
                for (SceneNode pcmd1 : all) {
                    String name = pcmd1.describe();
                    if (name != null && name.compareToIgnoreCase(annotationName) == 0) {
                        if (pg.type != FeatureType.NONE) {
                            ((GroupNode)pcmd1).setActive(pg.visible);
                            applyColorIfSet(pg, pcmd1);
                            break;
                        } else {
                            for (LayerStyle pg3 : (ArrayList<LayerStyle>) annotations) {
                                if (pg3.name.compareToIgnoreCase(pcmd1.describe()) == 0) {
                                    for (LayerStyle pg2 : (ArrayList<LayerStyle>) pg3.children) {
                                        // Child styles are applied by the cached value for their
                                        // type. ADJUSTMENT children are also applied by keyword,
                                        // chosen by which label text their name contains.
                                        String value = (String) valueCache.get(pg2.type);
                                        if (value != null) {
                                            applyLayerByName(pcmd1, value, pg2);
                                        }
                                        if (pg2.type == FeatureType.ADJUSTMENT) {
                                            if (pg2.name.contains((String) labels.get(labelSlotO))) {
                                                applyLayerByName(pcmd1, (String) labels.get(labelSlotP), pg2);
                                            } else if (pg2.name.contains((String) labels.get(labelSlotQ))) {
                                                applyLayerByName(pcmd1, (String) labels.get(labelSlotR), pg2);
                                            }
                                        }
                                    }
                                    // An annotation with no children only sets the layer's
                                    // visibility.
                                    if (pg3.children.size() == 0) {
                                        ((GroupNode)pcmd1).setActive(pg3.visible);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs after the styles are applied, so opacity and the benchmark layer are set on the
        // final layers.
        onLayersReset();

        // True only when no surface of any project holds points. The break leaves only the inner
        // loop, but once the flag is false nothing sets it back.
        hasSelectionData = true;
        for (Scene project : (ArrayList<Scene>) projects) {
            for (SurfaceGroup s : (ArrayList<SurfaceGroup>) project.children) {
                if (s.points != null && s.points.points.size() > 0) {
                    hasSelectionData = false;
                    break;
                }
            }
        }

        notifyListeners(0);
        // The anchor is cast to Point3D so that its x coordinate can be checked against the
        // Double.MAX_VALUE sentinel.
        Point2D checkNaN = firstSession == null ? null : firstSession.anchor;
        noPosition = (checkNaN == null || ((Point3D) checkNaN).xCoord == Double.MAX_VALUE);
    }

    /**
     * Recovers the alignment from a GPS location, shifting the stored start and end paths
     * by the offset between the location and the snapshot's reference origin.
     */
    public final void recoverFromLocation(Location loc, Point3D points) throws GeometryException {
        // A reference without bounds throws before any model is built or the survey is touched.
        boolean solveSurfaces = !this.readOnly;
        Alignment current = document;
        GeoPoint position = new GeoPoint();
        position.setDegrees(loc.getLatitude(), loc.getLongitude(), loc.getAltitude());
        Alignment alignment = (Alignment) pendingState.survey;
        Model reference = current.reference;
        if (!reference.hasBounds) {
            throw new GeometryException("Recovery data insufficient");
        }
        GeoPoint origin = reference.bounds;
        // The offset is the GPS fix minus the reference origin, in radians and altitude. Example:
        // a reference latitude of 0.5 rad and a fix at 0.5001 rad shift both path origins north by
        // 0.0001 rad.
        double dLatitude = position.latRad - origin.latRad;
        double dLongitude = position.lonRad - origin.lonRad;
        double dAltitude = position.altitude - origin.altitude;
        // New Models are built from the document's paths, and only the new models' origins are
        // shifted.
        Model start = new Model(current.startPath);
        GeoPoint startOrigin = start.bounds;
        startOrigin.latRad += dLatitude;
        startOrigin.lonRad += dLongitude;
        startOrigin.altitude += dAltitude;
        Model end = new Model(current.endPath);
        GeoPoint endOrigin = end.bounds;
        endOrigin.latRad += dLatitude;
        endOrigin.lonRad += dLongitude;
        endOrigin.altitude += dAltitude;
        // The survey is aligned while inactive, its reference is refreshed from the fix while
        // active, and it is left inactive. Because it ends inactive, the next refreshSurface runs
        // recovery again.
        alignment.active = false;
        alignment.align(solveSurfaces, start.bounds, start, end, points);
        alignment.active = true;
        alignment.refreshReference(position);
        alignment.active = false;
    }

    /**
     * Creates an empty session on first use, so callers never receive null.
     */
    @Override
    public final MeasureSession getLeftMarker() {
        if (leftMarker == null) {
            leftMarker = new MeasureSession(this);
        }
        return leftMarker;
    }

    /**
     * A lazily created stockpile marker takes the selected surface's name, which ties it to that
     * surface's list in nextStockpileMeasure.
     */
    @Override
    public final MeasureSession getRightMarker() {
        if (rightMarker == null) {
            rightMarker = new MeasureSession(this);
            SurfaceGroup s = selectedSegment;
            if (s != null) {
                rightMarker.label = s.name;
            }
        }
        return rightMarker;
    }

    /**
     * Find nearest snap point to a given position.
     * Tests both measurement areas and the other visible layers.
     */
    public final Point3D findNearestSnap(Point2D pos2d, double distancePerPixel, MeasureSession excludeMN) {
        // The search radius starts at one pixel's distance and shrinks to each closer hit, so the
        // result is the closest point over all the tested layers. Example: hits at 0.8 and 0.5
        // with a radius of 1 return the 0.5 point.
        boolean isPointValid = false;
        Accumulator gx = new Accumulator();
        double interestRadius = distancePerPixel;
        if (!snapDisabled) {
            if (useStockpileList) {
                for (MeasureSession ml : stockpileMeasures) {
                    // The excluded session is skipped, so a session can be snapped without hitting
                    // its own points.
                    if (excludeMN == ml) {
                        continue;
                    }
                    AreaMeasure gdl = this.layerManager.getSurfaceLayer(ml);
                    Accumulator gx1 = gdl == null ? null : gdl.snapTest(pos2d, distancePerPixel);
                    if (gx1 != null && gx1.distance < interestRadius) {
                        isPointValid = true;
                        interestRadius = gx1.distance;
                        gx = gx1;
                    }
                }
            } else {
                for (MeasureSession ml : areaMeasures) {
                    if (excludeMN == ml) {
                        continue;
                    }
                    AreaMeasure gdl = this.layerManager.getSurfaceLayer(ml);
                    Accumulator gx1 = gdl.snapTest(pos2d, distancePerPixel);
                    if (gx1 != null && gx1.distance < interestRadius) {
                        isPointValid = true;
                        interestRadius = gx1.distance;
                        gx = gx1;
                    }
                }
            }
            // The remaining layers count only when they are flagged visible and shown, and area
            // measure layers are left out here because the session loop already tested them.
            for (SceneNode pg : layerManager.getAllLayers()) {
                GroupNode pgx = (GroupNode)pg;
                if (pgx.visibleFlag && pgx.isShown() && !(pg instanceof AreaMeasure)) {
                    Accumulator gx2 = pg.snapTest(pos2d, distancePerPixel);
                    if (gx2 != null && gx2.distance < interestRadius) {
                        isPointValid = true;
                        interestRadius = gx2.distance;
                        gx = gx2;
                    }
                }
            }
        }
        // Returns null when snapping is off or nothing falls inside the radius.
        if (isPointValid) {
            return gx.point;
        }
        return null;
    }

    @Override
    public final void onLayersReset() {
        // Opacity is applied under the layers lock so the node list is not walked while another
        // thread changes it.
        synchronized (this.layersLock) {
            for (SceneNode pl : (ArrayList<SceneNode>) sceneNodes) {
                setLayerOpacity(pl);
            }
        }
        // The benchmark layer is added and the base layer is removed after every reset.
        addBenchmarkLayer();
        layerManager.removeLayer(LayerType.BASE);
    }

    /**
     * The first selected point and the pending point are saved before the selection is cleared. On
     * a miss, previousSelection is reset to null, previousPoint keeps the old pending point, and
     * pendingPoint stays null.
     */
    public final boolean trySnapToLine(Polygon line, Point2D screenPoint, double snapDistance) {
        PathElement previousPE = selectedPoints.size() > 0 ? (PathElement) selectedPoints.get(0) : null;
        clearSelection();
        previousSelection = previousPE;
        previousPoint = pendingPoint;
        pendingPoint = null;

        Accumulator acc = new Accumulator();
        boolean found = false;
        Point3D snapPoint = null;
        Polygon snapLine = null;

        line.distanceTo(screenPoint.xCoord, screenPoint.yCoord, acc);
        // The distance that distanceTo stores in acc.limit is compared with the snap distance. On
        // a hit, the line and the nearest point on it become the new selection.
        if (acc.limit < snapDistance) {
            selectedSurfaces.clear();
            found = true;
            snapLine = line;
            snapPoint = acc.point;
        }

        if (found) {
            PathElement newPE = new PathElement(2, snapLine);
            selectedSurfaces.add(newPE);
            addSelectedPoint(new PathElement(2, snapPoint));
            rebuildSelectionLayer();
            notifyListeners(0);
        } else {
            previousSelection = null;
        }
        return found;
    }

    /**
     * Uses the same closest-wins search as findNearestSnap, starting at the snap distance.
     * pickedLayer follows each closer hit, so it ends on the closest layer, and a miss leaves it
     * unchanged.
     */
    public final boolean trySnapToPoint(Point2D screenPoint, double snapDistance) {
        PathElement previousPE = selectedPoints.size() > 0 ? (PathElement) selectedPoints.get(0) : null;
        clearSelection();
        previousSelection = previousPE;
        previousPoint = pendingPoint;
        pendingPoint = null;

        boolean found = false;
        Accumulator acc = new Accumulator();

        // Check measure group layers
        if (!snapDisabled) {
            double closest = snapDistance;
            if (useStockpileList) {
                for (MeasureSession ml : stockpileMeasures) {
                    AreaMeasure pg = layerManager.getSurfaceLayer(ml);
                    if (pg != null) {
                        Accumulator gx = pg.snapTest(screenPoint, snapDistance);
                        if (gx != null && gx.distance < closest) {
                            pickedLayer = pg;
                            closest = gx.distance;
                            acc = gx;
                            found = true;
                        }
                    }
                }
            } else {
                for (MeasureSession ml : areaMeasures) {
                    AreaMeasure pg = layerManager.getSurfaceLayer(ml);
                    Accumulator gx = pg.snapTest(screenPoint, snapDistance);
                    if (gx != null && gx.distance < closest) {
                        pickedLayer = pg;
                        closest = gx.distance;
                        acc = gx;
                        found = true;
                    }
                }
            }
            // Check other layers
            for (SceneNode pg : layerManager.getAllLayers()) {
                GroupNode pgx = (GroupNode) pg;
                if (pgx.visibleFlag && pgx.isShown() && !(pg instanceof AreaMeasure)) {
                    Accumulator gx = pg.snapTest(screenPoint, snapDistance);
                    if (gx != null && gx.distance < closest) {
                        pickedLayer = pg;
                        closest = gx.distance;
                        acc = gx;
                        found = true;
                    }
                }
            }
        }

        if (found) {
            // A hit adds a segment to the selection only when the accumulator holds one. The
            // snapped point is always added.
            if (acc.segment != null) {
                PathElement newPE = new PathElement(2, (Polygon) acc.segment);
                selectedSurfaces.add(newPE);
            }
            addSelectedPoint(new PathElement(2, acc.point));
            rebuildSelectionLayer();
            notifyListeners(0);
        } else {
            previousSelection = null;
        }
        return found;
    }

    @Override
    public final void redrawView(boolean fast, Point3D delta, GeoPoint res) {
        // The survey is disabled while it resets and enabled again afterward.
        if (pendingState.survey != null) {
            ((Alignment) pendingState.survey).setEnabled(false);
            ((Alignment) pendingState.survey).reset(fast, delta, res);
            ((Alignment) pendingState.survey).setEnabled(true);
        }
        // State 2 is set even without a survey, which makes the next refreshSurface skip recovery
        // when the survey is active.
        pendingState.state = 2;
        if (pendingState.survey != null) {
            ((Alignment) pendingState.survey).setEnabled(true);
        }
    }
}
