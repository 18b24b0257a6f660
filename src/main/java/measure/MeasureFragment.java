package measure;

import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.export.NotifyingTask;
import app.export.TaskListener;
import app.mapview.AppContext;
import app.mapview.LayerType;
import app.mapview.MeasureSession;
import app.measure2.MeasureTool;
import app.project2.LogSink;
import app.scene.GraphicsUtils;
import app.survey2.SurveyTask;
import app.ui.ButtonBar;

import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.views.MeasureEditView;
import com.dratalia.ixdafen.views.MeasureInfoView;
import com.dratalia.ixdafen.views.MeasureSurfaceView;
import com.dratalia.smartsuite.graphics.MapGlRenderer;
import com.dratalia.smartsuite.graphics.ProjectGLView;

/**
 * The area tool (menu "area"), the stockpile tool's twin on the area measures: taps on the plan
 * view outline the current area (the project's left marker), whose area, length and volumes
 * between the paired surfaces its panel shows. Its buttons are ToolClickListener's. A long press
 * picks a corner, which a drag moves and the delete button removes; in elevation mode taps and
 * drags snap to the nearest point.
 */
public class MeasureFragment extends BaseMapFragment implements TaskListener {
    public boolean recalcPending;
    public boolean elevationMode;
    public boolean dragging;
    public Point3D selectedPoint;
    public SurveyTask elevationTask;
    public MeasureSurfaceView surfaceView;
    public MeasureInfoView infoView;
    public MeasureEditView editView;
    public TextView titleView;
    public View undoButton2;
    public LogSink stateHolder;

    @Override
    public final View R(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.measure_fragment, viewGroup, false);
        this.surfaceView = (MeasureSurfaceView) inflate.findViewById(R.id.measure_surface);
        this.infoView = (MeasureInfoView) inflate.findViewById(R.id.measure_info);
        this.titleView = (TextView) inflate.findViewById(R.id.measure_title);
        this.editView = (MeasureEditView) inflate.findViewById(R.id.measure_edit);
        this.glView = (ProjectGLView) viewGroup.findViewById(R.id.openGL);
        this.glView.setPanEnabled(false);
        this.stateHolder = this.activity.crashHelper;
        this.editView.formatter = this;
        this.infoView.formatter = this;
        this.surfaceView.setOnClickListener(new ToolClickListener(this, 4));
        this.undoButton2 = this.infoView.findViewById(R.id.measure_next);
        this.undoButton2.setOnClickListener(new ToolClickListener(this, 5));
        this.infoView.findViewById(R.id.measure_next2).setOnClickListener(new ToolClickListener(this, 6));
        this.infoView.findViewById(R.id.measure_next3).setOnClickListener(new ToolClickListener(this, 7));
        this.infoView.findViewById(R.id.measure_next4).setOnClickListener(new ToolClickListener(this, 8));
        this.infoView.findViewById(R.id.measure_next5).setOnClickListener(new ToolClickListener(this, 1));
        if (AppContext.settings != null) {
            AppContext.settings.putBoolean("Show Measure Data", true);
        }
        MeasureTool measureTool = this.project;
        if (measureTool != null) {
            // The area list is the one measured and recalculated, as the surface dialog's area
            // choice sets it; there is always a current area.
            measureTool.useStockpileList = false;
            measureTool.clearSelection();
            measureTool.clearPendingPoints();
            measureTool.layerManager.removeLayer(LayerType.SELECTED_POINTS);
            if (measureTool.areaMeasures.size() < 1) {
                measureTool.startAreaMeasure(this.hostActivity, D(R.string.area) + " 1", System.currentTimeMillis());
            }
            this.surfaceView.bindAlignment(measureTool);
        }
        updateTitle();
        return inflate;
    }

    @Override
    public final void Y() {
        super.Y();
        ButtonBar buttonBar = this.glView.buttonBar;
        buttonBar.rebuildButtons();
        this.clearButton = buttonBar.addButton(this.activity, R.drawable.elevation_mode, 1010);
        this.clearButton.setOnClickListener(new ToolClickListener(this, 0));
        this.saveButton = buttonBar.addButton(this.activity, R.drawable.new_measure, 1011);
        this.saveButton.setOnClickListener(new ToolClickListener(this, 2));
        this.exportButton = buttonBar.addButton(this.activity, R.drawable.delete_point, 1012);
        this.exportButton.setOnClickListener(new ToolClickListener(this, 3));
        updateButtons();
    }

    /** Binds the panels to the project (units, listener) and to its current area. */
    @Override
    public final void setProject(MeasureTool measureTool) {
        this.project = measureTool;
        this.surfaceView.bindAlignment(measureTool);
        this.infoView.setAlignment(measureTool);
        this.editView.setController(measureTool);
        if (measureTool != null) {
            this.infoView.setMeasure(measureTool.getLeftMarker());
            this.editView.setMeasure(measureTool.getLeftMarker());
        }
    }

    /** A tap ends a drag, or adds a corner to the current area. */
    @Override
    public final boolean handleTouchUp(MotionEvent motionEvent) {
        MapGlRenderer renderer = this.glView.renderer;
        if (renderer.locked || this.project == null) {
            return false;
        }
        if (this.dragging) {
            this.dragging = false;
            this.selectedPoint = null;
            this.project.pendingPoint = null;
            updateButtons();
            return true;
        }
        Point2D point = renderer.screenToWorld(motionEvent.getX(), motionEvent.getY());
        if (point == null) {
            return false;
        }
        MeasureSession area = this.project.getLeftMarker();
        Point3D corner = new Point3D(point.xCoord, point.yCoord, 0.0d);
        if (this.elevationMode && this.project.trySnapToPoint(point, snapDistance())) {
            corner = new Point3D((Point3D) ((PathElement) this.project.selectedPoints.get(0)).element);
        }
        area.addPoint(new PathElement(corner));
        this.project.layerManager.attachNode(area);
        refreshMeasurement();
        this.surfaceView.updateFromPoint(this.project, point);
        this.glView.redraw();
        updateButtons();
        return true;
    }

    /** A long press picks the area's corner (or edge midpoint) nearest to it. */
    @Override
    public final boolean handleTouchDown(MotionEvent motionEvent) {
        MapGlRenderer renderer = this.glView.renderer;
        if (renderer.locked || this.project == null) {
            return false;
        }
        Point2D point = renderer.screenToWorld(motionEvent.getX(), motionEvent.getY());
        MeasureSession area = this.project.getLeftMarker();
        this.selectedPoint = area.findNearestPoint(point, this.project.renderOptions.zoom * 150.0d);
        this.dragging = this.selectedPoint != null;
        this.project.pendingPoint = this.selectedPoint;
        this.project.layerManager.attachNode(area);
        updateButtons();
        this.glView.redraw();
        return true;
    }

    /** A drag moves the picked corner with the finger; in elevation mode onto the nearest point. */
    @Override
    public final boolean handleScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        if (!this.dragging || this.selectedPoint == null) {
            return false;
        }
        MapGlRenderer renderer = this.glView.renderer;
        MeasureSession area = this.project.getLeftMarker();
        Point2D to = renderer.screenToWorld(motionEvent2.getX(), motionEvent2.getY());
        if (to == null) {
            return true;
        }
        if (this.elevationMode) {
            Point3D snap = this.project.findNearestSnap(to, snapDistance(), area);
            if (snap == null) {
                return true;
            }
            this.selectedPoint.xCoord = snap.xCoord;
            this.selectedPoint.yCoord = snap.yCoord;
        } else {
            // the scroll's distances are from the last position to this one
            Point2D from = renderer.screenToWorld(motionEvent2.getX() + f, motionEvent2.getY() + f2);
            if (from == null) {
                return true;
            }
            this.selectedPoint.xCoord += to.xCoord - from.xCoord;
            this.selectedPoint.yCoord += to.yCoord - from.yCoord;
        }
        area.geometry.polyline.recompute();
        area.result.changed = false;
        this.project.layerManager.attachNode(area);
        refreshMeasurement();
        this.surfaceView.updateFromPoint(this.project, this.selectedPoint);
        this.glView.redraw();
        return true;
    }

    /** The snap radius, 30 dp in world units. */
    private double snapDistance() {
        return (int) GraphicsUtils.dpToPx(this.hostActivity, 60.0f) / 2.0d / this.project.renderOptions.zoom;
    }

    /**
     * Back takes the last corner off the current area; without a project or a corner it goes on as
     * usual.
     */
    @Override
    public final boolean handleBackPressed() {
        if (this.project == null) {
            return false;
        }
        MeasureSession area = this.project.getLeftMarker();
        if (area.size() > 0) {
            area.removePoint(area.size() - 1);
            this.project.layerManager.attachNode(area);
            refreshMeasurement();
            this.glView.redraw();
            return true;
        }
        return false;
    }

    /**
     * Works out the area and its volumes when it has more than two corners; a run still going is
     * stopped and started again when it ends.
     */
    public final void refreshMeasurement() {
        if (this.project != null && this.project.getLeftMarker().size() > 2) {
            if (this.elevationTask != null && this.elevationTask.getStatus() != AsyncTask.Status.FINISHED) {
                this.recalcPending = true;
                this.project.getLeftMarker().result.flagged = true;
                return;
            }
            this.elevationTask = new SurveyTask(this.hostActivity, 778, this.project, null);
            this.elevationTask.addListener(this);
            this.elevationTask.execute(new String[0]);
        }
    }

    @Override
    public final void onTaskFinished(int taskId, Throwable th, NotifyingTask notifyingTask) {
        this.elevationTask = null;
        if (this.recalcPending) {
            this.recalcPending = false;
            for (MeasureSession area : this.project.areaMeasures) {
                area.result.changed = false;
            }
            refreshMeasurement();
        }
        this.glView.redraw();
    }

    /** Steps to the next area. */
    public final void reloadMeasurement() {
        this.project.nextAreaMeasure(true);
        this.infoView.setMeasure(this.project.getLeftMarker());
        this.editView.setMeasure(this.project.getLeftMarker());
        updateTitle();
        this.glView.redraw();
    }

    public final void updateTitle() {
        if (this.project != null) {
            this.titleView.setText(this.project.getLeftMarker().name);
        }
    }

    public final void updateButtons() {
        if (this.clearButton != null) {
            this.clearButton.setImageResource(this.elevationMode ? R.drawable.elevation_mode_on : R.drawable.elevation_mode_off);
        }
        if (this.exportButton != null) {
            this.exportButton.setEnabled(this.selectedPoint != null);
        }
    }

    /** The area tool adds no menu items of its own. */
    public final void updateMenuVisibility() {
    }
}
