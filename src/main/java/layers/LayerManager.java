/*
 * Keeps a registry of scene-node layers keyed by arbitrary objects, builds layer trees for project
 * surfaces, design surfaces, annotations and an isopach display, and keeps listeners informed of
 * them. Most add methods follow the same order: reject a key already in layers, build the node
 * under its parent, pass it to the visitor held by ContextBridge, store it in layers, then
 * announce it through notifyLayerCreated. Removal walks a subtree child-first, drops each node
 * from the map by its own key field and sends the whole batch to each listener in one call. The
 * layers map is the state every method reads or changes.
 */
package layers;

import alignment.BoundingBox;
import alignment.ContourList;
import alignment.ItemBucket;
import alignment.MeshShape;
import alignment.PointCollection;
import alignment.Polygon;
import alignment.SurfaceGroup;
import alignment.SurfaceModel;
import alignment.TrackBounds;

import app.project2.Marker;
import app.project2.SessionInfo;

import app.display.LayerStyleManager;
import app.mapview.LayerType;
import app.mapview.MeasureSession;
import app.measure.AreaMeasure;
import app.measure.ContextBridge;
import app.measure.GroupNode;
import app.measure.LayerListener;
import app.measure.MarkerPolyline;
import app.measure.MeasureGroup;
import app.measure.NamedGroupNode;
import app.measure.NodeVisitor;
import app.measure.PointSetNode;
import app.measure.PolygonGraphic;
import app.measure.PolylineGraphic;
import app.measure.SceneNode;
import app.measure.SurfaceNode;
import app.measure2.MeasureTool;

import com.dratalia.model.layer.DuplicateLayerException;
import com.dratalia.ixdafen.R;
import com.dratalia.ixdafen.IxdaFenActivity;
import com.dratalia.smartsuite.graphics.RegistryEntry;

import util.FlagUtils;

import android.content.IntentFilter;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Listeners are reached in two ways: update and removeLayer loop over the listeners list directly,
 * while new layers go out through the inherited notifyLayerCreated.
 */
public final class LayerManager extends ContextBridge {
    /**
     * Source of the string and color resources used for layer names and the boundary annotation
     * color; also given to each SelectionLayer.
     */
    public IxdaFenActivity activity;
    /**
     * Passed to each PolylineGraphic and PointSetNode built here.
     */
    public boolean editable;
    /**
     * Given to each SelectionLayer built by addProjectLayers as its drawing context.
     */
    public final MeasureTool settings;
    /**
     * Style manager handed to every node constructor here.
     */
    public LayerStyleManager project = null;
    /**
     * Maps each key to its node, nested nodes included; lookups here use equals and hashCode,
     * while findLayer compares node keys by identity.
     */
    public HashMap<Object, SceneNode> layers = new HashMap<>();
    /** The layer listeners; the list ContextBridge tells of new, changed and deleted layers. */
    public final ArrayList listeners = new ArrayList();

    public LayerManager(IxdaFenActivity ixdaFenActivity, LayerStyleManager styleManager, boolean editable, MeasureTool ptSet) {
        // Pointing the inherited target at listeners makes the inherited notifications and the
        // direct loops in update and removeLayer reach the same list.
        this.target = this.listeners;
        this.project = styleManager;
        this.editable = editable;
        this.activity = ixdaFenActivity;
        this.settings = ptSet;
    }

    /**
     * Gives a new node to the inherited holder, cast to NodeVisitor, before the node is stored in
     * layers; with no holder set the node is only registered and announced.
     */
    public final void notifyLayerAdded(GroupNode groupNode) {
        NodeVisitor NodeVisitor = (NodeVisitor) this.holder;
        if (NodeVisitor != null) {
            NodeVisitor.visit(groupNode);
        }
    }

    /** The layers listen to no broadcast. */
    @Override
    public final IntentFilter createFilter() {
        return new IntentFilter();
    }

    /** The number of layers held. */
    @Override
    public final int getStateCode() {
        return this.layers.size();
    }

    /** Tells the listeners that every layer has changed. */
    @Override
    public final void update() {
        // A snapshot array lets each listener get every layer in one call; its order follows
        // HashMap iteration and is unspecified.
        SceneNode[] nodes = this.layers.values().toArray(new SceneNode[0]);
        for (Object listener : this.listeners) {
            ((LayerListener) listener).layerChanged(nodes);
        }
    }

    /**
     * Only looks up a layer already registered under the key and returns null when there is none;
     * it never builds a node.
     */
    @Override
    public final SceneNode buildNode(Object obj) {
        return this.layers.get(obj);
    }

    /**
     * Searches only the direct children of a group, comparing each child's key with == rather than
     * equals; returns null for a null group, a group without children or no match.
     */
    public static SceneNode findLayer(SceneNode groupNode, Object obj) {
        if (groupNode == null || ((GroupNode) groupNode).children == null) {
            return null;
        }
        Iterator it = ((GroupNode) groupNode).children.iterator();
        while (it.hasNext()) {
            SceneNode groupNode2 = (SceneNode) it.next();
            if (((GroupNode) groupNode2).key == obj) {
                return groupNode2;
            }
        }
        return null;
    }

    /**
     * Depth-first with each node before its descendants, leaving out the starting node: a root
     * holding A (which holds B) and C yields [A, B, C]. A null start adds nothing.
     */
    public static void collectDescendants(SceneNode groupNode, ArrayList<SceneNode> arrayList) {
        if (groupNode != null) {
            Iterator it = ((GroupNode) groupNode).children.iterator();
            while (it.hasNext()) {
                SceneNode groupNode2 = (SceneNode) it.next();
                arrayList.add(groupNode2);
                collectDescendants(groupNode2, arrayList);
            }
        }
    }

    /**
     * Builds a group keyed by surfaceGroup and named after surfaceGroup2, then one SelectionLayer
     * per mesh in surfaceGroup2, filled with that mesh's points and contour lines. Meshes whose
     * name contains "Fixed" get the heavier style and, when they have a contour, an extra
     * perimeter layer highlighting it.
     */
    public final NamedGroupNode addProjectLayers(SurfaceGroup surfaceGroup, SurfaceGroup surfaceGroup2) {
        // The check runs before anything is built, so a duplicate leaves the map and the visitor
        // untouched.
        if (this.layers.containsKey(surfaceGroup)) {
            Log.e("o1.a", "Duplicate layer " + surfaceGroup);
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        // Holds only the group node; the per-mesh layers below are visited and registered but not
        // part of the notifyLayerCreated batch.
        ArrayList arrayList = new ArrayList();
        NamedGroupNode NamedGroupNode = new NamedGroupNode(surfaceGroup, surfaceGroup2.name, this.project);
        NamedGroupNode.needsRedraw = true;
        notifyLayerAdded(NamedGroupNode);
        this.layers.put(surfaceGroup, NamedGroupNode);
        arrayList.add(NamedGroupNode);
        Iterator it = surfaceGroup2.children.iterator();
        while (it.hasNext()) {
            MeshShape meshShape = (MeshShape) it.next();
            // One layer per mesh, keyed by the mesh itself; a name containing "Fixed" switches the
            // layer to its heavier black style.
            SelectionLayer selectionLayer = new SelectionLayer(meshShape, meshShape.name, NamedGroupNode, this.project, this.activity, this.settings, meshShape.name.contains("Fixed"));
            selectionLayer.visibleFlag = true;
            notifyLayerAdded(selectionLayer);
            this.layers.put(meshShape, selectionLayer);
            // Points and contour lines are copied only when the mesh has a tree and each part is
            // present; a mesh without a tree gives an empty layer.
            SurfaceModel dataTree = meshShape.tree;
            if (dataTree != null) {
                if (dataTree.points != null) {
                    selectionLayer.addPathPoints(dataTree.points);
                }
                if (dataTree.groups != null && dataTree.groups.contours != null) {
                    selectionLayer.addLines(dataTree.groups.contours);
                }
            }
            // The perimeter layer is keyed by LayerType.SPERIMETER, so with several such meshes
            // the map entry for that key ends up pointing at the last one built.
            if (meshShape.name.contains("Fixed") && meshShape.contour != null) {
                SelectionLayer selectionLayer2 = new SelectionLayer(LayerType.SPERIMETER, "SPERIMETER", NamedGroupNode, this.project, this.activity, this.settings, meshShape.name.contains("Fixed"));
                selectionLayer2.visibleFlag = true;
                notifyLayerAdded(selectionLayer2);
                this.layers.put(selectionLayer2.key, selectionLayer2);
                selectionLayer2.highlight = meshShape.contour;
            }
        }
        notifyLayerCreated((SceneNode[]) arrayList.toArray(new SceneNode[arrayList.size()]));
        return NamedGroupNode;
    }

    /**
     * Builds an area measure under the given group, passing the view and its host's settingFlag;
     * getSurfaceLayer returns it later by the same key.
     */
    public final AreaMeasure addContourLayer(Object obj, NamedGroupNode NamedGroupNode, MeasureSession projectView) {
        if (this.layers.containsKey(obj)) {
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        AreaMeasure lineMeasure = new AreaMeasure(obj, NamedGroupNode, this.project, projectView, projectView.host.settingFlag);
        notifyLayerAdded(lineMeasure);
        this.layers.put(obj, lineMeasure);
        notifyLayerCreated(lineMeasure);
        return lineMeasure;
    }

    /**
     * Builds a polyline for the track, editable as this manager is; updateTrackLayer finds it only
     * when obj is the track itself, since it looks the track up as the key.
     */
    public final PolylineGraphic addDataLayer(Object obj, NamedGroupNode NamedGroupNode, TrackBounds trackBase) {
        if (this.layers.containsKey(trackBase)) {
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        PolylineGraphic dataLayer = new PolylineGraphic(obj, NamedGroupNode, this.project, this.editable, trackBase);
        notifyLayerAdded(dataLayer);
        this.layers.put(obj, dataLayer);
        notifyLayerCreated(dataLayer);
        return dataLayer;
    }

    /**
     * Builds a polygon graphic; getLineLayer returns it by key only while its class is exactly
     * PolygonGraphic.
     */
    public final PolygonGraphic addPointLayer(Object obj, NamedGroupNode NamedGroupNode, MeasureSession projectView) {
        if (this.layers.containsKey(obj)) {
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        PolygonGraphic pointLayer = new PolygonGraphic(obj, NamedGroupNode, this.project, projectView, projectView.host.settingFlag);
        notifyLayerAdded(pointLayer);
        this.layers.put(obj, pointLayer);
        notifyLayerCreated(pointLayer);
        return pointLayer;
    }

    /**
     * Redraws the path of a track's layer after points were added to the track.
     */
    public final void updateTrackLayer(TrackBounds track) {
        // Does nothing when the track has no layer or its layer is some other node type.
        SceneNode node = layers.get(track);
        if (node instanceof PolylineGraphic) {
            ((PolylineGraphic) node).rebuildPath();
        }
    }

    /**
     * Builds a point-set node over the feature set, editable as this manager is, and stores it
     * under obj.
     */
    public final PointSetNode addFeatureLayer(Object obj, NamedGroupNode NamedGroupNode, SessionInfo featureSet) {
        if (this.layers.containsKey(featureSet)) {
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        PointSetNode featureLayer = new PointSetNode(obj, NamedGroupNode, this.project, this.editable, featureSet);
        notifyLayerAdded(featureLayer);
        this.layers.put(obj, featureLayer);
        notifyLayerCreated(featureLayer);
        return featureLayer;
    }

    /**
     * Marker polyline carrying the symbol, the texture entry and the extra float f, all passed
     * straight to its constructor.
     */
    public final MarkerPolyline addTextureLayer(Object obj, NamedGroupNode NamedGroupNode, Marker topoSymbol, RegistryEntry textureD, float f) {
        if (this.layers.containsKey(obj)) {
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        MarkerPolyline textureLayer = new MarkerPolyline(obj, NamedGroupNode, this.project, topoSymbol, textureD, f);
        notifyLayerAdded(textureLayer);
        this.layers.put(obj, textureLayer);
        notifyLayerCreated(textureLayer);
        return textureLayer;
    }

    /**
     * Same steps as addTextureLayer without the float, and the parent may be any SceneNode rather
     * than a named group.
     */
    public final MarkerPolyline addImageLayer(Object obj, SceneNode groupNode, Marker topoSymbol, RegistryEntry textureD) {
        if (this.layers.containsKey(obj)) {
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        MarkerPolyline imageLayer = new MarkerPolyline(obj, groupNode, this.project, topoSymbol, textureD);
        notifyLayerAdded(imageLayer);
        this.layers.put(obj, imageLayer);
        notifyLayerCreated(imageLayer);
        return imageLayer;
    }

    /**
     * Lines from the first collection and points from the second are added before the visitor and
     * listeners see the layer, so both get it already filled.
     */
    public final MeasureGroup addStyledLayer(Object obj, String str, NamedGroupNode NamedGroupNode, Collection collection, Collection collection2) {
        if (this.layers.containsKey(obj)) {
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        MeasureGroup GroupNode = new MeasureGroup(obj, str, NamedGroupNode, this.project);
        GroupNode.addLines(collection);
        GroupNode.addPoints(collection2);
        notifyLayerAdded(GroupNode);
        this.layers.put(obj, GroupNode);
        notifyLayerCreated(GroupNode);
        return GroupNode;
    }

    /**
     * Same order as addStyledLayer, with one polygon as the layer's only line.
     */
    public final MeasureGroup addLabelLayer(Object obj, String str, NamedGroupNode NamedGroupNode, Polygon Polygon) {
        if (this.layers.containsKey(obj)) {
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        MeasureGroup annotationLayer = new MeasureGroup(obj, str, NamedGroupNode, this.project);
        annotationLayer.addLine(Polygon);
        notifyLayerAdded(annotationLayer);
        this.layers.put(obj, annotationLayer);
        notifyLayerCreated(annotationLayer);
        return annotationLayer;
    }

    /**
     * Creates a named group with no parent argument; addDesignLayers uses it for its top node and
     * announces the children separately.
     */
    public final NamedGroupNode addGroup(Object obj, String name) {
        if (this.layers.containsKey(obj)) {
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        NamedGroupNode namedGroup = new NamedGroupNode(obj, name, this.project);
        notifyLayerAdded(namedGroup);
        this.layers.put(obj, namedGroup);
        notifyLayerCreated(namedGroup);
        return namedGroup;
    }

    /**
     * Unknown keys are ignored. Otherwise the whole subtree is unregistered first, then each
     * non-null listener gets one layerDeleted call with every removed node, children before
     * parents.
     */
    public final void removeLayer(Object obj) {
        ArrayList arrayList = new ArrayList();
        SceneNode layerRef = this.layers.get(obj);
        if (layerRef != null) {
            removeLayerTree(layerRef, arrayList);
            SceneNode[] removed = (SceneNode[]) arrayList.toArray(new SceneNode[arrayList.size()]);
            if (removed != null) {
                ArrayList listeners = this.listeners;
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    LayerListener listener = (LayerListener) it.next();
                    if (listener != null) {
                        listener.layerDeleted(removed);
                    }
                }
            }
        }
    }

    /**
     * Post-order: children go before their node, so a group G holding A, which holds B, yields [B,
     * A, G]. A node whose children list is null counts as a leaf.
     */
    public final void removeLayerTree(SceneNode groupNode, ArrayList<SceneNode> arrayList) {
        GroupNode node = (GroupNode) groupNode;
        if (node.children != null) {
            Iterator it = node.children.iterator();
            while (it.hasNext()) {
                removeLayerTree((SceneNode) it.next(), arrayList);
            }
        }
        arrayList.add(groupNode);
        this.layers.remove(node.key);
    }

    /**
     * Builds the isopach tree: a root keyed THREE_D_DISPLAY holding an item list and a Contours
     * group, registers the root and its direct children, and announces the children. A second call
     * throws while the root is still registered.
     */
    public final SurfaceNode addIsopachDisplay() {
        if (this.layers.containsKey(LayerType.THREE_D_DISPLAY)) {
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        // An existing Contours layer and its subtree are removed first, because a new node keyed
        // LayerType.CONTOURS is registered below and would otherwise take over the map entry while
        // the old subtree's other nodes stayed registered.
        removeLayer(LayerType.CONTOURS);
        SurfaceNode treeLayer = new SurfaceNode(LayerType.THREE_D_DISPLAY, null, this.project);
        treeLayer.label = "Isopach";
        // The item list is stored on the root and also attached as its first child.
        GroupNode itemList = new SurfaceNode(this.project);
        treeLayer.itemList = itemList;
        GroupNode cVar = new MeasureGroup(LayerType.CONTOURS, "Contours", null, this.project);
        // The contains checks keep each child from being added twice, and each child gets its
        // back-link to the root as it is attached.
        if (!treeLayer.children.contains(itemList)) {
            treeLayer.children.add(itemList);
            itemList.parent = treeLayer;
        }
        if (!treeLayer.children.contains(cVar)) {
            treeLayer.children.add(cVar);
            cVar.parent = treeLayer;
        }
        // The color is read from the colorMap of the root's own context, at the entry for
        // LayerType.NONE.
        LayerStyleManager styleManager = treeLayer.context;
        float[] c = (float[]) styleManager.colorMap.get(LayerType.NONE);
        treeLayer.color = c == null ? (float[]) styleManager.colorMap.get(LayerType.NONE) : c;
        treeLayer.needsRedraw = true;
        notifyLayerAdded(treeLayer);
        // The root and each direct child are registered by key, so each child can also be looked
        // up or removed on its own.
        this.layers.put(LayerType.THREE_D_DISPLAY, treeLayer);
        Iterator it = treeLayer.children.iterator();
        while (it.hasNext()) {
            SceneNode groupNode = (SceneNode) it.next();
            this.layers.put(((GroupNode) groupNode).key, groupNode);
        }
        ArrayList arrayList = new ArrayList();
        // collectDescendants leaves out the root, so the announced batch holds the item list and
        // Contours nodes with their descendants, not the root.
        collectDescendants(treeLayer, arrayList);
        notifyLayerCreated((SceneNode[]) arrayList.toArray(new SceneNode[arrayList.size()]));
        return treeLayer;
    }

    /**
     * Picks an annotation key from the surface group's mode and fills a layer under groupNode with
     * the boundary's points and lines. It has no duplicate check of its own: an existing child
     * with that key is reused instead. Returns null when the group has no boundary or its mode has
     * no annotation key.
     */
    public final MeasureGroup addAnnotationLayer(SurfaceGroup surfaceGroup, SceneNode groupNode, Boolean bool) {
        alignment.GroupNode boundary = surfaceGroup.boundary;
        int mode = surfaceGroup.mode;
        MeasureGroup cVar;
        if (boundary != null) {
            String layerName = this.activity.getString(R.string.annotations);
            Object layer = LayerType.NONE;
            Object annotationLayer;
            // Mode 2 gives DANNOTATION and mode 10 keys the layer by the boundary object itself;
            // any mode other than 1, 2, 6, 7 or 10 falls to NONE, and the method returns null
            // without building anything.
            if (mode == 2) {
                annotationLayer = LayerType.DANNOTATION;
            } else if (mode == 1) {
                annotationLayer = LayerType.EANNOTATION;
            } else if (mode == 6) {
                annotationLayer = LayerType.SUBANNOTATION;
            } else if (mode == 7) {
                annotationLayer = LayerType.STRIPANNOTATION;
            } else if (mode == 10) {
                annotationLayer = boundary;
            } else {
                annotationLayer = layer;
            }
            // Identity test against the NONE sentinel set above.
            if (annotationLayer != layer) {
                // A child of groupNode with the same key is reused, so repeated calls add more
                // points and lines to one layer; only a new layer is visited and put in the map.
                cVar = (MeasureGroup) findLayer(groupNode, annotationLayer);
                if (cVar == null) {
                    cVar = new MeasureGroup(annotationLayer, layerName, groupNode, this.project);
                    cVar.visibleFlag = true;
                    notifyLayerAdded(cVar);
                    this.layers.put(annotationLayer, cVar);
                    if (annotationLayer == boundary) {
                        // Only the per-boundary layer of mode 10 gets a fixed resource color.
                        int color = this.activity.getResources().getColor(R.color.sp_selection_color);
                        // The packed ARGB int becomes RGBA floats with alpha moved last:
                        // 0x80FF0000 gives {1.0, 0.0, 0.0, about 0.502}.
                        cVar.color = new float[]{(float) (((color >> 16) & 255) / 255.0), (float) (((color >> 8) & 255) / 255.0), (float) ((color & 255) / 255.0), (float) (((color >> 24) & 255) / 255.0)};
                    }
                }
                // These run for new and reused layers alike.
                PointCollection pathPoints = boundary.parent;
                if (pathPoints != null) {
                    cVar.addPathPoints(pathPoints);
                }
                ContourList lines = boundary.layer;
                if (lines != null) {
                    cVar.addLines(lines);
                }
            } else {
                cVar = null;
            }
        } else {
            cVar = null;
        }
        // bool is unboxed, so null fails here; passing false leaves the announcement to the
        // caller, as addDesignLayers does with its own batch.
        if (bool && cVar != null) {
            notifyLayerCreated(cVar);
        }
        return cVar;
    }

    /**
     * Rebuilds the layer tree of a design surface group: a named group, one layer per bucket key
     * from each mesh's edge buckets, one surface layer per mesh tree, and an annotation layer.
     * Buckets and trees that share a key are merged into one layer. The group is announced by
     * addGroup and all child layers in one batch at the end.
     */
    public final NamedGroupNode addDesignLayers(Object obj, SurfaceGroup surfaceGroup) {
        // Throws before anything is removed; when obj is surfaceGroup itself and already present
        // this check fires, so the replace step below runs only when obj is a different key.
        if (this.layers.containsKey(obj)) {
            Log.e("o1.a", "Duplicate layer " + obj);
            throw new DuplicateLayerException("Duplicate layer associated with this key");
        }
        ArrayList arrayList = new ArrayList();
        // An earlier tree for this surface group is removed before addGroup rebuilds it, since
        // addGroup would otherwise throw on the duplicate key.
        if (this.layers.containsKey(surfaceGroup)) {
            removeLayer(surfaceGroup);
        }
        // addGroup announces the group itself; arrayList collects only the child layers created
        // after it.
        NamedGroupNode NamedGroupNode = addGroup(surfaceGroup, surfaceGroup.name);
        int i = surfaceGroup.mode;
        Iterator it = surfaceGroup.children.iterator();
        while (it.hasNext()) {
            MeshShape meshShape = (MeshShape) it.next();
            Iterator it2 = meshShape.edges.iterator();
            while (it2.hasNext()) {
                ItemBucket regionGroup = (ItemBucket) it2.next();
                Object objlayer = LayerType.NONE;
                String objname = this.activity.getString(R.string.regioninfo);
                int kind;
                // The bucket level's ordinal picks name, key and kind: 0 perimeter, 2 sectional or
                // stripping lines, 3 region, 4 cut/fill, 5 balance; ordinal 1 is skipped, and any
                // other ordinal keeps the region name and the NONE key with kind 3.
                switch (FlagUtils.ordinalOf(regionGroup.level)) {
                    case 0:
                        objname = this.activity.getString(R.string.perimeter);
                        // Mode 10 keys the perimeter by the bucket itself; a mode not listed keeps
                        // NONE, and a layer is still built under that key.
                        if (i == 2) {
                            objlayer = LayerType.DPERIMETER;
                        } else if (i == 6) {
                            objlayer = LayerType.SUBPERIMETER;
                        } else if (i == 1) {
                            objlayer = LayerType.EPERIMETER;
                        } else if (i == 7) {
                            objlayer = LayerType.STRIPPERIMETER;
                        } else if (i == 5) {
                            objlayer = LayerType.IPERIMETER;
                        } else if (i == 10) {
                            objlayer = regionGroup;
                        } else if (i == 4) {
                            objlayer = LayerType.SPERIMETER;
                        }
                        if (regionGroup.items != null) {
                            // kind 1 only when every contour lies flat at zero elevation
                            boolean flat = true;
                            // A contour whose box runs from z 0 to 0 keeps flat; one running from
                            // 0 to 2.5 makes kind 3. An empty contour list leaves flat true and
                            // gives kind 1, while a bucket without items gives kind 3.
                            for (Object contour : regionGroup.items.contours) {
                                BoundingBox bounds = ((Polygon) contour).getBounds();
                                double maxZ = bounds.max.zCoord;
                                if (maxZ != bounds.min.zCoord || maxZ != 0.0d) {
                                    flat = false;
                                }
                            }
                            kind = flat ? 1 : 3;
                        } else {
                            kind = 3;
                        }
                        break;
                    case 1:
                        // Buckets of this ordinal add no layer and no lines.
                        continue;
                    case 2:
                        if (i == 2) {
                            objname = this.activity.getString(R.string.sectional);
                            objlayer = LayerType.DSECTIONAL;
                        } else if (i == 6) {
                            objname = this.activity.getString(R.string.sectional);
                            objlayer = LayerType.SSECTIONAL;
                        } else {
                            objname = this.activity.getString(R.string.layer_stripping_lines);
                            objlayer = LayerType.STRIPREGION;
                        }
                        kind = 1;
                        break;
                    case 3:
                        objname = this.activity.getString(R.string.regioninfo);
                        if (i == 2) {
                            objlayer = LayerType.DREGION;
                        } else if (i == 6) {
                            objlayer = LayerType.SUBREGION;
                        } else {
                            objlayer = LayerType.STRIPREGION;
                        }
                        kind = 1;
                        break;
                    case 4:
                        objname = this.activity.getString(R.string.cutfill);
                        objlayer = LayerType.CUTFILL;
                        kind = 1;
                        break;
                    case 5:
                        objname = this.activity.getString(R.string.ctb);
                        objlayer = LayerType.BALANCE;
                        kind = 3;
                        break;
                    // Name stays the region text and the key stays NONE.
                    default:
                        kind = 3;
                        break;
                }
                // Layers are reused per key within this group, so buckets with the same key across
                // meshes merge into one layer; its name and kind come from whichever bucket
                // created it.
                MeasureGroup cVar = (MeasureGroup) findLayer(NamedGroupNode, objlayer);
                if (cVar == null) {
                    cVar = new MeasureGroup(objlayer, objname, NamedGroupNode, this.project);
                    cVar.visibleFlag = true;
                    cVar.kind = kind;
                    notifyLayerAdded(cVar);
                    this.layers.put(objlayer, cVar);
                    arrayList.add(cVar);
                }
                // Lines are added to new and reused layers alike, only when the bucket has
                // contours.
                if (regionGroup.items != null && regionGroup.items.contours != null) {
                    cVar.addLines(regionGroup.items.contours);
                }
            }
            SurfaceModel tree = meshShape.tree;
            if (tree != null) {
                Object layerType;
                // Mode 10 keys the surface layer by the tree object itself. Unlike edge buckets, a
                // mode with no mapping builds no surface layer.
                if (i == 2) {
                    layerType = LayerType.DESIGN;
                } else if (i == 1) {
                    layerType = LayerType.EXISTING;
                } else if (i == 6) {
                    layerType = LayerType.SUBGRADE;
                } else if (i == 7) {
                    layerType = LayerType.STRIPPING;
                } else if (i == 4) {
                    layerType = LayerType.SURVEY;
                } else if (i == 10) {
                    layerType = tree;
                } else if (i == 5) {
                    layerType = LayerType.INTERMEDIATE;
                } else {
                    layerType = LayerType.NONE;
                }
                if (layerType != LayerType.NONE) {
                    // Label for the surface layer, read by resource id.
                    String label = this.activity.getString(2131755148);
                    MeasureGroup cVar = (MeasureGroup) findLayer(NamedGroupNode, layerType);
                    if (cVar == null) {
                        cVar = new MeasureGroup(layerType, label, NamedGroupNode, this.project);
                        cVar.visibleFlag = true;
                        cVar.kind = 3;
                        notifyLayerAdded(cVar);
                        this.layers.put(layerType, cVar);
                        arrayList.add(cVar);
                    }
                    if (tree.points != null) {
                        cVar.addPathPoints(tree.points);
                    }
                    if (tree.groups != null && tree.groups.contours != null) {
                        cVar.addLines(tree.groups.contours);
                    }
                }
            }
        }
        // Passing FALSE keeps the annotation out of a separate announcement so it joins this
        // batch; the result is null when the group has no boundary or its mode has no annotation
        // key.
        MeasureGroup annotation = addAnnotationLayer(surfaceGroup, NamedGroupNode, Boolean.FALSE);
        if (annotation != null) {
            arrayList.add(annotation);
        }
        // One announcement for every child layer created in this call.
        notifyLayerCreated((SceneNode[]) arrayList.toArray(new SceneNode[arrayList.size()]));
        return NamedGroupNode;
    }

    /**
     * Returns null when the key is absent; a key mapped to another node type throws
     * ClassCastException.
     */
    public final NamedGroupNode getGroup(Object obj) {
        return (NamedGroupNode) this.layers.get(obj);
    }

    /**
     * Exact class check: a subclass instance of AreaMeasure under this key yields null.
     */
    public final AreaMeasure getSurfaceLayer(Object obj) {
        SceneNode GroupLayer = this.layers.get(obj);
        if (GroupLayer == null || GroupLayer.getClass() != AreaMeasure.class) {
            return null;
        }
        return (AreaMeasure) GroupLayer;
    }

    /**
     * Same exact-class rule as getSurfaceLayer.
     */
    public final PolygonGraphic getLineLayer(Object obj) {
        SceneNode GroupLayer = this.layers.get(obj);
        if (GroupLayer == null || GroupLayer.getClass() != PolygonGraphic.class) {
            return null;
        }
        return (PolygonGraphic) GroupLayer;
    }

    /**
     * A fresh list of every registered node in HashMap order; changing the list leaves the map as
     * it was.
     */
    public final ArrayList<SceneNode> getAllLayers() {
        ArrayList<SceneNode> layerForKey = new ArrayList<>();
        Set<Object> keys = this.layers.keySet();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            layerForKey.add(this.layers.get(iterator.next()));
        }
        return layerForKey;
    }
}
