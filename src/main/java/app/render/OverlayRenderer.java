/*
 * Renders a project's overlay objects in a perspective OpenGL view aimed at a ground point, under
 * bearing, tilt and zoom control. setProject binds a map view, seeds the target point and
 * elevation, and fills the layer list. Each onDrawFrame rebuilds the camera in updateProjection,
 * draws the shown group layers, and then draws the project's own items at its origin through
 * drawAt. Gesture callbacks such as onScroll, onZoom, setZoom and centerOnVertex only change
 * camera fields that the next frame reads. The layer list is read and edited under the lock
 * object, and layerCreated and layerDeleted re-sort it after each change.
 */
package app.render;

import alignment.Alignment;
import alignment.BoundedNode;
import alignment.BoundingBox;
import alignment.Estimate;
import alignment.Point2D;
import alignment.Point3D;

import app.measure.GroupNode;
import app.measure.SceneNode;
import app.project2.BenchmarkProject;
import app.mapview.AppContext;
import app.mapview.ProjectMapView;
import app.render.overlay.LayerRenderer;
import app.scene.RenderObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.TypeIntrinsics;

import android.content.Context;
import android.opengl.GLU;
import android.renderscript.Matrix4f;
import android.util.Log;

import com.dratalia.geometry.GeometryException;
import com.dratalia.smartsuite.graphics.AbstractRenderWorker;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.google.android.gms.internal.measurement.DrawingContextHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class OverlayRenderer extends AbstractRenderWorker {
    /**
     * Converts asin(0.2) from radians to degrees, about 11.54.
     */
    public static final float ROLL_ANGLE_DEG = (float) (Math.asin(0.2d) * 360 / 6.283185307179586d);
    /**
     * Log tag, set to the class name in the constructor.
     */
    public final String className;
    public final double defaultViewSize;
    public final double targetHeight;
    public final ProjectGLView glView;
    /**
     * Surface size from onSurfaceChanged; updateProjection divides width by height for the aspect
     * ratio and divides by width for localUnitsPerPixel.
     */
    public int height;
    public final LayerRenderer m_gc;
    public ProjectMapView m_project;
    /**
     * Project items drawn by drawAt, fetched from the map view when still null.
     */
    public Collection m_projectLayers;
    public final Matrix4f m_transform;
    public int width;
    /**
     * Height of the view target before offsetZ is subtracted in updateProjection.
     */
    public float elevation;
    /**
     * Pending bearing change in degrees, which updateBearing folds into m_bearing.
     */
    public float bearingOffset;
    /**
     * World units per screen pixel, recomputed each frame by updateProjection from the
     * eye-to-target distance and the width.
     */
    public double localUnitsPerPixel;
    /**
     * Lower zoom clamp, 0.0 until updateProjection first runs with a project.
     */
    public double m_minZoom;
    /**
     * Step factor for onZoom, 1.1 by default and replaced by setZoomFactor.
     */
    public double m_startZoom;
    public double m_zoom;
    public final double m_maxZoom;
    public float m_bearing;
    public float tilt;
    /**
     * Horizontal target point in world coordinates, moved by onScroll, centerOnVertex and
     * setProject.
     */
    public float originX;
    public float originY;
    /**
     * Monitor held around reads and edits of layers in onDrawFrame and the layer callbacks.
     */
    public final Object lock;
    /**
     * Scene nodes drawn before the project items, kept in reverse natural order.
     */
    public final ArrayList<SceneNode> layers;
    /**
     * Fixed zero point passed to each drawTransformed call.
     */
    public final Point3D origin;

    /**
     * Moves the view target to the given vertex and sets its elevation from the sampled surface,
     * or from the midpoint of the project's z bounds: bounds from 100 to 140 give 120. Nothing
     * happens when no project is bound. updateBearing runs last, so a pending bearingOffset or the
     * autopan bearing is applied to the new center.
     */
    @Override
    public final void centerOnVertex(Point2D cntr) {
        Intrinsics.checkNotNullParameter(cntr, "cntr");
        ProjectMapView projectMapView = this.m_project;
        if (projectMapView != null) {
            originX = (float) cntr.xCoord;
            originY = (float) cntr.yCoord;
            float centerElevation = 0.0f;
            Throwable failure = null;
            try {
                Estimate sampleElevation = projectMapView.sampleElevation(cntr.xCoord, cntr.yCoord, false);
                if (sampleElevation.kind() != 4) {
                    centerElevation = (float) sampleElevation.value;
                } else {
                    BoundedNode boundedNode = this.m_project;
                    Intrinsics.checkNotNull(boundedNode);
                    BoundingBox bounds = boundedNode.getBounds();
                    double zCoord = bounds.max.zCoord;
                    // Falls back to the midpoint elevation of the project bounds when sampling
                    // gives kind 4.
                    centerElevation = (float) ((zCoord + bounds.min.zCoord) / 2);
                }
            } catch (Throwable e) {
                failure = e;
            }
            // Any throwable from sampling, including a null project state, lands here and uses the
            // same midpoint fallback as kind 4.
            if (failure != null) {
                BoundedNode boundedNode2 = this.m_project;
                Intrinsics.checkNotNull(boundedNode2);
                BoundingBox bounds2 = boundedNode2.getBounds();
                double zCoord2 = bounds2.max.zCoord;
                centerElevation = (float) ((zCoord2 + bounds2.min.zCoord) / 2);
            }
            elevation = centerElevation;
            LayerRenderer layerRenderer = m_gc;
            Intrinsics.checkNotNull(layerRenderer);
            updateBearing();
        }
    }

    /**
     * Draws the project's items once, translated to the given point and turned by the bearing. The
     * point's z is replaced by the surface elevation sampled at its x and y. If sampling throws
     * GeometryException, a warning is logged and the point's own z is kept. The push and pop keep
     * this translation and rotation out of later drawing.
     */
    public final void drawAt(GL10 gl, Point3D point3D, double bearing) {
        if (m_projectLayers == null) {
            ProjectMapView projectMapView = m_project;
            m_projectLayers = projectMapView != null ? projectMapView.items : null;
        }
        // Stays null when the map view or its items are null, and then nothing is drawn.
        if (this.m_projectLayers == null) {
            return;
        }
        gl.glPushMatrix();
        // Subtracting the render offset keeps coordinates small before the cast to float, so large world
        // coordinates keep their precision.
        float xCoord = (float) (point3D.xCoord - m_project.renderOptions.offsetX);
        float yCoord = (float) (point3D.yCoord - m_project.renderOptions.offsetY);
        double zCoord = point3D.zCoord;
        try {
            ProjectMapView mapView = this.m_project;
            Intrinsics.checkNotNull(mapView);
            zCoord = mapView.sampleElevation(point3D.xCoord, point3D.yCoord, false).value;
        } catch (GeometryException e) {
            String message = "Error getting view surface elevation: " + e.getMessage();
            Log.w(className, message);
        }
        gl.glTranslatef(xCoord, yCoord, (float) (zCoord - m_project.renderOptions.offsetZ));
        // Bearing minus elevationOffset in degrees: bearing 30 with an offset of 45 gives -15,
        // which the wrap turns into 345. Only a single 360 step is applied.
        float degrees = (float) (bearing - Math.toDegrees(m_project.getDocument().elevationOffset));
        if (degrees > 360.0f) {
            degrees -= 360.0f;
        } else if (degrees < 0.0f) {
            degrees += 360.0f;
        }
        // Rotating about the negative z axis turns positive degrees clockwise when seen from
        // above.
        gl.glRotatef(degrees, 0.0f, 0.0f, -1.0f);
        drawLayers(gl, this.m_projectLayers, this.m_transform);
        gl.glPopMatrix();
    }

    /**
     * Draws only the objects that report isTextured, each with the fixed zero origin, the given
     * matrix, and the current units per pixel and zoom. A null collection draws nothing. Elements
     * are cast to RenderObject as they are read.
     */
    public void drawLayers(GL10 gl, Collection collection, Matrix4f matrix4f) {
        if (collection != null) {
            for (RenderObject renderObject : (Collection<RenderObject>) collection) {
                if (renderObject.isTextured()) {
                    renderObject.drawTransformed(gl, origin, matrix4f, localUnitsPerPixel, getZoom());
                }
            }
        }
    }

    @Override
    public final float getBearing() {
        return m_bearing;
    }

    /**
     * Starting zoom, read into m_zoom by the constructor.
     */
    @Override
    public final double getDefaultZoom() {
        return 1.0d;
    }

    @Override
    public final double getLocalUnitsPerPixel() {
        return localUnitsPerPixel;
    }

    @Override
    public final float getMaxZoom() {
        return (float) m_maxZoom;
    }

    @Override
    public final float getMinZoom() {
        return (float) m_minZoom;
    }

    @Override
    public final Point2D getOrigin() {
        return null;
    }

    @Override
    public final double getZoom() {
        return m_zoom;
    }

    @Override
    public final void layerChanged(SceneNode... l) {
        Intrinsics.checkNotNullParameter(l, "l");
    }

    /**
     * Ignores new nodes while no project is bound. Each node is added under the lock, so a node
     * passed twice appears twice. The whole list is then re-sorted in reverse natural order, which
     * needs SceneNode elements to be Comparable.
     */
    @Override
    public final void layerCreated(SceneNode... l) {
        Intrinsics.checkNotNullParameter(l, "l");
        if (m_project == null) {
            return;
        }
        for (SceneNode sceneNode : l) {
            synchronized (lock) {
                ArrayList<SceneNode> arrayList = layers;
                Intrinsics.checkNotNull(arrayList);
                arrayList.add(sceneNode);
            }
        }
        synchronized (lock) {
            ArrayList<SceneNode> arrayList2 = layers;
            Intrinsics.checkNotNull(arrayList2);
            Collections.sort(TypeIntrinsics.asMutableList(arrayList2), Collections.reverseOrder());
        }
    }

    /**
     * Mirrors layerCreated. Each remove drops only the first equal entry, and a node that is not
     * in the list is passed over before the re-sort.
     */
    @Override
    public final void layerDeleted(SceneNode... l) {
        Intrinsics.checkNotNullParameter(l, "l");
        if (m_project == null) {
            return;
        }
        for (SceneNode sceneNode : l) {
            synchronized (lock) {
                ArrayList<SceneNode> arrayList = layers;
                Intrinsics.checkNotNull(arrayList);
                arrayList.remove(sceneNode);
            }
        }
        synchronized (lock) {
            ArrayList<SceneNode> arrayList2 = layers;
            Intrinsics.checkNotNull(arrayList2);
            Collections.sort(TypeIntrinsics.asMutableList(arrayList2), Collections.reverseOrder());
        }
    }

    @Override
    public final boolean needToPan(Point2D cntr) {
        Intrinsics.checkNotNullParameter(cntr, "cntr");
        return false;
    }

    /**
     * Draw order per frame: camera first, then clear, then group layers, then project items. Any
     * Exception is logged and ends the frame early. The finally block turns depth testing off
     * whether or not drawing succeeded.
     */
    @Override
    public final void onDrawFrame(GL10 gl) {
        Intrinsics.checkNotNullParameter(gl, "gl");
        try {
            updateProjection(gl);
            // Four color components, red to alpha, used as the clear color.
            float[] openGLColorFromResource = getOpenGLColorFromResource(2131099656);
            ProjectMapView projectMapView = this.m_project;
            Point3D point3D = null;
            if (projectMapView != null && projectMapView.getOrigin() != null) {
                ProjectMapView projectMapView2 = this.m_project;
                Intrinsics.checkNotNull(projectMapView2);
                // Project items are drawn only when the map view has an origin.
                point3D = new Point3D(projectMapView2.getOrigin());
            }
            gl.glClearColor(openGLColorFromResource[0], openGLColorFromResource[1], openGLColorFromResource[2], openGLColorFromResource[3]);
            // 16640 is GL_COLOR_BUFFER_BIT plus GL_DEPTH_BUFFER_BIT, so both buffers are cleared.
            gl.glClear(16640);
            // 515 is GL_LEQUAL and 2929 is GL_DEPTH_TEST, so nearer or equally deep fragments win.
            gl.glDepthFunc(515);
            gl.glEnable(2929);
            if (this.m_project != null) {
                if (layers != null) {
                    // Holding the lock for the whole pass makes the layer callbacks wait until
                    // this frame's layers are drawn.
                    synchronized (lock) {
                        ArrayList<SceneNode> arrayList = this.layers;
                        Intrinsics.checkNotNull(arrayList);
                        Iterator<SceneNode> it = arrayList.iterator();
                        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                        while (it.hasNext()) {
                            SceneNode next = it.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            SceneNode sceneNode = next;
                            int typeCode = sceneNode.typeCode();
                            // Every node is treated as a GroupNode; only shown groups with type
                            // code 2 or 3 have their items drawn.
                            GroupNode groupNode = (GroupNode) sceneNode;
                            if (groupNode.isShown() && (typeCode == 3 || typeCode == 2)) {
                                drawLayers(gl, groupNode.items, this.m_transform);
                            }
                        }
                    }
                }
                if (point3D != null) {
                    drawAt(gl, point3D, m_bearing);
                }
            }
        } catch (Exception e) {
            Log.e(className, "OpenGL rendering loop error", e);
        } finally {
            gl.glDisable(2929);
        }
    }

    /**
     * Pans the target point by a screen drag. The drag is scaled by a third of localUnitsPerPixel,
     * and dy is negated to flip the screen's downward y axis. Rotating by the bearing maps screen
     * axes onto world axes: at bearing 90, a drag with x 0 and scaled y sy gives deltaX = sy and
     * deltaY = 0.
     */
    @Override
    public final void onScroll(float dx, float dy) {
        double scrollScale = this.localUnitsPerPixel / 3.0d;
        double scaledX = dx * scrollScale;
        double scaledY = scrollScale * (dy * -1);
        double bearingRad = m_bearing / 360.0d * 6.283185307179586d;
        // Rotate the screen scroll by the current bearing into world axes
        double deltaY = Math.cos(bearingRad) * scaledY - Math.sin(bearingRad) * scaledX;
        double rotatedY = Math.sin(bearingRad) * scaledY;
        double deltaX = Math.cos(bearingRad) * scaledX + rotatedY;
        originX += (float) deltaX;
        originY += (float) deltaY;
        LayerRenderer layerRenderer = m_gc;
        Intrinsics.checkNotNull(layerRenderer);
    }

    /**
     * Stores the surface size for updateProjection and maps the viewport to the whole surface.
     */
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        Intrinsics.checkNotNullParameter(gl, "gl");
        this.width = width;
        this.height = height;
        LayerRenderer layerRenderer = m_gc;
        Intrinsics.checkNotNull(layerRenderer);
        gl.glViewport(0, 0, width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Intrinsics.checkNotNullParameter(gl, "arg0");
        Intrinsics.checkNotNullParameter(config, "arg1");
    }

    /**
     * Steps m_zoom by m_startZoom: zooming in from 1.0 gives 1.1, and a step that would reach
     * m_maxZoom (100) is clamped to it and returns false. Zooming out divides by the factor and
     * returns true.
     */
    @Override
    public final boolean onZoom(boolean zoomIn) {
        boolean withinLimit;
        if (zoomIn) {
            double newZoom = m_zoom * m_startZoom;
            if (!(newZoom < m_maxZoom)) {
                m_zoom = m_maxZoom;
                withinLimit = false;
            } else {
                m_zoom = newZoom;
                withinLimit = true;
            }
        } else {
            m_zoom = m_zoom / m_startZoom;
            withinLimit = true;
        }
        return withinLimit;
    }

    @Override
    public final void resetView() {
        // Only tilt is reset; bearing, zoom and target stay as they are.
        tilt = 0.0f;
    }

    @Override
    public final void setLimitedScroll(boolean limited) {
    }

    @Override
    public final void setOrigin(Point2D org) {
        Intrinsics.checkNotNullParameter(org, "org");
    }

    /**
     * Clamps the requested zoom into the range m_minZoom to m_maxZoom and returns {canZoomIn,
     * canZoomOut}. A request of 150 gives m_zoom 100 and {false, true}, and a value at or below
     * m_minZoom gives {true, false}. The maximum is checked first.
     */
    @Override
    public final boolean[] setZoom(double zoom) {
        boolean canZoomOut;
        boolean canZoomIn;
        if (zoom >= m_maxZoom) {
            m_zoom = m_maxZoom;
            canZoomOut = true;
            canZoomIn = false;
        } else {
            canZoomOut = true;
            if (zoom <= m_minZoom) {
                m_zoom = m_minZoom;
                canZoomOut = false;
                canZoomIn = true;
            } else {
                m_zoom = zoom;
                canZoomIn = true;
            }
        }
        return new boolean[]{canZoomIn, canZoomOut};
    }

    @Override
    public final void setZoomFactor(float factor) {
        m_startZoom = (double) factor;
    }

    /**
     * DrawingContextHolder.gc must be set before construction, because a null holder throws
     * UninitializedPropertyAccessException. Zoom starts at the default 1.0 with a 1.1 step and a
     * cap of 100, and the layer list starts empty.
     */
    public OverlayRenderer(Context context, ProjectGLView projectGLView) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "ctx");
        glView = projectGLView;
        defaultViewSize = 6.0d;
        targetHeight = 6.0d;
        m_startZoom = 1.1d;
        m_zoom = getDefaultZoom();
        m_maxZoom = 100.0d;
        lock = new Object();
        m_transform = new Matrix4f();
        origin = new Point3D(0.0d, 0.0d, 0.0d);
        synchronized (lock) {
            layers = new ArrayList<>();
        }
        LayerRenderer layerRenderer = DrawingContextHolder.gc;
        if (layerRenderer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("m_gc");
            throw null;
        }
        m_gc = layerRenderer;
        className = OverlayRenderer.class.getName();
    }

    /**
     * Recomputes m_bearing in degrees. When m_autopan is set, the bearing is the project's scale
     * minus elevationOffset in degrees, plus bearingOffset. Otherwise bearingOffset is added once
     * and then cleared, so bearing 10 with offset 5 gives 15, and a later call leaves 15. Without
     * a project or document the bearing is unchanged.
     */
    public final void updateBearing() {
        BenchmarkProject benchmarkProject = m_project;
        if (benchmarkProject == null) {
            Log.e("Caught Error", "Expected m_project to be valid.  It is null in Project3DRenderWorker.calcBearing");
            return;
        }
        Intrinsics.checkNotNull(benchmarkProject);
        Alignment document = benchmarkProject.getDocument();
        if (document == null) {
            return;
        }
        double degrees = Math.toDegrees(document.elevationOffset);
        if (m_autopan) {
            BenchmarkProject benchmarkProject2 = m_project;
            Intrinsics.checkNotNull(benchmarkProject2);
            m_bearing = (float) ((benchmarkProject2.scale - degrees) + ((double) bearingOffset));
            return;
        }
        m_bearing += bearingOffset;
        bearingOffset = 0.0f;
    }

    /**
     * Builds the camera in the projection matrix (5889 is GL_PROJECTION) and leaves the model-view
     * matrix (5888) reset to identity for the draw calls. Without a project, only the two resets
     * happen.
     */
    public final void updateProjection(GL10 gl) {
        gl.glMatrixMode(5889);
        gl.glLoadIdentity();
        BenchmarkProject benchmarkProject = m_project;
        if (benchmarkProject != null) {
            double bearingRad = m_bearing / 360.0d * 6.283185307179586d;
            double eyeHeight = this.defaultViewSize;
            double lookHeight = 6.0d;
            // eyeHeight and lookHeight each take the larger of their field and 6; both fields are
            // 6, so both end at 6.
            if (eyeHeight < 6.0d) {
                eyeHeight = 6.0d;
            }
            double minLookHeight = this.targetHeight;
            if (!(minLookHeight < 6.0d)) {
                lookHeight = minLookHeight;
            }
            double viewDistance;
            double nearPlane;
            double frustumHalf;
            if (benchmarkProject.settingFlag) {
                // The foot-based defaults expressed in meters
                lookHeight = 1.82880365766d;
                viewDistance = 9.1440182883d;
                nearPlane = 0.152400304805d;
                frustumHalf = 0.3f * 0.30480060961d;
                eyeHeight = 1.82880365766d;
            } else {
                frustumHalf = 0.30000001192092896d;
                viewDistance = 30.0d;
                nearPlane = 0.5d;
            }
            double elevationValue = elevation;
            float targetZ = (float) (elevationValue - benchmarkProject.renderOptions.offsetZ);
            double originXValue = originX;
            float targetX = (float) (originXValue - m_project.renderOptions.offsetX);
            double originYValue = originY;
            float targetY = (float) (originYValue - m_project.renderOptions.offsetY);
            double baseZ = targetZ;
            double lookX = targetX;
            double sin = Math.sin(bearingRad);
            // The eye sits viewDistance/zoom behind the target along the bearing and
            // eyeHeight/zoom above the base, while the look point is lookHeight above the base. In
            // the metric case at zoom 1, the eye is 30 back and level with the look point. At zoom
            // 2 it is 15 back and 3 up, looking upward.
            float eyeX = (float) (lookX - viewDistance / this.m_zoom * sin);
            float lookZ = (float) (lookHeight + baseZ);
            double lookY = targetY;
            double cos = Math.cos(bearingRad);
            double zoom = this.m_zoom;
            double viewWidth = width;
            float eyeY = (float) (lookY - viewDistance / zoom * cos);
            int viewHeight = this.height;
            float eyeZ = (float) (eyeHeight / zoom + baseZ);
            double aspect = viewWidth / viewHeight;
            // Portrait surfaces keep the horizontal half-width and stretch the vertical range by
            // 1/aspect; otherwise the horizontal range is widened by aspect. At 1080 by 1920 the
            // aspect is 0.5625 and the vertical range is about ±0.533. The far plane is fixed at
            // 10000.
            if (aspect < 1.0d) {
                double left = -frustumHalf;
                gl.glFrustumf((float) left, (float) frustumHalf, (float) (left / aspect), (float) (frustumHalf / aspect), (float) nearPlane, 10000.0f);
            } else {
                double bottom = -frustumHalf;
                gl.glFrustumf((float) (bottom * aspect), (float) (aspect * frustumHalf), (float) bottom, (float) frustumHalf, (float) nearPlane, 10000.0f);
            }
            // Tilt is applied before the look-at, so it pitches the whole view about the screen x
            // axis.
            gl.glRotatef(tilt, 1.0f, 0.0f, 0.0f);
            GLU.gluLookAt(gl, eyeX, eyeY, eyeZ, targetX, targetY, lookZ, 0.0f, 0.0f, 1.0f);
            double distX = lookX - eyeX;
            double distY = lookY - eyeY;
            double distZ = (double) lookZ - eyeZ;
            // Scales the eye-to-target distance by the frustum width: metric at zoom 1 with width
            // 1080 gives 8 × 0.6 × 30 / 1080 ≈ 0.133.
            localUnitsPerPixel = 8 * (frustumHalf / 0.5d * Math.sqrt(distZ * distZ + (distY * distY + distX * distX))) / width;
            BoundedNode boundedNode = m_project;
            Intrinsics.checkNotNull(boundedNode);
            BoundingBox bounds = boundedNode.getBounds();
            Point2D max = bounds.max;
            double maxX = max.xCoord;
            Point2D min = bounds.min;
            double spanX = maxX - min.xCoord;
            double spanY = max.yCoord - min.yCoord;
            // Lower zoom limit from the larger side of the project bounds: spans of 200 and 80
            // give 0.3 × 30 / 100 = 0.09.
            m_minZoom = frustumHalf * viewDistance / ((spanX < spanY ? spanY : spanX) * 0.5d);
        }
        gl.glMatrixMode(5888);
        gl.glLoadIdentity();
    }

    /**
     * Queues a bearing change and applies it at once. When m_autopan is set, the offset is forced
     * to 0, so the bearing comes from the project scale alone.
     */
    public final void setPanOffset(float f) {
        if (m_autopan) {
            f = 0.0f;
        }
        bearingOffset = f;
        updateBearing();
    }

    /**
     * Rebinds only when the map view changes, clearing the layer list first. If the project has an
     * origin, it takes the project items and moves the target to that origin. It sets the
     * elevation to the top of the bounds, not the midpoint used by centerOnVertex, then refills
     * layers from the scene nodes through flattenLayers. Synchronized on the renderer itself, not
     * on lock.
     */
    @Override
    public final synchronized void setProject(AppContext app) {
        Intrinsics.checkNotNullParameter(app, "app");
        ProjectMapView projectMapView = app.mapView;
        if (m_project != projectMapView) {
            m_project = projectMapView;
            ArrayList<SceneNode> arrayList = layers;
            Intrinsics.checkNotNull(arrayList);
            arrayList.clear();
            BenchmarkProject benchmarkProject = m_project;
            if (!(benchmarkProject == null || benchmarkProject.getOrigin() == null)) {
                ProjectMapView projectMapView2 = m_project;
                Intrinsics.checkNotNull(projectMapView2);
                if (projectMapView2.items != null) {
                    ProjectMapView projectMapView3 = m_project;
                    Intrinsics.checkNotNull(projectMapView3);
                    m_projectLayers = projectMapView3.items;
                }
                BenchmarkProject benchmarkProject2 = m_project;
                Intrinsics.checkNotNull(benchmarkProject2);
                originX = (float) benchmarkProject2.getOrigin().xCoord;
                BenchmarkProject benchmarkProject3 = m_project;
                Intrinsics.checkNotNull(benchmarkProject3);
                originY = (float) benchmarkProject3.getOrigin().yCoord;
                BoundedNode boundedNode = m_project;
                Intrinsics.checkNotNull(boundedNode);
                BoundingBox bounds = boundedNode.getBounds();
                elevation = (float) bounds.max.zCoord;
                LayerRenderer layerRenderer = m_gc;
                Intrinsics.checkNotNull(layerRenderer);
                ProjectMapView projectMapView4 = m_project;
                ArrayList<SceneNode> arrayList2 = layers;
                Intrinsics.checkNotNull(projectMapView4);
                flattenLayers(arrayList2, projectMapView4.sceneNodes);
            }
        }
    }
}
