/*
 * Base fragment for map screens. It holds the host activity, the GL view, the current MeasureTool
 * and toolbar buttons, and gives subclasses default handlers for clicks, touches, menu items and
 * messages that do nothing or report the event as not consumed. N records the host activity, P
 * calls k0, T clears the activity, and Y hands the logo view to the GL renderer. editLabel opens a
 * dialog to rename the first selected point of a survey layer. snapToNearest picks the closest
 * shown track, photo feature or note under a touch and records it on the photo tracker.
 */
package measure;

import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;
import alignment.TrackBounds;
import alignment.TrackPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.dialog.FileNameDialog;
import app.mapview.ProjectMapView;
import app.measure2.MeasureTool;
import app.scene.GraphicsUtils;
import app.tracker.PhotoTracker;
import app.tracker.SnapResult;
import app.ui.items.ListItem;

import callbacks.LabelEditCallback;

import com.dratalia.location.LocationManager;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.ixdafen.model.IxdaFenApplication;
import com.dratalia.smartsuite.graphics.ProjectGLView;

import app.project2.LineFeature;
import app.project2.NoteItem;

import gestures.MapGestureListener;

import app.measure.GroupNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public abstract class BaseMapFragment extends e0.o_2
        implements View.OnClickListener, View.OnLongClickListener, MapGestureListener, Handler.Callback {

    public Activity hostActivity;
    public ProjectGLView glView;
    public MeasureTool project;
    public LocationManager locationManager;
    /**
     * The handler uses this fragment as its callback, so messages sent to it reach handleMessage,
     * which returns false unless a subclass overrides it.
     */
    public final Handler handler = new Handler(this);
    public Menu menu;
    public IxdaFenActivity activity;
    public ImageButton addButton;
    public ImageButton clearButton;
    public ImageButton saveButton;
    public ImageButton exportButton;
    public ImageButton redoButton;
    public ImageButton undoButton;
    public ImageButton deleteButton;
    public ImageButton measureButton;

    @Override
    public void N(Context context) {
        super.N(context);
        // Only an Activity context fills hostActivity and activity, and the cast of activity
        // throws ClassCastException for an activity of any other class.
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
            IxdaFenApplication app = (IxdaFenApplication) hostActivity.getApplication();
            activity = (IxdaFenActivity) context;
        }
    }

    @Override
    public final void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);
        k0();
    }

    @Override
    public void T() {
        N = true;
        // Only activity is cleared here; snapToNearest dereferences it without a check, so it must
        // run while a host activity is attached.
        activity = null;
    }

    /**
     * Does nothing unless a project is set, it has selected points and its picked layer's
     * description contains "Survey". The first selected element then seeds a dialog with its
     * current label, and the dialog's dismissal goes to a LabelEditCallback in mode 1.
     */
    public final void editLabel() {
        if(project != null) {
            ArrayList<PathElement> elements = project.selectedPoints;
            if(elements.size() > 0) {
                Iterator<PathElement> iterator = elements.iterator();
                //  Relies on point being first item.
                if (project.pickedLayer.describe().contains("Survey")) {
                    if (iterator.hasNext()) {
                        // Throws ClassCastException if the first selected element is not a
                        // Point3D.
                        Point2D point = (Point3D) iterator.next().element;
                        FileNameDialog dialog =
                                FileNameDialog.newInstance(C().getString(
                                        R.string.point_id),
                                        C().getString(
                                                R.string.point_id_request),
                                        point.getLabel());
                        dialog.dismissListener = new LabelEditCallback(this, dialog, point, 1);
                        e0.H_2 host = A;
                        // The dialog is shown only when A is non-null; otherwise nothing appears
                        // and the callback never fires.
                        if (host != null) {
                            dialog.show(host, "Edit Label");
                        }
                    }
                }
            }
        }
    }

    public void resetState() {
    }

    //  Checks tracks, line features and notes in turn; the closest visible one
    //  within the touch threshold becomes the selection.
    public final Object snapToNearest(Point2D touchPoint) {
        IxdaFenActivity mActivity = activity;
        PhotoTracker photoTracker = mActivity.photoTracker;

        // The touch radius is 60 dp in pixels scaled into map units, e.g. 180 px at scale 0.5
        // gives a threshold of 90.
        int maxDistance = (int) GraphicsUtils.dpToPx(mActivity, 60.0F);
        ProjectMapView photoMapView = photoTracker.mapView;
        double threshold = maxDistance * photoMapView.scale;

        // Selections are cleared first, so a track or photo from an earlier touch cannot survive a
        // miss.
        photoTracker.selectedTrack = null;
        photoTracker.selectedPhoto = null;
        ArrayList tracks = photoTracker.tracks;
        SnapResult nearestTrack;
        // With no tracks there is no track candidate. Otherwise a SnapResult is always made,
        // holding null and Double.MAX_VALUE when no track was within the threshold.
        if (tracks.size() < 1) {
            nearestTrack = null;
        } else {
            int trackCount = tracks.size();
            TrackBounds closestTrack = null;
            double closestDistance = Double.MAX_VALUE;
            boolean found = false;
            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                TrackBounds track = (TrackBounds) tracks.get(trackIndex);
                Point3D offset = photoTracker.mapOffset;
                ArrayList points = track.points;
                int pointCount = points.size();
                Point2D previous = null;
                double trackDistance = Double.MAX_VALUE;
                for (int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
                    TrackPoint trackPoint = (TrackPoint) points.get(pointIndex);
                    // Each track point is turned into a new Point3D shifted by the tracker's map
                    // offset, so it is compared in the same coordinates as the touch.
                    Point2D current = new Point3D(trackPoint.point);
                    current.addPoint(offset);
                    if (current.isEqualTo(touchPoint)) {
                        trackDistance = 0.0;
                        break;
                    }
                    if (previous != null) {
                        //  Distance to the segment: to its nearer end point when the
                        //  touch lies beyond the segment, else to the line itself.
                        double segmentLength = current.distanceTo(previous);
                        // Used as twice the triangle area, so dividing by the segment length gives
                        // the height. For example, segment (0,0)-(4,0) and touch (2,3) give 12 / 4
                        // = 3; both ends are about 3.6 away and neither exceeds 4, so 3 is used.
                        double doubleArea = Math.abs(Point2D.orientation(previous, current, touchPoint));
                        double toPrevious = previous.distanceTo(touchPoint);
                        double toCurrent = current.distanceTo(touchPoint);
                        double toLine;
                        // For example, previous (0,0), current (4,0) and touch (-3,0): toPrevious
                        // 3 is nearer and toCurrent 7 exceeds the length 4, so the touch lies past
                        // the previous end and 3 is kept.
                        if (toPrevious < toCurrent) {
                            if (toCurrent > segmentLength) {
                                if (trackDistance > toPrevious) {
                                    trackDistance = toPrevious;
                                }
                            } else {
                                toLine = doubleArea / segmentLength;
                                if (trackDistance > toLine) {
                                    trackDistance = toLine;
                                }
                            }
                        } else if (toPrevious > segmentLength) {
                            if (trackDistance > toCurrent) {
                                trackDistance = toCurrent;
                            }
                        } else {
                            toLine = doubleArea / segmentLength;
                            if (trackDistance > toLine) {
                                trackDistance = toLine;
                            }
                        }
                    } else {
                        // The first point sets the starting distance, so a one-point track is
                        // scored by its distance to that point alone.
                        trackDistance = current.distanceTo(touchPoint);
                    }
                    previous = current;
                }
                // A track wins only when strictly nearer than earlier ones and strictly inside the
                // threshold; on a tie the earlier track is kept.
                if (trackDistance < closestDistance && trackDistance < threshold) {
                    closestTrack = track;
                    closestDistance = trackDistance;
                    found = true;
                }
            }
            if (found) {
                photoTracker.selectedTrack = closestTrack;
            }
            nearestTrack = new SnapResult(photoTracker.selectedTrack, closestDistance);
        }

        Object bestMatch;
        double bestDistance;
        if (nearestTrack != null) {
            bestMatch = nearestTrack.value;
            // A candidate counts only if the layer manager builds a node for it and that node,
            // cast to GroupNode, is shown; otherwise the best stays at null and Double.MAX_VALUE.
            if (photoMapView.layerManager.buildNode(bestMatch) != null &&
                    ((GroupNode) photoMapView.layerManager.buildNode(bestMatch)).isShown()) {
                bestDistance = nearestTrack.weight;
            } else {
                bestMatch = null;
                bestDistance = Double.MAX_VALUE;
            }
        } else {
            bestMatch = null;
            bestDistance = Double.MAX_VALUE;
        }

        photoTracker.selectedTrack = null;
        photoTracker.selectedNote = null;
        // The photos list holds LineFeature items, which are shifted by the map offset like track
        // points.
        ArrayList features = photoTracker.photos;
        SnapResult nearestFeature = null;
        if (features != null) {
            // Photos and notes use half the track threshold, e.g. 45 for a threshold of 90, and
            // the first item inside it is taken, not the nearest.
            double halfThreshold = threshold / 2.0;
            int featureCount = features.size();
            for (int featureIndex = 0; featureIndex < featureCount; featureIndex++) {
                LineFeature feature = (LineFeature) features.get(featureIndex);
                Point2D location = new Point3D(feature.getPoint());
                location.addPoint(photoTracker.mapOffset);
                if (touchPoint.distanceTo(location) < halfThreshold) {
                    double distance = touchPoint.distanceTo(location);
                    photoTracker.selectedPhoto = feature;
                    nearestFeature = new SnapResult(feature, distance);
                    break;
                }
            }
        }

        // A shown feature replaces the track only when strictly nearer, so a tie keeps the track.
        if (nearestFeature != null) {
            Object featureItem = nearestFeature.value;
            if (photoMapView.layerManager.buildNode(featureItem) != null &&
                    ((GroupNode) photoMapView.layerManager.buildNode(featureItem)).isShown()) {
                double distance = nearestFeature.weight;
                if (distance < bestDistance) {
                    bestMatch = featureItem;
                    bestDistance = distance;
                }
            }
        }

        SnapResult nearestNote = null;
        // Selections made during the feature scan are cleared here, so only the assignment at the
        // end decides what stays selected.
        photoTracker.selectedTrack = null;
        photoTracker.selectedPhoto = null;
        ArrayList notes = photoTracker.notes;
        if (notes != null) {
            double halfThreshold = threshold / 2.0;
            int noteCount = notes.size();
            for (int noteIndex = 0; noteIndex < noteCount; noteIndex++) {
                NoteItem note = (NoteItem) notes.get(noteIndex);
                // Note points are compared as returned, without the map offset used for tracks and
                // photos.
                Point3D location = note.getPoint();
                if (touchPoint.distanceTo(location) < halfThreshold) {
                    double distance = touchPoint.distanceTo(location);
                    photoTracker.selectedNote = note;
                    nearestNote = new SnapResult(note, distance);
                    break;
                }
            }
        }

        if (nearestNote != null) {
            Object noteItem = nearestNote.value;
            if (photoMapView.layerManager.buildNode(noteItem) != null &&
                    ((GroupNode) photoMapView.layerManager.buildNode(noteItem)).isShown() &&
                    nearestNote.weight < bestDistance) {
                bestMatch = noteItem;
            }
        }

        // At most one selection field is set to match the result: a LineFeature sets
        // selectedPhoto, a NoteItem selectedNote and a TrackBounds selectedTrack. When nothing
        // shown lies in range, all three stay null and null is returned.
        photoTracker.selectedNote = null;
        if (bestMatch != null) {
            if (bestMatch instanceof LineFeature) {
                photoTracker.selectedPhoto = (LineFeature) bestMatch;
                return bestMatch;
            }
            if (bestMatch instanceof NoteItem) {
                photoTracker.selectedNote = (NoteItem) bestMatch;
                return bestMatch;
            }
            if (bestMatch instanceof TrackBounds) {
                photoTracker.selectedTrack = (TrackBounds) bestMatch;
            }
        }

        return bestMatch;
    }

    public boolean handleBackPressed() {
        return false;
    }

    public void attachProject(MeasureTool project) {
        this.project = project;
    }

    public void setProject(MeasureTool project) {
        this.project = project;
    }

    @Override
    public boolean V(MenuItem item) {
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public final void handleListItem(ListItem item) {}

    /**
     * The default touch and scroll hooks report the event as not consumed.
     */
    public boolean handleTouchDown(MotionEvent event) {
        return false;
    }

    public boolean handleTouchUp(MotionEvent event) {
        return false;
    }

    public boolean handleScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void Y() {
        N = true;

        // Whenever x() is non-null, the logo view is handed to the GL renderer, so glView must
        // already be set. Its image is replaced only when the default locale's country code is
        // "SE".
        if (x() != null) {
            ImageView logoView = (ImageView) x().findViewById(R.id.control_bar_company_logo);
            glView.renderer.logoView = logoView;
            String country = Locale.getDefault().getCountry();
            if(country.equals("SE")) {
                logoView.setImageResource(R.drawable.company_logo);
            }
        }
    }
}
