/*
 * Drives the map's GL render loop. It forwards surface and layer callbacks to a map renderer and
 * an overlay renderer, brings tile textures in line with the view's boundary tracker and project
 * holder before each frame, and then lets renderWorker draw. Tracker history tiles become
 * TexturedPolygons in the IMAGES layer, and the holder's tile becomes a PolygonTexture in the
 * MAP_IMAGE layer. Tiles no longer shown lose their texture and bitmap. The static lock guards
 * currentImage and currentImages. The GLES20 calls need the render thread's context, which
 * drawFrame provides. screenToWorld maps touch positions into world coordinates.
 */
package com.dratalia.smartsuite.graphics;

import alignment.Alignment;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Tile;

import app.callbacks.ProjectHolder;
import app.dispatch.ValueHolder;
import app.measure.GroupNode;
import app.measure.LayerListener;
import app.measure.SceneNode;
import app.mapview.LayerType;
import app.mapview.ProjectMapView;
import app.render.overlay.PolygonTexture;
import app.render.overlay.TexturedPolygon;
import app.scene.RenderOptions;

import app.render.OverlayRenderer;
import app.mapview.AppContext;
import util.DownloadTimer;
import util.RenderLoopCounter;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.nio.IntBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kotlin.jvm.internal.Intrinsics;

public final class MapGlRenderer implements LayerListener, GLSurfaceView.Renderer {
   public final ProjectGLView glView;
   public DrataliaMapView mapView;
   public final GlMapRenderer mapRenderer;
   public final OverlayRenderer overlayRenderer;
   public ProjectMapView project;
   public final RenderLoopCounter renderLoopCounter;
   public final DownloadTimer renderTimer;
   /**
    * Tile currently shown in the MAP_IMAGE layer, or null.
    */
   public Tile currentImage;
   /**
    * Static, so every instance shares it; it is held while shown tiles and their textures are
    * swapped.
    */
   public static final Object lock = new Object();
   public AbstractRenderWorker renderWorker;
   /**
    * The tracker history list last synced; drawFrame and updateImages compare it by identity, not
    * by contents, to notice a replaced list.
    */
   public ArrayList currentImages;
   public boolean pending;
   /** The view follows the current location. */
   public boolean autoLocation;
   /** Panning by touch is off. */
   public boolean locked;
   /** A point is being dragged on the map. */
   public boolean dragging;
   /** The company logo on the control bar. */
   public android.widget.ImageView logoView;

   public MapGlRenderer(Context ctx, ProjectGLView glView) {
      this.glView = glView;
      this.project = null;
      RenderLoopCounter loopCounter = new RenderLoopCounter();
      loopCounter.unit = "times";
      loopCounter.label = "Render Loops";
      this.renderLoopCounter = loopCounter;
      this.renderTimer = new DownloadTimer("Render time");
      this.mapRenderer = new GlMapRenderer(ctx, glView);
      this.overlayRenderer = new OverlayRenderer(ctx, glView);
      // Only renderWorker draws, so the overlay renderer gets surface and layer callbacks but no
      // frames unless renderWorker is reassigned.
      this.renderWorker = this.mapRenderer;
   }

   /**
    * Returns null when there is no project or no document. The point is taken relative to the view
    * center, with x measured leftward and y downward. It then goes through a matrix built from the
    * pan origin plus the render offsets, a rotation and a negative scale. Example: on an 800x600
    * surface a touch at (500, 200) gives offsets (-100, -100); with unitsPerPixel 0.5 and zoom 2
    * the factor is -0.25.
    */
   public final Point2D screenToWorld(float screenX, float screenY) {
      GlMapRenderer renderer = this.mapRenderer;
      synchronized (renderer) {
         ProjectMapView model = renderer.project;
         Point2D result = null;
         if (model != null) {
            double centerX = renderer.width * 0.5;
            double centerY = 0.5 * renderer.height;
            double offsetX = centerX - screenX;
            double offsetY = screenY - centerY;
            Alignment alignment = model.getDocument();
            if (alignment == null) {
               return null;
            }

            Point3D screenPoint = new Point3D(offsetX, offsetY, 0.0);
            double scale = renderer.unitsPerPixel / renderer.zoom;
            ValueHolder transform = new ValueHolder(18);
            transform.setIdentity();
            double originX = renderer.originX + model.renderOptions.offsetX;
            double panY = renderer.originY;
            transform.translate(originX, panY + model.renderOptions.offsetY, 0.0);
            // Either the view's own rotation or the alignment's heading
            if (!AppContext.settings.useAlignmentRotation()) {
               // The view bearing is in degrees and is negated, while alignment.angle is used as
               // stored.
               transform.rotateZ(-Math.toRadians(renderer.bearing));
            } else {
               transform.rotateZ(alignment.angle);
            }

            double negativeScale = -scale;
            transform.scaleXY(negativeScale, negativeScale);
            Point3D worldPoint = transform.transformPoint(screenPoint);
            result = new Point2D(worldPoint);
         }

         return result;
      }
   }

   /**
    * Does nothing for a tile without a bitmap. Any earlier texture of the tile is deleted first,
    * so the tile never holds two names. Capability 2929 and texturing are enabled only around the
    * upload. Must run on the GL thread.
    */
   public static void uploadTexture(Tile tile) {
      Bitmap bitmap = tile.bitmap;
      if (bitmap != null) {
         deleteTexture(tile);
         GLES20.glDisable(3024);
         GLES20.glEnable(2929);
         GLES20.glEnable(3553);
         int[] textures = new int[1];
         GLES20.glGenTextures(1, textures, 0);
         int id = textures[0];
         GLES20.glBindTexture(3553, id);
         GLES20.glTexParameterf(3553, 10242, 33071.0F);
         GLES20.glTexParameterf(3553, 10243, 33071.0F);
         GLES20.glTexParameterf(3553, 10241, 9729.0F);
         GLES20.glTexParameterf(3553, 10240, 9729.0F);
         bitmap.getWidth();
         bitmap.getHeight();
         GLUtils.texImage2D(3553, 0, bitmap, 0);
         GLES20.glDisable(2929);
         GLES20.glDisable(3553);
         // Corners are stored in reverse order for texture mapping
         Point3D[] corners = new Point3D[4];
         Point3D[] tileCorners = tile.getCorners();
         corners[0] = tileCorners[3];
         corners[1] = tileCorners[2];
         corners[2] = tileCorners[1];
         corners[3] = tileCorners[0];
         // cornerArray is set here, at upload time, together with the texture name.
         tile.cornerArray = corners;
         if (id != -1) {
            tile.index = id;
         }
      }

   }

   /**
    * Frees the tile's GL texture and sets index to -1; a tile with no index is left untouched.
    */
   public static void deleteTexture(Tile tile) {
      if (tile.hasIndex()) {
         IntBuffer buffer = IntBuffer.allocate(1);
         buffer.put(0, tile.index);
         GLES20.glDeleteTextures(1, buffer);
         tile.index = -1;
      }

   }

   /**
    * Returns the tiles that are no longer to be shown: every project tile and every tile of
    * currentImages, each with its direct children (one level only), minus those in ignoreList. A
    * tile present in both lists appears twice; callers guard each disposal with hasIndex and a
    * bitmap check. Needs a non-null project and ignoreList, and contains makes this a linear scan
    * for each tile.
    */
   public final ArrayList collectPendingImages(ArrayList ignoreList) {
      ArrayList pending = new ArrayList<>();
      ArrayList current = new ArrayList<>();
      ArrayList images = this.project.currentProject.tiles;
      if (images != null) {
         current.addAll(images);
      }

      ArrayList currentImages = this.currentImages;
      if (currentImages != null) {
         current.addAll(currentImages);
      }

      for (Object item : current) {
         Tile element = (Tile) item;
         if (!ignoreList.contains(element)) {
            pending.add(element);
         }

         ArrayList children = element.children;
         if (children != null) {
            for (Object child : children) {
               Tile childImage = (Tile) child;
               if (!ignoreList.contains(childImage)) {
                  pending.add(childImage);
               }
            }
         }
      }

      return pending;
   }

   /**
    * Swaps the single tile shown in the MAP_IMAGE layer. The previous tile's texture and bitmap
    * are released only if it differs from newImage. The new tile is uploaded if it lacks a
    * texture; if it still has none, as when its bitmap is null, currentImage stays null and the
    * layer is left as it was. Passing null only releases the old tile.
    */
   public final void updateImage(Tile newImage) {
      synchronized (lock) {
         Tile previous = this.currentImage;
         if (previous != null && previous != newImage) {
            if (previous.hasIndex()) {
               deleteTexture(this.currentImage);
            }

            Tile oldImage = this.currentImage;
            if (oldImage.bitmap != null) {
               oldImage.recycle();
            }

            this.currentImage = null;
         }

         if (newImage != null) {
            ArrayList result = new ArrayList<>();
            if (!newImage.hasIndex()) {
               uploadTexture(newImage);
            }

            if (newImage.hasIndex()) {
               // Behaves like reading an uninitialized lateinit property
               if (DrawingContextHolder.gc == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("m_gc");
               }

               RenderOptions options = this.project.renderOptions;
               PolygonTexture polygonTexture = new PolygonTexture(newImage, options);
               polygonTexture.createBuffers();
               result.add(polygonTexture);
               // The layer is given a new list that holds just this polygon.
               GroupNode layer = (GroupNode) this.project.layerManager.buildNode(LayerType.MAP_IMAGE);
               if (layer != null) {
                  layer.setItems(new ArrayList<>(result));
               }

               this.currentImage = newImage;
            }
         }

      }
   }

   /**
    * Takes lock for the whole sync. When the history list is a different object from
    * currentImages, every project tile and old-list tile not in the new history loses its texture
    * and bitmap before the new list is adopted. Each history tile is then uploaded if needed. The
    * IMAGES layer is rebuilt from the tiles that have a texture, so tiles that could not be
    * uploaded are left out. The history must be non-null, which drawFrame's checks ensure.
    */
   public final void updateImages(ImageBoundaryTracker frame) {
      if (frame == null) {
         return;
      }

      synchronized (lock) {
         ArrayList images = frame.history;
         if (images != this.currentImages) {
            ArrayList disposeList = this.collectPendingImages(images);
            for (Object item : disposeList) {
               Tile disposeItem = (Tile) item;
               if (disposeItem.hasIndex()) {
                  deleteTexture(disposeItem);
               }

               if (disposeItem.bitmap != null) {
                  disposeItem.recycle();
               }
            }

            this.currentImages = images;
         }

         ArrayList result = new ArrayList<>();
         for (Object item : this.currentImages) {
            Tile tileItem = (Tile) item;
            if (!tileItem.hasIndex()) {
               uploadTexture(tileItem);
            }

            if (tileItem.hasIndex()) {
               // Behaves like reading an uninitialized lateinit property
               if (DrawingContextHolder.gc == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("m_gc");
               }

               RenderOptions options = this.project.renderOptions;
               result.add(new TexturedPolygon(tileItem, options));
            }
         }

         GroupNode layer = (GroupNode) this.project.layerManager.buildNode(LayerType.IMAGES);
         if (layer != null) {
            layer.setItems(new ArrayList<>(result));
         }
      }

   }

   /**
    * For each frame it counts the loop, times the frame, updates the camera, syncs the tracker
    * tiles and the holder's tile, and then draws through renderWorker. The draw runs even when no
    * project is set. Any Exception is logged so the render thread keeps going, and finally stops
    * the timer on every path.
    */
   public final void drawFrame(GL10 gl) {
      try {
         RenderLoopCounter.reset(this.renderLoopCounter);
         RenderLoopCounter loopCounter = this.renderLoopCounter;
         synchronized (loopCounter) {
            loopCounter.loops += 1L;
         }

         DownloadTimer.reset(this.renderTimer);
         this.renderTimer.start();
         this.renderTimer.mark();
         if (this.project != null) {
            DrataliaMapView mapView = this.mapView;
            if (mapView != null) {
               mapView.updateCamera();
            }

            ImageBoundaryTracker frame = this.glView.boundaryTracker;
            boolean needsFrameImage = false;
            if (frame != null) {
               ArrayList mapImages = frame.history;
               boolean needsUpload = false;
               if (mapImages != null) {
                  for (Object item : mapImages) {
                     Tile imageItem = (Tile) item;
                     // Image processing happens only when some history tile has no texture or the
                     // history list was replaced, which keeps frames with everything uploaded cheap.
                     if (!needsUpload && !imageItem.hasIndex()) {
                        needsUpload = true;
                     }
                  }
               }

               // A replaced history list starts a sync even when every tile already has a texture,
               // so that tiles dropped from the old list get disposed.
               if (needsUpload || (mapImages != null && mapImages != this.currentImages)) {
                  this.updateImages(frame);
               }
            }

            ProjectHolder holder = this.glView.projectHolder;
            if (holder != null) {
               ProjectMapView value = (ProjectMapView) holder.holder;
               // If the holder's project has no tile, the MAP_IMAGE layer is emptied under
               // GroupNode.lock, but currentImage and its texture are kept. Otherwise updateImage
               // runs only when that tile lacks a texture.
               if ((value != null ? value.tile : null) == null) {
                  GroupNode layer = (GroupNode) this.project.layerManager.buildNode(LayerType.MAP_IMAGE);
                  if (layer != null) {
                     synchronized (GroupNode.lock) {
                        layer.items.clear();
                     }
                  }
               } else {
                  if (value != null) {
                     Tile boundingFrame = value.tile;
                     if (boundingFrame != null) {
                        needsFrameImage = !boundingFrame.hasIndex();
                     }
                  }

                  if (needsFrameImage) {
                     ProjectMapView latest = (ProjectMapView) holder.holder;
                     this.updateImage(latest != null ? latest.tile : null);
                  }
               }
            }
         }

         this.renderWorker.onDrawFrame(gl);
      } catch (Exception e) {
         Log.e("com.dratalia.smartsuite.graphics.i", "OpenGL rendering loop error", e);
      } finally {
         this.renderTimer.stop();
      }

   }

   /**
    * The render thread's callbacks: both views learn of the surface and its size, and the shown
    * one draws the frame.
    */
   @Override
   public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
      this.mapRenderer.onSurfaceCreated(gl, config);
      this.overlayRenderer.onSurfaceCreated(gl, config);
   }

   @Override
   public final void onSurfaceChanged(GL10 gl, int width, int height) {
      this.mapRenderer.onSurfaceChanged(gl, width, height);
      this.overlayRenderer.onSurfaceChanged(gl, width, height);
   }

   @Override
   public final void onDrawFrame(GL10 gl) {
      this.drawFrame(gl);
   }

   @Override
   public final void layerCreated(SceneNode... nodes) {
      this.mapRenderer.layerCreated(nodes);
      this.overlayRenderer.layerCreated(nodes);
   }

   @Override
   public final void layerDeleted(SceneNode... nodes) {
      this.mapRenderer.layerDeleted(nodes);
      this.overlayRenderer.layerDeleted(nodes);
   }

   @Override
   public final void layerChanged(SceneNode... layers) {
      this.mapRenderer.layerChanged(layers);
      this.overlayRenderer.layerChanged(layers);
   }
}
