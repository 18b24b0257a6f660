/*
 * Draws the triangles of a surface as a blue wireframe line layer on the project map view. The
 * constructor swaps in a fresh mesh-triangle layer. buildMesh picks a surface group, walks the
 * triangles of each child and hands the corners to addTriangle, which samples the project
 * elevation at each corner and adds the closed triangle to the layer. After every triangle
 * buildMesh checks the cancelled flag, and once all elements are done it draws the layer.
 */
package com.dratalia.smartsuite.graphics;

import alignment.Estimate;
import alignment.MeshShape;
import alignment.MeshSurface;
import alignment.Point3D;
import alignment.Polygon;
import alignment.Scene;
import alignment.SurfaceGroup;

import util.DownloadTimer;
import util.RenderLoopCounter;
import elevation.ElevationStatus;
import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.measure.MeasureGroup;
import app.render.overlay.MeshData;
import app.scene.RenderOptions;

import android.util.Log;

import com.dratalia.geometry.GeometryException;

import java.util.ArrayList;

/**
 * MeshFactory.java contains objects and code used to draw triangles over existing surfaces that will help
 * the user see how those surfaces have been decomposed as triangles.
 */
public final class MeshFactory {
	
	/**
	 * This counter is static, so all instances share it; buildMesh zeroes its total and calls
	 * begin at the start of every build, before any early return.
	 */
	public static final RenderLoopCounter counter = new RenderLoopCounter("VisibleSurfaceMesh", "mesh lines");
	
	public final Scene model;
	
	/**
	 * A measure group (a list of polygons) that will display the visible mesh.
	 */
	public final MeasureGroup meshLayer;
	
	public final ProjectMapView project;

	/**
	 * buildMesh reads this after each triangle; once it is true, the build stops the timer and
	 * returns without drawing the layer.
	 */
	public boolean cancelled;
	
	public MeshFactory(final ProjectMapView p) {
		this.project = p;

        // Remove and insert the created surface component to ensure it is in the drawing list only once.
        this.project.layerManager.removeLayer(LayerType.MESH_TRIANGLES);
        this.meshLayer = this.project.layerManager.addLabelLayer(LayerType.MESH_TRIANGLES,"Mesh",null,null);
        // The colour is RGBA, so this is opaque blue.
        this.meshLayer.color = new float[]{0.0F, 0.0F, 1.0F, 1.0F};
        
        // The project is captured once here, so buildMesh's overlay case uses the project current
        // at construction, not at build time.
        this.model = p.currentProject;
	}
	
    /**
     * Only x and y are taken: each corner's z comes from sampleElevation. If any of the three
     * samples throws, the triangle is logged and skipped rather than failing the whole build.
     */
    public final void addTriangle(double x1,double y1,double x2,double y2,double x3,double y3) {
    	Estimate z1;
    	Estimate z2;
    	Estimate z3;
    	try {
    		z1 = this.project.sampleElevation(x1,y1,false);
    	} catch (GeometryException xe) {
    		Log.e("com.dratalia.smartsuite.graphics.m", "Exception getting design elevation x=" + x1 + " y=" + y1 + " " + xe.getMessage());
    		return;
    	}
    	
    	try {
    		z2 = project.sampleElevation(x2, y2,false);
    	} catch (GeometryException xe) {
    		Log.e("com.dratalia.smartsuite.graphics.m", "Exception getting design elevation x=" + x2 + " y=" + y2 + " " + xe.getMessage());
    		return;
    	}
    	
    	try {
    		z3 = this.project.sampleElevation(x3,y3,false);
    	} catch (GeometryException xe) {
    		Log.e("com.dratalia.smartsuite.graphics.m", "Exception getting design elevation x=" + x3 + " y=" + y3 + " " + xe.getMessage());
    		return;
    	}
    	
    	// This runs only after all three samples succeed; a single corner whose kind is 4 drops
    	// the whole triangle.
    	if ((z1.kind() == 4) || (z2.kind() == 4) || (z3.kind() == 4)) {
    		Log.e("com.dratalia.smartsuite.graphics.m", "Bad elevation getting design elevation z1 = " + ElevationStatus.describeKind(z1.kind()) + " z2 = " + ElevationStatus.describeKind(z2.kind()) + " z3 = " + ElevationStatus.describeKind(z3.kind()));
    		return;
    	}

    	// Create the triangle from the sampled elevations.
        Polygon poly = new Polygon();
        poly.add(new Point3D(x1, y1, z1.value));
        poly.add(new Point3D(x2, y2, z2.value));
        poly.add(new Point3D(x3, y3, z3.value));
        poly.close();
        poly.recompute();

        meshLayer.addLine(poly);
	}
	
	/**
	 * alternateProject 0 uses the primary surface, 1 the secondary, and any other value the
	 * overlay. Values of 0 or more read vertex and index arrays from each child's MeshSurface, and
	 * negative values read each child's MeshData. For example, 2 uses the overlay with the
	 * MeshSurface path, while -1 uses the overlay with the MeshData path.
	 */
	public final void buildMesh(int alternateProject) throws GeometryException {
		SurfaceGroup display;
		
		counter.total = 0L;
		RenderLoopCounter.begin(counter);
		
		// The counter was already reset above, so an early return here leaves it begun with a
		// total of zero.
		if ((this.project == null) || (this.project.currentProject == null))
			return;
		
		if (alternateProject == 0) {
			display =  this.project.getPrimarySurface();
		} else if (alternateProject == 1) {
			display =  this.project.getSecondarySurface();
		} else {
			display= this.model.overlay;
		}		
    	
    	if (display == null) 
    		return;

    	// findResult(true) is tried once to produce a mesh; if there is still no visible mesh,
    	// nothing is built or drawn.
    	if ( ! display.hasVisibleMesh()) {
    		display.findResult(true);
    		 if ( ! display.hasVisibleMesh()) 
    			 return;
    	}
    	
    	DownloadTimer pt = DownloadTimer.start("Creating 3D Mesh");
    	    	
    	if (alternateProject >= 0) {
	    	ArrayList elements = display.children;
	    	
	        for (Object e : elements) {
	        	MeshShape meshElement = (MeshShape) e;
	        	MeshSurface mesh = meshElement.mesh;
	        	if (mesh == null)
	        		continue;
	
	        	int pcount = mesh.pointCount();
	        	int tcount = mesh.triangleCount();
	        		        	
	        	// Set up a buffer to receive mesh ...
	        	double[] coordinates = new double[pcount * 3];
	        	// Vertices are packed three doubles per point and triangles three ints each, sized
	        	// so that copyTo can fill both arrays.
	        	int[] indices = new int[tcount * 3];
	        	
	        	// Retrieve both the vertices and the indices
	        	mesh.copyTo(coordinates,indices);
	        	
	        	// Iterate over local array of indices
	        	int limit = indices.length;
	        	for (int i = 0; i < limit; i += 3) {
	        		// Indices are point numbers, so multiplying by 3 gives the x offset. For
	        		// example, point 5 has x at coordinates[15] and y at [16]; the z at [17] is
	        		// not read, because addTriangle samples z again.
	        		int i1 = 3 * indices[i];
	        		int i2 = 3 * indices[i+1];
	        		int i3 = 3 * indices[i+2];
	        		
	        		double x1 = coordinates[i1];
	        		double y1 = coordinates[i1+1];
	        		
	        		double x2 = coordinates[i2];
	        		double y2 = coordinates[i2+1];

	        		double x3 = coordinates[i3];
	        		double y3 = coordinates[i3+1];
	        		
	        		this.addTriangle(x1,y1,x2,y2,x3,y3);
	        		
	    			if (this.cancelled) {
	    				Log.i("com.dratalia.smartsuite.graphics.m", "Renderable Mesh Factory task canceled");
	    				pt.stop();
	    				return;
	    			} 
	        	}
	        	
	            // This is added only after the element's loop finishes, so triangles of an element
	            // interrupted by cancellation are not counted.
	            counter.add(tcount);
	        }
    	} else {
	    	// Just iterate over the decompositions
	    	ArrayList elements = display.children;
	    	
	        for (Object e : elements) {
	        	MeshShape meshElement = (MeshShape) e;
	        	MeshData decomposition = meshElement.decomposition;
	        	if (decomposition == null)
	        		continue;
	        	
	        	// Triangle i's corners are found through the parallel arrays firstIndices,
	        	// secondIndices and thirdIndices, which index into xs and ys.
	        	int tCount = decomposition.triangleCount;
	        	
	        	// Iterate over the triangles
	        	for (int i = 0; i < tCount; i++) {
	        		// Get z values
	        		int i1 = decomposition.firstIndices[i];
	        		double x1 = decomposition.xs[i1];
	        		double y1 = decomposition.ys[i1];
	        		double z1 = decomposition.zs[i1];
	        		
	        		int i2 = decomposition.secondIndices[i];
	        		double x2 = decomposition.xs[i2];
	        		double y2 = decomposition.ys[i2];
	        		double z2 = decomposition.zs[i2];
	        		
	        		int i3 = decomposition.thirdIndices[i];
	        		double x3 = decomposition.xs[i3];
	        		double y3 = decomposition.ys[i3];
	        		double z3 = decomposition.zs[i3];
	        		
	        		this.addTriangle(x1,y1,x2,y2,x3,y3);
	        		
	    			if (this.cancelled) {
	    				Log.i("com.dratalia.smartsuite.graphics.m", "Renderable Mesh Factory task canceled");
	    				pt.stop();
	    				return;
	    			} 
	        	}
	        	
	            counter.add(tCount);
	        }
    	}

        pt.stop();
        
        RenderOptions rc = this.project.renderOptions;
        // The layer is drawn once, after every element has been added, and only when the build was
        // not cancelled.
        this.meshLayer.draw(rc,0.1);
	}
}
