/*
 * Map overlay that builds a 3D surface display from the primary surface's meshes. The constructor
 * swaps in fresh isopach-display and contour layers, and render draws only the contours.
 * clearState does the build: each closed mesh is decomposed, its triangles are processed by
 * parallel TriangleGenerator workers, and its decomposition is appended to the surface layer's
 * item list. That list is drawn once all meshes are done.
 */
package com.dratalia.smartsuite.graphics;

import alignment.MeshShape;
import alignment.SurfaceGroup;

import app.mapview.AppContext;
import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.measure.MeasureGroup;
import app.measure.SurfaceNode;
import app.measure2.MeasureTool;
import app.render.overlay.MeshData;
import app.scene.GraphicsUtils;
import app.scene.RenderOptions;
import util.DownloadTimer;
import util.RenderLoopCounter;

import android.util.Log;

import java.util.ArrayList;

import layers.LayerManager;

public final class SurfaceLayer3D extends MapOverlay {

    /**
     * Triangle counter, reset at the start of clearState and raised by each finished mesh's count.
     */
    public static final RenderLoopCounter TRACE = new RenderLoopCounter( "Surface", "triangles");
    public final SurfaceNode surfaceLayer;
    public final MeasureGroup contourLayer;
    public final float[] midColor;
    public boolean threeD;
    public boolean cancelled;

    public SurfaceLayer3D(AppContext owner) {
        super(owner);
        threeD = true;
        ProjectMapView pv = owner.mapView;
        // Requires the map view to be a MeasureTool; only modes 4 and 5 set threeD.
        threeD = (((MeasureTool) pv).mode == 5) || (((MeasureTool) pv).mode == 4);
        pv.layerManager.removeLayer(LayerType.THREE_D_DISPLAY);
        LayerManager layers = owner.mapView.layerManager;
        this.surfaceLayer = layers.addIsopachDisplay();
        layers.removeLayer(LayerType.CONTOURS);
        this.contourLayer = layers.addLabelLayer(LayerType.CONTOURS, owner.getApplicationContext().getString(com.dratalia.smartsuite.R.string.contour_label_layer), null, null);
        contourLayer.color = new float[]{.3f, .8f, .3f, 1.f};
        contourLayer.setWidth(2.f);
        contourLayer.readyFlag = true;
        // The middle table entry; a table of 8 colors gives index 4.
        midColor = GraphicsUtils.COLOR_TABLE[GraphicsUtils.COLOR_TABLE.length / 2];
    }


    @Override
    public void render() {
        RenderOptions rops = owner.mapView.renderOptions;
        contourLayer.draw(rops, 0.1);
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void clearState() {
        // The reset happens before the early returns, so a skipped build leaves the counter at
        // zero.
        TRACE.total = 0L;
        RenderLoopCounter.begin(TRACE);

        ProjectMapView pv = owner.mapView;
        if (pv == null) return;

        if (projection == null) return;

        SurfaceGroup surface = pv.getPrimarySurface();
        if (surface == null) return;
        if (!surface.hasVisibleMesh()) {
            // One attempt is made to produce a visible mesh; an exception or a still-invisible
            // mesh ends the build silently.
            try { surface.findResult(true); } catch (Exception e) { return; }
            if (!surface.hasVisibleMesh()) return;
        }

        DownloadTimer downloadTimer = DownloadTimer.start("Creating 3D");
        try {
            for (Object node : surface.children) {
                MeshShape m = (MeshShape) node;

                if (m.tree == null || !m.closed) continue;
                m.decompose();
                MeshData stack = m.decomposition;
                if (stack == null) continue;
                int count = stack.triangleCount;
                // One worker per core minus one, with at least one: 8 cores give 7 workers, and a
                // single core gives 1.
                final int numThreads = Math.max(1, Runtime.getRuntime().availableProcessors() - 1);

                // Split the triangles evenly; the last worker takes the remainder.
                int chunkSize = count / numThreads;
                Thread[] workers = new Thread[numThreads];
                TriangleGenerator[] tasks = new TriangleGenerator[numThreads];
                int currentOffset = 0;

                // Create and launch all worker threads.
                for (int i = 0; i < numThreads; i++) {
                    // With 100 triangles and 7 workers the chunk is 14, so six workers take 14
                    // each at offsets 0 to 70 and the last takes 16 from 84. With fewer triangles
                    // than workers the chunk is 0 and the last worker takes all of them.
                    int currentChunkSize = (i == numThreads - 1) ? (count - currentOffset) : chunkSize;
                    tasks[i] = new TriangleGenerator(this, m, currentOffset, currentChunkSize);
                    workers[i] = new Thread(tasks[i], "3D Surface thread #" + i);
                    workers[i].start();
                    currentOffset += currentChunkSize;
                }

                // Wait for all workers to finish.
                for (int i = 0; i < numThreads; i++) {
                    try {
                        workers[i].join();
                        // A failed worker ends the whole build: this mesh is not added and the
                        // final draw is skipped, while finally still stops the timer.
                        if (tasks[i].failed) {
                            return;
                        }
                    } catch (InterruptedException e) {
                        Log.w("com.dratalia.smartsuite.graphics.o", "Interrupted join loop in create3D");
                    }
                }

                ArrayList list = (ArrayList) ((SurfaceNode) surfaceLayer.itemList).itemList;
                list.add(m.decomposition);
                TRACE.add(count);
            }

            surfaceLayer.draw(owner.mapView.renderOptions, 0);

        } finally {
            downloadTimer.stop();
        }
    }

}
