/*
 * Chooses which image tiles to show around the 3D view's origin and reads any that are not yet in
 * memory from the project file on a background thread. Under the boundary tracker's lock it picks
 * the current tile: either the requested one, or the highest-depth tile whose polygon contains the
 * origin. It then builds a load list of that tile plus its nearest children and stores the list in
 * the tracker, together with whether any entry still needs loading. Outside the lock it reads the
 * missing images one by one, posting a sticky notice per image and a timed notice on failure.
 * Finally it turns tiles left marked as too large into an OutOfMemoryError stored on the task.
 */
package app.export;

import android.util.Log;

import alignment.Point2D;
import alignment.Polygon;
import alignment.Tile;
import app.adf.AdfReader;
import app.mapview.AppContext;
import app.mapview.ProjectMapView;
import app.ui.ProgressInfoNotifier;

import com.dratalia.smartsuite.graphics.DistanceSortedEntry;
import com.dratalia.smartsuite.graphics.ImageBoundaryTracker;
import com.dratalia.smartsuite.graphics.ProjectGLView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

public final class ImageSurfaceTask extends NotifyingTask {
    /**
     * Checked before each image read; once set, the load loop stops before the next image.
     */
    public boolean cancelled;
    public final AppContext holder;
    public final ProjectMapView mapView;
    public final String message;
    /**
     * The view is held weakly; once it has been collected, doInBackground does nothing and returns
     * null.
     */
    public final WeakReference viewRef;
    public final Point2D center;
    public final Tile tile;
    public final ImageBoundaryTracker tracker;
    public final ProgressInfoNotifier notifier;
    public final String tag;

    public ImageSurfaceTask(AppContext holder, Tile tile, ProjectGLView projectGLView, int taskType, String message) {
        super(taskType);
        this.holder = holder;
        this.mapView = holder.mapView;
        this.message = message;
        this.viewRef = new WeakReference<>(projectGLView);
        // The origin is captured at construction, so tile selection and neighbour distances use
        // the view position at that moment, not at execution.
        this.center = projectGLView.getOrigin();
        this.tile = tile;
        this.tracker = projectGLView.boundaryTracker;
        this.notifier = ProgressInfoNotifier.getInstance();
        // Used as the notice key, so postSticky, removeNotices and postNotice in this task all act
        // on notices under the same tag.
        this.tag = ImageSurfaceTask.class.getCanonicalName();
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // All three are required; if any is missing the task returns null without touching the
        // tracker.
        if (this.mapView != null && this.tracker != null && this.viewRef.get() != null) {
            // When the context is not ready, selection and loading are skipped but the map view is
            // still returned.
            if (this.holder.isReady()) {
                ImageBoundaryTracker tracker = this.tracker;
                Tile requested = this.tile;
                Point2D center = this.center;
                boolean needsLoad;
                // The tracker stays locked for the whole selection so that its extent, history and
                // pending fields change together.
                synchronized (tracker) {
                    double x = center.xCoord;
                    double y = center.yCoord;
                    ArrayList tiles = tracker.points;
                    // Without a tile list nothing is selected, and the tracker's history and
                    // pending flag keep their previous values.
                    if (tiles == null) {
                        needsLoad = false;
                    } else {
                        if (requested == null) {
                            // pick the highest-priority image whose boundary contains the view center
                            Tile current = tracker.extent;
                            int size = tiles.size();
                            // The extent is only overwritten by a tile that contains the origin,
                            // so when no tile matches it keeps its previous value, which may be
                            // null.
                            int bestPriority = Integer.MIN_VALUE;
                            int index = 0;
                            while (index < size) {
                                Tile candidate = (Tile) tiles.get(index);
                                index++;
                                // Ties go to the later tile because of the >= test. For example,
                                // with tiles of depth 2, 5 and 5 that all contain the origin, the
                                // third is selected, unless the current extent is one of the
                                // winners met first, in which case the loop stops and keeps it.
                                if (candidate.depth >= bestPriority) {
                                    Polygon boundary = candidate.polygon;
                                    if (boundary.containsPoint(x, y)) {
                                        bestPriority = candidate.depth;
                                        if (candidate == current) {
                                            tracker.extent = current;
                                            break;
                                        }
                                        tracker.extent = candidate;
                                    }
                                }
                            }
                        } else {
                            // An explicit request takes one depth point from the outgoing tile,
                            // never going below zero, and adds one to the requested tile. For
                            // example, a current depth of 3 and a requested depth of 1 become 2
                            // and 2, so a tile requested often wins later automatic selections.
                            Tile current = tracker.extent;
                            if (current != null) {
                                int priority = current.depth;
                                if (priority > 0) {
                                    priority--;
                                    current.depth = priority;
                                }
                            }
                            tracker.extent = requested;
                            requested.depth++;
                        }
                        Tile selected = tracker.extent;
                        // With nothing selected, needsLoad is false and the tracker's history is
                        // left as it was.
                        if (selected == null) {
                            needsLoad = false;
                        } else {
                            tracker.updateBoundary(selected);
                            ArrayList loadList = new ArrayList();
                            ArrayList entries = new ArrayList();
                            loadList.add(tracker.extent);
                            // needsLoad starts from whether the selected tile lacks an index, and
                            // is ORed with each neighbour added below.
                            needsLoad = !tracker.extent.hasIndex();
                            // Neighbours are only added when the tracker reports that it covers
                            // the extent; otherwise the load list holds just the selected tile.
                            if (tracker.coversExtent()) {
                                ArrayList neighbours = tracker.extent.children;
                                if (neighbours != null) {
                                    int size = neighbours.size();
                                    int index = 0;
                                    while (index < size) {
                                        Tile neighbour = (Tile) neighbours.get(index);
                                        index++;
                                        // Distance runs from each child's center to the view
                                        // origin captured in the constructor.
                                        double distance = neighbour.center.distanceTo(center);
                                        DistanceSortedEntry entry = new DistanceSortedEntry();
                                        entry.point = neighbour;
                                        entry.distance = distance;
                                        entries.add(entry);
                                    }
                                }
                                // nearest neighbours first, at most 17 images or 4 MB of image data
                                Collections.sort(entries);
                                int size = entries.size();
                                int count = 0;
                                int bytes = 0;
                                int index = 0;
                                while (index < size) {
                                    Tile neighbour = ((DistanceSortedEntry) entries.get(index)).point;
                                    index++;
                                    loadList.add(neighbour);
                                    needsLoad = needsLoad || !neighbour.hasIndex();
                                    count++;
                                    // Each neighbour is counted as 262144 bytes, so the byte limit
                                    // stops the loop after 16 neighbours (16 × 262144 = 4194304).
                                    // With the selected tile that makes at most 17 images.
                                    bytes += 262144;
                                    if (count >= 17 || bytes >= 4194304) {
                                        break;
                                    }
                                }
                            }
                            // The list is published to the tracker before the lock is released;
                            // the load loop below reads it back from the tracker.
                            tracker.history = loadList;
                            tracker.pending = needsLoad;
                        }
                    }
                }
                if (needsLoad) {
                    ProjectMapView mapView = this.mapView;
                    ProgressInfoNotifier notifier = this.notifier;
                    String tag = this.tag;
                    Tile loading = null;
                    String failure = null;
                    try {
                        // With no project file nothing is read, no notice is posted and the view
                        // mode is not changed.
                        if (mapView.file != null) {
                            File projectFile = mapView.file;
                            AdfReader adfReader = new AdfReader(projectFile);
                            ArrayList history = this.tracker.history;
                            int size = history.size();
                            int index = 0;
                            while (index < size) {
                                loading = (Tile) history.get(index);
                                index++;
                                if (this.cancelled) {
                                    break;
                                }
                                // Tiles that already have an index, are marked as loading, or
                                // already hold a bitmap are skipped.
                                if (loading.hasIndex() || loading.loading || loading.bitmap != null) {
                                    continue;
                                }
                                String path = loading.path;
                                try {
                                    notifier.postSticky(tag, this.message);
                                    adfReader.loadImage(loading);
                                    notifier.removeNotices(tag);
                                } catch (OutOfMemoryError e) {
                                    loading.recycle();
                                    loading.loading = true;
                                    Log.e("x1.n", "Image too big " + path);
                                    continue;
                                }
                                if (loading.bitmap == null) {
                                    // stop at the first image that could not be read
                                    failure = "Image " + path + " failed to load";
                                    break;
                                }
                            }
                            if (failure == null) {
                                // View mode 0 is set after any loop with no failed read, including
                                // one stopped by cancellation.
                                mapView.setViewMode(0);
                            }
                        }
                    } catch (Exception e) {
                        // ready marks a tile as already reported, so an exception is recorded only
                        // for a tile not yet reported, and the closing pass does not report that
                        // tile again.
                        if (loading != null && !loading.ready) {
                            this.error = e;
                            loading.ready = true;
                        }
                        Log.e(tag, "Exception generating the image surface", e);
                        notifier.postNotice(60000L, tag, "Error: " + e.getMessage());
                    } finally {
                        if (failure == null) {
                            notifier.removeNotices(tag);
                        }
                    }
                    // After a read failure, the sticky notice is removed here instead of in
                    // finally, just before the one-minute failure notice is posted.
                    if (failure != null) {
                        notifier.removeNotices(tag);
                        notifier.postNotice(60000L, tag, failure);
                    }
                }
                ArrayList history = this.tracker.history;
                int size = history.size();
                int index = 0;
                // Runs even when nothing needed loading. Each tile still marked as loading but not
                // yet reported becomes an OutOfMemoryError on the task, and the last such tile
                // overwrites any earlier error, including one set by the exception handler.
                while (index < size) {
                    Tile reported = (Tile) history.get(index);
                    index++;
                    if (reported.loading && !reported.ready) {
                        String str = reported.getKey() + " too large to read into memory";
                        this.error = new OutOfMemoryError(str);
                        reported.ready = true;
                    }
                }
            }
            return this.mapView;
        }
        return null;
    }
}
