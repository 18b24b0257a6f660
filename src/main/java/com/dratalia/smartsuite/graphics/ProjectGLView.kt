/*
 * Shows a project map on an OpenGL surface through MapGlRenderer, whose map renderer, overlay
 * renderer and renderWorker hold the view's center, zoom and tilt, and routes touch, button bar
 * and layer events to them. The constructor fills in the EGL config, context and window-surface
 * factories and starts the render thread, then builds the button bar and touch handler.
 * Single-pointer events go to the gesture detector, which calls back onDown, onScroll and the
 * rest. Multi-pointer events are sorted here into pinch zoom or two-finger tilt and applied in
 * afterMove. Panning and recentering start a throttled ImageSurfaceTask against the project's map
 * view.
 */
package com.dratalia.smartsuite.graphics

import alignment.Alignment
import alignment.Point2D
import alignment.Point3D
import app.callbacks.ProjectHolder
import app.export.ImageSurfaceTask
import app.mapview.AppContext
import app.mapview.ProjectMapView
import app.measure.LayerListener
import app.measure.SceneNode
import app.render.OverlayRenderer
import app.scene.GraphicsUtils
import app.screens.GestureListener
import app.render.overlay.LayerRenderer
import app.surface.WindowSurfaceFactory
import app.ui.ButtonBar
import app.ui.RenderListener
import app.ui.messages.TouchHandler
import app.ui.messages.VisibilityListener
import overlay.MessageState
import android.app.ActivityManager
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import com.dratalia.geometry.GeometryException
import com.dratalia.smartsuite.R
import com.google.android.gms.internal.measurement.DrawingContextHolder
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.min

class ProjectGLView(s: Context, set: AttributeSet?) : GLBaseView(s, set), RenderListener,
    GestureDetector.OnGestureListener, LayerListener, VisibilityListener {
    @JvmField
    var lastQueryTime: Long = 0
    @JvmField
    var pendingQuery: ImageSurfaceTask? = null
    @JvmField
    var recenterPending: Boolean = false
    @JvmField
    var displayMetrics: DisplayMetrics? = null
    @JvmField
    var gestureListener: GestureListener? = null
    @JvmField
    var project: AppContext? = null
    @JvmField
    var mapModel: ProjectMapView? = null
    @JvmField
    var autoPan: Boolean = true
    @JvmField
    var toggleZoom: Double = 1.0
    @JvmField
    var animating: Boolean = false
    @JvmField
    var measuring: Boolean = false
    @JvmField
    var messageState: MessageState? = null
    /** Where the last touch went down, in view pixels. */
    var touchPosition: Point2D? = null
    @JvmField
    var scale: Double
    @JvmField
    var boundaryTracker: ImageBoundaryTracker?
    @JvmField
    var projectHolder: ProjectHolder?
    @JvmField
    val context: Context
    @JvmField
    val renderer: MapGlRenderer
    @JvmField
    val buttonBar: ButtonBar
    @JvmField
    val touchHandler: TouchHandler

    init {
        this.scale = 1.0
        this.boundaryTracker = ImageBoundaryTracker(null, this)
        this.projectHolder = ProjectHolder(13, null)

        this.context = s
        val activityManager = s.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val reqGlEsVersion = activityManager.deviceConfigurationInfo.reqGlEsVersion
        // Puts a new LayerRenderer into the static DrawingContextHolder.gc slot, so it replaces
        // whatever an earlier view put there.
        DrawingContextHolder.gc = LayerRenderer()

        // Install the EGL config chooser and the buttonBar, then start the render thread
        val chooser = RgbaConfigChooser(this, 8, 16)
        // The buttonBar may be installed only once, before the render thread exists. This check and
        // the one below keep the setup from running twice.
        if (glThread != null) {
            throw IllegalStateException("setRenderer has already been called for this instance.")
        }
        configChooser = chooser
        this.renderer = MapGlRenderer(s, this)
        if (glThread != null) {
            throw IllegalStateException("setRenderer has already been called for this instance.")
        }
        if (configChooser == null) {
            // Applies only when no chooser is set; the line before already installed the RGBA
            // chooser, so it is normally skipped.
            configChooser = DefaultConfigChooser(this, 0, 16)
        }
        if (contextFactory == null) {
            // The context and window-surface factories are filled in only when unset, so values
            // already present on the base view are kept.
            contextFactory = ProjectHolder(12, this)
        }
        if (windowSurfaceFactory == null) {
            windowSurfaceFactory = WindowSurfaceFactory(12)
        }
        // The buttonBar must be assigned before the thread is created, because the thread is
        // started immediately.
        glRenderer = renderer
        // The render thread holds this view only through a weak reference.
        glThread = RenderThread(thisWeakRef)
        glThread.start()
        glThread.setRenderMode(0)

        // The button bar is built after the render thread has started; its side padding and top
        // limit come from 10 dp and 90 dp converted to pixels.
        this.buttonBar = ButtonBar(this)
        val buttonContext = buttonBar.context
        buttonBar.horizontalPadding = GraphicsUtils.dpToPx(buttonContext, 10f).toInt()
        buttonBar.topLimit = GraphicsUtils.dpToPx(buttonContext, 90f).toInt()
        val listeners = buttonBar.listeners
        // Registering only if absent keeps onZoom and onExpand from firing twice for one button
        // event.
        if (!listeners.contains(this)) {
            listeners.add(this)
        }
        buttonBar.setZoomInEnabled(true)
        buttonBar.setZoomOutEnabled(true)
        this.touchHandler = TouchHandler(s, this, this)
    }


    /**
     * Restores the default view: zoom factor 1.1 on both renderers and worker zoom 1.0, whose
     * returned pair enables the zoom-in and zoom-out buttons. The worker view is then reset and a
     * center is chosen.
     */
    override fun onReset() {
        renderer.mapRenderer.setZoomFactor(1.1f)
        renderer.overlayRenderer.setZoomFactor(1.1f)
        val zoomEnabled = renderer.renderWorker.setZoom(1.0)
        buttonBar.setZoomInEnabled(zoomEnabled[0])
        buttonBar.setZoomOutEnabled(zoomEnabled[1])
        renderer.renderWorker.resetView()
        // Recentering needs a map model with a current point; without one, only zoom and render
        // options are reset.
        if (this.mapModel != null && this.mapModel?.currentPoint() != null) {
            this.mapModel?.updateBounds()
            val drawing: Alignment? = mapModel?.getDocument()
            val center: Point2D?
            if (drawing == null || !drawing.active || !autoPan) {
                center = this.mapModel?.getBoundsCenter()
                renderer.mapRenderer.centerOnVertex(center)
                renderer.overlayRenderer.centerOnVertex(center)
            } else {
                val position = mapModel?.currentPoint()
                val extents = mapModel?.getBounds()
                // Each margin is a quarter of the bounds' span on its axis. Example: bounds with x
                // from 100 to 500 give marginX 100, so a current point with x from 0 to 600 counts
                // as near.
                val marginX: Double =
                    abs((extents!!.max as Point3D).xCoord - (extents.min as Point3D).xCoord) / 4.0
                val marginY: Double =
                    abs((extents.max as Point3D).yCoord - (extents.min as Point3D).yCoord) / 4.0
                val low = extents.min as Point3D
                val high = extents.max as Point3D
                // Follow the current position only while it stays near the project extents
                if (position!!.xCoord >= low.xCoord - marginX && position.xCoord <= high.xCoord + marginX
                    && position.yCoord >= low.yCoord - marginY && position.yCoord <= high.yCoord + marginY
                ) {
                    center = this.mapModel?.currentPoint()
                    renderer.mapRenderer.centerOnVertex(center)
                    renderer.overlayRenderer.centerOnVertex(center)
                } else {
                    // A current point outside the widened bounds falls back to the bounds center,
                    // so the project stays in view.
                    center = this.mapModel?.getBoundsCenter()
                    renderer.mapRenderer.centerOnVertex(center)
                    renderer.overlayRenderer.centerOnVertex(center)
                }
            }
        }
        // Clears the inverted option on the map renderer's project, if one is loaded, before the
        // redraw.
        val model = this@ProjectGLView.renderer.mapRenderer.project
        if (model != null) {
            model.renderOptions.inverted = false
        }
        redraw()

    }

    /**
     * Pushes a new follow state to the view and to both renderers; an unchanged value returns
     * early and leaves the renderers untouched.
     */
    override fun onStateChanged(autoRecenter: Boolean) {
        if (autoRecenter == this.autoPan) {
            return
        }
        this.autoPan = autoRecenter
        this.renderer.mapRenderer.setAutoPan(autoRecenter)
        this.renderer.overlayRenderer.setAutoPan(autoRecenter)
    }

    /**
     * Moves both renderers only while following or after a zoomToExtent request, but always starts
     * a forced query so the map data refresh even when the view stays put. Clearing
     * recenterPending afterwards makes each request apply once.
     */
    fun recenterOn(point2D: Point2D?) {
        if (this.autoPan || this.recenterPending) {
            renderer.mapRenderer.centerOnVertex(point2D)
            renderer.overlayRenderer.centerOnVertex(point2D)
        }
        this.startQuery(point2D, true)
        this.recenterPending = false
    }

    /**
     * Returns false when no query is possible: no map model, project not ready, tracker null or
     * pending, or too soon. Example: a scroll 300 ms after the last query is dropped, while
     * recenterOn's forced call at that moment goes through. A non-null map model assumes a
     * non-null project, since the !! would throw otherwise.
     */
    fun startQuery(point2D: Point2D?, forceQuery: Boolean): Boolean {
        if (this.mapModel == null || !this.project!!.isReady()) {
            return false
        }
        val currentTimeMillis = System.currentTimeMillis()
        val time = currentTimeMillis - lastQueryTime
        val imageBoundaryTracker = this.boundaryTracker
        // && binds tighter than ||, so forceQuery waives only the 500 ms limit; a missing or
        // pending tracker blocks forced queries as well.
        if (imageBoundaryTracker == null || time < 500L && !forceQuery || imageBoundaryTracker.pending) {
            return false
        }
        lastQueryTime = currentTimeMillis
        val imageSurfaceTask = this.pendingQuery
        if (imageSurfaceTask != null) {
            // Only the older task's flag is set here, so a newer result can take over; the older
            // task is not stopped from this view.
            imageSurfaceTask.cancelled = true
        }
        // A null point still updates lastQueryTime and cancels the old task, and the method
        // returns true though no new task starts.
        if (point2D != null) {
            // The task gets the project's map view as its only parameter; the point itself is not
            // passed on, it only decides whether a task starts.
            val array: Array<ProjectMapView?> = arrayOfNulls(1)
            val project: AppContext? = this.project
            val imageSurfaceTask2: ImageSurfaceTask = ImageSurfaceTask(
                project, null, this,
                0, context.getString(R.string.progress_loading_map)
            )
            array[0] = project!!.mapView
            imageSurfaceTask2.execute(*array)
            this.pendingQuery = imageSurfaceTask2
            return true
        }
        return true
    }

    /**
     * Current origin of the map renderer; onScroll passes this same value to startQuery after
     * panning.
     */
    val origin: Point2D
        get() {
            return renderer.mapRenderer.getOrigin()
        }

    /**
     * Under the shared threadManager lock, clears the pause request, asks for a frame and wakes
     * the render thread. It then waits until the thread has exited, is no longer paused, or
     * reports the frame done. An interrupt restores the thread's interrupt flag, and the loop
     * keeps waiting.
     */
    fun resumeRendering() {
        val thread = this.glThread
        val lock = GLBaseView.threadManager
        synchronized(lock) {
            thread.requestPaused = false
            thread.requestRender = true
            thread.renderComplete = false
            (lock as java.lang.Object).notifyAll()
            while (!thread.exited && thread.paused && !thread.renderComplete) {
                try {
                    (GLBaseView.threadManager as java.lang.Object).wait()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
        }
        if (this.buttonBar.shown) {
            buttonBar.handler.sendEmptyMessageDelayed(6, 100L)
        }
    }

    fun setLocked(z: Boolean) {
    }

    /**
     * A measure tool holds the plan view (measuring) or lets it go. It is not the tool's lock
     * (renderer.locked, which hides the tool's buttons and refuses its taps); a point being dragged
     * takes the scrolls itself (the tool's handleScroll), so the view does not pan under it.
     */
    fun setPanEnabled(enabled: Boolean) {
        measuring = !enabled
    }

    /** The view follows the current location, or stays where it is. */
    fun setFollow(follow: Boolean) {
        // The renderer flag is set before onStateChanged, which may return early when autoPan
        // already matches, so autoLocation is updated either way.
        renderer.autoLocation = follow
        onStateChanged(follow)
    }


    /**
     * Centers on the midpoint of the two corners, forced past autoPan by recenterPending. It then
     * zooms so the box fills the view, taking the smaller of the two axis zooms so the whole box
     * fits. Per axis, zoom = bounds span × (view size ÷ screen size) ÷ box span. Example: bounds
     * 1000 wide, view half the screen width (d 0.5) and a box 100 wide give zoomX 5; with zoomY 8
     * the zoom is 5.
     */
    fun zoomToExtent(value: Point3D, value2: Point3D) {
        val center = value.midpoint3D(value2)
        this.recenterPending = true
        recenterOn(center)
        val displayMetrics: DisplayMetrics? = this.displayMetrics
        if (displayMetrics == null) {
            return
        }
        val surfaceWidth = this.width
        val surfaceHeight = this.height
        val d: Double = surfaceWidth.toDouble() / displayMetrics.widthPixels.toDouble()
        val d2: Double = surfaceHeight.toDouble() / displayMetrics.heightPixels.toDouble()
        val extents = mapModel!!.getBounds()
        val zoomX: Double = abs((extents.max as Point3D).xCoord - (extents.min as Point3D).xCoord) * d /
            abs(value.xCoord - value2.xCoord)
        // A box with zero span on one axis gives an infinite value on that axis, so min lets the
        // other axis decide.
        val zoomY: Double = abs((extents.max as Point3D).yCoord - (extents.min as Point3D).yCoord) * d2 /
            abs(value.yCoord - value2.yCoord)
        renderer.renderWorker.setZoom(min(zoomX, zoomY))
    }

    /**
     * Each layer callback forwards its nodes to the renderer and then redraws, so the change shows
     * at once.
     */
    override fun layerChanged(vararg layers: SceneNode) {
        renderer.layerChanged(*layers)
        redraw()
    }

    override fun layerCreated(vararg layers: SceneNode) {
        renderer.layerCreated(*layers)
        redraw()
    }

    override fun layerDeleted(vararg layers: SceneNode) {
        renderer.layerDeleted(*layers)
        redraw()
    }

    /**
     * Hides the button bar before the base class detaches the view.
     */
    public override fun onDetachedFromWindow() {
        buttonBar.setShown(false)
        super.onDetachedFromWindow()
    }

    override fun onDown(motionEvent: MotionEvent): Boolean {
        // Returning true from onDown lets the gesture detector go on to report scrolls, taps and
        // long presses for this gesture.
        touchPosition = Point2D(motionEvent.x.toDouble(), motionEvent.y.toDouble())
        return true
    }

    override fun onFling(motionEvent: MotionEvent?, motionEvent2: MotionEvent, f: Float, f2: Float): Boolean {
        return false
    }

    override fun onLongPress(motionEvent: MotionEvent) {
        if (gestureListener != null) gestureListener?.onLongPress(motionEvent)
    }

    /**
     * Pans only when not following and the gesture listener is absent or declines the scroll.
     * Panning moves the worker by the scroll distances, tries an unforced query and redraws, then
     * returns false. Otherwise it returns true, including when autoPan is on and nothing moved.
     */
    override fun onScroll(motionEvent: MotionEvent?, motionEvent2: MotionEvent, f: Float, f2: Float): Boolean {
        if (!autoPan && (this.gestureListener == null || !this.gestureListener!!.onScroll(
                motionEvent,
                motionEvent2, f, f2
            ))
        ) {
            renderer.renderWorker.onScroll(f, f2)
            startQuery(renderer.mapRenderer.getOrigin(), false)
            redraw()
            return false
        }
        return true
    }

    override fun onShowPress(motionEvent: MotionEvent) {}

    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return if (gestureListener != null) gestureListener!!.onSingleTapUp(motionEvent) else false
    }

    /**
     * Any touch shows the button bar. With fewer than two pointers, the multi-touch state is
     * cleared and the detector's result is returned. With more, the masked action decides.
     * ACTION_DOWN (0) and ACTION_POINTER_DOWN (5) record starting positions, and ACTION_MOVE (2)
     * classifies and applies the move. ACTION_UP (1) and ACTION_POINTER_UP (6) clear the modes,
     * and any other action is consumed unchanged.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        this.buttonBar.setShown(true)
        val touchHandler: TouchHandler = this.touchHandler
        val glView = touchHandler.glView
        val slop = touchHandler.touchSlop
        if (motionEvent.pointerCount < 2) {
            touchHandler.longPressBlocked = false
            touchHandler.lastSpan = 0.0
            touchHandler.touchPoint = null
            touchHandler.zooming = false
            touchHandler.dragging = false
            touchHandler.zooming = false
            return touchHandler.detector.onTouchEvent(motionEvent)
        }
        val action: Int = motionEvent.action and 0xff
        // Blocks long presses while two pointers are down; the single-pointer path and pointer-up
        // clear the block again.
        touchHandler.longPressBlocked = true
        if (action == 0) {
            return setupRotation(touchHandler, motionEvent)
        }
        if (action != 1) {
            if (action == 2) {
                val point2D: Point2D = Point2D(motionEvent.getX(0).toDouble(), motionEvent.getY(0).toDouble())
                val point2D2: Point2D = Point2D(motionEvent.getX(1).toDouble(), motionEvent.getY(1).toDouble())
                val d: Double = point2D.distanceTo(point2D2)
                // Once a zoom or drag mode is set, later moves skip classification and go straight
                // to afterMove.
                if (touchHandler.dragging || touchHandler.zooming || touchHandler.zooming) {
                    return afterMove(touchHandler, glView, point2D, point2D2, d)
                }
                if (motionEvent.pointerCount == 2) {
                    val spacing: Float = TouchHandler.spanDistance(motionEvent)
                    val dx1: Float = touchHandler.startVector.xCoord.toFloat() - motionEvent.getX(0)
                    val dy1: Float = touchHandler.startVector.yCoord.toFloat() - motionEvent.getY(0)
                    val dx2: Float = touchHandler.endVector.xCoord.toFloat() - motionEvent.getX(1)
                    val dy2: Float = touchHandler.endVector.yCoord.toFloat() - motionEvent.getY(1)
                    // Fingers moving apart or together start a zoom
                    if (abs(spacing - touchHandler.lastSpan).toFloat() > slop && dy1 * dy2 <= 0.0f && dx1 * dx2 <= 0.0f) {
                        touchHandler.zooming = true
                        touchHandler.zooming = true
                        touchHandler.dragging = false
                        return afterMove(touchHandler, glView, point2D, point2D2, d)
                    }
                }
                // A true result from touchHandler.rotate also puts the gesture in zoom mode.
                if (touchHandler.rotate(point2D, point2D2)) {
                    touchHandler.zooming = true
                    touchHandler.zooming = true
                    touchHandler.dragging = false
                } else if (motionEvent.pointerCount == 2) {
                    val dx1: Float = touchHandler.startVector.xCoord.toFloat() - motionEvent.getX(0)
                    val dy1: Float = touchHandler.startVector.yCoord.toFloat() - motionEvent.getY(0)
                    val dx2: Float = touchHandler.endVector.xCoord.toFloat() - motionEvent.getX(1)
                    val dy2: Float = touchHandler.endVector.yCoord.toFloat() - motionEvent.getY(1)
                    val absDx1: Float = abs(dx1)
                    val absDy1: Float = abs(dy1)
                    val absDx2: Float = abs(dx2)
                    val absDy2: Float = abs(dy2)
                    // Both fingers moving the same way start a tilt
                    if ((absDx1 > slop || absDy1 > slop || absDx2 > slop || absDy2 > slop) && dy1 * dy2 > 0.0f && dx1 * dx2 > 0.0f) {
                        touchHandler.dragging = true
                        touchHandler.zooming = false
                        touchHandler.zooming = false
                    }
                }
                // Moves that fit no mode still reach afterMove, which then changes nothing.
                return afterMove(touchHandler, glView, point2D, point2D2, d)
            }
            if (action == 5) {
                return setupRotation(touchHandler, motionEvent)
            }
            if (action != 6) {
                return true
            }
        }
        touchHandler.zooming = false
        touchHandler.dragging = false
        touchHandler.zooming = false
        touchHandler.longPressBlocked = false
        return true
    }

    /**
     * Applies one move in the current mode. In zoom mode, the ratio of the new span to the last
     * span scales the worker zoom. Example: fingers 200 px apart moving to 220 give ratio 1.1, so
     * zoom 2.0 becomes 2.2. The pair returned by setZoom updates the buttons.
     */
    private fun afterMove(
        touchHandler: TouchHandler,
        glView: ProjectGLView,
        point2D: Point2D,
        point2D2: Point2D,
        d: Double
    ): Boolean {
        if (touchHandler.zooming || touchHandler.zooming) {
            val ratio: Double = d / touchHandler.lastSpan
            touchHandler.lastSpan = d
            val midpoint: Point2D = point2D.midpoint(point2D2)
            Point2D.subtract(midpoint, touchHandler.touchPoint)
            touchHandler.touchPoint = midpoint
            val zoom: Double = glView.renderer.renderWorker.getZoom() * ratio
            val zoomEnabled = glView.renderer.renderWorker.setZoom(zoom)
            glView.buttonBar.setZoomInEnabled(zoomEnabled[0])
            glView.buttonBar.setZoomOutEnabled(zoomEnabled[1])
            // Every button bar listener is cast to RenderListener and told onExpand; this view is
            // one of them, so it redraws.
            for (listener in glView.buttonBar.listeners) {
                (listener as RenderListener).onExpand()
            }
            System.currentTimeMillis()
            val listener: GestureListener? = glView.gestureListener
            // The gesture listener's map view follows only while its renderer is not pending and
            // the new zoom stays within its worker's min and max. scaleX is divided by the ratio
            // and zoomFactor multiplied by it; ratio 1.1 turns scaleX 1.0 into about 0.909.
            if (listener != null && !listener.glView.renderer.pending) {
                val mapView: DrataliaMapView? = listener.mapView
                if (mapView != null) {
                    val factor: Float = ratio.toFloat()
                    val newScale: Float = mapView.scaleX / factor
                    val newZoom: Float = mapView.zoomFactor * factor
                    if (newZoom >= mapView.mapHolder.renderWorker.getMinZoom() && newZoom <= mapView.mapHolder.renderWorker.getMaxZoom()) {
                        mapView.scaleX = newScale
                        mapView.zoomFactor = newZoom
                        mapView.refreshOverlay(newScale.toDouble())
                    }
                }
            }
            touchHandler.rotate(point2D, point2D2)
        } else if (touchHandler.dragging) {
            val view = touchHandler.view
            view.width
            touchHandler.viewHeight = view.height
            val delta: Point2D = Point2D.subtract(touchHandler.startVector, point2D)
            val direction: Int = try {
                delta.normalize()
                val yCoord: Double = delta.yCoord
                if (yCoord < 0.0) {
                    delta.yCoord = yCoord * -1.0
                    1
                } else {
                    -1
                }
            } catch (e: Exception) {
                return true
            }
            val angle: Double = acos(1.0 * delta.yCoord + delta.xCoord * 0.0)
            // Vertical travel as a fraction of view height, times 90, gives the degrees added.
            // Example: 100 px on a 1000 px view adds 9 degrees in the move's direction.
            val distance: Double = abs(touchHandler.startVector.yCoord - point2D.yCoord) / touchHandler.viewHeight
            if (angle < PI / 4 && distance > 0.0) {
                // The tilt is applied only while the renderer reports pending; otherwise the move
                // is measured but discarded.
                if (glView.renderer.pending) {
                    val overlayRenderer: OverlayRenderer = glView.renderer.overlayRenderer
                    overlayRenderer.tilt += (direction * distance * 90).toFloat()
                    // Keep the total tilt between 0 and 70 degrees
                    val baseTilt: Float = OverlayRenderer.ROLL_ANGLE_DEG
                    val total: Float = overlayRenderer.tilt + baseTilt
                    if (total < 0.0f) {
                        overlayRenderer.tilt = -baseTilt
                    } else if (total > 70.0) {
                        overlayRenderer.tilt = 70.0f - baseTilt
                    }
                    glView.redraw()
                }
            }
            // Moving the start point to the current point makes each event add only its own step.
            touchHandler.startVector = point2D
        }
        return true
    }

    /**
     * Clears the mode flags and records both pointer positions, their span and their midpoint as
     * the new starting state. The reference axis is the unit vector from the first pointer to the
     * second, with lastAngle reset to 0. If normalizing throws, the error is logged and the
     * earlier axis and angle stay. Both paths return true.
     */
    private fun setupRotation(touchHandler: TouchHandler, motionEvent: MotionEvent): Boolean {
        touchHandler.zooming = false
        touchHandler.dragging = false
        touchHandler.zooming = false
        touchHandler.startVector = Point2D(motionEvent.getX(0).toDouble(), motionEvent.getY(0).toDouble())
        touchHandler.endVector = Point2D(motionEvent.getX(1).toDouble(), motionEvent.getY(1).toDouble())
        touchHandler.lastSpan = TouchHandler.spanDistance(motionEvent).toDouble()
        touchHandler.touchPoint = touchHandler.startVector.midpoint(touchHandler.endVector)
        try {
            val axis: Point2D = Point2D.subtract(touchHandler.endVector, touchHandler.startVector)
            axis.normalize()
            touchHandler.referenceAxis = Point3D(axis.xCoord, axis.yCoord, 0.0)
            touchHandler.lastAngle = 0.0
            return true
        } catch (e: GeometryException) {
            Log.e("B1.l", "Error setting up for rotation", e)
            return true
        }
    }

    override fun onVisibilityChanged(z: Boolean) {
    }

    /**
     * Redraws and, when the gesture listener is a ProjectActivity, refreshes its scale info view.
     */
    override fun onExpand() {
        redraw()
        (gestureListener as? app.project.ProjectActivity)?.scaleInfoView?.refresh()
    }

    /**
     * The worker steps the zoom in (z true) or out, and its result enables the button for that
     * direction. The opposite button is re-enabled, since after one step there is room to step
     * back.
     */
    override fun onZoom(z: Boolean) {
        val canZoom: Boolean = renderer.renderWorker.onZoom(z)
        redraw()
        (gestureListener as? app.project.ProjectActivity)?.scaleInfoView?.onZoom(z)
        if (z) {
            buttonBar.setZoomInEnabled(canZoom)
            buttonBar.setZoomOutEnabled(true)
        } else {
            buttonBar.setZoomInEnabled(true)
            buttonBar.setZoomOutEnabled(canZoom)
        }
    }

    companion object {
        @JvmField
        val LOCK = Any()
    }
}
