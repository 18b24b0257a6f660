package com.dratalia.smartsuite.graphics;

import alignment.MeshShape;
import alignment.Point3D;
import alignment.Polygon;
import alignment.SurfaceGroup;

import app.util.ErrorFormatter;
import app.render.overlay.MeshData;
import app.scene.LightDirection;

import android.util.Log;

import com.dratalia.geometry.GeometryException;

/**
 * TriangleGenerator is an implementation of Runnable that assigns colors to some number of triangles and
 * writes those colors into the render surface.  The triangles handled are those from a start index
 * through start index plus count of one element.
 */
public final class TriangleGenerator implements Runnable {
	
	public final SurfaceLayer3D factory;

	public final SurfaceGroup model;
	
    public boolean failed;
    public final int startIndex;
    public final int count;
    public final MeshShape element;

    /**
     * A worker that colours triangles startIndex through startIndex+count-1 of one element's
     * decomposition.
     */
    public TriangleGenerator(final SurfaceLayer3D parent, MeshShape element, int startIndex, int count) {
    	this.factory = parent;

        this.startIndex = startIndex;
        this.count = count;
        this.element = element;
        
        SurfaceGroup model = parent.owner.mapView.getPrimarySurface();
        // Both branches assign the primary surface, because the else branch is reached only when
        // it equals designSurface.
        if (model != parent.owner.mapView.designSurface)
        	this.model = model;
        else
        	this.model = parent.owner.mapView.designSurface;
    }

    /**
     * Generate a single triangle by writing color values into an existing
     * mesh representation (one triangle per vertex).
     * 
     * @param index specifies the triangle within a mesh
     */
    public final void generateTriangle(final int index) {
        try {
        	
        	// Get the surface data
            MeshData decomposition = this.element.decomposition;
            int i1 = decomposition.firstIndices[index];
            double x1 = decomposition.xs[i1];
            double y1 = decomposition.ys[i1];
            double z1 = decomposition.zs[i1];
            
            int i2 = decomposition.secondIndices[index];
            double x2 = decomposition.xs[i2];
            double y2 = decomposition.ys[i2];
            double z2 = decomposition.zs[i2];
            
            int i3 = decomposition.thirdIndices[index];
            double x3 = decomposition.xs[i3];
            double y3 = decomposition.ys[i3];
            double z3 = decomposition.zs[i3];

            // Compute the 3D normal of the fill triangle.
            final double EPSILON = 1.0E-10;

            // The two edge vectors from vertex 1 are normalised. A degenerate edge, shorter than
            // EPSILON, falls back to straight up (0,0,1) so the division by zero is avoided.
            double u1 = x1 - x2;
            double u2 = y1 - y2;
            double u3 = z1 - z2;
            double u = Math.sqrt(u1 * u1 + u2 * u2 + u3 * u3);

            double nx1;
            double ny1;
            double nz1;
            if (u < EPSILON) {
                nx1 = 0.0;
                ny1 = 0.0;
                nz1 = 1.0;
            } else {
                nx1 = u1 / u;
                ny1 = u2 / u;
                nz1 = u3 / u;
            }

            u1 = x1 - x3;
            u2 = y1 - y3;
            u3 = z1 - z3;
            u = Math.sqrt(u1 * u1 + u2 * u2 + u3 * u3);

            double nx2;
            double ny2;
            double nz2;
            if (u < EPSILON) {
                nx2 = 0.0;
                ny2 = 0.0;
                nz2 = 1.0;
            } else {
                nx2 = u1 / u;
                ny2 = u2 / u;
                nz2 = u3 / u;
            }

            // Compute the normalized cross product of two normals.
            double q1 = ny1 * nz2 - nz1 * ny2;
            double q2 = nz1 * nx2 - nx1 * nz2;
            double q3 = nx1 * ny2 - ny1 * nx2;
            // A near-zero cross product, from collinear edges, also falls back to an upward
            // normal. That way lighting always gets a unit vector.
            u = Math.sqrt(q1 * q1 + q2 * q2 + q3 * q3);

            double nx;
            double ny;
            double nz;
            if (u < EPSILON) {
                nx = 0.0;
                ny = 0.0;
                nz = 1.0;
            } else {
                nx = q1 / u;
                ny = q2 / u;
                nz = q3 / u;
            }

            // Front-facing and back-facing triangles get the same color.
            if (nz < 0.0)
                nz = -nz;

            LightDirection lightDirection = this.factory.renderer;
            // All three vertices get the same colour, so each triangle is flat-shaded.
            float[] c1 = lightDirection.applyLighting(nx, ny, nz, factory.midColor);
            float[] c2 = lightDirection.applyLighting(nx, ny, nz, factory.midColor);
            float[] c3 = lightDirection.applyLighting(nx, ny, nz, factory.midColor);

            // Insure that writes to the decomposition are thread safe
            synchronized (decomposition) {
            	// This will modify MeshData.
                decomposition.setColors(index, c1, c2, c3);
                
                decomposition.vertexValues[decomposition.firstIndices[index]] = z1;
                decomposition.vertexValues[decomposition.secondIndices[index]] = z2;
                decomposition.vertexValues[decomposition.thirdIndices[index]] = z3;
            }

            if (this.factory.threeD) {
            	
                // Render contour lines on the triangle
                // Find the elevation range of the triangle.
                double z = Double.MAX_VALUE;
                double zMax = -Double.MAX_VALUE;

                if (z > z1)
                    z = z1;

                if (zMax < z1)
                    zMax = z1;

                if (z > z2)
                    z = z2;

                if (zMax < z2)
                    zMax = z2;

                if (z > z3)
                    z = z3;

                if (zMax < z3)
                    zMax = z3;

                // level is the first multiple of scale that is not below the triangle's minimum
                // elevation. Example: scale 2 and z 3.1 give 2, then 4. Java's % keeps the sign of
                // z, so a negative z is only truncated toward zero.
                double level = this.factory.scale * ((int) (z / this.factory.scale));
                if (z % this.factory.scale > 0.0)
                    level += this.factory.scale;

                // Every contour level strictly below the triangle's maximum elevation is tested,
                // and only the edges that cross it are split into a segment.
                while (level < zMax) {
                    boolean c = MeshShape.crosses(z1, z2, level);
                    c = c || MeshShape.crosses(z1, z3, level);
                    c = c || MeshShape.crosses(z2, z3, level);

                    if (c) {
                        try {
                            Polygon poly = MeshShape.contourSegment(new Point3D(x1, y1, z1), new Point3D(x2, y2, z2), new Point3D(x3, y3, z3), level);
                            this.factory.contourLayer.addLine(poly);
                        } catch (GeometryException ex) {
                            // Probably a flat triangle; ignore this
                        }
                    }
                    level += this.factory.scale;
                }
            }
        } catch (OutOfMemoryError ex) {
            Log.e("com.dratalia.smartsuite.graphics.o","Out of memory in surfaceRunnable.GenerateTriangle");
        }
    }

    /**
     * Loop on the triangles as long as not canceled or done.  Each triangle is computed by a
     * call to generateTriangle.
     */
    @Override
    public final void run() {
        int index;
        try {
        	// Cancellation is checked after every triangle, and returning early leaves failed
        	// false.
        	for (index = startIndex; index < this.count + startIndex; index++) {
        		this.generateTriangle(index);
        		// Check for cancellation of the thread
        		if (this.factory.cancelled) {
        			Log.i("com.dratalia.smartsuite.graphics.o", "Renderable Surface Factory task canceled");
        			return;
        		}
        	}
        } catch (Throwable ex) {
        	Log.w("com.dratalia.smartsuite.graphics.o","3D render surface thread encountered an exception",ex);
            this.failed = true;
            ErrorFormatter.describeError("", ex);
        }
    }
}
