/*
 * Fills vertex colors for a contiguous run of triangles in a mesh decomposition, as a Runnable for
 * a worker thread. The factory's point store computes each triangle's three colors into local
 * arrays. These are then written into the shared decomposition under its monitor, so tasks over
 * other ranges can write into it too. run checks the factory's cancelled flag after each triangle
 * and records a failure in failed and errorMessage.
 */
package com.dratalia.smartsuite.graphics;

import android.util.Log;

import alignment.MeshShape;
import alignment.SurfaceGroup;

import app.mapview.ProjectMapView;
import app.render.overlay.MeshData;

import app.util.ErrorFormatter;
import util.RenderLoopCounter;

public final class SurfaceTriangleTask implements Runnable {
   public final MeshShape spec;
   public final SurfaceGroup source;
   public final SurfaceFactory factory;
   public final int count;
   public final int startIndex;
   public boolean failed;
   public String errorMessage;

   public SurfaceTriangleTask(SurfaceFactory factory, MeshShape spec, int start, int count) {
      this.factory = factory;
      // Empty rather than null, so a reader gets a string whether or not the task failed.
      this.errorMessage = "";
      this.startIndex = start;
      this.count = count;
      this.spec = spec;
      SurfaceGroup primary = factory.project.getPrimarySurface();
      ProjectMapView project = factory.project;
      SurfaceGroup design = project.designSurface;
      this.source = primary != design ? primary : design;
      if (!this.source.isResolved()) {
         project.currentProject.overlay.getClass();
      }

   }

   /**
    * An OutOfMemoryError is logged and swallowed, so that triangle keeps its previous colors and
    * the run moves on.
    */
   public final void generateTriangle(int index) {
      try {
         MeshData decomp = this.spec.decomposition;
         float[] a = new float[4];
         float[] b = new float[4];
         float[] c = new float[4];
         SurfaceFactory factory = this.factory;
         factory.pointStore.buildFrame(factory.renderer, index, decomp, factory.grid, factory.minElevation, factory.maxElevation, a, b, c);
         synchronized (this.spec.decomposition) {
            decomp.setColors(index, a, b, c);
         }

         this.factory.owner.loopCounter.getClass();
      } catch (OutOfMemoryError e) {
         RenderLoopCounter counter = SurfaceFactory.counter;
         Log.e("com.dratalia.smartsuite.graphics.l", "Out of memory in surfaceRunnable.GenerateTriangle");
      }

   }

   @Override
   public final void run() {
      // Covers indices startIndex to startIndex+count-1. For example, start 100 with count 50
      // handles 100..149, and a count of zero or less does nothing. Cancellation is seen only
      // after the current triangle finishes.
      int i = this.startIndex;
      int end = this.startIndex + this.count;

      try {
         while(i < end) {
            this.generateTriangle(i++);
            if (this.factory.cancelled) {
               RenderLoopCounter counter = SurfaceFactory.counter;
               Log.i("com.dratalia.smartsuite.graphics.l", "Renderable Surface Factory task canceled");
               break;
            }
         }
      } catch (Throwable e) {
         // Any other throwable stops the run, leaves later triangles untouched, and marks the task
         // failed with a formatted message.
         RenderLoopCounter counter = SurfaceFactory.counter;
         Log.w("com.dratalia.smartsuite.graphics.l", "3D render surface thread encountered an exception", e);
         this.failed = true;
         this.errorMessage = ErrorFormatter.describeError("", e);
      }

   }
}
