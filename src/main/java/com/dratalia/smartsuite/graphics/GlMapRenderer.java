/*
 * Renders a project map with OpenGL ES 1.x. Each frame it loads pending textures, rebuilds an
 * orthographic projection fitted to the project bounds, draws the visible layer groups, and
 * finally draws a rotated user-location icon. View state is shared between the GL thread in
 * onDrawFrame and the gesture and layer callbacks: originX/originY in offset-local coordinates,
 * zoom, bearing and unitsPerPixel. layersLock guards the layer list and markerLock guards tile
 * resets. Zoom, scale and max zoom are mirrored into project.renderOptions so setProject can
 * restore them once renderOptions.inverted is set. width and height stay 0 until onSurfaceChanged
 * runs.
 */
package com.dratalia.smartsuite.graphics;

import alignment.BoundingBox;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Tile;
import app.callbacks.ProjectHolder;
import com.dratalia.ixdafen.R;
import app.dispatch.ValueHolder;
import app.export.ImageSurfaceTask;
import app.mapview.AppContext;
import app.mapview.ProjectMapView;
import app.measure.GroupNode;
import app.measure.SceneNode;
import app.dratalia.ops.SortComparator;
import app.render.overlay.LayerRenderer;
import app.scene.GraphicsUtils;
import app.scene.RenderOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.io.File;
import java.io.FileInputStream;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GlMapRenderer extends AbstractRenderWorker {

    /**
     * Set by setProject. Until then project is null, and several callbacks return early or leave
     * values at their defaults.
     */
    public AppContext app;
    public ProjectMapView project;
    /**
     * Raw list of SceneNode layers in draw order. It is filled by setProject and layerCreated and
     * read or changed only under layersLock.
     */
    public final ArrayList layers;
    public final ProjectGLView glView;
    public int height;
    public int width;
    /**
     * One LayerRenderer serves two jobs: it draws groups in drawLayer, and its layerIndex holds
     * the GL texture id of the location icon assigned in onSurfaceCreated.
     */
    public final LayerRenderer userLocationTexture;
    /**
     * Scale applied with glScalef on the modelview matrix. A value of 1 fits the project to the
     * view and larger values zoom in. onZoom and setZoom keep it within minZoom..maxZoom.
     */
    public double zoom = 1f;
    public float bearing;
    /**
     * View center and rotation pivot, stored as world coordinates minus renderOptions
     * offsetX/offsetY. getCenter and getOrigin add the offset back.
     */
    public double originX, originY;
    /**
     * Multiplier for one onZoom step; for example, zooming in from 1 gives 1 * 1.1 = 1.1.
     */
    public double zoomFactor = 1.1d;
    /**
     * Defaults used until updateProjection recomputes both from the project bounds.
     */
    public double maxZoom = 10d, minZoom = .0005d;
    /**
     * World units per screen pixel at zoom 1: the fitted orthographic span divided by the viewport
     * size in pixels.
     */
    public double unitsPerPixel;
    public int userLocationTextureId = R.drawable.ic_map_location_hud;

    // locks
    public static final Object markerLock = new Object();
    /**
     * layersLock serializes the layers list between frame drawing and the layer callbacks.
     * markerLock, declared above, guards the tile index resets in onSurfaceCreated.
     */
    public static final Object layersLock = new Object();

    public GlMapRenderer(Context context, ProjectGLView glView) {
        super(context);

        this.glView = glView;
        layers = new ArrayList();

        userLocationTexture = DrawingContextHolder.gc;
    }

    /**
     * Before onSurfaceChanged both sizes are 0, so this returns NaN. NaN fails both comparisons in
     * updateProjection, so the square branch is taken.
     */
    public final double getAspectRatio() {
        return (double) width / (double) height;
    }

    public final void drawLayer(GL10 gl, SceneNode layer) {
        int layerType = layer.typeCode();
        GroupNode group = (GroupNode) layer;
        // The cast runs before this check, so a layer that is not a GroupNode throws
        // ClassCastException. onDrawFrame catches and logs that per layer. Only visible groups
        // with items and type code 3 or 1 are drawn.
        if (group.isVisible() && (layerType == 3 || layerType == 1) && group.hasItems()) {
            try {
                // Holds GroupNode.lock while rendering so the group contents are not changed
                // mid-draw.
                synchronized (GroupNode.lock) {
                    userLocationTexture.drawLayer(gl, layer, unitsPerPixel, zoom);
                }
            } catch (ConcurrentModificationException e) {
                // ignore and try again in next loop
                Log.e("com.dratalia.smartsuite.graphics.h", "Concurrent modification exception for layer: "+ layer.describe(), e);
            }
        }
    }

    public final void drawUserLocation(GL10 gl, Point3D location, double locationHeading) {
        ProjectMapView project = this.project;
        Context context = m_context;
        double unitsPerPixel = this.unitsPerPixel;
        double zoom = this.zoom;
		int id = userLocationTexture.layerIndex;

		// World-unit half size of the icon: a pixel count times units per pixel, divided by zoom
		// to cancel the glScalef(zoom). If dpToPx returns 60, unitsPerPixel is 0.128 and zoom is
		// 2, then hs = 0.128 * 60 / 2 = 3.84, so the icon keeps a fixed screen size at every zoom.
		float hs = (float) (unitsPerPixel * GraphicsUtils.dpToPx(context, 30) / zoom);

		gl.glColor4f(1f, 1f, 1f, 0f);

		float[] vertices = new float[]{
				hs, -hs, //0
				-hs, -hs, //1
				-hs, hs, //2
				hs, hs, //3
		};

        // The push keeps the icon's translate and rotate from leaking into later drawing; both
        // return paths pop it.
        gl.glPushMatrix();
		gl.glTranslatef((float) (location.xCoord - project.renderOptions.offsetX), (float) (location.yCoord - project.renderOptions.offsetY), 1f);

        // Get project orientation angle
		if (project.getDocument() == null) {
            // Pops before the early return so the push above stays balanced when the project has
            // no document.
            gl.glPopMatrix();
            return;
        }
        // The heading minus the document angle, which is converted to degrees here. A single wrap
        // step keeps the result in range, e.g. 350 - (-20) = 370 becomes 10.
        float theta = (float) (locationHeading - Math.toDegrees(project.getDocument().angle));
		if (theta > 360f)
			theta -= 360f;
        else if (theta < 0f)
			theta += 360f;
		// Rotating about the negative z axis turns a positive angle clockwise on screen.
		gl.glRotatef(theta, 0, 0, -1f);

		float[] max = new float[]{
				0f, 1f, //tl
				1f, 1f,  //tr
				1f, 0f,  //br
				0f, 0f,  //bl
		};

		short[] inds = new short[]{0, 1, 2, 0, 2, 3};

		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_DITHER);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		// The alpha test discards texels whose alpha is 0. GL_REPLACE then takes texel colors
		// as-is, ignoring the current glColor.
		gl.glAlphaFunc(GL10.GL_GREATER, 0);
		gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);

		FloatBuffer vertexBuffer = GraphicsUtils.toFloatBuffer(vertices, 8); //last value is length of array
		ShortBuffer indexBuffer = GraphicsUtils.toShortBuffer(inds);
		FloatBuffer texBuffer = GraphicsUtils.toFloatBuffer(max, 8);

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glColor4f(1f, 1f, 1f, 1f);
		// Source colors are added unscaled and the destination is weighted by one minus source
		// alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_BLEND);

		gl.glActiveTexture(GL10.GL_TEXTURE0);
		// This id is the icon texture loaded in onSurfaceCreated and stored in
		// userLocationTexture.layerIndex.
		gl.glBindTexture(GL10.GL_TEXTURE_2D,  id);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texBuffer);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);

		gl.glDrawElements(GL10.GL_TRIANGLE_STRIP, 6, GL10.GL_UNSIGNED_SHORT,	indexBuffer);

		// Turns the client arrays, texturing and alpha test back off so later layer drawing does
		// not inherit them.
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_ALPHA_TEST);

		gl.glPopMatrix();
	}

	@Override
	public final void centerOnVertex(Point2D cntr) {
        // Converts the world point into the offset-local frame used by originX/originY.
        originX = cntr.xCoord - project.renderOptions.offsetX;
        originY = cntr.yCoord - project.renderOptions.offsetY;
	}

    /**
     * Gives each registry entry whose kind is 0 a GL texture, or every entry when forceRefresh is
     * set, and writes the new texture id back into kind.
     */
    public final void loadTextures(GL10 gl, boolean forceRefresh) {
        EntryRegistry registry = EntryRegistry.instance;
        synchronized (registry) {
            Set<Integer> keys;
            synchronized (registry) {
                keys = registry.entries.keySet();
            }
            for (Integer k : keys) {
                int textureKey = registry.getEntry(k).kind;
                // A kind of 0 marks an entry without a texture. onSurfaceCreated forces a full
                // reload because textures from an earlier GL context cannot be reused.
                if (textureKey == 0 || forceRefresh) {
                    if (k > 0) {
                        // Positive keys are passed to GlTextures.loadTexture in the same way as
                        // the drawable id in onSurfaceCreated.
                        textureKey = GlTextures.loadTexture(gl, m_context, k);
                    } else {
                        // no image file is set for these entries
                        File f = null;
                        try {
                            FileInputStream fis = new FileInputStream(f);
                            BitmapFactory.Options opts = new BitmapFactory.Options();
                            opts.inPreferredConfig = Bitmap.Config.RGB_565;
                            opts.inSampleSize = 1;
                            Bitmap bmp = BitmapFactory.decodeStream(fis, null, opts);
                            if (bmp != null) {
                                Bitmap bm_pot = GraphicsUtils.downscaleToPowerOfTwo(bmp);
                                textureKey = GlTextures.createTexture(gl, bm_pot);
                                bm_pot.recycle();
                            }
                        } catch (Throwable e) {
                            throw new NullPointerException();
                        }

                    }
                    synchronized (registry) {
                        // Storing the id means later frames skip this entry unless forceRefresh is
                        // set.
                        registry.entries.get(k).kind = textureKey;
                    }
                }
            }
        }
    }

    /**
     * Called every frame from onDrawFrame. Without a project, or when renderOptions.enabled is
     * false, it changes no matrices.
     */
    public final void updateProjection(GL10 gl, double angle) {
        if (project != null && project.renderOptions.enabled) {
            RenderOptions ro = project.renderOptions;
            BoundingBox project_bb = project.getBounds();
            double projectOffsetX = project.renderOptions.offsetX;
            double projectOffsetY = project.renderOptions.offsetY;
            Point3D min = project_bb.min;
            Point3D max = project_bb.max;
            double minx = min.xCoord;
            double miny = min.yCoord;
            double maxx = max.xCoord;
            double maxy = max.yCoord;
            double projectWidth = maxx - minx;
            double projectHeight = maxy - miny;
            double left, right, bottom, top;
            // Scales every edge by 1.28, so the fitted bounds sit inside the view with a margin.
            double buffer = 1.28;
            boolean widthDominant;
            // Example: a 1000x500 view (aspect 2) and bounds x 0..100, y 0..20 with offsets 50 and
            // 10. The project ratio 5 exceeds 2, so the width fits: right 50, left -50, top 25,
            // bottom -25. After the buffer these become 64, -64, 32 and -32, giving unitsPerPixel
            // 128/1000 = 0.128 and, in feet, maxZoom 64/5 = 12.8.
            if (getAspectRatio() > 1) {
                if ((getAspectRatio()) < projectWidth / projectHeight) {
                    widthDominant = true;
                    right = maxx - projectOffsetX;
                    left = minx - projectOffsetX;
                    top = (right / (getAspectRatio()));
                    bottom = (left / (getAspectRatio()));
                } else {
                    widthDominant = false;
                    top = maxy - projectOffsetY;
                    bottom = miny - projectOffsetY;
                    right = top * (getAspectRatio());
                    left = bottom * (getAspectRatio());
                }
            } else if (getAspectRatio() < 1) {
                // Equivalent to aspect <= project ratio, so a tall view also fits the width when
                // the ratios are equal.
                if (!(getAspectRatio() > projectWidth / projectHeight)) {
                    widthDominant = true;
                    right = maxx - projectOffsetX;
                    left = minx - projectOffsetX;
                    top = (right / (getAspectRatio()));
                    bottom = (left / (getAspectRatio()));
                } else {
                    widthDominant = false;
                    top = maxy - projectOffsetY;
                    bottom = miny - projectOffsetY;
                    right = top * (getAspectRatio());
                    left = bottom * (getAspectRatio());
                }
            } else {
                // Reached when the aspect is exactly 1 or NaN; top and bottom simply copy the
                // horizontal edges.
                widthDominant = true;
                right = maxx - projectOffsetX;
                left = minx - projectOffsetX;
                top = right;
                bottom = left;
            }
            left *= buffer;
            right *= buffer;
            top *= buffer;
            bottom *= buffer;

            double left_abs = Math.abs(left);
            double right_abs = Math.abs(right);
            // Twice the larger half-extent, e.g. left -64 and right 64 give 128. The floor of 1
            // keeps unitsPerPixel and maxZoom above zero for bounds that collapse to a point.
            double orthox = 2 * ((left_abs < right_abs) ? right_abs : left_abs);
            if (orthox < 1) orthox = 1;

            double top_abs = Math.abs(top);
            double bottom_abs = Math.abs(bottom);
            double orthoy = 2 * ((top_abs < bottom_abs) ? bottom_abs : top_abs);
            if (orthoy < 1) orthoy = 1;

            double fov;
            // The closest view spans 5 feet: 1.524 in a metric project (settingFlag), 5.0 in feet.
            if (project.settingFlag)
                fov = 1.524;
            else
                fov = 5.0;

            // unitsPerPixel follows the axis that was fitted exactly. maxZoom divides the other
            // span by fov.
            if (widthDominant) {
                unitsPerPixel = orthox / width;
                maxZoom = orthoy/fov;
                minZoom = .00005d;
            } else {
                unitsPerPixel = orthoy / height;
                maxZoom = orthox/fov;
                minZoom = .00005d;
            }

            // On the first pass inverted is false, so zoom resets to 1 and is saved. Later passes
            // take the user's zoom from ro.scale.
            if (ro.inverted) {
                zoom = ro.scale;
            } else {
                zoom = 1d;
                ro.scale = (float) zoom;
            }

            // World units per screen pixel at the current zoom, e.g. 0.128 / 2 = 0.064; needToPan
            // reads it.
            ro.zoom = unitsPerPixel / zoom;

            // ro.angle carries maxZoom; setProject reads it back.
            ro.angle = (float) maxZoom;

            gl.glMatrixMode(GL10.GL_PROJECTION);
            gl.glLoadIdentity();
            gl.glOrthof((float) left, (float) right, (float) bottom, (float) top, 10000f, -10000f);

            gl.glMatrixMode(GL10.GL_MODELVIEW);
            gl.glLoadIdentity();
            // The modelview restarts from identity every frame, so zoom, rotation and origin are
            // reapplied rather than accumulated.
            gl.glScalef((float) zoom, (float) zoom, 1f);

            ro.inverted = true;

            // Rotation
            if (m_autopan) {
                // With autopan on, the bearing follows the heading passed in from onDrawFrame;
                // otherwise it keeps its last value.
                bearing = (float) angle;
            }

            // The document angle is in radians; it is converted here and passed unconverted to
            // rotateZ in onScroll.
            double adjustedAngle = project.getDocument() == null ? 0d : Math.toDegrees(project.getDocument().angle);
            // subtract the bearing unless only the project angle is used
            if (!AppContext.settings.useAlignmentRotation()) {
                adjustedAngle -= bearing;
                if (adjustedAngle > 360f) adjustedAngle -= (double) 360f;
                else if (adjustedAngle < 0f) adjustedAngle += (double) 360f;
            }
            float rx = (float) (originX);
            float ry = (float) (originY);
            // GL applies the later translate to vertices first: points are shifted by minus the
            // origin, then rotated, which makes the origin the pivot at the view center.
            gl.glRotatef((float) adjustedAngle, 0f, 0f, -1f);
            gl.glTranslatef(-rx, -ry, 0f);
        }
    }

    @Override
    public final float getBearing() {
        return bearing;
    }

    @Override
    public final Point2D getCenter() {
        // Without a project this returns null, whereas getOrigin returns (0, 0).
        Point2D c = null;
        if (project != null) {
            double cx = (originX + project.renderOptions.offsetX);
            double cy = (originY + project.renderOptions.offsetY);
            c = new Point2D(cx, cy);
        }
        return c;
    }

    @Override
    public final double getDefaultZoom() {
        return 1.0d;
    }

    @Override
    public final double getLocalUnitsPerPixel() {
        return unitsPerPixel;
    }

    @Override
    public final float getMaxZoom() {
        return (float) maxZoom;
    }

    @Override
    public final float getMinZoom() {
        return (float) minZoom;
    }

    @Override
    public final Point2D getOrigin() {
        double rx = 0;
        double ry = 0;
        if (project != null) {
            rx = originX + project.renderOptions.offsetX;
            ry = originY + project.renderOptions.offsetY;
        }
        return new Point2D(rx, ry);
    }

    @Override
    public final double getZoom() {
        return zoom;
    }

    @Override
    public final void layerChanged(SceneNode... l) {
    }

    @Override
    public final void layerCreated(SceneNode... l) {
        // Ignored without a project. Otherwise it adds only layers not already listed and re-sorts
        // the list with SortComparator.
        if (project == null) {
            return;
        }

        synchronized (layersLock) {
            for (SceneNode sceneLayer : l) {
                if (!layers.contains(sceneLayer)) {
                    layers.add(sceneLayer);
                }
            }
            if (layers.size() > 1) {
                SortComparator sc = new SortComparator(5);
                if (layers.size() > 1) {
                    Collections.sort(layers, sc);
                }
            }
        }
    }

    @Override
    public final void layerDeleted(SceneNode... l) {
        if (project == null) {
            return;
        }

        synchronized (layersLock) {
            for (SceneNode sceneLayer : l) {
                // Layers that are not in the list are ignored by remove.
                layers.remove(sceneLayer);
            }
        }
    }

    @Override
    public final boolean needToPan(Point2D ocntr) {
        boolean retval = false;
        RenderOptions ro = project.renderOptions;
        // Stays false until the first updateProjection has set ro.inverted.
        if (ro.inverted) {
            double vcx = ocntr.xCoord - project.renderOptions.offsetX;
            double vcy = ocntr.yCoord - project.renderOptions.offsetY;
            // Each visible extent is pixels times world units per pixel at the current zoom. It is
            // halved to give the half extent around the origin.
            double currentSceneSizeWidth = ro.zoom * width;
            double currentSceneSizeHeight = ro.zoom * height;
            currentSceneSizeWidth /= 2;
            currentSceneSizeHeight /= 2;
            // Example: ro.zoom 0.128 and width 1000 give a half width of 64, and 90% of that is
            // 57.6. A point more than 57.6 units from originX horizontally needs a pan.
            double bh = ((float) currentSceneSizeHeight) * .9d;
            double bw = ((float) currentSceneSizeWidth) * .9d;

            if (!(vcx < originX - bw) &&
                    !(vcx > originX + bw)) {

                retval = vcy < originY - bh ||
                        vcy > originY + bh;
            } else {
                retval = true;
            }
        }
        return retval;
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        try {
            // Textures load before any drawing so entries registered since the last frame have
            // ids.
            loadTextures(gl, false);

            Point3D location = new Point3D();
            double locationHeading = 0d;
            if (project != null && project.currentPoint() != null) {
                location.copyFrom(project.currentPoint());
                locationHeading = project.heading;
            }

            // The projection is rebuilt before clearing and drawing, using the heading so autopan
            // can update the bearing.
            updateProjection(gl, locationHeading);

            gl.glClearColor(0f, 0f, 0f, 0f); // background color
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            // With depth testing off, later layers paint over earlier ones, so list order is draw
            // order.
            gl.glDisable(GL10.GL_DEPTH_TEST);
            gl.glDepthFunc(GL10.GL_LEQUAL);

            if (project != null) {
                if (layers != null) {
                    synchronized (layersLock) {
                        // The whole pass runs under layersLock, so layerCreated and layerDeleted
                        // wait until this frame's layers are drawn.
                        for (Iterator ite = layers.iterator(); ite.hasNext(); ) {
                            SceneNode layer = (SceneNode) ite.next();
                            try {
                                drawLayer(gl, layer);
                            } catch (Throwable t) {
                                String layerName = layer.describe();
                                if (layerName == null) {
                                    layerName = ((GroupNode) layer).key.toString();
                                }
                                Log.e("com.dratalia.smartsuite.graphics.h", "Error drawing layer '"+ layerName + "'", t);
                            }
                        }
                    }
                }

                // Drawn after the layers so the icon appears on top.
                if (m_showUserLocation) {
                    drawUserLocation(gl, location, locationHeading);
                }
            }
        } catch (Exception e) {
            Log.e("com.dratalia.smartsuite.graphics.h", "OpenGL rendering loop error", e);
        }
    }

    @Override
    public final void onScroll(float dragX, float dragY) {
        // Drags are ignored while the view animates.
        if (glView.animating || project == null) {
            return;
        }

        // Converts drag pixels to world units, e.g. 10 px at unitsPerPixel 0.128 and zoom 2 moves
        // 0.64 units.
        double scalex = unitsPerPixel / zoom;
        double scaley = unitsPerPixel / zoom;

        // Y is negated because screen y grows downward while world y grows upward.
        Point3D translation = new Point3D(dragX * scalex, (-1 * dragY) * scaley, 0);

        ValueHolder m = new ValueHolder(18);
        m.setIdentity();

        double cx = originX + project.renderOptions.offsetX;
        double cy = originY + project.renderOptions.offsetY;

        m.translate(cx, cy, 0);

        // Rotates the drag vector by the same angle updateProjection applies, then adds the
        // current center, so the view moves along the screen axes even when rotated.
        boolean needsRotation = AppContext.settings.useAlignmentRotation();
        if (needsRotation) {
            if (project.getDocument() != null) {
                m.rotateZ(project.getDocument().angle);
            }
        } else {
            double docAngle = project.getDocument() != null ? project.getDocument().angle : 0d;
            m.rotateZ(docAngle - Math.toRadians(bearing));
        }

        Point2D tfm = m.transformPoint(translation);
        originX = tfm.xCoord - project.renderOptions.offsetX;
        originY = tfm.yCoord - project.renderOptions.offsetY;
    }

    @Override
    public final void resetView() {
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // The stored size feeds the aspect ratio, unitsPerPixel and needToPan.
        this.width = width;
        this.height = height;

        gl.glViewport(0, 0, width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new surface means a new GL context, so the location icon is reloaded and every
        // registry texture is forced to reload.
        int id = GlTextures.loadTexture(gl, m_context, userLocationTextureId);
        userLocationTexture.layerIndex = id;
        // wait until we have our surface and load our textures
        loadTextures(gl, true); // force reload

        if (glView.boundaryTracker != null) {
            synchronized (markerLock) {
                for (Iterator it = glView.boundaryTracker.history.iterator(); it.hasNext(); ) {
                    Tile t = (Tile) it.next();
                    // Each history tile that has an index gets -1. A background ImageSurfaceTask
                    // then runs with boundaryTracker as its listener.
                    if (t.hasIndex()) {
                        t.index = -1;
                    }
                }

                AppContext context = app;
                if (context != null) {
                    String taskMessage = m_context.getString(R.string.text_loading_background_tiles);
                    ImageSurfaceTask im = new ImageSurfaceTask(context, null, glView, 0, taskMessage);
                    im.addListener(glView.boundaryTracker);
                    im.execute(context.mapView);
                }
            }
        }

        ProjectHolder controller = glView.projectHolder;
        if (controller != null) {
            synchronized (markerLock) {
                ProjectMapView mapView = (ProjectMapView) controller.holder;
                Tile boundingFrame = mapView == null ? null : mapView.tile;
                if (boundingFrame != null) {
                    // The project's bounding tile gets the same index reset, under markerLock.
                    if (boundingFrame.hasIndex()) {
                        boundingFrame.index = -1;
                    }
                }
            }
        }
    }

    @Override
    public final boolean onZoom(boolean in) {
        boolean retval;

        if (in) {
            // A step that would cross a limit leaves zoom unchanged and returns false. For
            // example, zoom 12 * 1.1 = 13.2 exceeds a maxZoom of 12.8.
            if (zoom * zoomFactor <= maxZoom) {
                zoom *= zoomFactor;
                retval = true;
            } else {
                retval = false;
            }
        } else {
            if (zoom / zoomFactor >= minZoom) {
                zoom /= zoomFactor;
                retval = true;
            } else {
                retval = false;
            }
        }

        if (project != null) {
            // Mirrored into renderOptions even when zoom did not change.
            project.renderOptions.scale = (float) zoom;
            project.renderOptions.zoom = unitsPerPixel / zoom;
        }

        return retval;
    }

    @Override
    public final void setLimitedScroll(boolean limitedScrollEnabled) {
    }

    /**
     * Set the origin (also rotation point) of the projection.
     */
    @Override
    public final void setOrigin(Point2D org) {
        double rx = 0d;
        double ry = 0d;
        // Without a project the origin becomes (0, 0) whatever org holds.
        if (project != null) {
            rx = org.xCoord - project.renderOptions.offsetX;
            ry = org.yCoord - project.renderOptions.offsetY;
        }
        originX = rx;
        originY = ry;
    }

    @Override
    public final synchronized void setProject(AppContext app) {
        this.app = app;
        ProjectMapView proj = app.mapView;

        // If the project is unchanged, only app is updated and the view state is kept.
        if (project != proj) {
            this.project = proj;
            zoom = 1d;

            synchronized (layersLock) {
                layers.clear();
            }

            if (project != null) {
                BoundingBox bb = this.project.getBounds();
                // A new project starts centered on the midpoint of its bounds.
                double orgx = (bb.min.xCoord + bb.max.xCoord) / 2;
                double orgy = (bb.min.yCoord + bb.max.yCoord) / 2;

                originX = orgx - project.renderOptions.offsetX;
                originY = orgy - project.renderOptions.offsetY;

                // Once updateProjection has run for this project, the saved unitsPerPixel, maxZoom
                // and scale are restored from renderOptions.
                if (project.renderOptions.inverted) {
                    unitsPerPixel = project.renderOptions.zoom;
                    maxZoom = project.renderOptions.angle;
                    zoom = project.renderOptions.scale;
                }

                synchronized (layersLock) {
                    // Rebuilds the layer list from project.sceneNodes under the same lock used for
                    // drawing.
                    flattenLayers(layers, project.sceneNodes);
                }
            }
        }
    }

    @Override
    public final void setUserLocationTextureID(int id) {
        userLocationTextureId = id;
    }

    /**
     * Set the zoom level if it lies within the zoom bounds.
     *
     * @return a boolean array. Index 0 is false when the zoom is above the max bound,
     * index 1 is false when it is below the min bound; otherwise both are true.
     */
    @Override
    public final boolean[] setZoom(double z) {
        // An out-of-range z leaves zoom unchanged. For example, z 20 with maxZoom 12.8 returns
        // {false, true}, while renderOptions is still refreshed with the current zoom.
        if (z <= maxZoom && minZoom <= z) {
            zoom = z;
        }

        boolean[] bounds = new boolean[2];
        bounds[0] = bounds[1] = true;

        if (z < minZoom) {
            bounds[1] = false;
        } else if (z > maxZoom) {
            bounds[0] = false;
        }

        if (project != null && project.renderOptions.enabled) {
            RenderOptions ro = project.renderOptions;
            ro.scale = (float) zoom;
            ro.zoom = unitsPerPixel / zoom;
        }

        return bounds;
    }

    @Override
    public final void setZoomFactor(float factor) {
        // onZoom multiplies or divides zoom by this value on each step.
        zoomFactor = factor;
    }
}
