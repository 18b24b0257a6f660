/*
 * Keeps a GNSS survey split by fix quality into four tracks: fixed, float, autonomous and DGPS.
 * Each track is a SurfaceModel tree under a named MeshShape island inside a SurfaceGroup. The
 * constructor registers for location updates and starts a background SolutionLoadTask. When that
 * task finishes, onTaskFinished finds or builds the "Survey1" group, binds the four tracks through
 * loadSurvey, merges the loaded segments, points and benchmarks, and redraws the layer.
 * selectPoint sets mode, selectedPoint and currentSegment, which undoLastPoint, stopTracking and
 * applyIslands then read. saveSurvey writes tracks and benchmarks to text files, and onExit blocks
 * further recording before one last save.
 */
package survey;

import common.ToolbarHelper;

import app.ui.messages.ViewMessageHandler;

import alignment.ContourList;
import alignment.ContourSet;
import alignment.GeoPoint;
import alignment.NamedPoint3D;
import alignment.MeshShape;
import alignment.Model;
import alignment.Point3D;
import alignment.PointCollection;
import alignment.Polygon;
import alignment.Polyline;
import alignment.Scene;
import alignment.SurfaceGroup;
import alignment.SurfaceModel;
import alignment.TimedPoint3D;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.LocationManager;
import com.dratalia.ixdafen.IxdaFenActivity;

import app.geo.EpsgTable;

import app.measure2.AppSettings;
import app.measure2.MeasureTool;

import layers.LayerManager;
import app.measure.MeasureGroup;


import app.survey.TrackerStore;

import app.survey2.SolutionLoadTask;

import app.export.NotifyingTask;
import app.export.TaskListener;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Serves both as the location listener and as the listener for the load task; its state is held in
 * public fields that the static applyIslands reads and writes as freely as the instance methods
 * do.
 */
public final class SurveyTracker implements LocationListener, TaskListener {
    public MeshShape dgpsIsland;
    public SurfaceModel activeTrack;
    public MeshShape autonomousIsland;
    public SurfaceModel autonomousTrack;
    public final AppSettings surveyStore;
    public MeshShape currentIsland;
    public Polygon currentSegment;
    public SurfaceGroup currentSurvey;
    public SurfaceModel dgpsTrack;
    public MeshShape floatIsland;
    public SurfaceModel floatTrack;
    public SurfaceModel fixedTrack;
    public MeshShape fixedIsland;
    public SurfaceModel foundTrack;
    /**
     * Fix type parsed from the last accepted location's extras; starts as UNKNOWN until the first
     * update arrives.
     */
    public GPSDataStatus fixStatus = GPSDataStatus.UNKNOWN;
    public ContourList trackTypeList = new ContourList();
    public PointCollection pointList = new PointCollection();
    public boolean saveEnabled = true;
    public final MeasureTool app;
    public Point3D selectedPoint;
    public final ViewMessageHandler handler;
    public boolean benchmarksChanged = false;
    /**
     * Selection state: 0 means nothing is selected, 1 means a standalone track point is selected,
     * and a larger value is the point count of the selected segment, as set by selectPoint and
     * lowered by undoLastPoint.
     */
    public int mode;
    public Scene survey;
    public boolean trackingEnabled;
    public boolean recording;
    /**
     * Location updates are only accepted while this is zero or less; onExit resets it to 0.
     */
    public int pendingFixCount;
    /**
     * Points queued by onLocationChanged; every add happens while holding pendingLock.
     */
    public final ArrayList pendingPoints = new ArrayList();
    /**
     * Field initialisers run in order, so this starts equal to fixStatus (UNKNOWN); applyIslands
     * compares the two to detect a change in fix type.
     */
    public GPSDataStatus previousFixStatus = this.fixStatus;
    public final Object pendingLock = new Object();
    public final ToolbarHelper storage;
    /**
     * loadSurvey sets its owner to the fixed track, and undoLastPoint checks its listener list
     * before redrawing.
     */
    public final EpsgTable trackSet = new EpsgTable(13);
    public TimedPoint3D trackFilter;
    public final IxdaFenActivity activity;

    /**
     * Registers this object for location updates before the load task starts, so fixes can arrive
     * while the solutions are still loading.
     */
    public SurveyTracker(MeasureTool measureTool, LocationManager locationManager, AppSettings appSettings, ToolbarHelper toolbarHelper, IxdaFenActivity activity) {
        super();

        // The handler is bound to this tracker and receives message 0 each time a fixed point is
        // queued.
        this.handler = new ViewMessageHandler(this);
        this.app = measureTool;
        this.surveyStore = appSettings;
        locationManager.addLocationListener(this);
        this.storage = toolbarHelper;
        this.activity = activity;

        // Task id 1000 is the id that onTaskFinished checks before it treats the finished task as
        // a SolutionLoadTask.
        SolutionLoadTask task = new SolutionLoadTask(1000);
        // All result slots are set to null before the task runs.
        task.fixedSolution = null;
        task.floatSolution = null;
        task.autonomousSolution = null;
        task.dgpsSolution = null;
        task.fixedEntry = null;
        task.floatEntry = null;
        task.autonomousEntry = null;
        task.dgpsEntry = null;
        task.results = null;
        task.activity = activity;
        task.survey = measureTool;
        // The listener is added before execute so that the finish callback reaches onTaskFinished.
        task.addListener(this);
        task.execute(new String[0]);
    }

    // Without a track, creates any of the four fix-type islands the current survey is missing
    public static void applyIslands(SurveyTracker tracker, SurfaceModel resolvedTrack, MeshShape island) {
        // A null track means the survey's islands are scanned and any missing ones are created;
        // otherwise only the selected segment is refreshed from the given track.
        if (resolvedTrack == null) {
            // Points the tracker at the survey's shared line and point lists, so the tracks
            // created below store into the same collections.
            tracker.trackTypeList = tracker.currentSurvey.lines;
            tracker.pointList = tracker.currentSurvey.points;
            // Index 0 is fixed, 1 float, 2 autonomous and 3 DGPS; the same order is used by the
            // creation switch below.
            boolean[] hasIsland = new boolean[4];

            for (int i = 0; i < tracker.currentSurvey.children.size(); ++i) {
                MeshShape island2 = (MeshShape) tracker.currentSurvey.children.get(i);
                // Called for its side effect alone: an island without a tree gets an empty
                // SurfaceModel. The returned value is discarded.
                tracker.getIslandTree(island2);
                if (island2 != null) {
                    String name = island2.name;
                    if (name.contentEquals("IslandFixed")) {
                        hasIsland[0] = true;
                    } else if (name.contentEquals("IslandFloat")) {
                        hasIsland[1] = true;
                    } else if (name.contentEquals("IslandAutonomous")) {
                        hasIsland[2] = true;
                    } else if (name.contentEquals("IslandDGPS")) {
                        hasIsland[3] = true;
                    }
                }
            }

            String islandName;
            boolean closed;
            // Holds the last track created in the loop. If no island is missing it stays null, so
            // resolvedTrack ends up null; if, for example, only DGPS is missing, resolvedTrack
            // becomes the new DGPS track.
            SurfaceModel track3 = null;
            for (int islandIdx = 0; islandIdx < 4; ++islandIdx) {
                if (!hasIsland[islandIdx]) {
                    track3 = new SurfaceModel(tracker.trackTypeList, tracker.pointList);
                    // A freshly created empty track is marked clean, so it does not count as
                    // changed data.
                    track3.clearDirty();
                    // The island is built with an empty name; its name and closed flag are set
                    // after the switch picks them.
                    MeshShape island3 = new MeshShape("", tracker.app.settingFlag, tracker.trackTypeList, tracker.pointList, true);
                    switch (islandIdx) {
                        case 0:
                            tracker.fixedTrack = track3;
                            tracker.fixedIsland = island3;
                            islandName = "IslandFixed";
                            // Only the fixed island is closed; the float, autonomous and DGPS
                            // islands stay open.
                            closed = true;
                            break;
                        case 1:
                            tracker.floatTrack = track3;
                            tracker.floatIsland = island3;
                            islandName = "IslandFloat";
                            closed = false;
                            break;
                        case 2:
                            tracker.autonomousTrack = track3;
                            tracker.autonomousIsland = island3;
                            islandName = "IslandAutonomous";
                            closed = false;
                            break;
                        case 3:
                            tracker.dgpsTrack = track3;
                            tracker.dgpsIsland = island3;
                            closed = false;
                            islandName = "IslandDGPS";
                            break;
                        default:
                            islandName = "";
                            closed = false;
                    }

                    island3.name = islandName;
                    island3.closed = closed;
                    island3.setTree(track3);
                    tracker.currentSurvey.addChild(island3);
                }
            }

            // A change in fix type since the last call ends any point selection through
            // stopTracking.
            if (tracker.fixStatus != tracker.previousFixStatus) {
                tracker.stopTracking();
            }

            resolvedTrack = track3;
        } else {
            // When a segment point is selected (mode above 1), currentSegment becomes the last
            // ring of the track's groups, or stays null when there are no groups or no rings.
            if (tracker.mode > 1 && tracker.selectedPoint != null) {
                tracker.currentSegment = null;
                if (resolvedTrack.groups != null) {
                    int i = resolvedTrack.groups.contours.size() - 1;
                    if (i >= 0) {
                        tracker.currentSegment = resolvedTrack.groups.getRing(i);
                    }
                }
            }
        }

        // Both branches finish here, recording the active track and island and storing the current
        // fix type for the next comparison.
        tracker.activeTrack = resolvedTrack;
        tracker.currentIsland = island;
        tracker.previousFixStatus = tracker.fixStatus;
    }

    /**
     * Creates the tree lazily on first access, sharing the tracker's line and point lists; returns
     * null for a null island.
     */
    public final SurfaceModel getIslandTree(MeshShape island) {
        if (island == null) {
            return null;
        } else {
            if (island.tree == null) {
                island.setTree(new SurfaceModel(this.trackTypeList, this.pointList));
            }

            return island.tree;
        }
    }

    /**
     * Marks each non-null level dirty (scene, survey group, active track, island) so each one is
     * redrawn, then returns the view to mode 0.
     */
    public final void cancelPointDraw() {
        if (this.survey != null) {
            this.survey.dirty = true;
        }

        if (this.currentSurvey != null) {
            this.currentSurvey.dirty = true;
        }

        if (this.activeTrack != null) {
            this.activeTrack.dirty = true;
        }

        if (this.currentIsland != null) {
            this.currentIsland.dirty = true;
        }

        this.app.setViewMode(0);
    }

    public final void stopTracking() {
        // Only in standalone-point mode is the selected point removed from the active track and
        // the island reattached to the layer manager; mode, segment and toolbar are reset in every
        // case.
        if (this.mode == 1 && this.activeTrack != null) {
            this.activeTrack.removeItem(this.selectedPoint);
            this.app.layerManager.attachNode(this.currentIsland);
        }

        this.mode = 0;
        this.currentSegment = null;
        this.storage.toolbar.refresh();
    }

    public final void saveSurvey() throws IOException {
        // The tracks file is only rewritten when the last load changed something (see
        // onTaskFinished).
        if (this.benchmarksChanged) {
            IxdaFenActivity act = this.activity;

            // write out the tracks
            TrackerStore exporter = new TrackerStore(act, this.app.info, this.app.getFileName());
            // Each save replaces this file in the store directory given by the app info and file
            // name.
            File file = new File((File) exporter.storeDir, "SurveyTrack-Tracks.txt");

            exporter.writer = new PrintWriter(file);
            ((PrintWriter) exporter.writer).write(String.valueOf(1));
            ((PrintWriter) exporter.writer).write("\n");

            // All four track fields are dereferenced here, so they must already be bound by
            // loadSurvey. A track is written only if it has at least one contour or one point; a
            // track whose groups and points are both null is skipped.
            SurfaceModel track = this.fixedTrack;
            ContourSet groups = track.groups;
            PointCollection points = track.points;
            if ((groups != null && groups.contours.size() > 0) || (points != null && points.points.size() > 0)) {
                exporter.writeSurvey("Fixed", groups, points);
            }
            track = this.floatTrack;
            groups = track.groups;
            points = track.points;
            if ((groups != null && groups.contours.size() > 0) || (points != null && points.points.size() > 0)) {
                exporter.writeSurvey("Float", groups, points);
            }
            track = this.autonomousTrack;
            groups = track.groups;
            points = track.points;
            if ((groups != null && groups.contours.size() > 0) || (points != null && points.points.size() > 0)) {
                exporter.writeSurvey("Autonomous", groups, points);
            }
            track = this.dgpsTrack;
            groups = track.groups;
            points = track.points;
            if ((groups != null && groups.contours.size() > 0) || (points != null && points.points.size() > 0)) {
                exporter.writeSurvey("DGPS", groups, points);
            }
            ((PrintWriter) exporter.writer).close();
        }

        // The benchmark file does not depend on benchmarksChanged; it is written whenever
        // benchmarks are enabled and at least one session exists.
        if (this.app.benchmarksEnabled) {
            // Iterates a copy of the sessions list, so the loop walks a snapshot taken at this
            // point.
            ArrayList layers = new ArrayList(this.app.sessions);

            if (layers.size() > 0) {
                IxdaFenActivity act = this.activity;
                TrackerStore exporter = new TrackerStore(act, this.app.info, this.app.getFileName());
                File benchFile = new File((File) exporter.storeDir, "SurveyTrack-Benchmarks.txt");

                exporter.writer = new PrintWriter(benchFile);
                ((PrintWriter) exporter.writer).write(String.valueOf(1));
                ((PrintWriter) exporter.writer).write("\n");

                // Each benchmark becomes one block: the opening tag, the escaped name, the anchor
                // point, an optional LLA section, then the closing tag, each on its own line.
                for (Object layer : layers) {
                    Model bm = (Model) layer;
                    ((PrintWriter) exporter.writer).write("<benchmark>");
                    ((PrintWriter) exporter.writer).write("\n");
                    String bmName = bm.name;
                    // A null name is written as an empty escaped string, so every block still has
                    // its name line.
                    if (bmName == null) {
                        bmName = "";
                    }
                    ((PrintWriter) exporter.writer).write(TrackerStore.escapeValue(bmName));
                    ((PrintWriter) exporter.writer).write("\n");

                    NamedPoint3D anchor = bm.anchor;
                    TrackerStore.writePoint((PrintWriter) exporter.writer, anchor);
                    ((PrintWriter) exporter.writer).write("\n");

                    // The LLA section is present only when the model has bounds; it writes
                    // latitude and longitude in radians and then altitude, separated by spaces and
                    // wrapped in angle brackets.
                    if (bm.hasBounds) {
                        ((PrintWriter) exporter.writer).write("<LLA>");
                        ((PrintWriter) exporter.writer).write("\n");

                        GeoPoint lla = bm.bounds;
                        ((PrintWriter) exporter.writer).write("<");
                        ((PrintWriter) exporter.writer).write(String.valueOf(lla.latRad));
                        ((PrintWriter) exporter.writer).write(" ");
                        ((PrintWriter) exporter.writer).write(String.valueOf(lla.lonRad));
                        ((PrintWriter) exporter.writer).write(" ");
                        ((PrintWriter) exporter.writer).write(String.valueOf(lla.altitude));
                        ((PrintWriter) exporter.writer).write(">");
                        ((PrintWriter) exporter.writer).write("\n");
                    }

                    ((PrintWriter) exporter.writer).write("</benchmark>");
                    ((PrintWriter) exporter.writer).write("\n");
                }

                ((PrintWriter) exporter.writer).close();
            }
        }
    }

    /**
     * A negative searchStartTrack searches all four tracks; 0 to 3 restricts the search to fixed,
     * float, autonomous or DGPS. The first match returns at once, and foundTrack is left null when
     * nothing matches.
     */
    public final void selectPoint(Point3D selectedPoint, int searchStartTrack) {
        SurfaceModel track = null;
        this.foundTrack = null;
        // A null point returns at once, with foundTrack already cleared.
        if (selectedPoint == null) return;

        for (int trackIdx = 0; trackIdx < 4; ++trackIdx) {
            switch (trackIdx) {
                case 0:
                    track = this.fixedTrack;
                    break;
                case 1:
                    track = this.floatTrack;
                    break;
                case 2:
                    track = this.autonomousTrack;
                    break;
                case 3:
                    track = this.dgpsTrack;
            }

            // Standalone points are tested before segments, so a point held in both ways selects
            // in standalone mode.
            if (searchStartTrack < 0 || searchStartTrack == trackIdx) {
                PointCollection pts = track.points;
                if (pts != null && pts.points.contains(selectedPoint)) {
                    this.mode = 1;
                    this.selectedPoint = selectedPoint;
                    this.currentSegment = null;
                    this.foundTrack = track;
                    // An active track that is already set is kept; only an empty one is filled
                    // with the track where the point was found.
                    if (this.activeTrack == null) {
                        this.activeTrack = track;
                    }

                    return;
                }

                ContourSet groups = track.groups;
                if (groups != null) {
                    // Segments are scanned from last to first and match on their end point only.
                    // For example, if the last point of a 5-point segment equals the point, mode
                    // becomes 5.
                    int idx = groups.contours.size() - 1;

                    while (idx > -1) {
                        Polygon seg = groups.getRing(idx);
                        if (selectedPoint.isEqualTo((Point3D) seg.pointAt(seg.points.size() - 1))) {
                            this.mode = seg.points.size();
                            this.selectedPoint = selectedPoint;
                            this.currentSegment = seg;
                            this.foundTrack = track;
                            if (this.activeTrack == null) {
                                this.activeTrack = track;
                            }

                            return;
                        }

                        --idx;
                    }
                }
            }
        }
    }

    /**
     * Binds a survey group and assigns each track and island by the island's name; children with
     * any other name are ignored, and track fields whose island is absent keep their earlier
     * values.
     */
    public final void loadSurvey(SurfaceGroup survey) {
        SurfaceModel track = null;
        this.currentSurvey = survey;
        this.currentSurvey.built = true;
        // These lists must be set before the loop, because getIslandTree builds missing trees from
        // them.
        this.trackTypeList = this.currentSurvey.lines;
        this.pointList = this.currentSurvey.points;

        for (Object child : this.currentSurvey.children) {
            MeshShape island = (MeshShape) child;
            if (island.name.contentEquals("IslandFixed")) {
                this.fixedTrack = island.tree;
                if (this.fixedTrack == null) {
                    this.fixedTrack = this.getIslandTree(island);
                    this.fixedTrack.clearDirty();
                }

                this.fixedIsland = island;
                track = this.fixedTrack;
                // Only the fixed track becomes the owner of trackSet.
                this.trackSet.owner = track;
            } else if (island.name.contentEquals("IslandFloat")) {
                this.floatTrack = island.tree;
                if (this.floatTrack == null) {
                    this.floatTrack = this.getIslandTree(island);
                    this.floatTrack.clearDirty();
                }

                this.floatIsland = island;
            } else if (island.name.contentEquals("IslandDGPS")) {
                this.dgpsTrack = island.tree;
                if (this.dgpsTrack == null) {
                    this.dgpsTrack = this.getIslandTree(island);
                    this.dgpsTrack.clearDirty();
                }

                this.dgpsIsland = island;
            } else if (island.name.contentEquals("IslandAutonomous")) {
                this.autonomousTrack = island.tree;
                if (this.autonomousTrack == null) {
                    this.autonomousTrack = this.getIslandTree(island);
                    this.autonomousTrack.clearDirty();
                }

                this.autonomousIsland = island;
            }
        }
    }

    public final void onExit() {
        // Blocking saves and recording first means no further location updates are queued during
        // or after this final save.
        this.saveEnabled = false;
        this.recording = false;
        this.pendingFixCount = 0;

        try {
            saveSurvey();
        } catch (IOException e) {
            // A failed save is logged and swallowed, so exit still goes ahead.
            Log.e("p1.b", "Error saving survey tracker on exit, probably going to lose data", e);
        }
    }

    public final void undoLastPoint() {
        // Chooses what to undo: the most recent entry in the shared point list, searched across
        // all tracks, or the current selection when that list is empty.
        int size = this.pointList.points.size();
        int last = size - 1;
        if (last >= 0) {
            selectPoint(this.pointList.get(last), -1);
        } else {
            Point3D point = this.selectedPoint;
            if (point != null) {
                selectPoint(point, -1);
            }
        }

        if (this.foundTrack != null) {
            Point3D point = this.selectedPoint;
            if (point != null && this.foundTrack != null) {
                Polyline segment = this.currentSegment;
                if (segment != null) {
                    // Removes the segment's last point. For a 3-point segment, index 2 is removed
                    // and the selection moves to index 1, the new end. For a 2-point segment,
                    // index 1 is removed and the selection moves to index 0; the segment then
                    // holds one point and is removed from the track and from the line list.
                    int segmentSize = segment.points.size();
                    int lastIndex = segmentSize - 1;
                    Point3D removed = (Point3D) this.currentSegment.pointAt(lastIndex);
                    Polygon current = this.currentSegment;
                    current.points.remove(lastIndex);
                    current.recompute();
                    current.dirty = true;
                    // The removed point leaves the shared list only if it is present there.
                    if (this.pointList.indexOf(removed) > -1) {
                        this.pointList.remove(removed);
                    }

                    segmentSize -= 2;
                    Point3D previous = this.selectedPoint = (Point3D) this.currentSegment.pointAt(segmentSize);
                    if (segmentSize == 0) {
                        this.foundTrack.removeItem(previous);
                        this.foundTrack.removePolygon(this.currentSegment);
                        this.trackTypeList.remove(this.currentSegment);
                        this.currentSegment = null;
                    }

                    // Mode tracks the segment's point count, so it drops by one along with the
                    // removed point.
                    this.mode--;
                } else if (this.mode == 1) {
                    // A standalone point is removed from both the shared list and the track. A
                    // track left with no points gets null points, which saveSurvey and
                    // updateTrackDisplay treat as empty.
                    this.pointList.remove(point);
                    PointCollection trackPoints = this.foundTrack.points;
                    if (trackPoints != null) {
                        trackPoints.remove(this.selectedPoint);
                        if (trackPoints.points.size() == 0) {
                            SurfaceModel track = this.foundTrack;
                            PointCollection points = track.points;
                            if (points != null) {
                                points.clear();
                                track.points = null;
                            }
                        }
                    }

                    this.foundTrack.dirty = true;
                    this.selectedPoint = null;
                    this.mode = 0;
                }

                // The display is refreshed directly only when no listener is registered
                EpsgTable table = this.trackSet;
                Iterator iterator = ((ArrayList) table.listeners).iterator();
                if (!iterator.hasNext()) {
                    cancelPointDraw();
                    updateTrackDisplay();
                    return;
                }

                if (iterator.next() == null) {
                    throw null;
                }

                throw new ClassCastException();
            }
        }
    }

    /**
     * Builds the render node for the current island, copies its track's points and contours into
     * it, sets the highlight, notifies the layer manager and draws it; a null points or groups
     * collection clears the matching list.
     */
    public final void updateTrackDisplay() {
        LayerManager layerMgr = this.app.layerManager;
        MeshShape island = this.currentIsland;
        MeasureGroup layer = (MeasureGroup) layerMgr.buildNode(island);
        if (layer == null) {
            layer = null;
        } else {
            SurfaceModel track = island.tree;
            if (track != null) {
                PointCollection points = track.points;
                if (points == null) {
                    // Point lists are changed only while holding the static points lock, and line
                    // lists while holding the lines lock.
                    synchronized (MeasureGroup.POINTS_LOCK) {
                        layer.points.clear();
                        layer.rebuildBounds();
                    }
                } else {
                    synchronized (MeasureGroup.POINTS_LOCK) {
                        layer.points.clear();
                        layer.points.addAll(points);
                        layer.rebuildBounds();
                    }
                }

                ContourSet groups = track.groups;
                if (groups == null) {
                    synchronized (MeasureGroup.LINES_LOCK) {
                        layer.lines.clear();
                        layer.rebuildBounds();
                    }
                } else {
                    synchronized (MeasureGroup.LINES_LOCK) {
                        layer.lines.clear();
                    }

                    ArrayList contours = groups.contours;
                    if (contours != null) {
                        layer.addLines(contours);
                    }
                }
            }

            // The highlight is replaced only when the island has a contour; otherwise the layer
            // keeps its previous highlight.
            Polygon highlight = island.contour;
            if (highlight != null) {
                layer.highlight = highlight;
            }

            layerMgr.notifyLayerChanged(layer);
        }

        if (layer != null) {
            layer.draw(this.app.renderOptions, 0.0D);
        }
    }

    @Override
    public final void onTaskFinished(int taskId, Throwable error, NotifyingTask task) {
        // Only the solution load started by the constructor with id 1000 is handled here.
        if (taskId == 1000) {
            SolutionLoadTask loadTask = (SolutionLoadTask) task;
            boolean hasChanges = true;

            this.survey = this.app.currentProject;
            // With no project, or no child with id 4, a new "Survey1" group is built with four
            // islands that share the tracker's current lists; only the fixed island is closed.
            if (survey == null || this.survey.findChildById(4) == null) {
                SurfaceGroup survey = new SurfaceGroup(4, "Survey1", this.pointList, this.trackTypeList);
                survey.built = true;
                survey.addChild(new MeshShape("IslandFixed", this.app.settingFlag, this.trackTypeList, this.pointList, true));
                survey.addChild(new MeshShape("IslandFloat", this.app.settingFlag, this.trackTypeList, this.pointList, false));
                survey.addChild(new MeshShape("IslandAutonomous", this.app.settingFlag, this.trackTypeList, this.pointList, false));
                survey.addChild(new MeshShape("IslandDGPS", this.app.settingFlag, this.trackTypeList, this.pointList, false));
                loadSurvey(survey);
                // With no current project, a "New Survey" scene is created and appended. Its x and
                // y corners are set to 4900 and 5100, and its z range starts inverted, at
                // Double.MAX_VALUE below and its negative above.
                if (this.app.currentProject == null) {
                    String[] name = new String[1];
                    name[0] = "New Survey";

                    this.app.currentProject = new Scene(this.app.settingFlag, name);
                    this.app.projects.add(this.app.currentProject);
                    int sceneIdx = this.app.projects.size() - 1;
                    Scene lastScene = (Scene) this.app.projects.get(sceneIdx);
                    lastScene.minCorner = new Point3D(4900.0, 4900.0, Double.MAX_VALUE);
                    lastScene.maxCorner = new Point3D(5100.0, 5100.0, -1.7976931348623157E308);
                }

                this.app.currentProject.addChild(survey);
            } else {
                // Otherwise the first child named "Survey1" is bound.
                for (Object layer : this.app.currentProject.children) {
                    SurfaceGroup childSG = (SurfaceGroup) layer;
                    if (childSG.name.contentEquals("Survey1")) {
                        loadSurvey(childSG);
                        break;
                    }
                }
            }

            // The group is looked up again by id 4, so the code below works on the same group
            // whichever branch ran.
            SurfaceGroup groupToUpdate = this.app.currentProject.findChildById(4);

            LayerManager layerMgr = this.app.layerManager;
            // The layer is removed before merging and added back at the end, so it is rebuilt from
            // the merged data.
            layerMgr.removeLayer(groupToUpdate);

            if (loadTask.loaded) {
                boolean tracksChanged = false;
                // Merges loaded segments and points into the matching tracks; tracksChanged
                // becomes true if any merge or add call returns true.
                ContourList trackList = loadTask.solutionFor("Fixed");
                if (trackList != null) {
                    for (Object segment : trackList.contours) {
                        tracksChanged |= fixedTrack.mergePolygon((Polygon) segment);
                    }
                }

                trackList = loadTask.solutionFor("Float");
                if (trackList != null) {
                    for (Object segment : trackList.contours) {
                        tracksChanged |= floatTrack.mergePolygon((Polygon) segment);
                    }
                }

                trackList = loadTask.solutionFor("Autonomous");
                if (trackList != null) {
                    for (Object segment : trackList.contours) {
                        tracksChanged |= autonomousTrack.mergePolygon((Polygon) segment);
                    }
                }

                trackList = loadTask.solutionFor("DGPS");
                if (trackList != null) {
                    for (Object segment : trackList.contours) {
                        tracksChanged |= dgpsTrack.mergePolygon((Polygon) segment);
                    }
                }

                Collection pointsList = loadTask.entryFor("Fixed");
                if (pointsList != null) {
                    for (Object pointEntry : pointsList) {
                        Point3D point3D = (Point3D) pointEntry;
                        tracksChanged |= fixedTrack.addUniquePoint(point3D);
                    }
                }

                pointsList = loadTask.entryFor("Float");
                if (pointsList != null) {
                    for (Object pointEntry : pointsList) {
                        Point3D point3D = (Point3D) pointEntry;
                        tracksChanged |= floatTrack.addUniquePoint(point3D);
                    }
                }

                pointsList = loadTask.entryFor("Autonomous");
                if (pointsList != null) {
                    for (Object pointEntry : pointsList) {
                        Point3D point3D = (Point3D) pointEntry;
                        tracksChanged |= autonomousTrack.addUniquePoint(point3D);
                    }
                }

                pointsList = loadTask.entryFor("DGPS");
                if (pointsList != null) {
                    for (Object pointEntry : pointsList) {
                        Point3D point3D = (Point3D) pointEntry;
                        tracksChanged |= dgpsTrack.addUniquePoint(point3D);
                    }
                }

                // When any benchmark is newly added, the benchmark layer is added, listeners are
                // notified and hasChanges stays true; otherwise it reflects only the track
                // changes.
                if (loadTask.results != null) {
                    boolean benchmarksAdded = false;
                    for (Object layerEntry : loadTask.results) {
                        Model bm = (Model) layerEntry;
                        benchmarksAdded |= this.app.addSession(bm);
                    }

                    if (benchmarksAdded) {
                        this.app.addBenchmarkLayer();
                        this.app.notifyListeners(0);
                    } else {
                        hasChanges = tracksChanged;
                    }
                } else {
                    hasChanges = tracksChanged;
                }

                // This flag decides whether the next saveSurvey rewrites the tracks file; it is
                // left unchanged when the task loaded nothing.
                this.benchmarksChanged = hasChanges;
            }

            // Rebuilds the project layers for the survey group, draws them, and then reattaches
            // the group.
            layerMgr.addProjectLayers(groupToUpdate, groupToUpdate).draw(this.app.renderOptions, 0.0D);
            layerMgr.attachNode(groupToUpdate);
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Updates are taken only while saving is allowed, no fixes are pending, and tracking or
        // recording is on.
        if (this.saveEnabled && this.pendingFixCount <= 0 && (this.trackingEnabled || this.recording)) {
            Bundle extras = location.getExtras();
            // The fix type comes from the "FixType" string in the location extras.
            this.fixStatus = GPSDataStatus.valueOfName(extras.getString("FixType"));
            // Only fixed-status updates with a current point are queued; other fix types just
            // update fixStatus.
            if (this.fixStatus == GPSDataStatus.FIXED && this.app.currentPoint() != null) {
                long timeStamp = location.getTime();
                Point3D current = this.app.currentPoint();
                // The point takes the app's current coordinates and the location time. It carries
                // the app label only while the app is recovering, and null otherwise.
                Point3D fixPoint = new TimedPoint3D(current.xCoord, current.yCoord, current.zCoord,
                        this.app.recovering ? this.app.label : null, timeStamp, this.fixStatus);
                if (this.fixStatus != GPSDataStatus.FIXED) {
                    fixPoint.zCoord = 0.0D;
                }

                // The queue is shared with the handler side, so each add happens under
                // pendingLock.
                synchronized (this.pendingLock) {
                    this.pendingPoints.add(fixPoint);
                }

                // After queuing, an empty message 0 is sent to the handler.
                this.handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * These callbacks are required by LocationListener; provider and status changes have no effect
     * here.
     */
    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
