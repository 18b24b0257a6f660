/*
 * Drives an interactive stockpile area measurement on a map view: taps add vertices to the current
 * measure session, a touch-down followed by scrolling drags an existing vertex, and back handling
 * undoes drags or removes the last vertex. Most geometry changes end in refreshMeasurement, which
 * starts a background elevation task (id 778) on a per-session GridSampler cached in areaCache.
 * rebuildMeasurement builds that sampler and meshes the closed outline in a separate MapSetupTask.
 * Both tasks report to onTaskFinished, which redraws the measures layer or reruns a calculation
 * that was requested while one was running. Elevation mode adds snapping and a two-tap gesture
 * that copies part of an existing polygon outline into the measure, and a number dialog sets a
 * base elevation.
 */
package measure;

import alignment.BoundingBox;
import alignment.ContourList;
import alignment.ElevationTotals;
import alignment.Estimate;
import alignment.GridSampler;
import alignment.ItemBucket;
import alignment.MeshShape;
import alignment.Path;
import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;
import alignment.PointCollection;
import alignment.Polygon;
import alignment.Scene;
import alignment.SurfaceGroup;
import alignment.SurfaceModel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.display.LongClickHandler;
import app.display.ViewToggleListener;
import app.dialog.NumberInputDialog;
import app.survey2.SurveyTask;
import app.export.MapSetupTask;
import app.export.NotifyingTask;
import app.export.TaskListener;
import app.mapview.LayerType;
import app.mapview.MeasureSession;
import app.mapview.ProjectMapView;
import app.measure.AreaMeasure;
import app.measure.MeasureGroup;
import app.measure.NamedGroupNode;
import app.measure.PolygonGraphic;
import app.measure.SceneNode;
import app.measure2.AppSettings;
import app.measure2.MeasureTool;
import app.scene.GraphicsUtils;
import app.scene.RenderOptions;
import app.dispatch.ValueHolder;
import app.mapview.AppContext;
import app.util.ErrorFormatter;
import overlay.MessageState;
import app.ui.ButtonBar;
import app.ui.ProgressInfoNotifier;
import app.project2.BenchmarkProject;
import app.project2.LogSink;
import app.project2.ViewListener;

import com.dratalia.geometry.GeometryException;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.views.MeasureEditView;
import com.dratalia.ixdafen.views.MeasureInfoView;
import com.dratalia.ixdafen.views.MeasureSurfaceView;
import com.dratalia.smartsuite.graphics.MapGlRenderer;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.view.AutoPanView;
import com.dratalia.view.ProgressInfoView;

import e0.H_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Stack;

public class StockpileFragment extends BaseMapFragment implements ViewToggleListener, DialogInterface.OnDismissListener, TaskListener, ViewListener {
    public static final int DEFAULT_MODE = 0;

    /**
     * Set when refreshMeasurement is called while the elevation task is still running;
     * onTaskFinished then clears it and recalculates once instead of redrawing the layer.
     */
    public Boolean recalcPending = Boolean.FALSE;
    /**
     * Holds copies of the session's Path, one pushed at each drag start in handleTouchDown;
     * handleBackPressed pops one per press to restore the outline, and the clear menu item empties
     * it.
     */
    public final Stack undoStack = new Stack<>();
    /**
     * True while the edit panel is open (see onToggle); touch-up and back handling then consume
     * events without changing the outline.
     */
    public Boolean editing = Boolean.FALSE;
    /**
     * Set on touch down and cleared on touch up; scroll events move selectedPoint only while it is
     * set.
     */
    public boolean dragging;
    /**
     * Grid samplers keyed by measure session name, created lazily by rebuildMeasurement once a
     * session has at least three points. Two sessions with the same name share one entry.
     */
    public HashMap<String, GridSampler> areaCache;
    /**
     * When set, taps and drags snap to existing points and lines within a zoom-scaled tolerance,
     * and updateButtons shows the mode-on icon on the clear button.
     */
    public boolean elevationMode;
    /**
     * The vertex picked by handleTouchDown for dragging; handleScroll changes its coordinates in
     * place and then recomputes the session polyline.
     */
    public Point3D selectedPoint;
    /**
     * Segment copy state: firstPoint is the first snapped point, awaitingSecondPoint is set when
     * that same point is tapped again, and pendingShape is the polygon whose outline is copied up
     * to the next snapped point (see commitSegment).
     */
    public boolean awaitingSecondPoint;
    public Point3D firstPoint, secondPoint;
    public Polygon pendingShape;
    public MapSetupTask measureTask;
    /**
     * In elevation mode, the unsnapped position that accumulates scroll deltas so the vertex can
     * jump between snap targets; reset on touch up.
     */
    public Point2D dragPoint;
    /**
     * The elevation calculation last started by refreshMeasurement; its status decides whether a
     * new one may start, and onTaskFinished clears it.
     */
    public SurveyTask elevationTask;
    public MeasureSurfaceView surfaceView;
    public MeasureInfoView infoView;
    public NumberInputDialog elevationDialog;
    /**
     * Together with elevationValue, remembers the last base elevation typed into the dialog so it
     * can be offered again for a session without totals.
     */
    public Boolean useDefaultElevation = Boolean.TRUE;
    public double elevationValue;
    public TextView titleView;
    public View undoButton2;
    public LogSink stateHolder;
    public AutoPanView autoPanView;
    /**
     * Auto-pan state saved by Y before it disables auto-pan, and written back by W.
     */
    public boolean autoPanEnabled;
    public ProgressInfoView progressView;
    public MeasureEditView editView;

    /**
     * Drapes a grid point onto a surface: a surface without a visible mesh is computed first, then
     * a copy of the point is intersected and the estimate value is returned only when its kind is
     * 1 or 3. A null surface or any other kind gives the sentinel below, which every caller here
     * compares against before writing zCoord; GeometryException from the surface propagates to the
     * caller.
     */
    public static double sampleElevation(Point3D gridPoint, SurfaceGroup targetSurfaceWrapped) throws GeometryException {
        Point3D samplePoint = new Point3D(gridPoint);
        if (targetSurfaceWrapped != null) {
            if (!targetSurfaceWrapped.hasVisibleMesh()) {
                targetSurfaceWrapped.findResult(false);
            }
            Estimate estimate = targetSurfaceWrapped.intersectPoint(samplePoint);
            if (estimate.kind() == 1 || estimate.kind() == 3) {
                return estimate.value;
            }
        }
        // -Double.MAX_VALUE signals that no elevation was found
        return -1.7976931348623157E308d;
    }

    /**
     * Finishes the two-tap segment copy: when a segment is armed, takes the part of pendingShape
     * between firstPoint and the given point, appends it to the current session and recalculates.
     * Returns false with no side effects when nothing is armed; otherwise it always clears the
     * segment state, selection and toolbar state, even when subPath yields null, and returns true.
     */
    public final boolean commitSegment(Point3D point) {
        if (!this.awaitingSecondPoint) {
            return false;
        }
        this.secondPoint = point;
        this.project.clearPendingPoints();
        Polygon subPath = this.pendingShape.subPath(this.firstPoint, this.secondPoint);
        if (subPath != null) {
            MeasureSession rightMarker = this.project.getRightMarker();
            ElevationTotals elevationTotals = rightMarker.result;
            // refreshMeasurement does nothing for a session without totals, so one is created here
            // before the recalculation below.
            if (elevationTotals == null) {
                elevationTotals = new ElevationTotals(this.project.settingFlag, false);
                rightMarker.setResult(elevationTotals);
            }
            rightMarker.appendPoints(subPath);
            // attachNode is called after each geometry change in this class so the drawn session
            // node follows the new points.
            this.project.layerManager.attachNode(rightMarker);
            refreshMeasurement();
        }
        this.awaitingSecondPoint = false;
        this.firstPoint = null;
        this.secondPoint = null;
        this.pendingShape = null;
        this.project.clearSelection();
        this.activity.updateToolbar();
        this.glView.redraw();
        return true;
    }

    /**
     * Builds the area surface for the current session and starts meshing it. With fewer than three
     * path points nothing is built. Otherwise each outline point gets its z draped onto the
     * reference surface, the closed outline becomes a single polygon, and a frozen SurfaceGroup of
     * kind 9 named after the session is paired with the reference surface in the cached
     * GridSampler. If meshing returns 0, the mesh is added to the area surface and a MapSetupTask
     * runs with that sampler as its state.
     */
    public final void rebuildMeasurement() {
        GridSampler gridSampler;

        SurfaceGroup makeAreaSurface;
        MeasureSession rightMarker = this.project.getRightMarker();
        Path path = rightMarker.geometry;
        ContourList contourList = new ContourList();
        // pointCollection below holds this same list, not a copy, so the z updates and the removal
        // of a duplicated closing point also change the session's polyline.
        ArrayList arrayList = path.polyline.points;
        PointCollection pointCollection = new PointCollection(0, 0);
        pointCollection.resetBounds();
        pointCollection.points = arrayList;
        pointCollection.refreshBounds();
        pointCollection.dirty = true;
        // The reference surface defaults to the project's selected segment; when the session's
        // sampler names a surface, the child of the current scene with that name, matched ignoring
        // case, is used instead.
        SurfaceGroup surfaceGroup = this.project.selectedSegment;
        GridSampler gridSampler2 = rightMarker.surface;
        if (gridSampler2 != null) {
            String str = gridSampler2.yField.name;
            if (!Objects.equals(str, "")) {
                surfaceGroup = this.project.currentProject.findChildByNameIgnoreCase(str);
            }
        }
        if (path.points.size() >= 3) {
            if (this.areaCache == null) {
                this.areaCache = new HashMap<>();
            }
            GridSampler gridSampler4 = this.areaCache.get(this.project.getRightMarker().name);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Point3D point3D = (Point3D) it.next();
                try {
                    double sampleElevation = sampleElevation(point3D, surfaceGroup);
                    // A point that cannot be draped keeps its old z; an exception for one point is
                    // ignored and the loop carries on with the next.
                    if (sampleElevation != -1.7976931348623157E308d) {
                        point3D.zCoord = sampleElevation;
                    }
                } catch (Exception e) {
                }
            }
            // A closing point equal to the first is dropped because the Polygon is closed
            // explicitly below; e.g. points A, B, C, A become A, B, C.
            if (pointCollection.get(0).equals(pointCollection.get(pointCollection.points.size() - 1))) {
                int size = pointCollection.points.size() - 1;
                pointCollection.dirty = true;
                pointCollection.points.remove(size);
                pointCollection.refreshBounds();
            }
            Polygon polygon = new Polygon(pointCollection.points);
            polygon.close();
            polygon.recompute();
            contourList.addContour(polygon);
            String name = this.project.getRightMarker().name;
            // A new area surface is created on every rebuild, so the sampler always receives a
            // surface built from the current outline.
            makeAreaSurface = new SurfaceGroup(9, name, new PointCollection(), new ContourList());
            makeAreaSurface.frozen = true;
            // The first sampler for a name keeps the reference surface and unit flag it was
            // created with; later rebuilds only swap in the new area surface as xField.
            if (gridSampler4 == null) {
                GridSampler gridSampler5 = new GridSampler();
                gridSampler5.xField = makeAreaSurface;
                gridSampler5.yField = surfaceGroup;
                gridSampler5.flag = false;
                gridSampler5.resetBounds();
                MeasureTool measureTool = this.project;
                // flag ends up as settingFlag, the same flag that picks metres or feet for the
                // elevation dialog in V.
                gridSampler5.flag = measureTool.settingFlag;
                this.areaCache.put(measureTool.getRightMarker().name, gridSampler5);
                gridSampler = gridSampler5;
            } else {
                gridSampler4.xField = makeAreaSurface;
                gridSampler = gridSampler4;
            }
        } else {
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            gridSampler = null;
            makeAreaSurface = null;
        }
        if (makeAreaSurface != null) {
            ArrayList list = makeAreaSurface.children;
            if (!list.isEmpty()) {
                int size2 = list.size();
                for (int i = 0; i < size2; i++) {
                    list.remove(i);
                }
            }
            String name2 = this.project.getRightMarker().name;
            boolean z = this.project.settingFlag;
            ContourList contourList2 = makeAreaSurface.lines;
            // The mesh takes the session name and the unit flag, is built from the new area
            // surface's lines and points, and gets the outline polygon as its one edge.
            MeshShape meshShape = new MeshShape(name2, z, contourList2, makeAreaSurface.points, true);
            SurfaceModel surfaceModel = new SurfaceModel(meshShape.contours, meshShape.options);
            meshShape.setTree(surfaceModel);
            ItemBucket itemBucket = new ItemBucket(1);
            ArrayList<Polygon> arrayList4 = contourList.contours;
            Polygon polygon2 = arrayList4 == null ? null : arrayList4.get(0);
            polygon2.close();
            itemBucket.add(polygon2);
            meshShape.addEdge(itemBucket);
            meshShape.updateBounds();
            // Only a result of 0 continues; any other result leaves the area surface without a
            // mesh and starts no task.
            int computeMesh = meshShape.computeMesh(true, null);
            if (computeMesh == 0) {
                meshShape.updateBounds();
                makeAreaSurface.addChild(meshShape);
                SurfaceGroup surfaceGroup2 = gridSampler.options;
                // Any options surface the sampler already has is cancelled before a new setup task
                // takes over the sampler.
                if (surfaceGroup2 != null) {
                    surfaceGroup2.cancel();
                }
                MapSetupTask mapSetupTask = new MapSetupTask(this.hostActivity);
                this.measureTask = mapSetupTask;
                mapSetupTask.addListener(this);
                this.measureTask.state = gridSampler;
                // The project leaves its edit state before the task is executed on it.
                this.project.endEdit();
                this.measureTask.execute(this.project);
            }
        }
    }

    /**
     * Moves to another stockpile session with nextStockpileMeasure(true), then refreshes the
     * title, both panels, the menu and the buttons. Map panning is re-enabled and any vertex
     * selection is dropped first.
     */
    public final void reloadMeasurement() {
        this.glView.setPanEnabled(true);
        this.selectedPoint = null;
        this.project.nextStockpileMeasure(true);
        MeasureSession rightMarker = this.project.getRightMarker();
        // Zooming to the outline bounds happens only for a session with points; an empty session
        // keeps the current view.
        if (rightMarker != null && rightMarker.size() > 0) {
            BoundingBox boundsCopy = rightMarker.geometry.polyline.getBounds();
            this.glView.zoomToExtent(boundsCopy.min, boundsCopy.max);
            this.activity.showExtent(boundsCopy.min, boundsCopy.max);
        }
        refreshMeasurement();
        this.glView.redraw();
        updateMenuVisibility();
        updateTitle();
        this.infoView.setMeasure(this.project.getRightMarker());
        this.editView.setMeasure(this.project.getRightMarker());
        updateButtons();
    }

    /**
     * Shows the current session's name; with no tool or no session the title is left as it was.
     */
    public final void updateTitle() {
        MeasureTool measureTool = this.project;
        if (measureTool != null && measureTool.getRightMarker() != null) {
            String str = this.project.getRightMarker().name;
            this.titleView.setText(str);
        }
    }

    /**
     * While the renderer is locked, the clear and save buttons are hidden with visibility 4
     * (INVISIBLE) and disabled, otherwise shown with 0 (VISIBLE). The export button is enabled
     * only when the session has points and a vertex is selected, which handleTouchDown sets and
     * handleTouchUp clears.
     */
    public final void updateButtons() {
        boolean z = this.glView.renderer.locked;
        int i = z ? 4 : 0;
        if (this.clearButton != null) {
            this.clearButton.setVisibility(i);
            this.clearButton.setEnabled(!z);
            this.clearButton.setImageResource(elevationMode ? R.drawable.elevation_mode_on : R.drawable.elevation_mode_off);
        }
        View view2 = saveButton;
        if (view2 != null) {
            view2.setEnabled(!z);
            view2.setVisibility(i);
        }
        View view3 = exportButton;
        if (view3 != null) {
            if (this.project.getRightMarker().size() > 0 && selectedPoint != null) {
                exportButton.setEnabled(true);
            } else {
                exportButton.setEnabled(false);
            }
        }
    }


    @Override
    public final void L(int i, int i2, Intent intent) {
        if (i == 0 && intent != null) {
            intent.getExtras();
        }
    }

    /**
     * Replaces any existing menu items with the measure menu and keeps the menu so
     * updateMenuVisibility can toggle items later.
     */
    @Override
    public final void Q(Menu menu, MenuInflater menuInflater) {
        this.menu = menu;
        menu.clear();
        menuInflater.inflate(R.menu.measure, menu);
    }

    /**
     * Inflates the measure layout, looks up the panels in it and the map and auto-pan views in the
     * parent group, and wires click handlers, with MeasureClickListener codes 1 and 4 to 8 used
     * here and 0, 2 and 3 for the toolbar buttons in Y. It then clears any selection, creates a
     * first stockpile session when none exists and refreshes the measurement.
     */
    @Override
    public final View R(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.measure_fragment, viewGroup, false);
        this.surfaceView = (MeasureSurfaceView) inflate.findViewById(R.id.measure_surface);
        this.infoView = (MeasureInfoView) inflate.findViewById(R.id.measure_info);
        this.progressView = (ProgressInfoView) inflate.findViewById(R.id.measure_progress);
        this.autoPanView = (AutoPanView) viewGroup.findViewById(R.id.auto_pan);
        this.titleView = (TextView) inflate.findViewById(R.id.measure_title);
        this.titleView.setText("");
        this.glView = (ProjectGLView) viewGroup.findViewById(R.id.openGL);
        // Panning stays off here; reloadMeasurement and the end of a drag turn it back on.
        this.glView.setPanEnabled(false);
        // Button uses are counted in the activity's crash log.
        this.stateHolder = this.activity.crashHelper;

        this.editView = (MeasureEditView) inflate.findViewById(R.id.measure_edit);

        this.surfaceView.setOnLongClickListener(new LongClickHandler(2, this));
        this.surfaceView.setOnClickListener(new MeasureClickListener(this, 4));

        MeasureEditView measureEditView = this.editView;
        measureEditView.formatter = this;
        measureEditView.setOnClickListener(new EmptyClickListener(1));

        this.infoView.formatter = this;
        this.infoView.setOnClickListener(new EmptyClickListener(1));

        // measure_next is kept in undoButton2 because Y makes it visible only when there are at
        // least two sessions.
        this.undoButton2 = this.infoView.findViewById(R.id.measure_next);
        this.undoButton2.setOnClickListener(new MeasureClickListener(this, 5));
        this.infoView.findViewById(R.id.measure_next2).setOnClickListener(new MeasureClickListener(this, 6));
        this.infoView.findViewById(R.id.measure_next3).setOnClickListener(new MeasureClickListener(this, 7));
        this.infoView.findViewById(R.id.measure_next4).setOnClickListener(new MeasureClickListener(this, 8));
        this.infoView.findViewById(R.id.measure_next5).setOnClickListener(new MeasureClickListener(this, 1));

        updateTitle();
        AppSettings settings = AppContext.settings;
        if (settings != null) {
            settings.putBoolean("Show Measure Data", true);
        }
        MeasureTool measureTool = this.project;
        if (measureTool != null) {
            measureTool.clearSelection();
            this.project.clearPendingPoints();
            this.project.layerManager.removeLayer(LayerType.SELECTED_POINTS);
            // The first session is named from the stockpile string plus its 1-based index, so with
            // no sessions the name ends in " 1".
            if (this.project.stockpileMeasures.size() < 1) {
                String str = D(R.string.name_stockpile) + " " + (this.project.stockpileMeasures.size() + 1);
                this.project.startStockpileMeasure(this.hostActivity, str, System.currentTimeMillis());
            }
            this.project.nextStockpileMeasure(true);
            this.project.nextStockpileMeasure(false);
        }
        refreshMeasurement();
        MeasureSurfaceView measureSurfaceView = this.surfaceView;
        if (measureSurfaceView != null) {
            measureSurfaceView.bindAlignment(this.project);
        }
        return inflate;
    }

    /**
     * Handles the measure menu items. The item with id 2131297287, view3d and any other unknown id
     * return false, leaving them unhandled here.
     */
    @Override
    public final boolean V(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != 2131297287 && itemId != R.id.view3d) {
            Double value = null;
            // Clearing also resets the drag state, undo history and pending point, so a later back
            // press cannot bring back an outline from before the clear.
            if (itemId == R.id.measure_clear) {
                this.selectedPoint = null;
                updateButtons();
                this.undoStack.clear();
                this.dragging = false;
                this.project.getRightMarker().clear();
                this.project.pendingPoint = null;
                this.project.clearSelection();
                refreshMeasurement();
                this.activity.updateToolbar();
                this.glView.redraw();
                updateMenuVisibility();
                return true;
            }
            // The dialog is prefilled with the session's own value only when the session has
            // totals and is marked visible; a session without totals gets the last typed value,
            // and a session with totals that is not visible gets null.
            if (itemId == R.id.measure_base_elevation) {
                ElevationTotals elevationTotals = this.project.getRightMarker() != null ? this.project.getRightMarker().result : null;
                if (elevationTotals != null) {
                    if (this.project.getRightMarker().visible) {
                        value = this.project.getRightMarker().value;
                    }
                } else if (this.useDefaultElevation) {
                    value = this.elevationValue;
                }
                NumberInputDialog dialog = NumberInputDialog.newInstance(D(R.string.base_elevation), D(R.string.base_elevation), D(R.string.elevation_label), value, D(this.project.settingFlag ? R.string.elevation_units_m : R.string.elevation_units_ft), D(R.string.btn_ok_memory), D(R.string.elevation_clear));
                this.elevationDialog = dialog;
                H_2 fragmentManager = this.A;
                // The dialog is shown, with this fragment as its dismiss listener, only when A is
                // non-null.
                if (fragmentManager != null) {
                    dialog.dismissListener = this;
                    dialog.p0(fragmentManager, "Elevation Text");
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the panels with visibility 8 (GONE), stops listening to the project and restores the
     * auto-pan state that Y saved.
     */
    @Override
    public final void W() {
        this.N = true;
        this.progressView.setVisibility(8);
        this.surfaceView.setVisibility(8);
        this.infoView.setVisibility(8);
        this.titleView.setVisibility(8);
        BenchmarkProject benchmarkProject = this.project;
        if (benchmarkProject != null) {
            benchmarkProject.removeListener(this);
        }
        this.autoPanView.setAutoPanEnabled(this.autoPanEnabled);
    }

    public final void X() {
        updateMenuVisibility();
    }

    /**
     * Shows the panels, saves and disables auto-pan, rebuilds the map's button bar with the
     * measure buttons, and resets any half-finished segment gesture before binding the edit panel.
     */
    @Override
    public final void Y() {
        super.Y();
        this.progressView.setVisibility(View.VISIBLE);
        this.surfaceView.setVisibility(View.VISIBLE);
        this.infoView.setVisibility(View.VISIBLE);
        this.titleView.setVisibility(View.VISIBLE);
        AutoPanView autoPanView = this.autoPanView;
        if (autoPanView != null) {
            // The saved value comes from AutoPanView's static flag, and W writes it back through
            // the instance.
            this.autoPanEnabled = AutoPanView.autoPanEnabled;
            autoPanView.setAutoPanEnabled(false);
        }
        if (this.project != null) {
            this.infoView.setMeasure(this.project.getRightMarker());
        }
        int mode = this.activity.displayMode;
        ButtonBar buttonBar = this.glView.buttonBar;
        buttonBar.rebuildButtons();
        // The buttons are registered with ids 1010, 1003, 1011 and 1012; the satellite button
        // forwards both clicks and long clicks to the activity.
        this.clearButton = buttonBar.addButton(this.activity, R.drawable.elevation_mode, 1010);
        this.clearButton.setOnClickListener(new MeasureClickListener(this, 0));
        this.addButton = buttonBar.addButton(this.activity, R.drawable.map_type_satellite, 1003);
        this.addButton.setOnClickListener(this.activity);
        this.addButton.setOnLongClickListener(this.activity);
        this.addButton.setEnabled(true);
        this.saveButton = buttonBar.addButton(this.activity, R.drawable.new_measure, 1011);
        this.saveButton.setOnClickListener(new MeasureClickListener(this, 2));
        this.exportButton = buttonBar.addButton(this.activity, R.drawable.delete_point, 1012);
        this.exportButton.setEnabled(false);
        this.exportButton.setOnClickListener(new MeasureClickListener(this, 3));
        if (this.editView != null) {
            this.infoView.setVisibility(View.VISIBLE);
            if (this.project != null) {
                this.awaitingSecondPoint = false;
                this.firstPoint = null;
                this.secondPoint = null;
                this.pendingShape = null;
                this.project.clearSelection();
                ArrayList arrayList = this.project.stockpileMeasures;
                // The next-measure button is made visible only with two or more sessions; nothing
                // here hides it again.
                if (arrayList != null && arrayList.size() > 1) {
                    this.undoButton2.setVisibility(View.VISIBLE);
                }
                this.editView.setController(this.project);
                this.editView.setMeasure(this.project.getRightMarker());
                updateButtons();
            }
        }
    }

    /**
     * Hides the same panels as W but keeps the project listener and leaves auto-pan as it is.
     */
    @Override
    public final void b0() {
        this.N = true;
        this.progressView.setVisibility(8);
        this.surfaceView.setVisibility(8);
        this.infoView.setVisibility(8);
        this.titleView.setVisibility(8);
    }

    /**
     * Switches between the info and edit panels: turning on from the info view hides the four
     * toolbar buttons and shows the edit panel, and turning off from the edit view restores them,
     * refreshes the title and sends event 5 to the info view. Other view and state combinations do
     * nothing, as does any call before the buttons and panels exist.
     */
    @Override
    public final void onToggle(View view, boolean state) {
        View view2;
        View view3 = this.clearButton;
        if (view3 == null || (view2 = this.saveButton) == null || this.infoView == null || this.editView == null) {
            return;
        }
        if (state && view == this.infoView) {
            view3.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.INVISIBLE);
            this.addButton.setVisibility(View.INVISIBLE);
            this.exportButton.setVisibility(View.INVISIBLE);
            this.editView.setVisibility(View.VISIBLE);
            this.editing = true;
        } else if (!state && view == this.editView) {
            view3.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            this.editView.setVisibility(View.INVISIBLE);
            this.addButton.setVisibility(View.VISIBLE);
            this.exportButton.setVisibility(View.VISIBLE);
            updateTitle();
            this.infoView.onProjectEvent(this.project, 5);
            this.editing = false;
        }
    }

    /**
     * Any project event rebinds the info view; the project passed in must be a MeasureTool or the
     * cast throws ClassCastException.
     */
    @Override
    public final void onProjectEvent(BenchmarkProject benchmarkProject, int i) {
        MeasureInfoView measureInfoView = this.infoView;
        if (measureInfoView != null) {
            measureInfoView.setAlignment((MeasureTool) benchmarkProject);
        }
    }

    /**
     * Handles the elevation task, whose id 778 is the one refreshMeasurement gives it, and id 103;
     * other ids and the Throwable argument are ignored.
     */
    @Override
    public final void onTaskFinished(int taskId, Throwable th, NotifyingTask notifyingTask) {
        if (taskId == 778) {
            // A recalculation requested while the task ran takes priority: every session's changed
            // flag is cleared and refreshMeasurement starts a fresh task instead of redrawing.
            if (this.recalcPending.booleanValue()) {
                this.recalcPending = false;
                this.elevationTask = null;
                ArrayList arrayList = this.project.stockpileMeasures;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ElevationTotals totals = ((MeasureSession) arrayList.get(i)).result;
                    if (totals != null) {
                        totals.changed = false;
                    }
                }
                refreshMeasurement();
                return;
            }
            this.elevationTask = null;
            // The measures layer is rebuilt from scratch: the scene's layer is removed, then a new
            // named group gets one styled layer for each session whose totals have an items list.
            Scene scene = this.project.currentProject;
            ProjectMapView projectMapView = this.project;
            projectMapView.layerManager.removeLayer(scene);
            NamedGroupNode group = this.project.layerManager.addGroup(scene, D(R.string.measures_layer));
            group.active = true;
            group.visibleFlag = true;
            ArrayList arrayList2 = this.project.stockpileMeasures;
            int size2 = arrayList2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                MeasureSession rightMarker = (MeasureSession) arrayList2.get(i2);
                if (rightMarker.result != null) {
                    ArrayList arrayList3 = rightMarker.result.items;
                    if (arrayList3 != null) {
                        // The new list is a shallow copy, so the styled layer gets its own list
                        // while the Point3D objects, and the z values written into them, are
                        // shared with the totals.
                        ArrayList arrayList4 = new ArrayList(arrayList3);
                        Iterator it = arrayList4.iterator();
                        while (it.hasNext()) {
                            Point3D point3D = (Point3D) it.next();
                            double sampleElevation;
                            try {
                                sampleElevation = sampleElevation(point3D, this.project.selectedSegment);
                            } catch (GeometryException e) {
                                // A draping failure here aborts the whole redraw with an unchecked
                                // exception, whereas rebuildMeasurement skips the failing point.
                                throw new RuntimeException(e);
                            }
                            if (sampleElevation != -1.7976931348623157E308d) {
                                point3D.zCoord = sampleElevation;
                            }
                        }
                        MeasureGroup measureGroup = this.project.layerManager.addStyledLayer(rightMarker.result, rightMarker.name, group, null, arrayList4);
                        measureGroup.emphasized = true;
                        // A session is marked visible when a base elevation was entered in the
                        // dialog; such sessions are tinted light green at 70% opacity (RGBA 0.5,
                        // 1, 0.5, 0.7).
                        if (rightMarker.visible) {
                            measureGroup.color = new float[]{0.5f, 1.0f, 0.5f, 0.7f};
                        }
                        measureGroup.active = true;
                        // Only the layer of the current session is selected.
                        measureGroup.setSelected(rightMarker == this.project.getRightMarker());
                        measureGroup.kind = 1;
                        measureGroup.draw(this.project.renderOptions, 0.0d);
                        measureGroup.visibleFlag = true;
                    }
                }
            }
        } else if (taskId == 103) {
            // A failure while refreshing after this task is shown in an alert dialog instead of
            // propagating.
            this.measureTask = null;
            try {
                refreshMeasurement();
            } catch (Throwable th2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.hostActivity);
                builder.setTitle(C().getText(R.string.title_processing_error));
                builder.setMessage(ErrorFormatter.describeError("", th2));
                builder.show();
            }
        }
    }

    /**
     * Binds every panel that already exists to the new tool, then publishes the project's file
     * name without its last four characters to the progress notifier; e.g. a 12-character name
     * keeps its first 8. The name must have at least four characters or substring throws. A null
     * tool only unbinds the panels' controller and alignment.
     */
    @Override
    public final void setProject(MeasureTool benchmarkProject) {
        this.project = benchmarkProject;
        MeasureSurfaceView measureSurfaceView = this.surfaceView;
        if (measureSurfaceView != null) {
            measureSurfaceView.bindAlignment(benchmarkProject);
        }
        MeasureInfoView measureInfoView = this.infoView;
        if (measureInfoView != null) {
            measureInfoView.setAlignment(this.project);
        }
        MeasureEditView measureEditView = this.editView;
        if (measureEditView != null) {
            measureEditView.setController(this.project);
        }
        MeasureTool measureTool = this.project;
        if (measureTool != null) {
            MeasureInfoView measureInfoView2 = this.infoView;
            if (measureInfoView2 != null) {
                measureInfoView2.setMeasure(measureTool.getRightMarker());
            }
            MeasureEditView measureEditView2 = this.editView;
            if (measureEditView2 != null) {
                measureEditView2.setMeasure(this.project.getRightMarker());
            }
            String str = this.project.getFileName();
            String substring = str.substring(0, str.length() - 4);
            ProgressInfoNotifier progressInfoNotifier = ProgressInfoNotifier.getInstance();
            progressInfoNotifier.currentMessage = substring;
            progressInfoNotifier.dispatch(null);
        }
    }

    /**
     * Applies the base elevation dialog result. With allowDismiss set nothing changes. With isZero
     * the session's base elevation is dropped (setVisible(false), totals.initial set) and its area
     * graphic is redrawn unhovered. Otherwise the typed value is kept in elevationValue, set on
     * the session and marked visible, and the surface layer is redrawn hovered. A session without
     * totals only has elevationValue updated. refreshMeasurement runs in every case except the
     * allowDismiss return.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        NumberInputDialog NumberInputDialog = this.elevationDialog;
        if (NumberInputDialog.allowDismiss) {
            return;
        }
        if (NumberInputDialog.isZero) {
            this.useDefaultElevation = true;
            if (this.project.getRightMarker() != null && this.project.getRightMarker().result != null) {
                this.project.getRightMarker().setVisible(false);
                ElevationTotals elevationTotals = this.project.getRightMarker().result;
                elevationTotals.changed = false;
                elevationTotals.initial = this.useDefaultElevation;
                this.surfaceView.onProjectEvent(null, 5);
                MeasureTool measureTool = this.project;
                SceneNode sceneNode = measureTool.layerManager.buildNode(measureTool.getRightMarker());
                if (sceneNode instanceof AreaMeasure) {
                    AreaMeasure areaMeasure = (AreaMeasure) sceneNode;
                    areaMeasure.hovered = false;
                    areaMeasure.draw(this.project.renderOptions, 0.0d);
                }
            }
        } else {
            this.elevationValue = NumberInputDialog.value;
            this.useDefaultElevation = true;
            if (this.project.getRightMarker() != null && this.project.getRightMarker().result != null) {
                MeasureSession rightMarker = this.project.getRightMarker();
                rightMarker.setValue(this.elevationValue);
                rightMarker.setVisible(this.useDefaultElevation);
                this.project.getRightMarker().result.changed = false;
                this.surfaceView.onProjectEvent(null, 5);
                MeasureTool measureTool2 = this.project;
                AreaMeasure areaMeasure = measureTool2.layerManager.getSurfaceLayer(measureTool2.getRightMarker());
                if (areaMeasure != null) {
                    areaMeasure.hovered = true;
                    areaMeasure.draw(this.project.renderOptions, 0.0d);
                }
            }
        }
        refreshMeasurement();
    }

    /**
     * Undo for the back action; returns true when it consumed the event. A locked renderer returns
     * false and an open edit panel swallows the event. While dragging, one saved outline is
     * restored per press and dragging ends once the stack is empty. Otherwise the segment gesture
     * steps back one stage and the session loses its last vertex; false is returned only when
     * there is no vertex to remove.
     */
    @Override
    public final boolean handleBackPressed() {
        if (this.glView.renderer.locked) {
            return false;
        }
        if (!this.editing) {
            if (this.dragging) {
                if (!this.undoStack.isEmpty()) {
                    Path path = (Path) this.undoStack.pop();
                    this.project.getRightMarker().setGeometry(path);
                    if (this.undoStack.isEmpty()) {
                        this.dragging = false;
                    }
                }
                this.selectedPoint = null;
                this.project.pendingPoint = null;
                this.dragPoint = null;
                MeasureTool measureTool = this.project;
                measureTool.layerManager.attachNode(measureTool.getRightMarker());
                refreshMeasurement();
                this.glView.redraw();
                updateMenuVisibility();
                updateButtons();
                return true;
            }
            if (this.awaitingSecondPoint) {
                this.awaitingSecondPoint = false;
            } else if (this.firstPoint != null) {
                this.firstPoint = null;
            }
            int size = this.project.getRightMarker().size();
            if (size > 0) {
                this.project.clearSelection();
                this.project.getRightMarker().removePoint(size - 1);
                MeasureTool measureTool2 = this.project;
                measureTool2.layerManager.attachNode(measureTool2.getRightMarker());
                // Below three vertices the session no longer encloses an area, so its result layer
                // is removed from the map.
                if (this.project.getRightMarker().size() < 3) {
                    MeasureTool measureTool3 = this.project;
                    measureTool3.layerManager.removeLayer(measureTool3.getRightMarker().result);
                }
                refreshMeasurement();
                this.glView.redraw();
                updateMenuVisibility();
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Starts a vertex drag; returns false while the renderer is locked or a message overlay is
     * active. It vibrates, saves a copy of the outline for undo even if no vertex ends up
     * selected, turns panning off and, for action 0 (down), selects the session vertex nearest the
     * touch within zoom × 150 world units, e.g. 75 at zoom 0.5, making it the pending point and
     * recentring the map on it.
     */
    @Override
    public final boolean handleTouchDown(MotionEvent motionEvent) {
        ProjectGLView projectGLView = this.glView;
        if (projectGLView.renderer.locked) {
            return false;
        }
        MessageState messageState = projectGLView.messageState;
        if (messageState != null && messageState.active) {
            return false;
        }
        Vibrator vibrator = (Vibrator) this.hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(300L);
        }
        this.dragging = true;
        MeasureSession rightMarker = this.project.getRightMarker();
        if (rightMarker != null) {
            ElevationTotals elevationTotals = rightMarker.result;
            if (elevationTotals != null) {
                elevationTotals.detailed = false;
            }
        }
        MeasureTool measureTool = this.project;
        if (measureTool != null && measureTool.getRightMarker() != null) {
            Path path = new Path(this.project.getRightMarker().geometry);
            this.undoStack.push(path);
        }
        Toast makeText = Toast.makeText(this.hostActivity, D(R.string.drag_to_move), Toast.LENGTH_SHORT);
        makeText.setGravity(49, 0, 400);
        makeText.show();
        this.glView.setPanEnabled(false);
        if (motionEvent.getAction() == 0) {
            MapGlRenderer mapGlRenderer = this.glView.renderer;
            if (mapGlRenderer != null) {
                Point2D screenToWorld = mapGlRenderer.screenToWorld(motionEvent.getX(), motionEvent.getY());
                MeasureTool measureTool2 = this.project;
                this.selectedPoint = measureTool2.getRightMarker().findNearestPoint(screenToWorld, measureTool2.renderOptions.zoom * 150.0d);
                updateButtons();
                Point3D point3D = this.selectedPoint;
                if (point3D != null) {
                    this.glView.redraw();
                    MeasureTool measureTool3 = this.project;
                    measureTool3.layerManager.attachNode(measureTool3.getRightMarker());
                    this.project.pendingPoint = this.selectedPoint;
                    mapGlRenderer.mapRenderer.forceRecenter(this.selectedPoint);
                }
            }
        }
        this.glView.redraw();
        return true;
    }

    /**
     * Moves the dragged vertex by the scroll distance. Returns false unless a drag with a selected
     * vertex is active and renderOptions.inverted is set. The screen delta is rotated and scaled
     * by zoom into a world delta; x is subtracted and y added, e.g. a delta of (10, 4) at zoom 0.5
     * with no rotation moves the vertex by (-5, +2).
     */
    @Override
    public final boolean handleScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Point2D point2D;
        ProjectGLView projectGLView2 = this.glView;
        if (projectGLView2 == null) {
            return false;
        }
        projectGLView2.redraw();
        if (!this.dragging || this.selectedPoint == null) {
            return false;
        }
        RenderOptions renderOptions = this.project.renderOptions;
        if (!renderOptions.inverted) {
            return false;
        }
        Point3D point3D = new Point3D(f, f2, 0.0d);
        double d = renderOptions.zoom;
        ValueHolder valueHolder = new ValueHolder(18);
        valueHolder.setIdentity();
        AppSettings settings = AppContext.settings;
        MeasureTool benchmarkProject = this.project;
        // The document angle is used when the tool or settings are missing or Compass-on is true;
        // otherwise the live map bearing, in degrees, is converted to radians.
        if (benchmarkProject == null || settings == null || settings.getBoolean("Compass-on")) {
            MeasureTool benchmarkProject2 = this.project;
            if (benchmarkProject2 != null && benchmarkProject2.getDocument() != null) {
                valueHolder.rotateZ(-this.project.getDocument().angle);
            }
        } else {
            valueHolder.rotateZ(-Math.toRadians(this.glView.renderer.mapRenderer.getBearing()));
        }
        valueHolder.scaleXY(d, d);
        Point2D transformPoint = valueHolder.transformPoint(point3D);
        float f3 = (float) transformPoint.xCoord;
        float f4 = (float) transformPoint.yCoord;
        // In elevation mode the vertex does not follow the finger directly: dragPoint does, and
        // the vertex jumps to the nearest snap target within the tolerance; with no new target it
        // stays put and no recalculation runs.
        if (this.elevationMode) {
            if (this.dragPoint == null) {
                this.dragPoint = new Point2D(this.selectedPoint);
            }
            Point2D point2D2 = this.dragPoint;
            point2D2.xCoord += -f3;
            point2D2.yCoord += f4;
            double d2 = this.project.renderOptions.zoom;
            // Snap tolerance is half of 60 dp in pixels, truncated to int, divided by zoom; e.g.
            // 180 px gives 90 / zoom, or 45 at zoom 2. handleTouchUp uses the same formula.
            double dpToPx = (int) GraphicsUtils.dpToPx(this.hostActivity, 60.0f) / 2.0d / d2;
            MeasureTool measureTool = this.project;
            point2D = measureTool.findNearestSnap(this.dragPoint, dpToPx, measureTool.getRightMarker());
            if (point2D != null && !point2D.isEqualTo(this.selectedPoint)) {
                this.selectedPoint.xCoord = point2D.xCoord;
                this.selectedPoint.yCoord = point2D.yCoord;
                this.glView.redraw();
            }
        } else {
            Point2D point2D3 = this.selectedPoint;
            point2D3.xCoord += -f3;
            point2D3.yCoord += f4;
            point2D = null;
        }
        this.surfaceView.updateFromPoint(this.project, this.selectedPoint);
        this.project.getRightMarker().geometry.polyline.recompute();
        MeasureTool measureTool2 = this.project;
        measureTool2.layerManager.attachNode(measureTool2.getRightMarker());
        if (!(this.project.getRightMarker() == null || this.project.getRightMarker().result == null)) {
            this.project.getRightMarker().result.changed = false;
        }
        if (!this.elevationMode || point2D != null) {
            refreshMeasurement();
        }
        // The map recentres on the vertex when the render worker reports that panning is needed;
        // otherwise a plain redraw is enough.
        if (this.glView.renderer.renderWorker.needToPan(this.selectedPoint)) {
            this.glView.recenterOn(this.selectedPoint);
        } else {
            this.glView.redraw();
        }
        return true;
    }

    /**
     * Ends a drag or adds a tapped vertex. After a drag it re-enables panning, vibrates, confirms
     * with a toast and reselects the session graphic; with the edit panel open the tap is
     * swallowed. Otherwise the tap becomes a world point whose z comes from the design surface (0
     * without one or on GeometryException), may be replaced by a snapped point, and is added to
     * the session.
     */
    @Override
    public final boolean handleTouchUp(MotionEvent motionEvent) {
        if (this.glView.renderer.locked) {
            return false;
        }
        if (this.dragging) {
            this.glView.setPanEnabled(true);
            this.dragging = false;
            this.dragPoint = null;
            Vibrator vibrator = (Vibrator) this.hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(300L);
            }
            Context context = this.hostActivity;
            Toast makeText = Toast.makeText(context, context.getString(R.string.point_moved), Toast.LENGTH_SHORT);
            makeText.setGravity(49, 0, 400);
            makeText.show();
            this.project.pendingPoint = null;
            MeasureTool measureTool = this.project;
            SceneNode sceneNode = measureTool.layerManager.buildNode(measureTool.getRightMarker());
            if (sceneNode != null) {
                sceneNode.setSelected(true);
            }
            this.selectedPoint = null;
            updateButtons();
            return true;
        } else if (this.editing) {
            return true;
        } else {
            MapGlRenderer mapGlRenderer = this.glView.renderer;
            if (mapGlRenderer == null) {
                return false;
            }
            Point2D screenToWorld = mapGlRenderer.screenToWorld(motionEvent.getX(), motionEvent.getY());
            double d = 0.0d;
            try {
                SurfaceGroup surfaceGroup = this.project.designSurface;
                if (surfaceGroup != null) {
                    d = surfaceGroup.intersect(screenToWorld.xCoord, screenToWorld.yCoord, false).value;
                }
            } catch (GeometryException e2) {
                Log.w("m1.s", "Error getting elevation for measurement area", e2);
            }
            PathElement pathElement = new PathElement(new Point3D(screenToWorld.xCoord, screenToWorld.yCoord, d));
            boolean z;
            if (this.elevationMode) {
                double d2 = this.project.renderOptions.zoom;
                double dpToPx = (int) GraphicsUtils.dpToPx(this.hostActivity, 60.0f) / 2.0d / d2;
                // Before a segment is armed, taps snap to points; once armed they snap to the
                // outline of pendingShape, so the second tap lands on that polygon.
                z = !this.awaitingSecondPoint ? this.project.trySnapToPoint(screenToWorld, dpToPx) : this.project.trySnapToLine(this.pendingShape, screenToWorld, dpToPx);
            } else {
                z = false;
            }
            // Snapped taps drive the segment gesture. The first snap is remembered and added;
            // tapping that same point again arms the segment and adds nothing; any other snapped
            // point either completes an armed segment through commitSegment or becomes the new
            // first point and is added.
            if (z) {
                // Only the first selected point is used; if the selection is empty, the unsnapped
                // tap point is added unchanged.
                Iterator it = this.project.selectedPoints.iterator();
                if (it.hasNext()) {
                    Point3D point3D = (Point3D) ((PathElement) it.next()).element;
                    Point3D point3D2 = this.firstPoint;
                    if (point3D2 == null) {
                        this.firstPoint = point3D;
                        pathElement = new PathElement(new Point3D(point3D));
                    } else {
                        boolean startedSegment = false;
                        if (point3D.isEqualTo(point3D2)) {
                            this.awaitingSecondPoint = true;
                            Iterator it2 = this.project.selectedSurfaces.iterator();
                            if (it2.hasNext()) {
                                this.pendingShape = (Polygon) ((PathElement) it2.next()).element;
                            }
                            this.glView.redraw();
                            startedSegment = true;
                        }
                        if (startedSegment) {
                            return true;
                        }
                        if (commitSegment(point3D)) {
                            updateMenuVisibility();
                            return true;
                        }
                        this.firstPoint = point3D;
                        pathElement = new PathElement(new Point3D(point3D));
                        this.glView.redraw();
                    }
                }
            } else {
                // An unsnapped tap cancels any pending segment gesture before the point is added.
                this.awaitingSecondPoint = false;
                this.firstPoint = null;
                this.secondPoint = null;
                this.pendingShape = null;
                this.project.clearSelection();
            }
            this.project.clearPendingPoints();
            addPoint(pathElement);
            this.surfaceView.updateFromPoint(this.project, (Point2D) pathElement.element);
            updateMenuVisibility();
            updateButtons();
            return true;
        }
    }

    /**
     * Appends a vertex to the current session, creating the session (named as in R), its totals
     * and its area graphic on first use; a newly created graphic is drawn and selected. It then
     * reattaches the node, redraws and calls rebuildMeasurement, which starts meshing once there
     * are three points. Always returns true.
     */
    public final boolean addPoint(PathElement pathElement) {
        if (this.project.stockpileMeasures.size() < 1) {
            String str = D(R.string.name_stockpile) + " " + (this.project.stockpileMeasures.size() + 1);
            this.project.startStockpileMeasure(this.hostActivity, str, System.currentTimeMillis());
        }
        MeasureSession rightMarker = this.project.getRightMarker();
        if (rightMarker.result == null) {
            rightMarker.setResult(new ElevationTotals(this.project.settingFlag, false));
        }
        NamedGroupNode group = this.project.layerManager.getGroup(LayerType.STOCKPILEMEASURE_AREA);
        // buildNode must return a PolygonGraphic or null for this session, or the cast throws.
        PolygonGraphic polygonGraphic = (PolygonGraphic) this.project.layerManager.buildNode(rightMarker);
        if (polygonGraphic == null) {
            PolygonGraphic addedGraphic = this.project.layerManager.addPointLayer(rightMarker, group, rightMarker);
            addedGraphic.draw(this.project.renderOptions, 0.1d);
            addedGraphic.setSelected(true);
        }
        rightMarker.addPoint(pathElement);
        MeasureTool measureTool = this.project;
        measureTool.layerManager.attachNode(measureTool.getRightMarker());
        this.glView.redraw();
        rebuildMeasurement();
        this.activity.updateToolbar();
        return true;
    }

    /**
     * The item with id 2131297287 is shown only while the renderer is locked and view3d only while
     * it is not; a missing map view counts as unlocked, and nothing happens before a menu has been
     * created.
     */
    public final void updateMenuVisibility() {
        Menu menu2 = this.menu;
        if (menu2 != null) {
            ProjectGLView projectGLView = this.glView;
            boolean z = projectGLView != null && projectGLView.renderer.locked;
            MenuItem findItem = menu2.findItem(2131297287);
            if (findItem != null) {
                findItem.setVisible(z);
            }
            MenuItem findItem2 = this.menu.findItem(R.id.view3d);
            if (findItem2 != null) {
                findItem2.setVisible(!z);
            }
        }
    }

    /**
     * Starts an elevation calculation for the current session. Nothing happens without a tool or
     * without totals. If a calculation is still running, the request is only recorded in
     * recalcPending and the totals' flagged field, and onTaskFinished reruns it. With more than
     * two path points a SurveyTask with id 778 is started on the session's sampler; shorter paths
     * start nothing.
     */
    public final void refreshMeasurement() {
        MeasureTool measureTool = this.project;
        if (measureTool != null) {
            MeasureSession rightMarker = measureTool.getRightMarker();
            ElevationTotals elevationTotals = rightMarker.result;
            if (elevationTotals != null) {
                ProjectMapView benchmarkProject = this.project;
                if (!(benchmarkProject == null || benchmarkProject.currentProject.overlay == null)) {
                    this.project.currentProject.overlay.hasVisibleMesh();
                }
                SurveyTask elevationTask2 = this.elevationTask;
                if (elevationTask2 != null && elevationTask2.getStatus() != AsyncTask.Status.FINISHED) {
                    this.recalcPending = true;
                    elevationTotals.flagged = true;
                    return;
                }
                // A null cache means no sampler was ever created; rebuildMeasurement creates one
                // only when the path already has three points, and shorter paths never reach the
                // cache lookup below.
                if (this.areaCache == null) {
                    rebuildMeasurement();
                }
                boolean closed = this.project.settingFlag;
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                if (rightMarker.geometry.points.size() > 2) {
                    // The cache is keyed by session name, so a session without an entry yet gets
                    // its sampler built here before the task needs it.
                    if (this.areaCache.get(this.project.getRightMarker().name) == null) {
                        rebuildMeasurement();
                    }
                    this.elevationTask = new SurveyTask(this.hostActivity, 778, this.project, this.areaCache.get(this.project.getRightMarker().name));
                    this.elevationTask.addListener(this);
                    this.elevationTask.execute(new String[0]);
                    return;
                }
                double d = rightMarker.geometry.length;
            }
        }
    }
}
