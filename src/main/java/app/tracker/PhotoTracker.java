/*
 * Keeps a project's located photos, notes, recorded GPS tracks and flights in memory, shows each
 * one as a layer on the map and writes them back to the project's file store. The constructor
 * first moves the files of a same-named older project into the current project's directory. It
 * then reads photos.txt, notes.txt and every track- and flight- file, converts each geodetic
 * position to alignment coordinates, grows the scene bounds and creates the map layers. Location
 * and compass callbacks feed onLocationChanged, which appends points to currentTrack while
 * recording is set; startFlight sets that flag and stopRecording clears it. The remove methods,
 * save and the layer-deletion callback carry changes from the lists to the layers and the stored
 * files.
 */
package app.tracker;

import alignment.Alignment;
import alignment.BoundedNode;
import alignment.BoundingBox;
import alignment.GeoPoint;
import alignment.Point2D;
import alignment.Point3D;
import alignment.SurfaceGroup;
import alignment.TrackBounds;
import alignment.TrackPoint;

import app.project2.SessionInfo;
import app.project2.TimedFeature;
import app.project2.LineFeature;
import app.project2.Marker;
import app.project2.NoteItem;

import app.measure.GroupNode;
import app.measure.LayerListener;
import app.measure.MarkerPolyline;
import app.measure.NamedGroupNode;
import app.measure.PointSetNode;
import app.measure.PolylineGraphic;
import app.measure.SceneNode;
import app.measure.TexturedLabel;

import app.mapview.ProjectMapView;
import app.projects.ProjectManager;
import app.reading.SurveyFileStore;
import app.scene.GraphicsUtils;
import app.scene.RenderOptions;

import filedb.CacheDatabase;
import app.model.Project;
import layers.LayerManager;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import com.dratalia.geometry.GeometryException;
import com.dratalia.location.Compass;
import com.dratalia.location.LocationManager;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.smartsuite.graphics.EntryRegistry;
import com.dratalia.smartsuite.graphics.RegistryEntry;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;

/** Records tracks, flights, photos and notes of a project.
 * 
 * The tracker registers itself for location and compass updates when it is constructed.
 * 
 */
public final class PhotoTracker extends BoundedNode implements LocationListener, Compass.CompassListener, LayerListener {
    /**
     * The map view's layer manager; every photo, note, track and flight layer is added to it, and
     * its layers map is looked up with the item itself as key.
     */
    public final LayerManager layers;
    /**
     * Source of location events; the constructor registers the tracker here, and events that
     * arrive while recording is false are ignored by onLocationChanged.
     */
    public final LocationManager locationManager;
    public final ProjectMapView mapView;
    /** All recorded flights. */
    public ArrayList<SessionInfo> flights;
    /**
     * Set to the number of photos read from photos.txt during construction.
     */
    public int photoCount;
    /** The last measured point, used to calculate distance when adding a new point. */
    public TrackPoint lastPoint;
    /**
     * Latest heading from onCompassChanged; each TrackPoint built in onLocationChanged takes this
     * value, so a point gets the heading last reported before its fix arrived.
     */
    public float compassHeading;
    /** The coordinate used to define the origin of the scene. */
    public Point3D mapOffset = new Point3D(0.0, 0.0, 0.0);
    /** The track which receives new location points. */
    public TrackBounds currentTrack = new TrackBounds();
    /** All of the located photos. */
    public final ArrayList<LineFeature> photos;
    /**
     * Tracks read from track- files, plus currentTrack, which onLocationChanged adds when it
     * accepts the first point of a recording.
     */
    public final ArrayList<TrackBounds> tracks;
    /**
     * Only checked for null: when set, onLocationChanged asks the layer manager to update the
     * layer of currentTrack after each accepted point.
     */
    public PolylineGraphic trackLayer;
    
    /** Selected photo. */
    public LineFeature selectedPhoto;
    /** Selected note. */
    public NoteItem selectedNote;
    /**
     * Set by selectTrack; selectPhoto and selectNote clear it, so after any select call at most
     * one of the three selection fields is non-null.
     */
    public TrackBounds selectedTrack;
    
    /** The minimum distance between collected track points. */
    public final double minDistance;
    /** True if currently recording location points. */
    public boolean recording;
    /**
     * Points accepted in the current recording; zero makes the next accepted point the first one,
     * which skips the spacing test and adds currentTrack to tracks. startFlight and stopRecording
     * reset it.
     */
    public int pointCount;
    /** Minimum latitude and longitude for content in this tracker. The elevation part is not used. */
    public GeoPoint boundsMin; 
    /** Maximum latitude and longitude for content in this tracker. The elevation part is not used. */
    public GeoPoint boundsMax;
    /** File store of the current project, holding photos, notes, tracks and flights. */
    public final SurveyFileStore store;
    /**
     * Supplies the localized strings for the group labels and the track prefix.
     */
    public final IxdaFenActivity activity;
    /**
     * Starts at the number of loaded tracks; startFlight raises it until the prefix, a space and
     * the number name no existing track.
     */
    public int trackCounter;
    public final String trackPrefix;
    /**
     * Display label used when the photo layer group has to be created; noteLabel, trackLabel and
     * flightLabel play the same role for their groups.
     */
    public final String photoLabel;
    public final String noteLabel;
    public final String trackLabel;
    public final String flightLabel;
    /**
     * Notes read from notes.txt, plus those made by addNote.
     */
    public final ArrayList<NoteItem> notes;
    /**
     * Flight made by the latest startFlight call; the same object is also appended to flights.
     */
    public SessionInfo currentFlight;
    
    /** Registers the photo and note icons. */
    static {
        // A static initializer puts both drawables into the registry before the constructor or
        // addNote look them up by drawable id.
        EntryRegistry reg = EntryRegistry.instance;
        reg.putEntry(R.drawable.screencamera, "screencamera");
        reg.putEntry(R.drawable.screennote, "screennote");        
    }
    
    /** Constructs a PhotoTracker by reading prior state from File objects in the store specified in the project. */
    public PhotoTracker(IxdaFenActivity _activity, ProjectMapView _mapView, LocationManager _locationManager, Compass compass) throws IOException {
        int numSpacer = 20;
        LayerManager _layers = _mapView.layerManager;

        mapView = _mapView;
        locationManager = _locationManager;
        layers = _layers;
        activity = _activity;
        
        // The migration below runs only when there is a current project with a positive handle.
        Project currentProject = _mapView.info;
        if(currentProject != null && currentProject.handle>0) {
        	Project p = null;
        	// Handles -100 down to -199 are searched for a project whose name matches the current
        	// one, ignoring case. The loop stops at the first match; otherwise p ends up null.
        	for(int h = -100; h>-200; h--) {
	        	 p = ProjectManager.getInstanceWithoutContext().getProjectByHandle(h);
	        	 if(p!=null && p.name.equalsIgnoreCase(currentProject.name)) 
		        	 break;
	        	 p = null;
        	}
        	
        	if(p!=null) { // there is an older version of the project.
	            // Both stores are built with the same map view file name, so only the project
	            // differs; the parent directories of their storage are the source and the target
	            // of the move.
	            SurveyFileStore olderStore = new SurveyFileStore(_activity, p, _mapView.getFileName());
	            SurveyFileStore store = new SurveyFileStore(_activity, currentProject, _mapView.getFileName());
	        	File storageDir = olderStore.storage.getParentFile();
	        	File newStoreDir = store.storage.getParentFile();
				
	        	// move the files of the older version into the current project's directory
	        	try {
					// Canonical paths are passed to the move. If the move throws IOException, the
					// older project's row is not deleted, the error is only logged and
					// construction continues.
					SurveyFileStore.moveRecursive(storageDir.getCanonicalPath(), newStoreDir.getCanonicalPath());
		            ((CacheDatabase)ProjectManager.getInstanceWithoutContext().store.projectTable).deleteProject(p.handle, p.custId);
				} catch (IOException e) {
					Log.e("MARA", "IO Exception copy files");
				}
        	}
        }
        
        // Built after any migration, so the reads below see the moved files together with the
        // current project's own files.
        store = new SurveyFileStore(_activity, _mapView.info, _mapView.getFileName());

        ArrayList<LineFeature> _photos = null;
        
        { // read photos:
            Alignment al = _mapView.getDocument();
            _photos = new ArrayList<>();
            // photos.txt holds a version number on its first line, then one comma-separated record
            // per photo; a missing or empty file leaves the list empty.
            File photoFile = new File(store.storage, "photos.txt");
            if(photoFile.exists()) {
            	RandomAccessFile file = new RandomAccessFile(photoFile, "r");
            	String line = file.readLine(); 
            	if(line != null) {
    	            // Each record holds the encoded name, point, time and encoded file path;
    	            // version 2 adds an encoded description and a last-modified time, and version
    	            // 3 adds a heading.
    	            int fileVersion = Integer.parseInt(line.trim());
    	            while((line = file.readLine()) != null) {
    	            	String[] parts = line.trim().split(",");
    	        	    String name = URLDecoder.decode(parts[0], "UTF-8");
    	        	    GeoPoint geo = SurveyFileStore.parsePoint(parts[1]);
    	                Point3D pt = new Point3D();
    	                // The document converts the geodetic point into alignment coordinates; the
    	                // photo keeps the converted point as origin and the geodetic one as
    	                // bounds, which is how the bounds loop below reads them.
    	                al.geodeticToGlobal(pt, geo);
    	                long time = Long.parseLong(parts[2]);
    	                String photoPath = URLDecoder.decode(parts[3], "UTF-8");
    	                
    	                File photo = new File(photoPath);
    	                String desc = "";
    	                long lastModifiedTime = 0;
    	                if(fileVersion>1){
                            desc = URLDecoder.decode(parts[4], "UTF-8");
                            String lastModified = parts[5];
                            lastModifiedTime = 0;
                            if(lastModified!=null){
                            	lastModifiedTime = Long.parseLong(lastModified);
                            }
    	                }
    	                LineFeature photoItem = new LineFeature(name, pt, geo);
                        photoItem.name = name;
                        photoItem.timestamp = time;
                        photoItem.description = desc;
                        // modified is never earlier than time: with time 2000 and a last-modified
                        // time of 0 (the value for a version 1 file) it becomes 2000, while a
                        // last-modified time of 3000 is kept.
                        photoItem.modified = lastModifiedTime < time ? time:lastModifiedTime;
                        photoItem.file = photo;
                        if(fileVersion>2){
                        	photoItem.heading = Double.parseDouble(parts[6]);
                        } else{
                        	// Files before version 3 carry no heading, so the photo gets
                        	// -Double.MAX_VALUE instead.
                        	photoItem.heading = -Double.MAX_VALUE;
                        }
    	                _photos.add(photoItem);
    	            }
            	}
            }
        }
        photos = _photos;
        photoCount = photos.size();

        // Each origin grows the box, then a coordinate equal to the new minimum or maximum copies
        // the matching geodetic angle, with x paired to longitude and y to latitude. Example: box
        // min x 5, photo x 3 gives min x 3, so boundsMin.lonRad takes that photo's longitude. A
        // point that only ties an extreme also overwrites the angle.
        for(Marker m : photos) {
            Point3D pt = m.origin;
            GeoPoint llh = m.bounds;
            extendBounds(pt);
            BoundingBox bounds = getBounds();
            
            // The geodetic bounds are created at the first processed point, so they stay null
            // until a photo, note, track point or recorded point has been handled.
            if(boundsMin == null)
                this.boundsMin = new GeoPoint();
            if(boundsMax == null)
                this.boundsMax = new GeoPoint();

            if(m.origin.xCoord == bounds.min.xCoord)
                this.boundsMin.lonRad = llh.lonRad;
            if(m.origin.yCoord == bounds.min.yCoord)
                this.boundsMin.latRad = llh.latRad;

            if(m.origin.xCoord == bounds.max.xCoord)
                this.boundsMax.lonRad = llh.lonRad;
            if(m.origin.yCoord == bounds.max.yCoord)
                this.boundsMax.latRad = llh.latRad;

        }
        
        { // read notes:
            Alignment al = _mapView.getDocument();
            ArrayList<NoteItem> _notes = new ArrayList<>();
            // notes.txt has the same shape: a version line, then name, point and time per record.
            // Version 2 adds an encoded description and a last-modified time, which are read only
            // when the record has more than four fields.
            File noteFile = new File(store.storage, "notes.txt");
            if(noteFile.exists()) {
                RandomAccessFile file = new RandomAccessFile(noteFile, "r");
                String line = file.readLine();
                if(line != null) {
                    int fileVersion = Integer.parseInt(line.trim());
                    while((line = file.readLine()) != null) {
                        String[] parts = line.trim().split(",");
                        String name = URLDecoder.decode(parts[0], "UTF-8");
                        GeoPoint geo = SurveyFileStore.parsePoint(parts[1]);
                        Point3D pt = new Point3D(0.0, 0.0, 0.0);
                        al.geodeticToGlobal(pt, geo);
                        pt.set(pt.xCoord, pt.yCoord, pt.zCoord);
                        long time = Long.parseLong(parts[2]);
                        String desc = "";
                        long lastModifiedTime = 0;
                        if(fileVersion>1 && parts.length>4){
                            desc = URLDecoder.decode(parts[3], "UTF-8");
                            String lastModified = parts[4];
                            if(lastModified!=null){
                                lastModifiedTime = Long.parseLong(lastModified);
                            }
                        }
                        NoteItem noteItem = new NoteItem(name, pt, geo);
                        noteItem.name = name;
                        noteItem.startTime = time;
                        noteItem.label = desc;
                        // Like a photo's modified time, endTime is the later of the creation time
                        // and the last-modified time.
                        noteItem.endTime = lastModifiedTime < time ? time:lastModifiedTime;
                        _notes.add(noteItem);
                    }
                }
            }
            this.notes = _notes;

            // Notes grow the box and the geodetic bounds in the same way as photos.
            for(NoteItem m : _notes) {
                Point3D pt = m.origin;
                GeoPoint llh = m.bounds;
                extendBounds(pt);
                BoundingBox bounds = getBounds();
                
                if(boundsMin == null) {
                    this.boundsMin = new GeoPoint();
                }
                if(boundsMax == null) {
                    this.boundsMax = new GeoPoint();
                }
    
                if(m.origin.xCoord == bounds.min.xCoord)
                    this.boundsMin.lonRad = llh.lonRad;
                if(m.origin.yCoord == bounds.min.yCoord)
                    this.boundsMin.latRad = llh.latRad;
    
                if(m.origin.xCoord == bounds.max.xCoord)
                    this.boundsMax.lonRad = llh.lonRad;
                if(m.origin.yCoord == bounds.max.yCoord)
                    this.boundsMax.latRad = llh.latRad;
            }
        }
        
        { // read tracks:
            Alignment al = _mapView.getDocument();
            ArrayList<TrackBounds> _tracks = new ArrayList<>();
            // Each track is its own file in the storage directory, recognized by the track- name
            // prefix.
            File[] files = store.storage.listFiles();
    
            for(File file : files) {
                if(file.getName().startsWith("track-")) {
                    RandomAccessFile raf = new RandomAccessFile(file, "r");
                    String l = raf.readLine();
                    
                    if(l != null) {
                        int fileVersion = SurveyFileStore.parseIntStrict(l);
                        TrackBounds track;
                        // After the version line come the encoded name, the creation time and the
                        // point count, one per line.
                        String name = URLDecoder.decode(raf.readLine().trim(), "UTF-8");
                        long creationTime = SurveyFileStore.parseLongStrict(raf.readLine());
                        int pointCount = SurveyFileStore.parseIntStrict(raf.readLine());
                        
                        // The point count is only the stated number: the loop below stops when the
                        // file ends, so a track may hold fewer points.
                        track = new TrackBounds(pointCount, creationTime);
                        track.name = name;

                        GeoPoint geo = new GeoPoint();
                        while(pointCount-- > 0) {
                            l = raf.readLine();
                            if(l == null)
                                break;
                            // A point line is a bracketed, space-separated list of latitude,
                            // longitude and elevation, then an optional heading and time that
                            // default to 0. Example: "[47.1 8.5 430.0 90.0 1000]" yields 47.1,
                            // 8.5, 430.0, 90.0 and 1000 once the brackets are stripped.
                            String[] parts = l.split(" ");
                            {
                                // strip the enclosing brackets
                                parts[0] = parts[0].substring(1);
                                parts[parts.length-1] = parts[parts.length-1].substring(0, parts[parts.length-1].length()-1);
                                
                            }
                            double lat = Double.parseDouble(parts[0]);
                            double lbg = Double.parseDouble(parts[1]);
                            double ele = Double.parseDouble(parts[2]);
                            float heading = parts.length >= 4 ? Float.parseFloat(parts[3]) : 0.f; 
                            long time = parts.length >= 5 ? Long.parseLong(parts[4]) : 0l; 
                            
                            Location loc = new Location("PhotoTracker.Store");
                            loc.setLatitude(lat);
                            loc.setLongitude(lbg);
                            loc.setAltitude(ele);
                            loc.setTime(time);
                            
                            // One GeoPoint is reused for every point of the file, because it only
                            // feeds the conversion into pt.point.
                            TrackPoint pt = new TrackPoint(loc, heading, new Point3D());
                            geo.setDegrees(pt.getLatitude(), pt.getLongitude(), pt.getAltitude());
                            al.geodeticToGlobal(pt.point, geo);
                            track.add(pt);
                        }
                        
                        // Version 2 adds a label line and a last-update line; a missing or empty
                        // last-update line gives 0.
                        if(fileVersion>1){
                            String label = raf.readLine();
                            String lud = raf.readLine();
                            
                            long lastUpdateTime = lud!=null && !lud.isEmpty() ? Long.parseLong(lud) : 0;
                            
                            track.label = label;
                            track.lastUpdateTime =  lastUpdateTime;
                        }
                        _tracks.add(track);
                    } else {
                        // A file with no first line is deleted; if deletion fails, a warning is
                        // logged and the file is met again on the next read.
                        if(!file.delete())
                            Log.w("l3.a", 
                                    "Can't delete empty track. "+file.getCanonicalPath());
                    }
                }
            }
            
            tracks = _tracks;

            trackCounter = tracks.size();
            trackPrefix = _activity.getString(R.string.Track_);
            // Track points grow the bounds as photos do, but TrackPoint reports degrees, so the
            // angles go through Math.toRadians.
            for(TrackBounds tr : _tracks) {
                for(TrackPoint p : (ArrayList<TrackPoint>) tr.points) {
                    Point3D pt = p.point;
                    extendBounds(pt);
                    BoundingBox bounds = getBounds();
                    
                    if(boundsMin == null) {
                        this.boundsMin = new GeoPoint();
                    }
                    if(boundsMax == null) {
                        this.boundsMax = new GeoPoint();
                    }
        
                    if(pt.xCoord == bounds.min.xCoord)
                        this.boundsMin.lonRad = Math.toRadians(p.getLongitude());
                    if(pt.yCoord == bounds.min.yCoord)
                        this.boundsMin.latRad = Math.toRadians(p.getLatitude());
        
                    if(pt.xCoord == bounds.max.xCoord)
                        this.boundsMax.lonRad = Math.toRadians(p.getLongitude());
                    if(pt.yCoord == bounds.max.yCoord)
                        this.boundsMax.latRad = Math.toRadians(p.getLatitude());
                }
            }
        }
        
        { // read flights:
            Alignment al = _mapView.getDocument();
            ArrayList<SessionInfo> _flights = new ArrayList<>();
            File[] files = store.storage.listFiles();
    
            for(File file : files) {
                // Flight files use the same header as tracks, but the fourth and fifth point
                // values are time and accuracy instead of heading and time.
                if(file.getName().startsWith("flight-")) {
                    RandomAccessFile raf = new RandomAccessFile(file, "r");
                    String l = raf.readLine();
                    
                    if(l != null) {
                        SurveyFileStore.parseIntStrict(l);
                        SessionInfo flight;
                        String name = URLDecoder.decode(raf.readLine().trim(), "UTF-8");
                        long creationTime = SurveyFileStore.parseLongStrict(raf.readLine());
                        int pointCount = SurveyFileStore.parseIntStrict(raf.readLine());
                        
                        flight = new SessionInfo();
                        flight.items = new ArrayList<>();
                        flight.timestamp = new Date(creationTime);
                        flight.name = name;
                        
                        while(pointCount-- > 0) {
                            l = raf.readLine();
                            if(l == null)
                                break;
                            String[] parts = l.split(" ");
                            {
                                // strip the enclosing brackets
                            	parts[0] =  parts[0].substring(1);
                            	parts[parts.length-1] = parts[parts.length-1].substring(0, parts[parts.length-1].length()-1);
                                
                            }
                            double lat = Double.parseDouble(parts[0]);
                            double lbg = Double.parseDouble(parts[1]);
                            double ele = Double.parseDouble(parts[2]);
                            long time = parts.length >= 4 ? Long.parseLong(parts[3]) : 0l; 
                            int accuracy = parts.length >= 5 ? Integer.parseInt(parts[4]) : 0; 
                            
                            Location loc = new Location("PhotoTracker.Store");
                            loc.setLatitude(lat);
                            loc.setLongitude(lbg);
                            loc.setAltitude(ele);
                            loc.setTime(time);
                            
                            Point3D pt = new Point3D();
                            GeoPoint geo = new GeoPoint(loc.getLatitude(), loc.getLongitude(), loc.getAltitude());
                            al.geodeticToGlobal(pt, geo);
                            // Each flight point becomes a TimedFeature holding the geodetic and
                            // the alignment position, plus its time and accuracy.
                            TimedFeature fp = new TimedFeature(geo, pt, loc.getTime(), accuracy);
                            
                            flight.items.add(fp);
                        }
                        _flights.add(flight);
                    } else 
                        if(!file.delete())
                            Log.w("l3.a", 
                                    "Can't delete empty flight. "+file.getCanonicalPath());
                }
            }
    
            flights = _flights;

            _flights.size();
            _activity.getString(R.string.Flight_);
            for(SessionInfo tr : flights) {
                for(Object p : tr.items) {
                }
            }
        }

        // fineTracking lowers the spacing that onLocationChanged requires between accepted track
        // points from 3.0 to 1.0, as measured by Point2D.distance.
        minDistance = _mapView.fineTracking ? 1.0 : 3.0;
        
        markChanged(false);

        // Registration comes after all lists and fields are set, because the location and compass
        // callbacks read them.
        locationManager.addLocationListener(this);
        compass.addCompassListener(this);

        GraphicsUtils.dpToPx(_activity, numSpacer);

        photoLabel = _activity.getString(R.string.Project_PhotoLabel);
        noteLabel = _activity.getString(R.string.Project_NoteLabel);
        trackLabel = _activity.getString(R.string.Project_TrackLabel);
        flightLabel = _activity.getString(R.string.Project_FlightLabel);
        
        PhotoTracker pt = this;
        LayerManager layerManager = pt.layers;
        RegistryEntry photoImage = EntryRegistry.instance.getEntry(R.drawable.screencamera);
        RegistryEntry noteImage = EntryRegistry.instance.getEntry(R.drawable.screennote);
        RenderOptions opts = pt.mapView.renderOptions;
        // An item already keyed in the layer map is skipped, so it never gets a second layer. Each
        // group is fetched by its fixed key and is created with the localized label only when
        // first needed. Each new layer is drawn once with the map view's render options.
        for(LineFeature p : pt.photos) {
            if(!layerManager.layers.containsKey(p)) {
                NamedGroupNode g = layerManager.getGroup("com.dratalia.key.photos");
                if(g == null)
                    g = layerManager.addGroup("com.dratalia.key.photos", photoLabel);
                layerManager.addImageLayer(p, g, p, photoImage).draw(opts, 0.0);
            }
        }
        for(NoteItem p : pt.notes) {
            if(!layerManager.layers.containsKey(p)) {
                NamedGroupNode g = layerManager.getGroup("com.dratalia.key.notes");
                if(g == null)
                    g = layerManager.addGroup("com.dratalia.key.notes", noteLabel);
                layerManager.addImageLayer(p, g, p, noteImage).draw(opts, 0.0);
            }
        }
        for(TrackBounds p : pt.tracks) {
            if(!layerManager.layers.containsKey(p)) {
                NamedGroupNode g = layerManager.getGroup("com.dratalia.key.tracks");
                if(g == null)
                    g = layerManager.addGroup("com.dratalia.key.tracks", trackLabel);
                layerManager.addDataLayer(p, g, p).draw(opts, 0.0);
            }
        }
        for(SessionInfo p : pt.flights) {
            if(!layerManager.layers.containsKey(p)) {
                NamedGroupNode g = layerManager.getGroup("com.dratalia.key.flights");
                if(g == null)
                    g = layerManager.addGroup("com.dratalia.key.flights", flightLabel);
                layerManager.addFeatureLayer(p, g, p).draw(opts, 0.0);
            }
        }
        
        // The contains check keeps the tracker from being listed twice in the layer manager's
        // listeners.
        if(!_mapView.layerManager.listeners.contains((LayerListener)this))
            _mapView.layerManager.listeners.add(this);
    }
    
    /** Handles location events by adding Points to the Track. */
    @Override
    public final void onLocationChanged(Location location) {
        // Points are taken only while recording.
        if(recording) {
        	ProjectMapView mapView = this.mapView;
            Alignment al = mapView.getDocument();
            // The fix is converted from degrees into alignment coordinates through the map view's
            // document.
            GeoPoint geo = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude(), location.getAltitude());
            Point3D p = new Point3D();
            al.geodeticToGlobal(p, geo);
            
            // This copy keeps the alignment position. p itself is shifted by the benchmark offset
            // below, only to sample the surface elevation.
            Point3D relativePos = new Point3D(p);
            TrackPoint pt = new TrackPoint(location, compassHeading, relativePos);
            
            try {
            	// Elevation is read from the primary surface at the shifted x,y position. Without
            	// a surface a height of 100.0 is used, and a GeometryException gives 0 with a
            	// warning. In every case the value replaces the z of relativePos.
            	SurfaceGroup surface = mapView.getPrimarySurface();
            	double h;
            	if(surface != null) {
            		p.addInPlace((Point3D)mapView.pendingState.points);
            		h = surface.intersect(p.xCoord, p.yCoord, true).value;
            	} else {
            		h = 100.0;
            	}
            	relativePos.zCoord = h;
			} catch (GeometryException e) {
				relativePos.zCoord = 0;
				Log.w("w1.b", "Error getting elevation for measurement area: "+e.getMessage());
			}

            // Only later points are checked against lastPoint. Example: minDistance 3 and
            // lastPoint at (0, 0): a fix at (2, 2) lies about 2.83 away and is dropped, while one
            // at (3, 0) is exactly 3 away and kept.
            if(pointCount == 0) {
                Log.d("w1.b", "Tracker count == 0");
                this.tracks.add(currentTrack);
            } else if(Point2D.distance(lastPoint.point, relativePos) < minDistance) {
                // too close to the previous point
                return;
            }
            	
            // lastPoint and the point stored in the track are separate TrackPoint objects, built
            // from the same location, heading and relativePos.
            lastPoint = pt;
            pointCount++;
            pt = new TrackPoint(location, compassHeading, relativePos);
            currentTrack.points.add(pt);
            // The last-update time and the dirty flag mark currentTrack as changed.
            currentTrack.lastUpdateTime = System.currentTimeMillis();
            currentTrack.dirty = true;

            // After the track's own bounds, the tracker's box and geodetic bounds grow as in the
            // constructor.
            currentTrack.expandBounds(pt);
            Point3D pos = pt.point;
            extendBounds(pos);
            BoundingBox bounds = getBounds();
            
            if(boundsMin == null) {
                this.boundsMin = new GeoPoint();
            }
            if(boundsMax == null) {
                this.boundsMax = new GeoPoint();
            }

            if(pos.xCoord == bounds.min.xCoord)
                this.boundsMin.lonRad = Math.toRadians(pt.getLongitude());
            if(pos.yCoord == bounds.min.yCoord)
                this.boundsMin.latRad = Math.toRadians(pt.getLatitude());

            if(pos.xCoord == bounds.max.xCoord)
                this.boundsMax.lonRad = Math.toRadians(pt.getLongitude());
            if(pos.yCoord == bounds.max.yCoord)
                this.boundsMax.latRad = Math.toRadians(pt.getLatitude());
            
            // The point is also added with mapOffset applied, so the box covers both the unshifted
            // and the shifted position.
            Point3D pos2 = new Point3D(pos);
            pos2.addInPlace(mapOffset);
            this.extendBounds(pos2);
            if(trackLayer != null) {
                layers.updateTrackLayer(currentTrack);
            }
            dirty = true;
        }
    }
    
    /**
     * Grows the tracker's box to include pt on all three axes and stores it back through
     * setBounds. Example: a box with x from 0 to 10 and pt x 12 ends with x max 12 and min 0.
     */
    public final void extendBounds(Point3D pt) {
        BoundingBox b = getBounds();
        b.min.xCoord = Math.min(b.min.xCoord, pt.xCoord);
        b.min.yCoord = Math.min(b.min.yCoord, pt.yCoord);
        b.min.zCoord = Math.min(b.min.zCoord, pt.zCoord);

        b.max.xCoord = Math.max(b.max.xCoord, pt.xCoord);
        b.max.yCoord = Math.max(b.max.yCoord, pt.yCoord);
        b.max.zCoord = Math.max(b.max.zCoord, pt.zCoord);
        
        this.setBounds(b);
    }
    
    /**
     * Stores the offset and pushes it into the existing photo layers (into each marker) and track
     * layers, redrawing each one. Notes, flights and items without a layer are not touched. The
     * casts require a photo's layer to be a MarkerPolyline and a track's to be a PolylineGraphic,
     * otherwise a ClassCastException is thrown.
     */
    public final void setOffset(Point3D offset) {
        this.mapOffset = offset;

        for(LineFeature p : photos) {
            LayerManager lm = layers;
            if(lm.layers.containsKey(p)) {
	            MarkerPolyline mdl = (MarkerPolyline)lm.layers.get(p);
	            for(TexturedLabel child : mdl.markers)
	                ((Marker) child).offset = offset;
	            ProjectMapView mv= mapView;
	            mdl.draw(mv.renderOptions, 0.0);
            }
            p.getPoint();
        }
        for(TrackBounds p : tracks) {
            LayerManager lm = layers;
            if(lm.layers.containsKey(p)) {
	            PolylineGraphic mdl = (PolylineGraphic)lm.layers.get(p);
	            mdl.offset = offset;
	            ProjectMapView mv= mapView;
	            mdl.draw(mv.renderOptions, 0.0);
            }
            for(TrackPoint tp : (ArrayList<TrackPoint>) p.points) {
                Point3D pt = tp.point;
            }
        }
        
    }
    
    /**
     * Clears the photo and note selection and sets the track; passing null clears all three. The
     * membership check comes after the assignment.
     */
    public final void selectTrack(TrackBounds track) {
        selectedPhoto = null;
        selectedNote = null;
        selectedTrack = track;
        if(track != null && !tracks.contains(track))
            throw new RuntimeException("Can not select a track which is not part of the tracker");
    }
    
    /**
     * Same rule as selectTrack, for notes.
     */
    public final void selectNote(NoteItem p) {
        selectedTrack = null;
        selectedPhoto = null;
        selectedNote = p;
        if(p != null && !notes.contains(p))
            throw new RuntimeException("Can not select a note which is not part of the tracker");
    }
    
    /**
     * Same rule as selectTrack, for photos.
     */
    public final void selectPhoto(LineFeature photo) {
        selectedTrack = null;
        selectedNote = null;
        selectedPhoto = photo;
        if(photo != null && !photos.contains(photo))
            throw new RuntimeException("Can not select a photo which is not part of the tracker");
    }
    
    /**
     * recording stays false while the flight and its layer are set up and becomes true only at the
     * end.
     */
    public final void startFlight(String name) {
        this.recording = false;
        this.pointCount = 0;
        
        SessionInfo fli = new SessionInfo();
        fli.items = new ArrayList<>();
        fli.timestamp = new Date();
        currentFlight = fli;
        
        // Advance the counter to a track name which is not used yet
        nextName:
        for(;;) {
            // Example: with trackCounter 2 and a track already named with the prefix and " 3",
            // candidate 3 is taken and the loop goes on; 4 is free, so trackCounter ends at 4.
            int count = ++this.trackCounter;
            String candidate = this.trackPrefix + ' ' + count;
            
            for(TrackBounds t : tracks)
                if(candidate.equals(t.name))
                    continue nextName;
            break;
        }
        // The flight takes the caller's name; the loop above only moves the counter forward.
        fli.name = name;

        // The constructor always sets flights, so this check only matters if null is assigned
        // later through the public field.
        if(flights == null)
            flights = new ArrayList<>();
        
        flights.add(fli);
        
        SessionInfo t = fli;
        LayerManager layerManager = this.layers;
        NamedGroupNode g = layerManager.getGroup("com.dratalia.key.flights");
        if(g == null)
            g = layerManager.addGroup("com.dratalia.key.flights", this.flightLabel);
        
        // The layer is keyed by the flight itself, like the flight layers made in the constructor.
        PointSetNode mdl = layerManager.addFeatureLayer(t, g, fli);
        // The flight graphic is offset by the current benchmark offset.
        mdl.offset = (Point3D)mapView.pendingState.points;
        RenderOptions opts = mapView.renderOptions;
        mdl.draw(opts, 0.0);

        this.recording = true;
        this.dirty = true;
    }
    
    /**
     * Removes a photo from this tracker. If the selected photo was removed it is forgotten.
     * The tracker is marked dirty.
     * */
    public final void removePhoto(LineFeature t) {
        // t must not be null; a null selectedPhoto is fine because equals is called on t.
        // photos.txt is rewritten at once, and a failed write is only logged while the photo stays
        // removed in memory.
        if(t.equals(selectedPhoto))
            this.selectedPhoto = null;
        photos.remove(t);
        layers.removeLayer(t);
        
        try {
            store.writePhotos(photos);
        } catch (IOException e) {
            Log.e("w1.b", "Error writing photos after delete, probably going to lose photos", e);
        }
        this.dirty = true;
    }
    
    /**
     * Removes a note from this tracker. If the selected note was removed it is forgotten.
     * The tracker is marked dirty.
     * */
    public final void removeNote(NoteItem t) {
        // Same steps as removePhoto, for notes and notes.txt.
        if(t.equals(selectedNote))
            this.selectedNote = null;
        notes.remove(t);
        layers.removeLayer(t);
        
        try {
            store.writeNotes(notes);
        } catch (IOException e) {
            Log.e("w1.b", "Error writing notes after delete, probably going to lose notes", e);
        }
        this.dirty = true;
    }
    
    /**
     * Removes the track with the same creation time from this tracker and deletes its file.
     * The tracker is marked dirty.
     * */
    public final void removeTrack(TrackBounds t) {
        // Matching is by creationTime, so any TrackBounds with the same creation time selects the
        // instance held in the list. An unknown creation time returns with nothing changed and the
        // tracker not marked dirty.
        TrackBounds wanted = null;
        for(TrackBounds cand : tracks)
            if(cand.creationTime == t.creationTime) {
                wanted = cand;
                break;
            }
        
        if(wanted == null)
            return;
        
        t = wanted;
        tracks.remove(t);
        layers.removeLayer(t);
        // The name is built as "track-" + creationTime + ".txt", so creation time 1000 gives
        // track-1000.txt. A missing file is accepted quietly; a failed deletion is only logged,
        // and the constructor would read that file again.
        File file = new File(store.storage, "track-" + t.creationTime + ".txt");
        if(file.exists() && !file.delete())
            Log.w("l3.a",
                    "Can't delete trackfile, may show up on next read. "+file.getName());
        this.dirty = true;
    }
    
    /**
     * Creates an unnamed note at pt with z forced to 0 and startTime set to now, adds it, grows
     * the box (but not the geodetic bounds) and makes its map layer. The note reaches notes.txt
     * only through save or removeNote.
     */
    public final NoteItem addNote(Point3D pt, GeoPoint llh) {
        pt = new Point3D(pt.xCoord, pt.yCoord, 0.0);
        llh = new GeoPoint(llh);
        long time = System.currentTimeMillis();
        
        NoteItem l = new NoteItem("", pt, llh);
        l.name = "";
        l.startTime = time;
        notes.add(l);
        this.extendBounds(pt);
        
        RegistryEntry img = EntryRegistry.instance.getEntry(R.drawable.screennote);
        NamedGroupNode g = layers.getGroup("com.dratalia.key.notes");
        if(g == null)
            g = layers.addGroup("com.dratalia.key.notes", noteLabel);
        
        RenderOptions opts = mapView.renderOptions;
        layers.addImageLayer(l, g, l, img).draw(opts, 0.0);

        this.dirty = true;
        return l;
    }
    
    /**
     * Writes photos, notes, tracks and flights to the store. Does not clear the dirty flag.
     * @throws IOException the first list that could not be written
     * */
    public final void save() throws IOException {
        // The lists are written in order: photos, notes, tracks, flights. A list that fails does
        // not keep the later ones from being written; its IOException is thrown after them.
        IOException failure = null;
        SurveyFileStore fs = this.store;
        try {
            fs.writePhotos(this.photos);
        } catch (IOException e) {
            failure = e;
        }
        try {
            fs.writeNotes(this.notes);
        } catch (IOException e) {
            failure = (failure != null) ? failure : e;
        }
        try {
            fs.writeTracks(this.tracks);
        } catch (IOException e) {
            failure = (failure != null) ? failure : e;
        }
        try {
            fs.writeFlights(this.flights);
        } catch (IOException e) {
            failure = (failure != null) ? failure : e;
        }
        if (failure != null) {
            throw failure;
        }
    }

    public final void stopRecording() {
        this.recording = false;
        // pointCount is reset so the next recording starts again with the first-point case. The
        // save then persists what was recorded; a failure is only logged here (the tracking
        // screen saves again after stopping and shows it).
        this.pointCount = 0;
        try {
            this.save();
        } catch (IOException e) {
            Log.e("w1.b", "Error saving tracker", e);
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {}

    @Override
    public final void onProviderEnabled(String provider) {}

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public final void onCompassChanged(float heading) {
        // Only stored; onLocationChanged attaches it to the next point.
        this.compassHeading = heading;
    }

    @Override
    public final void layerChanged(SceneNode... nodes) {
        // Only polyline graphics react, by rebuilding their path; other node types are ignored.
        for(SceneNode d : nodes) {
            if(d instanceof PolylineGraphic) {
                PolylineGraphic pg = (PolylineGraphic)d;
                pg.rebuildPath();
            }
        }
    }

    @Override
    public final void layerCreated(SceneNode... nodes) {
    }

    @Override
    public final void layerDeleted(SceneNode... nodes) {
        // Each deleted node must be a GroupNode, otherwise the cast throws. A photo, note or track
        // key is passed to its remove method, which also updates the stored files; other keys are
        // ignored.
        for(SceneNode d : nodes) {
            GroupNode pg = (GroupNode)d;
            Object key = pg.key;
            if(key instanceof LineFeature)
                removePhoto((LineFeature)key);
            else if(key instanceof NoteItem)
                removeNote((NoteItem)key);
            else if(key instanceof TrackBounds)
                removeTrack((TrackBounds)key);
        }

    }

    
}
