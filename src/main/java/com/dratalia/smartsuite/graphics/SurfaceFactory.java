package com.dratalia.smartsuite.graphics;

import alignment.BoundedNode;
import alignment.BoundingBox;
import alignment.MeshShape;
import alignment.MeshSurface;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Scene;
import alignment.SurfaceGroup;

import util.DownloadTimer;
import util.RenderLoopCounter;
import app.mapview.AppContext;
import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.mapview.SettingsStore;
import app.measure.MeasureGroup;
import app.measure.SurfaceNode;
import app.render.overlay.LayerRenderer;
import app.render.overlay.MeshData;
import app.scene.GraphicsUtils;
import app.scene.RenderOptions;
import app.measure2.AppSettings;

import android.content.Context;
import android.util.Log;

import com.dratalia.geometry.GeometryException;
import com.dratalia.geometry.NativeTriMesh;
import com.dratalia.smartsuite.R;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.util.ArrayList;

/**
 * Overlay that builds a shaded 3D surface from the overlay elements, with elevations sampled from
 * the design surface, plus a contour layer.
 */
public final class SurfaceFactory extends MapOverlay {

    public final LayerRenderer pointStore;

    public final ProjectMapView project;
    
    public SurfaceNode triangleLayer;
    
    public MeasureGroup contourLayer;
    
    public final float[][] grid = GraphicsUtils.COLOR_TABLE;

    public double baseElevation;
    
    public final double maxElevation;
    
    public final double minElevation;
    
    /**
     * Set when a worker thread fails while building the 3D surface.
     */
    public boolean failed;
    public boolean cancelled;
    
    /**
     * Related to errors encountered when trying to construct the 3D view.
     */
    public String errorMessage;

    public static final RenderLoopCounter counter = new RenderLoopCounter("Surface", "triangles");

    /**
     * Stores the colour-band size so that the colour table spans the overlay's largest absolute
     * elevation in both directions. Example: |z| max 10 and a 20-entry table give 2*10/20 = 1.0.
     * Nothing is written when there is no project, model, overlay or complete bounds.
     */
    public static void saveGridIncrement(final ProjectMapView project, final SettingsStore preferences) throws GeometryException {
    	if (project != null) {
    		Scene model = project.currentProject;
    		if (model != null) {
    			SurfaceGroup design = model.overlay;
    			if (design != null) {
    				BoundingBox b = design.getBounds();
    				if ((b.min != null) && (b.max != null)) {
    					// The absolute values make the range symmetric about zero, so a surface
    					// lying entirely below zero still gets a positive span.
    					double zMax = Math.max(Math.abs(b.max.zCoord),Math.abs(b.min.zCoord));
    					float increment = (float) (2.0 * zMax / GraphicsUtils.COLOR_TABLE.length);
    					preferences.putFloat("Grid-Increment", increment);
    				}
    			}
    		}
    	}
    }
    
    public SurfaceFactory(final AppContext context) {
    	super(context);
    	
        this.errorMessage = "";

        this.project = context.mapView;

        // A reduced-scale view halves the contour interval, which doubles the number of contour
        // lines per unit of height.
        if (this.project.lowResolution) {
            this.scale /= 2.0;
        }

        this.pointStore = DrawingContextHolder.gc;
        
        this.baseElevation = 0.0;
        
        Scene model = this.projection;
    	if (model != null) {
    		BoundedNode design = model.overlay;
    		if (design != null) {
		        Point2D min = null;
		        Point2D max = null;
		        BoundingBox b = design.getBounds();
	            min = b.min;
	            max = b.max;
		        if ((min != null) && (max != null)) {
					double z1 = Math.abs(((Point3D) min).zCoord);
					double z2 = Math.abs(((Point3D) max).zCoord);
					
					double zMax = Math.max(z1,z2);
					// zMin is the negation of zMax, so baseElevation always comes out as 0.0 here.
					// It stays 0.0 when the bounds are incomplete as well.
					double zMin = -zMax;
					
					baseElevation = (zMin + zMax) / 2.0;
		        }
		        
		        // Remove other 3D renderings
		        // Remove and insert the created surface component to ensure it is in the drawing list only once.
		        this.project.layerManager.removeLayer(LayerType.THREE_D_DISPLAY);
		        // The old 3D layer is removed before this one is added, so only one copy is ever
		        // in the drawing list.
		        this.triangleLayer = this.project.layerManager.addIsopachDisplay();
		
		        // Add contour lines
		        this.project.layerManager.removeLayer(LayerType.CONTOURS);
		        Context activity = context.getApplicationContext();
		        this.contourLayer = this.project.layerManager.addLabelLayer(LayerType.CONTOURS,activity.getString(R.string.contour_menu_title), null, null);
		        this.contourLayer.color = new float[]{0.3f, 0.8f, 0.3f, 1.0f};
		        // The contour layer only exists when a model and overlay are present. Without it,
		        // render() and the contour step of the workers would meet a null layer.
		        this.contourLayer.setWidth(2.0f);
		        
		        // Mark the contour layer as ready.
		        this.contourLayer.readyFlag = true;
    		}
    	}
        
        int length = this.grid.length;
        
        AppSettings settings = AppContext.settings;
        
        float increment = settings.getFloat("Grid-Increment");
        
        // An unset or zero increment falls back to 0.5, so the elevation range is never empty.
        if (increment < 1.0E-8)
            increment = 0.5f;

        // The range is centred on baseElevation and spans the whole colour table. Example: 20
        // entries at 0.5 give delta 5.0, so the range is -5..+5.
        double delta = length * increment / 2.0;
        
        this.maxElevation = baseElevation + delta;
        this.minElevation = baseElevation - delta;
    }

    /**
     * Returns whether building the 3D surface failed.
     */
    @Override
    public final boolean isReady() {
        // This returns the failure flag, not a readiness flag, so it is true only after a worker
        // has failed.
        return this.failed;
    }

    /**
     * Draws the contour lines onto the renderer's canvas.
     */
    @Override
    public final void render() {
        RenderOptions rc = this.project.renderOptions;

        // Render the contour lines.
        this.contourLayer.draw(rc, 0.1);
    }

    /**
     * Builds the shaded 3D surface.  Elevations of each overlay element are taken from the
     * matching design element, then the triangles are coloured on worker threads.
     */
    @Override
    public final void clearState() {
    	
    	// The triangle counter is reset on each build, so it reports only the current build.
    	counter.total = 0L;
    	RenderLoopCounter.begin(counter);
    	
    	if (this.project == null)
    		return;
    	
    	Scene model = this.project.currentProject;
    	if (model == null)
    		return;
    	
        SurfaceGroup design = model.overlay;
        if (design == null)
        	return;
    	
        DownloadTimer pt = DownloadTimer.start("Creating 3D");

        try {
            
            // Overlay elements beyond the design surface's children reuse the last design child.
            // With an empty design surface there is nothing to sample, so the build stops.
            int lastElement = this.project.designSurface.children.size() - 1;
            if (lastElement < 0)
                return;
            
            // Make sure the design surface has a mesh before sampling it.
            if (!this.project.designSurface.hasVisibleMesh()) {
                try {
                    // The build is abandoned if the mesh can't be computed, either through a
                    // nonzero result or an exception.
                    if (this.project.designSurface.findResult(true) != 0)
                        return;
                } catch (GeometryException e) {
                    return;
                }
            }
            
            SurfaceNode exportLayer = this.triangleLayer;

            // Cycle across the set of all the main render surface elements.
            for (int i = 0; i < design.children.size(); i++) {

                MeshShape b = (MeshShape) design.children.get(i);
                
                MeshShape designElement;
                if (i >= lastElement) {
                    designElement = (MeshShape) this.project.designSurface.children.get(lastElement);
                } else {
                    designElement = (MeshShape) this.project.designSurface.children.get(i);
                }

                MeshData decomposition = b.decomposition;
                
                if (decomposition == null)
                	continue;
                
                // build a fitted elevation array and temp data structure for colorizing
                int pointCount = decomposition.vertexCount;
                double[] elevations = new double[pointCount];
                
                int result = 0;
                
                MeshSurface mesh = designElement.mesh;
                			                
                if (mesh != null) {
                    NativeTriMesh jMesh = mesh.nativeMesh;
                    if (jMesh != null) {
                    	
                    	// Get back elevation only
                        double[] xArray = decomposition.xs;
                        double[] yArray = decomposition.ys;
                        
                        // Elevations for every decomposition point are sampled from the design
                        // element's native mesh. Any result other than 1, or a missing mesh, skips
                        // the element.
                        result = jMesh.getMeshElevations(0,pointCount,xArray,yArray,elevations);
                    }
                }
                
                if (result != 1) 
                	continue;
                
                // This will modify MeshData elevations.
                decomposition.vertexValues = elevations;
                
                int triangleCount = decomposition.triangleCount;
                
                // One core is left free, with a minimum of one worker. Example: 4 cores give 3
                // threads.
                int processorGoal = Math.max(1, Runtime.getRuntime().availableProcessors() - 1);
                
                // Setup a specified number of working threads to do the 3D fill of triangles.
                int elementCount = triangleCount / processorGoal;

                Thread[] t = new Thread[processorGoal];
                
                SurfaceTriangleTask[] tasks = new SurfaceTriangleTask[processorGoal];
                
                int index = 0;
                
                // Each element's triangles must be finished before the next element starts,
                // because every element gets its own batch of threads that is joined below.
                for (int j = 0; j < processorGoal; j++) {
                    
                    if (j == processorGoal - 1) {
                        // Make the last thread do everything that is left to do
                        elementCount = triangleCount - index;
                    }
                    
                    tasks[j] = new SurfaceTriangleTask(this, b, index, elementCount);
                            
                    t[j] = new Thread(tasks[j], "3D Surface thread #" + j);
                    t[j].start();
            
                    index += elementCount;
                }

                // Wait for the worker threads to complete their tasks.
                int joinIndex = 0;
                
                while (joinIndex < processorGoal) {
                    try {
                        t[joinIndex].join();
                        // Check if a task was not successful
                        SurfaceTriangleTask o = tasks[joinIndex];
                        // The first failed task stops the whole build. Its message is kept for
                        // getLabel(), and the elements already added stay in the layer.
                        if (o.failed) {
                            this.failed = true;
                            this.errorMessage = tasks[joinIndex].errorMessage;
                            return;
                        }
                    } catch (InterruptedException e) {
                        // An interrupted join is logged and the loop moves on to the next thread
                        // without waiting again for this one.
                        Log.w("com.dratalia.smartsuite.graphics.l", "Interrupted join loop in create3D");
                    }
                    joinIndex++;
                }

                ((ArrayList) exportLayer.itemList).add(b.decomposition);
                
                counter.add(triangleCount);
            }
            
        	exportLayer.draw(this.owner.mapView.renderOptions,0.0);
                
            // Cancellation is checked only after every element is processed. It then removes both
            // the 3D and the contour layers.
            if (this.cancelled) {
            	AppContext app = this.owner;
            	// The build was cancelled; remove what was done
                app.mapView.layerManager.removeLayer(LayerType.THREE_D_DISPLAY);
                app.mapView.layerManager.removeLayer(LayerType.CONTOURS);
            } 
        } finally {
        	// The timer is stopped on every exit path, including the early returns inside the
        	// loop.
        	pt.stop();
        }
    }

	/**
	 * @return the error message of the last failed build, or an empty string.
	 */
	@Override
	public final String getLabel() {
		return this.errorMessage;
	}
}
