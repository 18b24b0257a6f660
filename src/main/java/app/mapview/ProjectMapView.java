package app.mapview;

import util.DownloadTimer;
import app.util.ProgressListener;

import alignment.Accumulator;
import alignment.Alignment;
import alignment.ElevationDifference;
import alignment.BoundingBox;
import alignment.Contour;
import alignment.ContourSet;
import alignment.Estimate;
import alignment.GeoPoint;
import alignment.BoundedNode;
import alignment.Isopach;
import alignment.MeshShape;
import alignment.Model;
import alignment.NoHit;
import alignment.PathElement;
import alignment.PathBuilder;
import alignment.Polyline;
import alignment.ElevationTotals;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Polygon;
import alignment.Scene;
import alignment.SurfaceGroup;
import alignment.Tile;
import alignment.MeshSurface;

import app.measure.AreaMeasure;
import app.measure.FeatureType;
import app.measure.GroupNode;
import app.measure.LayerListener;
import app.measure.LayerStyle;
import app.measure.MarkerPolyline;
import app.measure.MeasureGroup;
import app.measure.NamedGroupNode;
import app.measure.SceneNode;
import app.measure.TexturedLabel;

import app.adf.AdfReader;
import app.export.ExportTask;
import app.export.ProjectLoadTask;
import app.measure2.AppSettings;
import app.scene.RenderOptions;
import layers.LayerManager;

import app.survey.BenchmarkSolver;
import app.project2.BenchmarkProject;
import app.project2.Marker;

import elevation.ElevationResults;
import app.messages.Utils;
import costcode.CostCode;

import android.util.Log;

import com.dratalia.geometry.ElevProbe;
import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.NativeProj4;
import com.dratalia.geometry.NativeTriMesh;
import com.dratalia.ixdafen.R;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.smartsuite.graphics.EntryRegistry;
import com.dratalia.smartsuite.graphics.RegistryEntry;
import com.dratalia.smartsuite.io.ProjectReadException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipFile;

/**
 * Common base for views that display a project: its surfaces, layers, benchmarks and selection.
 */
public abstract class ProjectMapView extends BenchmarkProject 
implements SettingsStore, LayerListener
{
	/**
	 * Static, so one lock is shared by every instance; updateBounds holds it while it folds
	 * scenes, layers, alignments and sessions into the view box.
	 */
	public static final Object boundsLock = new Object();
	/**
	 * When set, its four corners are added to the view bounds at the end of every updateBounds.
	 */
	public Tile tile;
	public LayerManager layerManager;
	/**
	 * Set by loadProject when the project's isopach has at least one line.
	 */
	public boolean hasSurface;
	/**
	 * The alignment chosen by selectSurfaceByName; it is drawn highlighted, updateAnchor projects
	 * onto it, and getPropertyValue reports its label for "Volatile-alignment".
	 */
	public Contour selectedItem; 
	/**
	 * The Scene created by the latest loadProject; it is also held in projects, and most loaders
	 * and elevation queries dereference it without a null check.
	 */
	public Scene currentProject; 
	/**
	 * Set to the primary surface by loadSurfacePair; sampleElevation prefers its mesh whenever
	 * that mesh is visible.
	 */
	public SurfaceGroup designSurface;
	public ArrayList leftovers;
	/**
	 * The tapped point kept by pickAt when nothing was hit and trackPoint is on; it serves as the
	 * fallback target for getDeviation and setSelectionEnabled.
	 */
	public Point2D pendingPoint;
	/**
	 * The pendingPoint value from before the latest pickAt.
	 */
	public Point2D previousPoint;
	/**
	 * The first selected point from before the latest pick; addSelectedPoint draws it with the
	 * prevselectpt marker, and a miss in pickAt clears it.
	 */
	public PathElement previousSelection;
	/**
	 * The layer whose hit last improved the nearest-hit search, or the BENCHMARKS layer when a
	 * session anchor was in range.
	 */
	public SceneNode pickedLayer;
	/**
	 * When true, pickAt skips layer hit-testing, and rebuildSelectionLayer adds a texture marker
	 * at the first selected point.
	 */
	public boolean hasSelectionData;
	/**
	 * When on, a pick that hits nothing keeps the tapped point as pendingPoint.
	 */
	public boolean trackPoint;
	/** Track recording keeps points 1 m apart when set, 3 m apart otherwise (PhotoTracker). */
	public boolean fineTracking;
	/**
	 * Projection of the first selected point onto selectedItem, computed by updateAnchor.
	 */
	public Point2D anchorPoint;
	/**
	 * Set by beginEdit and cleared by endEdit.
	 */
	public boolean inEdit;
	/**
	 * setMarkerPositions moves this session's area layer, and the right marker's, to the same
	 * point.
	 */
	public MeasureSession leftMarker; 
	public MeasureSession rightMarker; 
	/**
	 * The isopach estimate found by updateElevation, or null when the overlay gave no kind 3
	 * result.
	 */
	public ElevationDifference surfaceSample;
	/**
	 * True only when updateElevation took its value from the isopach difference.
	 */
	public boolean hasElevation;
	/**
	 * Set by loadSurfacePair when any shape of the current scene is still dirty after loading.
	 */
	public boolean rebuildPending;
	/**
	 * Added to the top elevation of surfaceSample in updateElevation, but only while applyOffset
	 * is set.
	 */
	public double elevationOffset;
	public boolean applyOffset;
	public boolean hasSmoothing;
	/** Overlays and surface contours are built at half scale (MapOverlay, SurfaceFactory). */
	public boolean lowResolution;
	/**
	 * Handed to the isopach by buildIsopach, which also reports a build failure through it.
	 */
	public ProgressListener progressListener;
	/**
	 * Layer styles from AdfReader.buildLayers; a style of type NONE names a surface group, and its
	 * child styles control that group's annotation.
	 */
	public ArrayList annotations;
	/**
	 * Used by projectLatLong; without it no lat/long point can be projected.
	 */
	public NativeProj4 projection;
	public String label;
	/**
	 * Root layers only (those with a null parent), kept in sync by layerCreated and layerDeleted;
	 * every access is made under layersLock.
	 */
	public final ArrayList sceneNodes = new ArrayList();
	public final Object layersLock = new Object();
	/**
	 * Held by addSelectedPoint while it replaces the SELECTED_POINTS layer.
	 */
	public final Object selectionLock = new Object();
	/**
	 * Every Scene added by loadProject; releaseProject sets it to null, and loadProject recreates
	 * it.
	 */
	public ArrayList projects = new ArrayList(); 
	/**
	 * Alignments (Contour) read by loadProject; updateBounds, markAllDirty and clearChangeFlags
	 * iterate it without a null check.
	 */
	public ArrayList surfaces = new ArrayList();
	/**
	 * PathElements of picked points; element 0 is the one used for the marker, the anchor, the
	 * deviation and the selection offset.
	 */
	public final ArrayList selectedPoints = new ArrayList();
	/**
	 * PathElements that wrap Polygons; rebuildSelectionLayer draws each of them in the "Selected"
	 * group.
	 */
	public ArrayList selectedSurfaces = new ArrayList();
	/**
	 * Double.MAX_VALUE means no ground elevation is known; updateElevation sets it.
	 */
	public double groundElevation = Double.MAX_VALUE;
	public boolean allowRebuild = true;
	/**
	 * Held in memory instead of properties; getInt and putString answer the
	 * "Volatile-coordinate-display-type" key from this field.
	 */
	public int coordinateDisplayType = 0;
	/**
	 * Held in memory under the "Volatile-station-display" key; putString only ever stores 2 or 3.
	 */
	public int stationDisplayMode = 2;
	/** the line stations and offsets are measured along when the display shows them (ViewMessageHandler); none is chosen yet */
	public alignment.LineSegment stationLine;
	/** the device's heading in degrees (compass or course), set by ProjectActivity */
	public float heading;
	/**
	 * loadAnnotation and loadAnnotationLayer clear it, while reloadAnnotation and a successful
	 * buildIsopach set it.
	 */
	public boolean isopachDirty = true;
	/** the start and end sessions are those with a local size (instrument set-up) rather than those with a position */
	public boolean useSize;
	/** the rod shape the GL view draws at the GPS point (ProjectActivity.loadShapeFile) */
	public ArrayList items = new ArrayList();
	public final HashMap valueCache = new HashMap();
	/**
	 * Mirrors the last setSelectionEnabled argument.
	 */
	public boolean selectionEnabled = false;
	/**
	 * With centerY, the center of the 2000 by 2000 box that updateBounds falls back to when
	 * nothing has bounds; the defaults give x and y from 4000 to 6000.
	 */
	public double centerX = 5000.0;
	public double centerY = 5000.0;

	/**
	 * Always true from the shown constructor; it makes updateBounds return early without projects
	 * and compare layer keys by identity.
	 */
	public final boolean strictMode;

	/**
	 * Display strings indexed by the labelSlot fields; addAnnotationLabel, addBaseLayer and
	 * addBenchmarkLayer read titles from it.
	 */
	public final ArrayList labels;
	/**
	 * The slot fields are fixed indexes: firstLabelSlot is 0, labelSlotC to labelSlotU run from 1
	 * to 19, and labelCount is 20, one past the last slot.
	 */
	public final int firstLabelSlot;
	public final int labelSlotC;
	public final int labelSlotD;
	public final int labelSlotE;
	public final int labelSlotF;
	public final int labelSlotG;
	public final int labelSlotH;
	public final int labelSlotI;
	public final int labelSlotJ;
	public final int labelSlotK;
	public final int labelSlotL;
	public final int labelSlotM;
	public final int labelSlotN;
	public final int labelSlotO;
	public final int labelSlotP;
	public final int labelSlotQ;
	public final int labelSlotR;
	public final int labelSlotS;
	public final int labelSlotT;
	public final int labelCount;
	public final int labelSlotU;
	/**
	 * TextListeners registered through addListener; putString calls onText with each changed key.
	 */
	public final ArrayList listeners;
	/**
	 * CostCode entries searched by getDisplayName.
	 */
	public final ArrayList nameMappings;

	static {
		// Registers each marker drawable id under a name in the shared registry once, when the
		// class loads, so later getEntry calls by id in the layer builders find the entries.
		EntryRegistry registry = EntryRegistry.instance;
		registry.putEntry(R.drawable.firstpoint, "firstpoint");
		registry.putEntry(R.drawable.pickedpoint, "pickedpoint");
		registry.putEntry(R.drawable.selectedpoint, "selectedpoint");
		registry.putEntry(R.drawable.prevselectpt, "prevselectpt");
		registry.putEntry(R.drawable.editpoint, "editpoint");
		registry.putEntry(R.drawable.measuremidpoint, "measuremidpoint");
		registry.putEntry(R.drawable.devicepoint, "devicepoint");
		registry.putEntry(R.drawable.cutfillcolors, "cutfillcolors");
		registry.putEntry(R.drawable.map_marker, "map_marker");
		registry.putEntry(R.drawable.map_label, "map_label");
	}

	/**
	 * Fixes the label slot indexes and creates the empty lists; labels stays empty until something
	 * else fills it.
	 */
	public ProjectMapView() {
		strictMode = true;
		labels = new ArrayList();
		// the label count is not yet set here, so the slots start at zero
		int first = 0;
		firstLabelSlot = first;
		labelSlotC = first + 1;
		labelSlotD = firstLabelSlot + 2;
		labelSlotE = firstLabelSlot + 3;
		labelSlotF = firstLabelSlot + 4;
		labelSlotG = firstLabelSlot + 5;
		labelSlotH = firstLabelSlot + 6;
		labelSlotI = firstLabelSlot + 7;
		labelSlotJ = firstLabelSlot + 8;
		labelSlotK = firstLabelSlot + 9;
		labelSlotL = firstLabelSlot + 10;
		labelSlotM = firstLabelSlot + 11;
		labelSlotN = firstLabelSlot + 12;
		labelSlotO = firstLabelSlot + 13;
		labelSlotP = firstLabelSlot + 14;
		labelSlotQ = firstLabelSlot + 15;
		labelSlotR = firstLabelSlot + 16;
		labelSlotS = firstLabelSlot + 17;
		labelSlotT = firstLabelSlot + 18;
		// labelCount is assigned before labelSlotU, but both depend only on firstLabelSlot, so the
		// order has no effect.
		labelCount = firstLabelSlot + 20;
		labelSlotU = firstLabelSlot + 19;
		// The survey is an Alignment, which setViewMode, markAllDirty and clearChangeFlags rely on
		// when they cast pendingState.survey.
		pendingState = new BenchmarkSolver(new Alignment());
		listeners = new ArrayList();
		nameMappings = new ArrayList();
	}

	/**
	 * A color whose components are all zero counts as unset, so the node keeps its own color; for
	 * example {0,0,0,0} leaves the node alone, while {0,0,0,1} is copied onto it.
	 */
	public static void applyColorIfSet(LayerStyle style, SceneNode node) {
		boolean isNonZero = false;
		float[] colorArray = style.color;
		for (float value : colorArray) {
			if(value != 0.0F){
				isNonZero = true;
			}
		}
		if(isNonZero){
			 colorArray = style.color;
			 ((GroupNode)node).color = colorArray;
		}
	}

	/**
	 * Only direct children of root are compared, case-insensitively against describe(); the first
	 * match gets the style's visibility and color, and the loop then stops.
	 */
	public static void applyLayerByName(SceneNode root,
			String layerName, LayerStyle style) {
		ArrayList children = ((GroupNode) root).children;
		for (int radix = 0, count = children.size(); radix < count; radix++) {
			SceneNode layer = (SceneNode) children.get(radix);
			if (layerName.compareToIgnoreCase(layer.describe()) != 0)
				continue;

			GroupNode group = (GroupNode) layer;
			group.visibleFlag = style.visible;
			applyColorIfSet(style, layer);
			SceneNode parent = group.parent;
			// Showing a layer also shows the parent style and the parent group so the layer is not
			// hidden beneath them; hiding a layer leaves the parents alone.
			if (style.visible) {
				style.parent.visible = true;
				((GroupNode) parent).visibleFlag = true;
			}

			break;
		}
	}

	/**
	 * Counts points recursively: a MeasureGroup adds its own points plus the points of every
	 * polygon in its lines, other nodes add nothing of their own, and all children are walked
	 * either way; for example 3 points with polygons of 4 and 5 gives 12, plus whatever the
	 * children hold.
	 */
	public static int countPoints(SceneNode projectNode){
		int count;
		if(projectNode instanceof MeasureGroup){
			MeasureGroup reader = (MeasureGroup)projectNode;
			count = reader.points.size();
			ArrayList lines = reader.lines;
			for(int j=0,len_2 = lines.size();j<len_2;++j){
				Polygon polygon = (Polygon)lines.get(j);
				count += polygon.points.size();
			}
		} else {
			count = 0;
		}
		ArrayList children = ((GroupNode) projectNode).children;
		for(int j=0,len_2 = children.size();j<len_2;++j){
			SceneNode child = (SceneNode)children.get(j);
			count += countPoints(child);
		}
		return count;
	}

	/**
	 * Uses the same mode-to-key mapping as addAnnotationLabel for modes 2, 1, 6 and 7; a null node
	 * or any other mode gives NONE.
	 */
	public static LayerType getAnnotationType(SurfaceGroup node){
		if(node != null){
			if(node.mode == 2)
				return LayerType.DANNOTATION;
			if(node.mode == 1)
				return LayerType.EANNOTATION;
			if(node.mode == 6)
				return LayerType.SUBANNOTATION;
			if(node.mode == 7)
				return LayerType.STRIPANNOTATION;
		}
		return LayerType.NONE;
	}

	/**
	 * Returns the surface groups whose annotations are shown, reading each one on demand: a
	 * top-level style of type NONE names the group, and a visible child style named "Annotation"
	 * (case-insensitive) selects it.
	 */
	public final ArrayList loadAnnotations(ProgressListener loader) 
			throws ProjectReadException, IOException {
		Scene project = currentProject;
		ArrayList built = new ArrayList();
		ArrayList styles = this.annotations;
		if(styles != null){
			for(int rdx=0,size=styles.size();rdx<size;++rdx){
				LayerStyle style = (LayerStyle)styles.get(rdx);
				if(style.type != FeatureType.NONE || style.children == null)
					continue;
				SurfaceGroup surface = project.findChildByName(style.name);
				ArrayList children = style.children;
				for(int j=0,cnt=children.size();j<cnt;++j){
					LayerStyle child = (LayerStyle)children.get(j);
					if(child.name.compareToIgnoreCase("Annotation") != 0 || !child.visible)
						continue;
					// The group's surface is read first, through loadAnnotation, which also fires
					// onAnnotationChanged.
					if(!surface.built)
						this.loadAnnotation(loader, surface.name);
					String sceneName = project.name;
					// Annotations are read only once per group; afterwards the boundary's bounds
					// are set to the whole view box as it stands now.
					if(surface.boundary == null){
						AdfReader reader = new AdfReader(file);
						reader.listener = loader;
						reader.loadAnnotations(surface, sceneName);
						surface.boundary.setBounds(getBounds());
					}
					built.add(surface);
				}
			}
		}
		return built;
	}

	/**
	 * Reads the named group without building trimeshes, then replaces its design layers directly;
	 * loadAnnotation does the same read but leaves the layer refresh to onAnnotationChanged.
	 */
	public final SurfaceGroup loadAnnotationLayer(ExportTask loader, String name) 
			throws ProjectReadException, IOException {
		AdfReader reader = new AdfReader(file);
		reader.listener = loader;
		Scene scene = currentProject;
		SurfaceGroup parent = scene.findChildByName(name);
		reader.readSurface(scene.name, parent, false);
		this.isopachDirty = false;
		parent.clearDirty();
		// The old layer is removed before addDesignLayers so the group is not drawn twice.
		layerManager.removeLayer(parent);
		layerManager.addDesignLayers(parent, parent);
		updateBounds();
		return parent;
	}

	/**
	 * Reads the named group and lets the subclass refresh its layers; like loadAnnotationLayer it
	 * clears isopachDirty and the group's dirty flags, then widens the bounds.
	 */
	public final SurfaceGroup loadAnnotation(ProgressListener loader, String name)
			throws ProjectReadException, IOException {
		AdfReader reader = new AdfReader(file);
		reader.listener = loader;
		Scene scene = currentProject;
		SurfaceGroup surface = scene.findChildByName(name);
		reader.readSurface(scene.name, surface, false);
		this.isopachDirty = false;
		surface.clearDirty();
		onAnnotationChanged(surface);
		updateBounds();
		return surface;
	}

	/**
	 * Rereads a group with no progress listener; an unknown label returns quietly. Unlike the two
	 * loaders above, it sets isopachDirty instead of clearing it.
	 */
	public final void reloadAnnotation(String label) throws ProjectReadException, IOException {
		AdfReader reader = new AdfReader(file);
		reader.listener = null;
		Scene scene = currentProject;
		SurfaceGroup surface = scene.findChildByName(label);
		if(surface == null){
			return;
		}
		reader.readSurface(scene.name, surface, false);
		this.isopachDirty = true;
		surface.clearDirty();
		onAnnotationChanged(surface);
		updateBounds();
	}

	/**
	 * Collects the names of visible styles of type NONE, then reads each unbuilt surface group
	 * that carries one of those names; null names are skipped, and when no name qualifies nothing
	 * is read and the bounds are left alone.
	 */
	public final void removeUnlistedAnnotations(ProjectLoadTask loader) throws ProjectReadException, IOException{
		if(annotations == null) return;
		ArrayList needed = new ArrayList();
		ArrayList styles = annotations;
		for(int rdx=0,size=styles.size();rdx<size;++rdx){
			LayerStyle item = (LayerStyle)styles.get(rdx);
			if(item.type == FeatureType.NONE && item.visible)
				needed.add(item.name); 
		}
		if(needed.size() > 0){
			String[] names = (String[])needed.toArray(new String[0]);
			HashMap<String, Boolean> lookup = new HashMap<String, Boolean>();
			for(String name: names){
				if(name != null)
					lookup.put(name, true);
			}
			
			AdfReader reader = new AdfReader(file);
			reader.listener = loader;
			Scene scene = currentProject;
			ArrayList children = scene.children;
			for(int rdx=0,cnt=children.size();rdx<cnt;++rdx){
				SurfaceGroup adfPair = (SurfaceGroup)children.get(rdx);
				// remove() so each name is read only once
				if(lookup.remove(adfPair.name) != null && !adfPair.built){
					reader.readSurface(scene.name, adfPair, false); // don't build trimeshes
				}
			}
			updateBounds();
		}
	}

	/**
	 * Drops the whole project: the base-class fields, the sessions, the selection, every scene's
	 * meshes and the root layers, then notifies listeners with code 0. Afterwards projects,
	 * surfaces and selectedSurfaces are null until loadProject recreates them, and updateBounds
	 * returns at once.
	 */
	public final void releaseProject() {
		file = null;
		properties = null;
		open = false;
		firstSession = null;
		secondSession = null;
		origin = null;
		renderPosition = null;
		gpsStatus = GPSDataStatus.UNKNOWN;
		document = null;
		useSize = false;
		pendingState = null;
		items.clear();
		ArrayList benchmarks = sessions;
		if (benchmarks != null) {
			benchmarks.clear();
		}
		firstSession = null;
		secondSession = null;
		surfaces.clear();
		surfaces = null;
		ArrayList selected = selectedSurfaces;
		if (selected != null) {
			selected.clear();
			selectedSurfaces = null;
		}
		previousSelection = null;
		ArrayList allProjects = projects;
		for (int i = 0, size = allProjects.size(); i < size; i++) {
			ArrayList children = ((Scene) allProjects.get(i)).children;
			for (int j = 0, count = children.size(); j < count; j++) {
				SurfaceGroup surface = (SurfaceGroup) children.get(j);
				if (surface != null) {
					ArrayList lines = surface.children;
					// Each mesh is cleared before the shape lets go of it, for every scene, before
					// the projects list itself is dropped.
					for (int k = 0, len = lines.size(); k < len; k++) {
						MeshShape shape = (MeshShape) lines.get(k);
						MeshSurface mesh = shape.mesh;
						if (mesh != null) {
							mesh.clearMesh();
						}
						shape.mesh = null;
					}
				}
			}
		}
		projects.clear();
		projects = null;
		currentProject = null;
		// The same lock guards layerCreated and layerDeleted, which change this list from layer
		// callbacks.
		synchronized (layersLock) {
			sceneNodes.clear();
		}
		selectedPoints.clear();
		ArrayList remaining = selectedSurfaces;
		if (remaining != null) {
			remaining.clear();
		}
		selectedSurfaces = null;
		leftMarker = null;
		hasSelectionData = false;
		notifyListeners(0);
	}

	/**
	 * When any annotation styles exist, removes each child layer of the surface's node by key,
	 * empties the node, and hides every style whose name equals the node's description; with no
	 * styles, the surface's layer is removed outright.
	 */
	public final void clearAnnotationLayer(SurfaceGroup surface){
		if(annotations.size() > 0){
			SceneNode node = layerManager.buildNode(surface);
			GroupNode group = (GroupNode) node;
			ArrayList children = group.children;
			for(int i=0,count=children.size();i<count;++i){
				SceneNode projectShape = (SceneNode)children.get(i);
				layerManager.removeLayer(((GroupNode) projectShape).key);
			}
			group.children.clear();
			ArrayList styles = annotations;
			for(int i=0,count=styles.size();i<count;++i){
				LayerStyle item = (LayerStyle)styles.get(i);
				if(item.name.contentEquals(node.describe()))
					item.visible = false;
			}
			return;
		}
		layerManager.removeLayer(surface);
	}

	/**
	 * Moves the points of shapes named exactly "IslandFixed" in mode 4 groups from one frame to
	 * another: each point goes global to geodetic through alignment, then geodetic to global
	 * through the tile argument, and is overwritten in place. The bounds are recomputed afterwards
	 * because the coordinates have moved.
	 */
	public final void transformIslands(Alignment alignment, Alignment tile) {
		ArrayList children = currentProject.children;
		for(int index=0,size=children.size();index<size;++index){
			SurfaceGroup surface = (SurfaceGroup)children.get(index);
			if(surface.mode != 4) continue;
			ArrayList lines = surface.children;
			for(int j=0,size_2=lines.size();j<size_2;++j){
				MeshShape shape = (MeshShape)lines.get(j);
				if(shape.name.contentEquals("IslandFixed")){
					// The query and result objects are reused for every point of the shape, since
					// copyFrom copies the values out of mesh each time.
					GeoPoint query = new GeoPoint();
					Point3D mesh = new Point3D();
					for (Point3D coords : (Iterable<Point3D>) shape.tree.pointSet) {
						alignment.globalToGeodetic(coords, query);
						tile.geodeticToGlobal(mesh, query);
						coords.copyFrom(mesh);
					}
					ContourSet treenode = shape.tree.groups;
					if (treenode != null) {
						ArrayList contours = treenode.contours;
						for (int cdx = 0, count = contours.size(); cdx < count; cdx++) {
							ArrayList points = ((Polygon) contours.get(cdx)).points;
							for (int radex = 0, total = points.size(); radex < total; radex++) {
								Point3D coords = (Point3D) points.get(radex);
								alignment.globalToGeodetic(coords, query);
								tile.geodeticToGlobal(mesh, query);
								coords.copyFrom(mesh);
							}
						}
					}
				}
			}
		}
		updateBounds();
	}

	/**
	 * Searches depth first, children before the node itself, and touch carries the best hit found
	 * so far. A hit is taken when it is within range and no farther than touch.distance, so an
	 * equal distance replaces the earlier hit; with range 5, a child hit at 3 is kept and the
	 * parent's own hit at 4 is rejected. Returns TRUE when this node or any descendant improved
	 * touch.
	 */
	public final Boolean findNearestLayer(SceneNode layer, Point2D start, double range,
			Accumulator touch) {
		Boolean found = Boolean.FALSE;
		GroupNode group = (GroupNode) layer;
		if (group.children.size() > 0) {
			ArrayList children = group.children;
			int size = children.size();
			for (int i = 0; i < size; i++) {
				SceneNode child = (SceneNode) children.get(i);
				// Once any child has improved touch, found stays true.
				boolean previous = found;
				found = findNearestLayer(child, start, range, touch) | previous;
			}
		}
		// Only visible, shown MeasureGroups are hit-tested themselves; other nodes matter only
		// through their children.
		if (group.visibleFlag && layer instanceof MeasureGroup && group.isShown()) {
			Accumulator hit = layer.hitTest(start, range);
			if (hit != null) {
				double distance = hit.distance;
				if (distance <= touch.distance && distance <= range) {
					touch.point = hit.point;
					touch.limit = hit.limit;
					touch.segment = hit.segment;
					touch.distance = distance;
					pickedLayer = layer;
					return Boolean.TRUE;
				}
			}
		}
		return found;
	}

	/**
	 * range is the slice width in screen units times the scale; for example 20 × 0.5 gives 10 map
	 * units. The first selected point is saved before clearSelection runs, because clearSelection
	 * nulls previousSelection.
	 */
	public final boolean pickAt(Point2D start, int sliceWidth, double scale) {
		double range = sliceWidth * scale;
		PathElement preElement = null;
		if (selectedPoints.size() > 0)
			preElement = (PathElement) selectedPoints.get(0);
		clearSelection();
		this.previousSelection = preElement;
		this.previousPoint = pendingPoint;
		pendingPoint = null;
		Accumulator touch = new Accumulator();
		boolean hit = false;
		if (!hasSelectionData){
			synchronized(layersLock){
				for (int layertype = 0, count_radex = sceneNodes.size(); layertype < count_radex; layertype++) {
					SceneNode node = (SceneNode) sceneNodes.get(layertype);
					GroupNode group = (GroupNode) node;
					// When a root layer is not pickable itself, its children are searched
					// directly, and pickedLayer is set to the child that hit.
					if((!group.visibleFlag || !(node instanceof MeasureGroup) || !group.isShown())
							&& group.children.size() > 0){
						ArrayList children = group.children;
						for(int index = 0, size = children.size(); index < size; index++){
							SceneNode nearest = (SceneNode) children.get(index);
							boolean recurse = findNearestLayer(nearest, start, range, touch);
							if(recurse){
								pickedLayer = nearest;
							}
							hit |= recurse;
						}
					}
					boolean element = findNearestLayer(node, start, range, touch);
					if(element){
						pickedLayer = node;
					}
					hit |= element;
				}
			}
		}
		// Session anchors use their own, wider radius of 200 × scale, so scale 0.5 gives 100
		// units; any anchor inside it counts as a hit and picks the BENCHMARKS layer.
		double benchmarkRange = 10.0 * scale * 20.0;
		ArrayList benchmarks = sessions;
		for (int i = 0, size = benchmarks.size(); i < size; i++) {
			Model model = (Model) benchmarks.get(i);
			double dist = model.anchor.distanceTo(start);
			if (dist < benchmarkRange) {
				selectedSurfaces.clear();
				// touch is moved to the anchor only when its limit is larger than the anchor's
				// distance.
				if (touch.limit > dist) {
					touch.update(model.anchor, dist, null, dist);
				}
				pickedLayer = layerManager.buildNode(LayerType.BENCHMARKS);
				hit = true;
			}
		}
		// On a hit, the touched polygon, if any, joins selectedSurfaces and the touched point
		// becomes the selected point; on a miss, previousSelection is cleared. The selection layer
		// is rebuilt and listeners get code 4 either way.
		if (hit) {
			Polyline element = touch.segment;
			if(element != null){
				PathElement polyRef = new PathElement(1, (Polygon) element);
				selectedSurfaces.add(polyRef);
			}
			addSelectedPoint(new PathElement(1, touch.point));
		} else {
			if (trackPoint) {
				pendingPoint = start;
			}
			previousSelection = null;
		}
		rebuildSelectionLayer();
		notifyListeners(4);
		return hit;
	}

	/**
	 * Resolves a surface name in order: the preferred group, then lookups by surfaceLabel,
	 * surfaceLabelParam and designSurfaceLabel, then the first child whose mode is
	 * designSurfaceType or alternateType. Returns null when every step fails; loadSurfacePair
	 * calls it with ("Subgrade", "Design", 2, 6), for example.
	 */
	public final String findSurfaceName(SurfaceGroup preferred,
			String surfaceLabel,
			String surfaceLabelParam,
			String designSurfaceLabel,
			int designSurfaceType,
			int alternateType) {
		SurfaceGroup result = preferred;
		if (result == null)
			result = currentProject.findChildByName(surfaceLabel);
		if (result == null)
			result = currentProject.findChildByName(
					surfaceLabelParam);
		if (result == null)
			result = currentProject.findChildByName(
					designSurfaceLabel);
		if (result == null) {
			ArrayList children = currentProject.children;
			for (int i = 0, size = children.size(); i < size; i++) {
				SurfaceGroup surface = (SurfaceGroup) children.get(i);
				if (surface.mode == designSurfaceType
						|| surface.mode == alternateType) {
					result = surface;
					break;
				}
			}
		}
		if (result == null)
			return null;

		return result.name;
	}

	public final void setViewMode(int viewMode) {
		BenchmarkSolver project = pendingState;
		project.state = viewMode;
		// The survey alignment is enabled only for modes 2 and 3, and only mode 3 notifies
		// listeners (code 8); isInteractive treats state 1 as not interactive.
		boolean enabled = viewMode == 3 || viewMode == 2;
		((Alignment)project.survey).setEnabled(enabled);
		if(viewMode == 3){
			notifyListeners(8);
		}
	}

	/**
	 * Flags the view, every scene, every group with its boundary and shapes, every session, the
	 * survey, the alignment document and every alignment in surfaces as dirty; clearChangeFlags
	 * undoes this. surfaces must not be null.
	 */
	public final void markAllDirty(){
		this.dirty = true;
		ArrayList allProjects = this.projects;
		if (allProjects != null) {
			for (int i = 0, len = allProjects.size(); i < len; i++) {
				Scene project = (Scene) allProjects.get(i);
				project.dirty = true;
				ArrayList children = project.children;
				for (int j = 0, len_2 = children.size(); j < len_2; j++){
					SurfaceGroup surface = (SurfaceGroup)children.get(j);
					alignment.GroupNode boundary = surface.boundary;
					if(boundary != null)
						boundary.dirty = true;
					ArrayList lines = surface.children;
					if(lines != null)
						for(int k=0,len_3=lines.size();k<len_3;++k)
							((MeshShape)lines.get(k)).dirty = true;
					surface.dirty = true;
				}
			}
		}

		ArrayList benchmarks = sessions;
		if (benchmarks != null) {
			for (int i = 0, size = benchmarks.size(); i < size; i++) {
				Model model = (Model) benchmarks.get(i);
				model.dirty = true;
			}
		}

		((Alignment)pendingState.survey).dirty = true;
		Alignment current = document;
		if(current != null){
			current.dirty = true;
		}

		for (int i = 0; i < surfaces.size(); i++) {
			((Contour) surfaces.get(i)).dirty = true;
		}
	}

	/**
	 * Latitude and longitude are given in degrees and converted to radians for the native
	 * projection. A positive return counts as success, and the result is read from the
	 * projection's easting and northing fields with z set to 0; without a projection, or when the
	 * call fails, it returns null.
	 */
	public final Point3D projectLatLong(double latitude, double longitude){
		if(this.projection != null){
			double locDouble = Math.toRadians(latitude);
			double locDouble_2 = Math.toRadians(longitude);
			if(this.projection.ProjectLatLongToNorthEast(locDouble, locDouble_2) > 0){
				NativeProj4 proj = this.projection;
				return new Point3D(proj.easting, proj.northing, 0.0);
			}
		}
		return null;
	}

	/**
	 * With an alignment, the start and end sessions are the sessions at its path anchors. Otherwise
	 * the first two sessions that qualify are used: those with hasSize when useSize is on, else
	 * those with hasBounds.
	 */
	public final void selectDefaultSurfaces(){
		Alignment current = document;
		if (current != null) {
			Model surface = findSession(current.startPath.anchor);
			if (surface != null) {
				setFirstSession(surface);
			}
			// With an alignment present, the method returns only after both ends have been tried;
			// a start that cannot be matched is simply left unset.
			surface = findSession(document.endPath.anchor);
			if (surface != null) {
				setSecondSession(surface);
				return;
			}
		} else {
			ArrayList benchmarks = sessions;
			// radex counts the sessions that qualify: the first one becomes the first session, the
			// second becomes the second session and ends the search. With sessions A (no bounds),
			// B, C and D and useSize off, B and C are chosen.
			for (int i = 0, radex = 0, count = benchmarks.size(); i < count; i++) {
				Model model = (Model) benchmarks.get(i);
				if (useSize) {
					if (!model.hasSize) {
						continue;
					}
					if (radex == 0) {
						setFirstSession(model);
					} else if (radex > 0) {
						setSecondSession(model);
						return;
					}
				} else {
					if (!model.hasBounds) {
						continue;
					}
					if (radex == 0) {
						setFirstSession(model);
					} else if (radex > 0) {
						setSecondSession(model);
						return;
					}
				}
				radex++;
			}
		}
	}

	/**
	 * The view box is never reset here, only widened through includeBounds and includePoint, so it
	 * keeps earlier extents. The order of contributions is scenes, root layers, alignments,
	 * sessions, then fallbacks, with the tile corners added outside the lock, and the method ends
	 * with a code 6 notification.
	 */
	public final void updateBounds() {
		if(strictMode){
			if(projects == null || projects.size() == 0) return;
		}
		
		synchronized(boundsLock){
			ArrayList allProjects = projects;
			for (int i = 0, count = allProjects.size(); i < count; i++) {
				Scene project = (Scene) allProjects.get(i);
				project.recomputeBounds();
				includeBounds(project.getBounds());
			}
			for (int i = 0, count = sceneNodes.size(); i < count; i++) {
				SceneNode layer = (SceneNode) sceneNodes.get(i);
				Object key = ((GroupNode) layer).key;
				boolean exclude;
				// BENCHMARKS, BASE and ready layers are left out; in strict mode keys are compared
				// by identity, otherwise by their case-insensitive names, and ArrayList keys are
				// never excluded.
				if (strictMode) {
					exclude = key == LayerType.BENCHMARKS || key == LayerType.BASE || layer.isReady();
				} else {
					exclude = !(key instanceof ArrayList)
							&& (key.toString().equalsIgnoreCase("BENCHMARKS")
							|| key.toString().equalsIgnoreCase("BASE")
							|| layer.isReady());
				}
				if (exclude)
					continue;
				includeBounds(((BoundedNode) layer).getBounds());
			}
			ArrayList contours = surfaces;
			for (int i = 0, count = contours.size(); i < count; i++) { 
				ArrayList segments = ((Contour) contours.get(i)).points;
				for (int j = 0, size = segments.size(); j < size; j++) { 
					PathBuilder segment = (PathBuilder) segments.get(j);
					BoundingBox source = new BoundingBox(segment.bounds);
					BoundingBox score = new BoundingBox();
					Point3D mins = new Point3D(source.min); 
					score.min = mins;
					Point3D maxes = new Point3D(source.max);
					score.max = maxes;
					// fixed elevation band for contour bounds
					mins.zCoord = 90.0;
					maxes.zCoord = 110.0;
					includeBounds(score);
				}
			}
			int radix = 0;
			ArrayList benchmarks = sessions;
			for (int i = 0, size = benchmarks.size(); i < size; i++) {
				includePoint(((Model) benchmarks.get(i)).anchor);
				radix++;
			}
			// A single session at the origin would leave a zero-size box, so it is padded by 500
			// in x and y; a box from 0 to 0 becomes -500 to 500.
			if (radix == 1
					&& getBounds().min.xCoord == 0.0
					&& getBounds().min.yCoord == 0.0
					&& getBounds().max.xCoord == 0.0
					&& getBounds().max.yCoord == 0.0) {
				Point3D mins = new Point3D(getBounds().min.xCoord - 500.0, getBounds().min.yCoord - 500.0,
						getBounds().min.zCoord);
				Point3D maxes = new Point3D(getBounds().max.xCoord + 500.0, getBounds().max.yCoord + 500.0,
						getBounds().max.zCoord);
				includePoint(mins);
				includePoint(maxes);
			}
			Point2D minp = this.bounds.min;
			// When nothing had bounds, min x is still Double.MAX_VALUE, and a 2000 by 2000 box
			// around centerX and centerY with z from 90 to 110 is used instead.
			if (minp == null || minp.xCoord == Double.MAX_VALUE) {
				BoundingBox score = new BoundingBox();
				score.min = new Point3D(centerX - 1000.0, centerY - 1000.0, 90.0);
				score.max = new Point3D(centerX + 1000.0, centerY + 1000.0, 110.0);
				setBounds(score);
			}
		}
		Tile current = tile;
		if(current != null){
			Point3D[] corners = current.getCorners();
			for(int i = 0; i < 4; i++){
				includePoint(corners[i]);
			}
		}
			
		notifyListeners(6);
	}

	/**
	 * Redraws the previous selection in black, then highlights the first alignment whose label
	 * matches exactly (compareTo is case-sensitive) in purple at width 10. That alignment becomes
	 * selectedItem, its parts are joined and the anchor is updated. With no match the old
	 * highlight is still removed, but selectedItem keeps its old value; a null label or an empty
	 * list changes nothing.
	 */
	public final void selectSurfaceByName(String label) {
		ArrayList contours = surfaces;
		if (contours == null
				|| contours.size() < 1
				|| label == null)
			return;

		Contour previousItem = selectedItem;
		RenderOptions options = renderOptions;
		if (previousItem != null) {
			MeasureGroup previous = (MeasureGroup) layerManager.layers
					.get(previousItem);
			if (previous != null) {
				previous.color = new float[] { 0, 0, 0, 1 };
				previous.setWidth(-1.0F);
				previous.draw(options, 0.0);
				layerManager.attachNode(previousItem);
			}
		}
		ArrayList all = surfaces;
		for (int j = 0, count = all.size(); j < count; j++) {
			Contour previous = (Contour) all.get(j);

			if (previous.source.label.compareTo(label) == 0) {
				selectedItem = previous;
				previous.joinParts(open);
				updateAnchor();
				MeasureGroup meshNode = (MeasureGroup) layerManager.layers
						.get(previous);
				if (meshNode != null) {
					meshNode.color = new float[] { 0.5f, 0, 0.5f, 1 };
					meshNode.setWidth(10.0F);
					meshNode.draw(options, 0.0);
					layerManager.attachNode(previous);
				}
				return;
			}
		}
	}

	/**
	 * Synchronized on the view; a listener already in the list is not added again.
	 */
	public final synchronized void addListener(TextListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Enabling stores the offset of the target (the first selected point, else pendingPoint at z
	 * 0) from origin in pendingState: target (105, 210, 3) with origin (100, 200, 0) gives (5, 10,
	 * 3), and ready is set because the offset is non-zero. Without a target or an origin nothing
	 * changes. Disabling resets the offset to zero and clears ready.
	 */
	public final void setSelectionEnabled(boolean selectEnabled) {
		selectionEnabled = selectEnabled;
		if(selectEnabled){
			Point3D start;
			if(selectedPoints.size() > 0)
				start = (Point3D)((PathElement)selectedPoints.iterator().next()).element;
			else if(pendingPoint != null)
				start = new Point3D(pendingPoint.xCoord, pendingPoint.yCoord, 0.0);
			else
				return;
			Point3D origin = this.origin;
			if(origin != null && start != null){
				BenchmarkSolver project = pendingState;
				project.points = new Point3D(start.xCoord - origin.xCoord, start.yCoord - origin.yCoord, start.zCoord - origin.zCoord);
				project.ready = !project.points.equals(new Point3D(0.0, 0.0, 0.0));
			}
			return;
		}
		BenchmarkSolver project = pendingState;
		project.ready = false;
		project.points = new Point3D(0.0, 0.0, 0.0);
	}

	/**
	 * Points with a null element are ignored. The SELECTED_POINTS layer is rebuilt on every call,
	 * always marking the first selected point rather than pe, plus the previous selection if any.
	 */
	public final void addSelectedPoint(PathElement pe) {
		if(pe.element == null) return;
		selectedPoints.add(pe);
		Point3D point = (Point3D)pe.element;
		// Listeners hear of the new point before the layer is rebuilt.
		notifyListeners(0);
		EntryRegistry registry = EntryRegistry.instance;
		RegistryEntry pointer = registry.getEntry(R.drawable.selectedpoint);
		RegistryEntry pick = registry.getEntry(R.drawable.prevselectpt);
		synchronized(selectionLock){
			LayerManager manager = layerManager;
			LayerType type = LayerType.SELECTED_POINTS;
			// The old layer is removed first so only one SELECTED_POINTS layer exists; each marker
			// is shifted by the negated polyline offset.
			manager.removeLayer(type);
			Marker marker = new Marker("selected", (Point3D)((PathElement)selectedPoints.get(0)).element, null);
			MarkerPolyline polyline = layerManager.addImageLayer(type, null, null, null);
			polyline.markers.add(new TexturedLabel(marker, pointer, -polyline.offset));
			polyline.extendPoint(marker.getAbsolutePosition());
			PathElement previous = previousSelection;
			if(previous != null){
				Marker previousMarker = new Marker("previous", (Point3D)previous.element, null);
				polyline.markers.add(new TexturedLabel(previousMarker, pick, -polyline.offset));
				polyline.extendPoint(previousMarker.getAbsolutePosition());
			}
			polyline.draw(renderOptions, 0.0);
		}
	}

	public final void setMarkerPositions(Point3D point) {
		MeasureSession left = leftMarker;
		if(left != null){
			AreaMeasure measure = layerManager.getSurfaceLayer(left);
			if(measure != null){
				measure.anchor = point;
				measure.setSelected(true);
			}
		}
		MeasureSession right = rightMarker;
		if(right != null){
			AreaMeasure measure = layerManager.getSurfaceLayer(right);
			if(measure != null){
				measure.anchor = point;
				measure.setSelected(true);
			}
		}
	}

	/**
	 * Add the annotation layer of a surface group, titled by its kind.
	 */
	public final void addAnnotationLabel(SurfaceGroup node) {
		alignment.GroupNode store = node.boundary;
		if (store == null) {
			return;
		}
		// The title is a label slot plus " " and slot H. Modes 2 and 6 use slot I, 1 and 7 use
		// slot J, and 4 uses slot K under the SURVEY key. Mode 10 uses slot L, mode 5 uses slot M,
		// and every other mode uses slot N under key NONE.
		int type = node.mode;
		ArrayList names = this.labels;
		String suffix = " " + (String) names.get(labelSlotH);
		int designSlot = labelSlotI;
		String title;
		LayerType layerKey;
		if (type == 2) {
			title = Utils.concat((String) names.get(designSlot), suffix);
			layerKey = LayerType.DANNOTATION;
		} else {
			int existingSlot = labelSlotJ;
			if (type == 1) {
				title = Utils.concat((String) names.get(existingSlot), suffix);
				layerKey = LayerType.EANNOTATION;
			} else if (type == 6) {
				title = Utils.concat((String) names.get(designSlot), suffix);
				layerKey = LayerType.SUBANNOTATION;
			} else if (type == 7) {
				title = Utils.concat((String) names.get(existingSlot), suffix);
				layerKey = LayerType.STRIPANNOTATION;
			} else if (type == 4) {
				title = Utils.concat((String) names.get(labelSlotK), suffix);
				layerKey = LayerType.SURVEY;
			} else {
				layerKey = LayerType.NONE;
				title = type == 10 ? Utils.concat((String) names.get(labelSlotL), suffix)
						: type == 5 ? Utils.concat((String) names.get(labelSlotM), suffix)
						: Utils.concat((String) names.get(labelSlotN), suffix);
			}
		}
		// An existing layer with the same key is removed first, so the new styled layer replaces
		// it; the new layer starts visible.
		if (layerManager.buildNode(layerKey) != null) {
			layerManager.removeLayer(layerKey);
		}
		layerManager.addStyledLayer(layerKey, title, null, store.layer, store.parent).visibleFlag = true;
	}

	public abstract void onLayersReset();

	/**
	 * Centers the render offsets on the view box, but only once: it needs renderOptions not yet
	 * enabled and bounds already set (min x not Double.MAX_VALUE). For x from 0 to 100, y from 200
	 * to 400 and z from 90 to 110 the offsets become 50, 300 and 100, and enabled then makes later
	 * calls do nothing.
	 */
	public final void initBias() {
		BoundingBox box = getBounds();
		RenderOptions options = renderOptions;
		if(!options.enabled){
			Point2D minp = box.min;
			Point3D min3 = (Point3D)minp;
			if(min3 != null && min3.xCoord != Double.MAX_VALUE){
				double offsetX = min3.xCoord +
						(box.max.xCoord - min3.xCoord) / 2.0D, 
						offsetY = min3.yCoord + (box.max.yCoord - min3.yCoord) / 2.0D, 
						offsetZ = min3.zCoord + (box.max.zCoord - min3.zCoord) / 2.0D;
				if (options.enabled) {
					throw new RuntimeException("Bias values may only be set once.");
				}
				else {
					options.offsetX = offsetX;
					options.offsetY = offsetY;
					options.offsetZ = offsetZ;
					options.enabled = true;
					return;
				}
	
			}
		}
	}

	// Called after selected item change.
	public final void updateAnchor(){
		// Needs both a selected alignment and at least one selected point; otherwise anchorPoint
		// keeps its old value.
		if(selectedItem != null && selectedPoints.size() >= 1){
			PathElement pe = (PathElement)selectedPoints.get(0);
			Point2D point = (Point2D)pe.element;
			anchorPoint = selectedItem.projectPoint(point);
		}
	}

	/**
	 * Cancels every surface group in every scene; endEdit clears the cancel flags again, so the
	 * two are meant to be called as a pair.
	 */
	public final void beginEdit(){
		inEdit = true;
		ArrayList allProjects = projects;
		for(int i=0,count=allProjects.size();i<count;++i){
			ArrayList children = ((Scene)allProjects.get(i)).children;
			for(int j=0,size=children.size();j<size;++j){
				SurfaceGroup surface = (SurfaceGroup)children.get(j);
				surface.cancel();
			}
		}
	}

	/**
	 * Samples the current position. A kind 3 isopach result wins: groundElevation takes the top
	 * before any offset, the top is then raised by elevationOffset when applyOffset is set, and
	 * value becomes top minus bottom. Top 105, bottom 100 and offset 0.5 give groundElevation 105
	 * and value 5.5. Without a current project nothing changes.
	 */
	public final void updateElevation() throws GeometryException {
		Point2D ptp = currentPoint();
		double x = ptp.xCoord, y = ptp.yCoord;
		Scene project = currentProject;
		if(project != null){
			Isopach overlay = project.overlay; 
			surfaceSample = null;
			if (overlay != null) {
				try {
					Estimate sample = overlay.intersect(x, y, true);
					if (sample.kind() == 3) {
						surfaceSample = (ElevationDifference) sample;
					}
				} catch (GeometryException exception) {
				}
			}
			// Without an isopach result, the primary surface must give a kind 1 elevation and the
			// secondary surface, when present, a kind 1 hit; any other result or failure is thrown
			// as "Invalid Elevation".
			if (surfaceSample == null) {
				hasElevation = false;
				groundElevation = Double.MAX_VALUE;
				if (getPrimarySurface() != null) {
					try {
						Estimate sample = sampleElevation(x, y, true);
						if(sample.kind() != 1)
							throw new GeometryException("Invalid Elevation");  
						groundElevation = sample.value;
					} catch (GeometryException exception) {
						throw new GeometryException("Invalid Elevation");  
					}
				}
				if(getSecondarySurface() != null
						&& getSecondarySurface().intersect(x, y, true).kind() != 1){
					throw new GeometryException("Invalid Elevation");
				}
			} else {
				hasElevation = true;
				groundElevation = surfaceSample.topElevation;
				double localDouble;
				localDouble = surfaceSample.bottomElevation;
				surfaceSample.topElevation += applyOffset ? elevationOffset : 0;
				surfaceSample.bottomElevation = localDouble;
				surfaceSample.value = surfaceSample.topElevation - localDouble;
			}
		}
	}

	public abstract void onAnnotationChanged(SurfaceGroup surface);

	/**
	 * Undoes beginEdit: it clears the cancel flags on every group, mesh and native mesh, and
	 * resets decomposed on every shape.
	 */
	public final void endEdit(){
		inEdit = false;
		ArrayList allProjects = projects;
		for(int i=0,count=allProjects.size();i<count;++i){
			ArrayList children = ((Scene)allProjects.get(i)).children;
			for(int j=0,size=children.size();j<size;++j){
				SurfaceGroup surface = (SurfaceGroup)children.get(j);
				surface.cancelled = false;
				ArrayList lines = surface.children;
				for(int k=0,size_k=lines.size();k<size_k;++k){
					MeshShape shape = (MeshShape)lines.get(k);
					shape.decomposed = false;
					MeshSurface mesh = shape.mesh;
					if(mesh != null){
						mesh.cancelled = false;
						NativeTriMesh nativeMesh = mesh.nativeMesh;
						if(nativeMesh != null){
							nativeMesh.clearCancel();
						}
					}
				}
			}
		}
	}

	public abstract void refreshSurface();

	/**
	 * Clears the dirty flags that markAllDirty sets on the scenes, their overlays and groups, the
	 * sessions, the survey, the alignments and the view itself.
	 */
	public final void clearChangeFlags() {
		ArrayList allProjects = projects;
		if (allProjects != null) {
			for (int i = 0, count = allProjects.size(); i < count; i++) {
				Scene project = (Scene) allProjects.get(i);
				SurfaceGroup isopach = project.overlay;
				if (isopach != null) {
					isopach.clearDirty();
				}
				ArrayList children = project.children;
				for (int j = 0, size = children.size(); j < size; j++) {
					((SurfaceGroup) children.get(j)).clearDirty();
				}
				project.dirty = false;
			}
		}
		ArrayList benchmarks = sessions;
		if (benchmarks != null) {
			for (int i = 0, size = benchmarks.size(); i < size; i++) {
				((Model) benchmarks.get(i)).dirty = false;
			}
		}
		((Alignment) pendingState.survey).dirty = false;
		for (int i = 0; i < surfaces.size(); i++) {
			((Contour) surfaces.get(i)).dirty = false;
		}
		dirty = false;
	}

	public final void clearPendingPoints() {
		pendingPoint = null;
		previousPoint = null;
	}

	/**
	 * Empties both selection lists, forgets previousSelection, removes the point markers and
	 * rebuilds an empty "Selected" group; pickAt depends on previousSelection being cleared here.
	 */
	public final void clearSelection() {
		ArrayList selected = selectedSurfaces;
		if (selected != null) {
			selected.clear();
		}
		ArrayList points = selectedPoints;
		if (points != null) {
			points.clear();
		}
		previousSelection = null;
		layerManager.removeLayer(LayerType.SELECTED_POINTS);
		notifyListeners(0);
		notifyListeners(0);
		rebuildSelectionLayer();
		notifyListeners(0);
	}

	/**
	 * Recreates the "Selected" group from selectedSurfaces, which must not be null. A polygon
	 * without a name is labelled Select_0, Select_1 and so on, counting only unnamed ones, so two
	 * unnamed polygons and one named one give Select_0 and Select_1. A layer already built for the
	 * same polygon is removed first.
	 */
	public final void rebuildSelectionLayer() {
		LayerManager manager = layerManager;
		LayerType type = LayerType.SELECTED;
		manager.removeLayer(type);
		LayerManager current = layerManager;
		NamedGroupNode group = current.addGroup(type, "Selected");
		float[] color = settings.loadColorArray(R.color.selected_surface);
		ArrayList selected = selectedSurfaces;
		int unnamed = 0;
		for (int i = 0, size = selected.size(); i < size; i++) {
			Polygon polygon = (Polygon) ((PathElement) selected.get(i)).element;
			String name = polygon.name;
			if (name == null) {
				name = "Select_" + unnamed;
				unnamed++;
			}
			if (layerManager.buildNode(polygon) != null) {
				layerManager.removeLayer(polygon);
			}
			MeasureGroup node = layerManager.addLabelLayer(polygon, name, group, polygon);
			node.highlight = polygon;
			node.addPoints(polygon.points);
			node.kind = 1;
			node.color = color;
			node.setWidth(4.0F);
		}
		// Only with selection data does the group get a texture marker at the first selected
		// point, shifted by half the marker size.
		if (hasSelectionData) {
			EntryRegistry registry = EntryRegistry.instance;
			Iterator iterator = selectedPoints.iterator();
			if (iterator.hasNext()) {
				Point3D point = (Point3D) ((PathElement) iterator.next()).element;
				RegistryEntry pointer = registry.getEntry(R.drawable.selectedpoint);
				float offset = -settings.markerSize / 2.0F;
				layerManager.addTextureLayer(point, group, new Marker(point.toString(), point, new GeoPoint()), pointer, offset);
			}
		}
		group.draw(renderOptions, 0.0);
	}

	/**
	 * A base marker is drawn only when the station is active or useSize is on, and only when the
	 * base position differs from the start model's. firstSession must be set.
	 */
	public final void addBaseLayer() {
		EntryRegistry registry = EntryRegistry.instance;
		// The base also needs bounds; an unnamed base takes its title from slot U, and it replaces
		// any BASE layer under the BENCHMARKS node.
		if (getDocument().active || useSize) {
			Model base = getDocument().reference;
			if (!base.bounds.isEqualTo(firstSession.bounds)) {
				SceneNode benchmarks = layerManager.buildNode(LayerType.BENCHMARKS);
				if (base.hasBounds) {
					RegistryEntry entry = registry.getEntry(R.drawable.map_label);
					String name = base.name;
					String title = name == null ? (String) labels.get(labelSlotU) : name;
					Marker marker = new Marker(title, base.anchor, base.bounds);
					LayerManager manager = layerManager;
					LayerType type = LayerType.BASE;
					manager.removeLayer(type);
					layerManager.addImageLayer(type, benchmarks, marker, entry).draw(renderOptions, 0.0);
				}
			}
		}
	}

	/**
	 * Draws every session anchor in one textured polyline: the first session creates the layer and
	 * later ones are appended to it. With no sessions it returns before touching the old
	 * BENCHMARKS layer.
	 */
	public final void addBenchmarkLayer() {
		ArrayList benchmarks = sessions;
		if (benchmarks == null || benchmarks.size() == 0) {
			return;
		}
		RegistryEntry entry = EntryRegistry.instance.getEntry(R.drawable.map_marker);
		LayerManager manager = layerManager;
		LayerType type = LayerType.BENCHMARKS;
		manager.removeLayer(type);
		MarkerPolyline polyline = null;
		for (int i = 0, size = benchmarks.size(); i < size; i++) {
			Model model = (Model) benchmarks.get(i);
			Marker marker = new Marker(type.toString(), model.anchor, model.bounds);
			if (polyline == null) {
				float offset = -settings.markerSize / 2.0F;
				polyline = layerManager.addTextureLayer(type, null, marker, entry, offset);
			} else {
				polyline.markers.add(new TexturedLabel(marker, entry, polyline.offset));
				polyline.extendPoint(marker.getAbsolutePosition());
			}
		}
		if (polyline != null) {
			polyline.draw(renderOptions, 0.0);
		}
		// After the base marker, the BENCHMARKS layer's visibility follows the style whose name
		// equals slot T, compared case-insensitively.
		addBaseLayer();
		SceneNode layer = layerManager.buildNode(type);
		if (layer != null) {
			ArrayList styles = this.annotations;
			if (styles != null && styles.size() > 0) {
				for (int i = 0, size = styles.size(); i < size; i++) {
					LayerStyle style = (LayerStyle) styles.get(i);
					if (style.name.compareToIgnoreCase((String) labels.get(labelSlotT)) == 0) {
						((GroupNode) layer).visibleFlag = style.visible;
					}
				}
			}
		}
	}

	/**
	 * DESIGN, EXISTING and INTERMEDIATE layers are drawn with -0.05 as the second draw argument,
	 * and all others with 0.0.
	 */
	public final void setLayerOpacity(SceneNode layer) {
		Object key = ((GroupNode) layer).key;
		if (key == LayerType.DESIGN
				|| key == LayerType.EXISTING
				|| key == LayerType.INTERMEDIATE) {
			layer.draw(renderOptions, -0.05d);
			return;
		}

		layer.draw(renderOptions, 0.0);
	}

	public abstract void updateLayers();

	@Override
	public final void putString(int value, String key) {
		// Station display accepts only 2 or 3, so 5 is stored as 2; the two volatile keys stay in
		// fields, other keys are stored as decimal text in properties, and every listener is told
		// the key in all cases.
		if(key.equals("Volatile-station-display")) {
			stationDisplayMode = value == 2 || value == 3 ? value : 2;
		}
		else if(key.equals("Volatile-coordinate-display-type")) {
			coordinateDisplayType = value;
		}
		else{
			properties.put(key, String.valueOf(value));
		}
		for(int i=0,size=listeners.size();i<size;++i){
			TextListener listener = (TextListener)listeners.get(i);
			listener.onText(key);
		}
	}

	/**
	 * Finds or creates the overlay isopach, attaches the primary and secondary surfaces and builds
	 * its mesh when one is needed, setting isopachDirty on success. A failure is reported through
	 * the progress listener only when hasIsopach was true before the build.
	 */
	public final void buildIsopach(){
		if(currentProject == null){
			return;
		}
		boolean left = hasIsopach();
		Scene project = currentProject;
		ProgressListener listener = this.progressListener;
		boolean result = false;
		// The overlay is the first child of mode 3; when there is none, a new Isopach is created
		// and appended to the scene.
		if(project.overlay == null){
			ArrayList children = project.children;
			for(int i=0,size=children.size();i<size;++i){
				SurfaceGroup surface = (SurfaceGroup)children.get(i);
				if(surface.mode == 3){
					project.overlay = (Isopach)surface;
					break;
				}
			}
			if(project.overlay == null){
				Isopach isopach = project.overlay = new Isopach(project.enabled);
				project.children.add(isopach);
			}
		}
		project.overlay.progressListener = listener;
		DownloadTimer timer = DownloadTimer.start("Isopach Build time");
		project.overlay.setSurfaces(project.firstChild, project.lastChild);
		build: {
			if (project.overlay.hasVisibleMesh()) {
				result = true;
				break build;
			}
			if (!project.overlay.hasContent()) {
				result = project.overlay.build();
				break build;
			}
			Isopach isopach = project.overlay;
			if (!isopach.dirty && isopach.hasVisibleMesh()) {
				result = true;
				break build;
			}
			if (isopach.checkCancelled()) {
				break build;
			}
			// only build when some shape has a usable mesh
			ArrayList lines = isopach.children;
			int size = lines.size();
			int index = 0;
			MeshSurface mesh;
			// Scans for the first shape whose mesh exists, is valid and is closed; if none has
			// one, the build stops with no result.
			do {
				if (index >= size) {
					break build;
				}
				mesh = ((MeshShape) lines.get(index)).mesh;
				index++;
			} while (mesh == null || !mesh.valid || !mesh.closed);
			if (isopach.hasVisibleMesh()) {
				isopach.clearDirty();
				isopach.dirty = false;
				result = true;
			} else {
				// The cut/fill range comes from the overlay's z extent, for example -2.5 to 4.0
				// gives minDiff -2.5 and maxDiff 4.0; a negative findResult status or a geometry
				// error is logged and ends the build as a failure.
				isopach.computeBounds();
				BoundingBox bounds = isopach.getBounds();
				isopach.maxDiff = bounds.max.zCoord;
				isopach.minDiff = bounds.min.zCoord;
				DownloadTimer meshTimer = isopach.startProgress(null, "Meshing cut/fill map", "Isopach meshing");
				try {
					if (isopach.checkCancelled()) {
						break build;
					}
					int status = isopach.findResult(false);
					if (status < 0) {
						Log.e("SmartSuite", "Trimesh build error : " + status);
						if (meshTimer != null) {
							meshTimer.stop();
						}
						break build;
					}
				} catch (GeometryException exception) {
					Log.e("SmartSuite", "Failed to build Isopach Trimesh", exception);
					if (meshTimer != null) {
						meshTimer.stop();
					}
					break build;
				}
				if (meshTimer != null) {
					meshTimer.stop();
				}
				isopach.clearDirty();
				isopach.dirty = false;
				result = true;
			}
		}
		timer.stop();
		if(result){
			isopachDirty = true;
			return;
		}
		ProgressListener current = this.progressListener;
		if(current != null && left){
			current.onMessage("Failed to build isopach");
		}
	}

	public abstract void redrawView(boolean wait,
			Point3D camera,
			GeoPoint center);

	/**
	 * Works on a closed copy of the polygon so the caller's polygon is left unchanged. It needs
	 * totals and an overlay with a visible mesh. It returns true only when projecting the ring and
	 * the overlap or volume step succeed, the totals are not flagged, and changed was set again
	 * after being cleared.
	 */
	public final boolean trySnapToSurface(Polygon localPolygon, ElevationTotals localWGeo) throws GeometryException {
		Scene project = currentProject;
		if(project != null){
			SurfaceGroup isopachTest = project.overlay;
			boolean success;
			done: {
				fail: {
					if((isopachTest != null) && (isopachTest.hasVisibleMesh())){
						Isopach localIsopachTest = project.overlay;
						// Calls on the same isopach are serialized by locking the isopach object
						// itself.
						synchronized(localIsopachTest){
							if(localWGeo != null){
								Polygon wrapPolygon = new Polygon();
								wrapPolygon.addPointsFrom(localPolygon);
								boolean localBoolean = wrapPolygon.isClosed();
								wrapPolygon.close(); 
								if(localIsopachTest.projectRing(wrapPolygon, localWGeo)){
									localWGeo.changed = false;
									if (localWGeo.detailed){
										if(!localIsopachTest.hasOverlap(wrapPolygon, localWGeo))
											break fail;
									}
									else if(!localIsopachTest.computeVolume(wrapPolygon, localWGeo))
										break fail;
									if(!localWGeo.flagged){
										if(!localBoolean){
											wrapPolygon.unclose();
										}
										localWGeo.peak = wrapPolygon.length;
										localWGeo.trough = wrapPolygon.areaAccum;
										success = localWGeo.changed;
										break done;
									}
									// Flagged totals are reset, and the method returns false.
									localWGeo.reset();
								}
							}
						}
					}
				}
				success = false;
			}
			if(success){
				return true;
			}
		}
		return false;
	}

	/**
	 * The GPS position's deviation from the target, the first selected point (else the tapped
	 * point): x the horizontal distance, y the height difference, z the 3D distance. Zero without a
	 * position or a target.
	 */
	public final Point3D getDeviation() {
		Point3D position = currentPoint();
		Point2D target = selectedPoints.size() > 0 ? (Point2D) ((PathElement) selectedPoints.get(0)).element : pendingPoint;
		if (position == null || target == null) {
			return new Point3D(0.0, 0.0, 0.0);
		}
		double dx = position.xCoord - target.xCoord;
		double dy = position.yCoord - target.yCoord;
		// The height difference needs a 3D target, so a 2D tapped point gives dz 0; position (3,
		// 4, 10) with target (0, 0, 8) gives (5, 2, about 5.39).
		double dz = target instanceof Point3D ? position.zCoord - ((Point3D) target).zCoord : 0.0;
		double horizontal = Math.sqrt(dx * dx + dy * dy);
		return new Point3D(horizontal, dz, Math.sqrt(horizontal * horizontal + dz * dz));
	}

	/**
	 * Midpoint of the view box on each axis; min (0, 0, 90) and max (100, 50, 110) give (50, 25,
	 * 100).
	 */
	public final Point3D getBoundsCenter() {
		BoundingBox b = getBounds();
		Point3D min = b.min;
		double localOne = min.xCoord, localTwo = min.yCoord, localThree = min.zCoord;
		Point3D max = b.max;
		double two = max.xCoord, four = max.yCoord, six = max.zCoord;
		return new Point3D((two - localOne) / 2.0 + localOne, (four - localTwo) / 2.0 + localTwo,
				(six - localThree) / 2.0 + localThree);
	}

	/**
	 * Returns the description of the first cost code equal to the label, or null when the label is
	 * null or has no match.
	 */
	public final String getDisplayName(String label){
		if(label == null) return null;
		ArrayList mappings = this.nameMappings;
		for(int i=0,count=mappings.size();i<count;++i){
			CostCode name = (CostCode)mappings.get(i);
			if(name.code.contentEquals(label)){
				return name.description;
			}
		}
		return null;
	}

	/**
	 * Only root membership is tracked in sceneNodes, and a change does not alter it.
	 */
	@Override
	public final void layerChanged(SceneNode ... layers) {
		
	}

	/**
	 * Only new root layers (those with a null parent) join sceneNodes, under the same lock used by
	 * pickAt, countAllPoints and updateAnnotations.
	 */
	@Override
	public final void layerCreated(SceneNode ... layers) {
		synchronized(layersLock){
			for(SceneNode node: layers){
				if(((GroupNode) node).parent == null)
					sceneNodes.add(node);
			}
		}
	}

	@Override
	public final void layerDeleted(SceneNode ... layers) {
		synchronized(layersLock){
			for(SceneNode node: layers){
				if(((GroupNode) node).parent == null)
					sceneNodes.remove(node);
			}
		}
	}

	/**
	 * The volatile keys come from fields; other keys are parsed as ints from properties, with 0
	 * when there are no properties or the key is missing. Non-numeric text throws
	 * NumberFormatException.
	 */
	@Override
	public final int getInt(String label){
		int result = 0;
		if(label.equals("Volatile-station-display"))
			return stationDisplayMode;
		else if(label.equals("Volatile-coordinate-display-type"))
			return coordinateDisplayType;
		Properties props = properties;
		if(props != null){
			String value = props.getProperty(label);
			if(value != null)
				result = Integer.parseInt(value);
		}
		return result;
	}

	/**
	 * lastChild is the secondary surface assigned by loadSurfacePair.
	 */
	public final SurfaceGroup getSecondarySurface(){
		return currentProject == null ? null :currentProject.lastChild;
	}

	@Override
	public final boolean getBoolean(String label) {
		// Boolean.parseBoolean gives true only for "true" in any case, so missing or other text
		// reads as false.
		boolean result = false;
		Properties props = properties;
		if(props != null){
			String value = props.getProperty(label);
			if(value != null)
				result = Boolean.parseBoolean(value);
		}
		return result;
	}

	public abstract MeasureSession getLeftMarker();

	/**
	 * firstChild is the primary surface assigned by loadSurfacePair.
	 */
	public final SurfaceGroup getPrimarySurface(){
		return currentProject == null ? null :currentProject.firstChild;
	}

	@Override
	public final float getFloat(String label){
		// The label is not consulted here; the value always comes from the "Grid-Increment"
		// property, which putFloat writes.
		float result = 0;
		Properties props = properties;
		if(props != null){
			String value = props.getProperty("Grid-Increment");
			if(value != null)
				result = Float.parseFloat(value);
		}
		return result;
	}

	public abstract MeasureSession getRightMarker();

	@Override
	public final void putBoolean(String label, boolean value) {
		 properties.put(label, String.valueOf(value));
	}

	@Override
	public final void putFloat(String label, float value) {
		properties.put("Grid-Increment", String.valueOf(value));
	}

	public final String getPropertyValue(String key){
		// "Volatile-alignment" is answered from the selected alignment's label and needs
		// selectedItem; every other key comes from properties.
		if(key.equals("Volatile-alignment"))
			return selectedItem.source.label;
		return properties.getProperty(key);
	}

	/**
	 * Sums countPoints over every root layer, holding layersLock so the list cannot change during
	 * the walk.
	 */
	public final int countAllPoints(){
		int count = 0;
		synchronized(layersLock){
			for(int i=0,size=sceneNodes.size();i<size;++i){
				SceneNode node = (SceneNode)sceneNodes.get(i);
				count += countPoints(node);
			}
		}
		return count;
	}

	/**
	 * A visible design mesh wins. With an isopach, a kind 3 hit takes z from the difference (outer
	 * radius, plus the value when the primary surface is the top), and a kind 2 hit uses the
	 * secondary value minus the isopach value. Requires currentProject; without an isopach it
	 * returns NoHit.NONE.
	 */
	public final Estimate sampleElevation(double x, double y, 
			boolean snap) throws GeometryException {
		SurfaceGroup pri = getPrimarySurface(), sec = getSecondarySurface();
		SurfaceGroup design = designSurface;
		Isopach isopach = currentProject.overlay;
		if(design != null && design.hasVisibleMesh()){
			return design.intersect(x, y, snap);
		}
		if(isopach != null){
			// The isopach is sampled without snapping, and a missing secondary surface counts as
			// no hit.
			Estimate isoHit = isopach.intersect(x, y, false);
			Estimate secHit = sec == null ? NoHit.NONE : sec.hitTest(x, y);
			ElevProbe probe = new ElevProbe(x, y);
			if(isoHit.kind() == 3){
				probe.validElev = 1;
				probe.extrapElev = 0;
				// When the primary surface is the bottom, z is the bottom elevation; when it is
				// the top, z is bottom plus difference. When it is neither, z stays unset.
				if(isopach.bottomSurface == pri)
					probe.z = ((ElevationDifference)isoHit).bottomElevation;
				else if(isopach.topSurface == pri){
					probe.z = ((ElevationDifference)isoHit).bottomElevation + isoHit.value;
				}
			}else if(isoHit.kind() == 2 || secHit.kind() == 2){
				probe.validElev = 1;
				probe.extrapElev = 1;
				probe.z = secHit.value - isoHit.value;
			}
			return ElevationResults.fromProbe(probe);
		}
		return NoHit.NONE;
	}

	/** NB don't call during initialization */ 
	public final boolean hasIsopach() {
		// True when any overlay shape has a mesh, or when the primary or secondary surface has a
		// visible mesh; without a current project it is false.
		if(currentProject != null){
			boolean primary = hasPrimarySurfaceData();
			boolean secondary = hasSecondarySurfaceData();
			SurfaceGroup isopach = currentProject.overlay;
			if (isopach != null) {
				ArrayList lines = isopach.children;
				for (int i = 0, count = lines.size(); i < count; i++) {
					MeshShape shape = (MeshShape) lines.get(i);
					if (shape.mesh != null)
						return true;
				}
			}
			return primary || secondary;
		}
		return false;
	}

	/**
	 * False after releaseProject (no pendingState) and in state 1.
	 */
	public final boolean isInteractive(){
		return this.pendingState != null && this.pendingState.state != 1;
	}

	public final boolean hasSecondarySurfaceData(){
		boolean result = false;
		if(currentProject != null){
			SurfaceGroup secondary = currentProject.lastChild;
			if (secondary != null && secondary.hasVisibleMesh())
				result = true;
		}
		return result;
	}

	public final boolean hasPrimarySurfaceData(){
		boolean result = false;
		if(currentProject != null){
			SurfaceGroup primary = currentProject.firstChild;
			if (primary != null && primary.hasVisibleMesh())
				result = true;
		}
		return result;
	}

	/**
	 * Read order matters: required entries, then alignments, a new current Scene, its surfaces,
	 * the isopach, stake lists, pipes, the IMAGES group with tiles sorted before they are added,
	 * and finally the annotation styles built from the loaded children. Lists nulled by
	 * releaseProject are recreated first.
	 */
	public final void loadProject(AdfReader reader, boolean edit, boolean loadStakes) throws ProjectReadException {
		try {
			reader.readRequiredEntries(this);
			
			if(surfaces == null)
				surfaces = new ArrayList();
			if(projects == null)
				projects = new ArrayList();
			if(selectedSurfaces == null)
				selectedSurfaces = new ArrayList();
			surfaces.addAll(reader.readAlignments());
			Scene created = currentProject = new Scene(open, reader.readConstructionModel());
			projects.add(created);
			Scene project = this.currentProject;
			for(SurfaceGroup surface: (Vector<SurfaceGroup>) reader.readSurfaces(project.name, edit, loadStakes))
				project.addChild(surface);
			
			Scene current = currentProject;
			current.setOverlay(reader.readIsopach(current.name));
			SurfaceGroup isopach = currentProject.overlay;
			if(isopach != null && isopach.lines.size() > 0)
				this.hasSurface = true;
			Scene stakes = currentProject;
			ArrayList stakeLists = reader.readStakeLists(stakes.name);
			if(stakes.extras == null)
				stakes.extras = new ArrayList();
			stakes.extras.addAll(stakeLists);
			Scene pipes = currentProject;
			if((pipes.layer = reader.readPipes(pipes.name)) != null)
				pipes.dirty = true;
			LayerManager manager = layerManager;
			LayerType type = LayerType.IMAGES;
			manager.addGroup(type, type.toString());
			ArrayList images = reader.readImages(currentProject.name);
			Collections.sort(images);
			for (int i = 0, size = images.size(); i < size; i++) {
				Tile image = (Tile) images.get(i);
				currentProject.addTile(image);
			}

			Scene last = currentProject;
			annotations = reader.buildLayers(last.name, last.children);

		} catch (Throwable localThrowable) {
			ZipFile zip = reader.zipFile;
			if (zip != null) {
				try {
					zip.close();
				} catch (Exception exception) {
					Log.e("u1.a", 
						"Error closing the ADF Reader... should not occur",
							exception);
					reader.zipFile = null;
				}
			}
			throw localThrowable;
		}

		ZipFile zip = reader.zipFile;
		if (zip != null) {
			try {
				zip.close();
			} catch (Exception exception) {
				Log.e("u1.a",
						"Error closing the ADF Reader... should not occur",
						exception);
				reader.zipFile = null;
			}
		}
	}

	/**
	 * A box still in its empty state (min x Double.MAX_VALUE or max x -Double.MAX_VALUE) is
	 * ignored. Otherwise each axis is widened, so x from 0 to 10 joined with -5 to 3 gives -5 to
	 * 10, and listeners get code 6 on every call.
	 */
	@Override
	public final void includeBounds(BoundingBox bounds){
		if(bounds.min.xCoord == Double.MAX_VALUE || bounds.max.xCoord == -Double.MAX_VALUE)
			return;
		BoundingBox score = getBounds();
		score.min.xCoord = Math.min(score.min.xCoord, bounds.min.xCoord);
		score.min.yCoord = Math.min(score.min.yCoord, bounds.min.yCoord);
		score.min.zCoord = Math.min(score.min.zCoord, bounds.min.zCoord);
		score.max.xCoord = Math.max(score.max.xCoord, bounds.max.xCoord);
		score.max.yCoord = Math.max(score.max.yCoord, bounds.max.yCoord);
		score.max.zCoord = Math.max(score.max.zCoord, bounds.max.zCoord);
		
		setBounds(score);
		notifyListeners(6);
	}

	/**
	 * Loads or drops the reference annotation (group id 2, created as "Design") and the difference
	 * annotation (group id 1, created as "Existing") according to the two settings. It then widens
	 * the bounds and redraws the DANNOTATION and EANNOTATION root layers.
	 */
	public final boolean updateAnnotations(ProgressListener loader, AppSettings settings)
			throws ProjectReadException, IOException {
		AdfReader reader = new AdfReader(file);
		reader.listener = loader;
		Scene project = currentProject;
		boolean showReference = settings.getBoolean(AppSettings.normalizeKey("Reference Annotation"), false);
		boolean showDifference = settings.getBoolean(AppSettings.normalizeKey("Difference Annotation"), false);
		boolean referenceLoaded;
		if (settings.getBoolean(AppSettings.normalizeKey("Reference Annotation"), false)) {
			SurfaceGroup group = project.findChildById(2);
			if (group == null) {
				group = new SurfaceGroup(2, "Design");
				project.addChild(group);
			}
			referenceLoaded = reader.loadAnnotations(group, project.name);
			addAnnotationLabel(group);
		} else {
			SurfaceGroup group = project.findChildById(2);
			if (group != null) {
				group.clearBoundary();
				layerManager.removeLayer(getAnnotationType(group));
			}
			referenceLoaded = false;
		}
		boolean differenceLoaded;
		if (settings.getBoolean(AppSettings.normalizeKey("Difference Annotation"), false)) {
			SurfaceGroup group = project.findChildById(1);
			if (group == null) {
				group = new SurfaceGroup(1, "Existing");
				project.addChild(group);
			}
			differenceLoaded = reader.loadAnnotations(group, project.name);
			addAnnotationLabel(group);
		} else {
			SurfaceGroup group = project.findChildById(1);
			if (group != null) {
				group.clearBoundary();
				layerManager.removeLayer(getAnnotationType(group));
			}
			differenceLoaded = false;
		}
		updateBounds();
		synchronized (layersLock) {
			for (int i = 0, size = sceneNodes.size(); i < size; i++) {
				SceneNode layer = (SceneNode) sceneNodes.get(i);
				Object key = ((GroupNode) layer).key;
				// This reduces to the key being DANNOTATION or EANNOTATION.
				if (key != LayerType.SUBANNOTATION && key != LayerType.STRIPANNOTATION
						&& (key == LayerType.DANNOTATION || key == LayerType.EANNOTATION)) {
					setLayerOpacity(layer);
				}
			}
		}
		// True when neither annotation was requested or any load succeeded; a failed reference
		// load with the difference setting off gives false.
		return !showReference && !showDifference || referenceLoaded || differenceLoaded;
	}

	/**
	 * Unlike includeBounds, it sends no notification. Null points and points with x at
	 * ±Double.MAX_VALUE are skipped.
	 */
	@Override
	public final void includePoint(Point3D point){
		if(point == null) return;
		if(point.xCoord == Double.MAX_VALUE || point.xCoord == -Double.MAX_VALUE)
			return;
		BoundingBox bounds = getBounds();
		bounds.min.xCoord = Math.min(bounds.min.xCoord, point.xCoord);
		bounds.min.yCoord = Math.min(bounds.min.yCoord, point.yCoord);
		bounds.min.zCoord = Math.min(bounds.min.zCoord, point.zCoord);
		bounds.max.xCoord = Math.max(bounds.max.xCoord, point.xCoord);
		bounds.max.yCoord = Math.max(bounds.max.yCoord, point.yCoord);
		bounds.max.zCoord = Math.max(bounds.max.zCoord, point.zCoord);
		setBounds(bounds);
	}

	/**
	 * Picks the primary and secondary surface names, reads those groups plus "Isopach" and
	 * "Survey1" when they are not built yet, and then wires them into the scene, the overlay and
	 * designSurface.
	 */
	public final void loadSurfacePair(ProjectLoadTask loader) throws ProjectReadException, IOException {
		Isopach isopach = currentProject.overlay;
		String secondName = null;
		String firstName = findSurfaceName(isopach == null ? null : isopach.topSurface,
				isopach == null ? null : isopach.getTopSurfaceName(), "Subgrade", "Design", 2, 6);
		String existingName = findSurfaceName(isopach == null ? null : isopach.bottomSurface,
				isopach == null ? null : isopach.getBottomSurfaceName(), "Stripped", "Existing", 1, 7);
		// A second surface is kept only when both names were found and they differ; with top
		// "Design" and bottom "Existing" both are used, while with only "Existing" found it
		// becomes the primary and there is no secondary.
		pick: {
			fallback: {
				// When neither name is found, the fallback is the first child whose mode is
				// neither 3 nor 4.
				if (firstName == null && existingName == null) {
					// take the first surface that is neither an isopach nor a survey
					ArrayList children = currentProject.children;
					int size = children.size();
					int index = 0;
					SurfaceGroup surface;
					int mode;
					do {
						if (index >= size) {
							break fallback;
						}
						surface = (SurfaceGroup) children.get(index);
						index++;
						mode = surface.mode;
					} while (mode == 3 || mode == 4);
					firstName = surface.name;
				} else {
					if (firstName == null) {
						firstName = existingName;
						break pick;
					}
					if (existingName != null && firstName.contentEquals(existingName)) {
						break pick;
					}
				}
			}
			secondName = existingName;
		}
		String[] names = {firstName, secondName, "Isopach", "Survey1"};
		HashMap lookup = new HashMap();
		for (int i = 0; i < 4; i++) {
			String name = names[i];
			if (name != null) {
				lookup.put(name, Boolean.TRUE);
			}
		}
		AdfReader reader = new AdfReader(file);
		reader.listener = loader;
		Scene scene = currentProject;
		ArrayList children = scene.children;
		for (int i = 0, size = children.size(); i < size; i++) {
			SurfaceGroup surface = (SurfaceGroup) children.get(i);
			// Removing the name makes each listed name trigger at most one read.
			if ((Boolean) lookup.remove(surface.name) != null && !surface.built) {
				reader.readSurface(scene.name, surface, false);
			}
		}
		updateBounds();
		SurfaceGroup primary = currentProject.findChildByName(firstName);
		SurfaceGroup secondary = currentProject.findChildByName(secondName);
		Scene current = currentProject;
		// These are the fields getPrimarySurface and getSecondarySurface return, so listeners get
		// codes 0 and 7 after they change.
		current.firstChild = primary;
		current.lastChild = secondary;
		designSurface = primary;
		notifyListeners(0);
		notifyListeners(7);
		Isopach overlay = current.overlay;
		if (overlay != null) {
			overlay.setSurfaces(primary, secondary);
		}
		ArrayList surfaceList = currentProject.children;
		// rebuildPending is set as soon as any shape in any group is still dirty.
		outer:
		for (int i = 0, size = surfaceList.size(); i < size; i++) {
			ArrayList lines = ((SurfaceGroup) surfaceList.get(i)).children;
			for (int j = 0, count = lines.size(); j < count; j++) {
				if (((MeshShape) lines.get(j)).dirty) {
					rebuildPending = true;
					break outer;
				}
			}
		}
	}
}
