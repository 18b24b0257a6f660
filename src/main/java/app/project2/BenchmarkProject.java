package app.project2;

import alignment.Alignment;
import alignment.BoundedNode;
import alignment.GeoPoint;
import alignment.Model;
import alignment.Point3D;
import app.display.LayerStyleManager;
import app.model2.Item;
import app.model.Project;
import app.scene.RenderOptions;
import app.survey.BenchmarkSolver;

import android.util.Log;

import com.dratalia.location.GPSDataStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

/**
 * Tracks a project's sessions, listeners and solver state; subclasses react to a document being
 * set.
 */
public abstract class BenchmarkProject extends BoundedNode {

    public final ArrayList listeners = new ArrayList();
    public final ArrayList sessions = new ArrayList();
    public boolean open = false;
    public Model firstSession;
    public GeoPoint defaultRegion;
    public Model secondSession;
    public Project info;
    public File file;
    public Alignment document;
    public LayerStyleManager settings;
    public Properties properties;
    public GPSDataStatus gpsStatus = GPSDataStatus.UNKNOWN;
    public Point3D origin;
    public float scale;
    public BenchmarkSolver pendingState;
    public boolean readOnly;
    /** Whether the GPS set-up screen offers this project as a base (its option button). */
    public boolean canBeBase;
    /** The project file's units flag (Settings.bin): true for metric. */
    public boolean settingFlag;
    public final RenderOptions renderOptions = new RenderOptions();
    /**
     * The latest GPS fix as ProjectActivity hands it over: in grid coordinates (null until the
     * alignment can convert one), as the receiver gave it, and its quality.
     */
    public Point3D renderPosition;
    public GeoPoint geoPosition;
    public GPSDataStatus fixType;

    /** The current GPS position in grid coordinates, or null without a converted fix. */
    public final Point3D currentPoint() {
        return renderPosition;
    }

    public final String getFileName() {
        return this.file == null ? null :
            this.file.getName();
    }

    /**
     * Requires pendingState to be non-null, since it is read without a check.
     */
    public final GeoPoint getRegion() {
        BenchmarkSolver state = this.pendingState;

        // Check if the solver state is ready and its document active
        if (state.ready) {
            Alignment document = (Alignment)state.survey;
            if (document != null && document.active) {
                // Only solver states 2 and 3 yield a computed region; any other state, a solver
                // that is not ready, or no active document returns defaultRegion, which may be
                // null.
                int status = state.state;
                // Only use current origin in states 2 and 3
                if (status == 3 || status == 2) {
                    // getDocument() returns the same survey that was checked as active above.
                    GeoPoint outOrigin = new GeoPoint();
                    // Get current origin point
                    Point3D origin = this.getOrigin();

                    // Convert from global to geodetic coordinates
                    this.getDocument().globalToGeodetic(origin, outOrigin);
                    return outOrigin;
                }
            }
        }

        // Fall back to the default region otherwise
        return this.defaultRegion;
    }

    /**
     * Returns a new point equal to origin plus the solver's points offset, so the stored origin is
     * never modified; pendingState must be non-null.
     */
    public final Point3D getOrigin() {
        Point3D origin = this.origin;

        // No origin set
        if(null == origin)
            return null;
        Point3D outPoint = new Point3D(origin);
        outPoint.addInPlace((Point3D)pendingState.points);
        return outPoint;
    }

    public void removeListener(ViewListener observer)
    {
        listeners.remove(observer);
    }

    /**
     * Sessions are matched by anchor, so the same anchor is never stored twice. It returns false
     * when an existing session is updated and true when a new one is added.
     */
    public final boolean addSession(Model cloudSession) {
        // Check if session already exists (by comparing anchors)
        Model sessionRef;

        ArrayList sessionList = this.sessions;
        for (Object session : sessionList)
        {
            sessionRef = (Model) session;
            if (sessionRef.anchor.isEqualTo(cloudSession.anchor))
            {
                // Update existing session with any new information
                if (!sessionRef.hasBounds && cloudSession.hasBounds) {
                    sessionRef.setBounds(cloudSession.bounds);
                }
                if (!sessionRef.hasSize && cloudSession.hasSize) {
                    sessionRef.setSize(cloudSession.size);
                }
                if (sessionRef.name == null && cloudSession.name != null) {
                    sessionRef.setName(cloudSession.name);
                }
                return false;
            }
        }

        // Add new session (at the end of current sessions)
        sessionList.add(cloudSession);
        int sessionCount = sessionList.size();

        // Only the first and second sessions added become firstSession and secondSession. If that
        // session has no bounds, the slot stays unset and is not filled by later sessions.
        if(sessionCount == 1) {
            this.setFirstSession(cloudSession);
            return true;
        }
        if(sessionCount == 2) {
            this.setSecondSession(cloudSession);
            return true;
        }
        return true;
    }

    /**
     * Returns the first session whose anchor equals the point, or null.
     */
    public final Model findSession(Point3D point) {
        // Search through sessions list for matching position
        for (Object session : this.sessions) {
            Model sessionItem = (Model) session;

            // Check if this session's anchor point matches the search point
            if (sessionItem.anchor.isEqualTo(point)) {
                return sessionItem; // Return matching session if found
            }
        }

        // Return null if no matching session found
        return null;
    }

    public final void notifyListeners(int state) {
        // Iterating a copy lets listeners add or remove themselves during notification without a
        // ConcurrentModificationException.
        ArrayList copy = new ArrayList(this.listeners);
        Iterator iterator = copy.iterator();
        while (iterator.hasNext()) {
            ViewListener current = (ViewListener) iterator.next();
            try {
                current.onProjectEvent(this, state);
            } catch (RuntimeException exception) {
                Log.e("W0.a", "Unexpected exception notifying project listener: ", exception);
            }
        }
    }

    public final void addListener(ViewListener observer)
    {
        // Null is rejected and duplicates are ignored, so each listener is notified once per
        // event.
        if(null == observer)
            throw new AssertionError("Object cannot be null");
        if(!this.listeners.contains(observer))
            this.listeners.add(observer);
    }

    public abstract void onDocumentSet(Alignment document);

    /**
     * Takes the alignment read from the project's recovery data as the solver's alignment and tells
     * the subclass.
     */
    public final void addAlignment(Alignment alignment) {
        if (this.pendingState == null) {
            this.pendingState = new BenchmarkSolver(alignment);
        } else {
            this.pendingState.survey = alignment;
        }
        onDocumentSet(alignment);
    }

    /**
     * Ignores null sessions and sessions without bounds; otherwise stores the session and sends
     * event 0 to listeners.
     */
    public final void setFirstSession(Model session)
    {
        if(session == null) {
            return;
        }

        if(!session.hasBounds) {
            return;
        }

        this.firstSession = session;

        // Notify listeners
        this.notifyListeners(0);
    }

    /**
     * Same rules as setFirstSession: null or boundless sessions are ignored, otherwise event 0 is
     * sent.
     */
    public final void setSecondSession(Model session)
    {
        if(session == null) {
            return;
        }

        if(!session.hasBounds) {
            return;
        }

        this.secondSession = session;

        // Notify listeners
        this.notifyListeners(0);
    }

    /**
     * Returns null when there is no solver state, unlike getRegion and getOrigin.
     */
    public final Alignment getDocument() {
        BenchmarkSolver state = this.pendingState;
        return state == null ? null : (Alignment)state.survey;
    }

    public final String getProjectName() {
        Project info = this.info;
        // Returns an empty string rather than null when no project info is set.
        return info == null ?
                "" : info.name;
    }
}
