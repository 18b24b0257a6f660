/*
 * Keeps a maps-library view in step with the project's plan view. The constructor turns XML
 * attributes into map options, starts the map and attaches this view to it or queues it.
 * updateBounds and onProjectEvent turn the plan's bounding box into geographic bounds, and
 * updateBounds and updateCamera move the camera through runnables posted to the UI thread.
 * setZoom, onZoom and onReset feed a plan scale into refreshOverlay, which fits the map to the
 * plan and, near the map's maximum zoom, starts a MapTileTask. onTaskFinished turns the fetched
 * tile into a translucent Tile drawn in the plan.
 */
package com.dratalia.smartsuite.graphics;

import app.maphost.MapDelegate;

import alignment.Alignment;
import alignment.BoundingBox;
import alignment.GeoPoint;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Tile;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.geo.EpsgTable;

import app.geomath.SphericalMath;

import app.actions.CameraRunnable;
import app.callbacks.BoundsRunnable;
import app.core.AttributeIds;
import app.delegate.MapDelegateProxy;
import remote.RemoteObject;
import remote.RemoteObjectStub;
import app.export.MapTileTask;
import app.export.NotifyingTask;
import app.export.TaskListener;
import app.mapcore.MapInstance;
import app.mapview.ProjectMapView;
import app.project.ProjectActivity;
import app.ui.messages.VisibilityListener;

import app.mapview.AppContext;

import util.FlagUtils;
import app.ui.RenderListener;
import java.util.Objects;

import app.project2.BenchmarkProject;
import app.project2.ViewListener;


public class DrataliaMapView extends FrameLayout implements RenderListener, LocationListener, VisibilityListener, ViewListener, GestureDetector.OnGestureListener, TaskListener {

    /**
     * Set by updateBounds once the first geographic bounds exist; until then every updateBounds
     * call runs the full bounds pass.
     */
    public boolean initialized;
    public final MapDelegate delegate;
    /**
     * Lets updateCamera post the north-up runnable only once after each stretch of follow mode;
     * starts true, so the first north-up call posts it.
     */
    public boolean cameraToggle;
    /**
     * After setMapType this holds the FlagUtils ordinal plus one (ordinal 0 gives 1); starts at 2.
     * A value of 1 keeps refreshOverlay from starting the tile overlay.
     */
    public int mapType;
    /**
     * Reciprocal of zoomFactor, passed to refreshOverlay as its zoom argument: zoomFactor 2 gives
     * 0.5.
     */
    public float scaleX;

    public float zoomFactor;
    public MapGlRenderer mapHolder;
    public ProjectGLView glView;

    /**
     * Read by refreshOverlay, setMapType and onScroll without a null check, so it must be assigned
     * before they run.
     */
    public EpsgTable epsgTable;
    public float zoom;
    public LatLng cameraTarget;
    /**
     * Plan scale at which the tile overlay was shown; a later refreshOverlay with a larger scale
     * hides it. Starts at Double.MAX_VALUE.
     */
    public double lastZoom;
    /**
     * True from the moment refreshOverlay starts a tile fetch until a larger scale hides the
     * overlay; onTaskFinished drops results that arrive after it went false.
     */
    public boolean overlayActive;
    /**
     * Forces the next updateBounds call to move the camera even when not following; cleared at the
     * end of that call.
     */
    public boolean pendingUpdate;
    /**
     * Geographic extent of the plan with a 28% margin, set by updateBounds or onProjectEvent;
     * refreshOverlay falls back to the visible region while it is null.
     */
    public LatLngBounds bounds;
    public LatLngBounds overlayBounds;
    public Bitmap overlayBitmap;
    /**
     * Tile alpha from 0 to 255, kept in step with the view alpha by setAlpha.
     */
    public int overlayAlpha;
    public ProjectMapView map;
    public final ProjectActivity activity;
    public boolean followLocation;


    public DrataliaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Stays null when context or attrs is null, so the delegate then receives no options.
        GoogleMapOptions options = null;
        if (context != null && attrs != null) {
            TypedArray a = context.getResources().obtainAttributes(attrs, AttributeIds.ATTRIBUTE_IDS);

            options = new GoogleMapOptions();

            // Each option is set only when its attribute is present, so a missing attribute keeps
            // the value the GoogleMapOptions constructor gave.
            if (a.hasValue(16)) {
                options.l = a.getInt(16, -1);
            }
            if (a.hasValue(26)) {
                options.j = a.getBoolean(26, false);
            }
            if (a.hasValue(25)) {
                options.k = a.getBoolean(25, false);
            }

            if (a.hasValue(17)) {
                options.o = a.getBoolean(17, true);
            }
            if (a.hasValue(19)) {
                options.s = a.getBoolean(19, true);
            }
            if (a.hasValue(21)) {
                options.z = a.getBoolean(21, true);
            }
            if (a.hasValue(20)) {
                options.p = a.getBoolean(20, true);
            }
            if (a.hasValue(22)) {
                options.r = a.getBoolean(22, true);
            }
            if (a.hasValue(24)) {
                options.q = a.getBoolean(24, true);
            }
            if (a.hasValue(23)) {
                options.n = a.getBoolean(23, true);
            }

            if (a.hasValue(13)) {
                options.t = a.getBoolean(13, false);
            }

            if (a.hasValue(18)) {
                options.u = a.getBoolean(18, true);
            }

            if (a.hasValue(0)) {
                options.v = a.getBoolean(0, false);
            }

            if (a.hasValue(4)) {
                options.w = a.getFloat(4, Float.NEGATIVE_INFINITY);
            }

            if (a.hasValue(3)) {
                options.x = a.getFloat(3, Float.POSITIVE_INFINITY);
            }

            if (a.hasValue(1)) {
                options.A = a.getColor(1, GoogleMapOptions.D);
            }

            if (a.hasValue(15)) {
                String id = a.getString(15);
                if (id != null && !id.isEmpty()) {
                    options.B = id;
                }
            }

            if (a.hasValue(14)) {
                options.C = a.getInt(14, 0);
            }

            {
                // Bounds are built only when all four corner attributes are present; otherwise
                // this option is set to null.
                TypedArray groundOverlay = context.getResources().obtainAttributes(attrs, AttributeIds.ATTRIBUTE_IDS);

                Float north = null;
                Float south = null;
                Float east = null;
                Float west = null;

                if (groundOverlay.hasValue(11)) {
                    south = groundOverlay.getFloat(11, 0f);
                }
                if (groundOverlay.hasValue(12)) {
                    west = groundOverlay.getFloat(12, 0f);
                }
                if (groundOverlay.hasValue(9)) {
                    north = groundOverlay.getFloat(9, 0f);
                }
                if (groundOverlay.hasValue(10)) {
                    east = groundOverlay.getFloat(10, 0f);
                }

                groundOverlay.recycle();

                LatLngBounds bounds = null;

                if (north != null && east != null && south != null && west != null) {
                    LatLng southwest = new LatLng(south.floatValue(), west.floatValue());
                    LatLng northeast = new LatLng(north.floatValue(), east.floatValue());
                    bounds = new LatLngBounds(southwest, northeast);
                }

                options.y = bounds;
            }

            // Absent camera attributes stay 0, so a view with none starts at latitude 0, longitude
            // 0, zoom 0, with no tilt and no bearing.
            TypedArray camera = context.getResources().obtainAttributes(attrs, AttributeIds.ATTRIBUTE_IDS);

            float cLat = 0f;
            float cLng = 0f;
            float cZoom = 0f;
            float cBearing = 0f;
            float cTilt = 0f;

            if (camera.hasValue(5)) {
                cLat = camera.getFloat(5, 0f);
            }
            if (camera.hasValue(6)) {
                cLng = camera.getFloat(6, 0f);
            }

            LatLng target = new LatLng(cLat, cLng);

            if (camera.hasValue(8)) {
                cZoom = camera.getFloat(8, 0f);
            }
            if (camera.hasValue(2)) {
                cBearing = camera.getFloat(2, 0f);
            }
            if (camera.hasValue(7)) {
                cTilt = camera.getFloat(7, 0f);
            }

            camera.recycle();

            options.m = new CameraPosition(target, cZoom, cTilt, cBearing);

            a.recycle();
        }

        delegate = new MapDelegate(this, context, options);
        setClickable(true);
        initialized = false;
        followLocation = true;

        cameraToggle = true;
        mapType = 2;
        scaleX = 1.0f;
        zoomFactor = 1.0f;
        lastZoom = Double.MAX_VALUE;
        // Replaced right away by setAlpha(0.5f) below, which the override turns into 127.
        overlayAlpha = 50;
        overlayActive = false;

        // Throws ClassCastException when the view is inflated in a context that is not a
        // ProjectActivity.
        activity = (ProjectActivity)context;
        // The plan view's renderer, whose zoom limits the map follows (the activity's, made before
        // the map). glView stays unset until the map is ready (refreshOverlay waits for it).
        mapHolder = activity.glView.renderer;

        // Temporarily relax the thread policy while the map is created
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitAll().build());

        // The finally block restores the caller's policy even if getMapAsync or requestMap throws.
        try {
            delegate.getMapAsync(new app.dynamic.MapReadyCallback(delegate, 0));

            if (delegate.mapInstance == null) {
                MapDelegate.requestMap(this);
            }
        } finally {
            StrictMode.setThreadPolicy(policy);
        }

        // Locking on the MapsInitializer class serializes initialization across views.
        synchronized (MapsInitializer.class) {
            MapsInitializer.initialize(context);
        }

        // Through the override this also sets overlayAlpha to 127 (0.5 × 255, truncated).
        setAlpha(0.5f);

        // On the main looper the view attaches to an existing map instance now or waits in
        // pendingViews for one; any other thread gets an IllegalStateException.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        } else {
            MapInstance mapInstance = (MapInstance) delegate.mapInstance;
            if (mapInstance != null) {
                mapInstance.attach(this);
            } else {
                delegate.pendingViews.add(this);
            }
        }
    }


    /**
     * Returns to scale 1, so refreshOverlay fits the bounds at their present screen size and hides
     * an active overlay if lastZoom was below 1.
     */
    @Override
    public final void onReset() {
        scaleX = 1.0f;
        zoomFactor = 1.0f;
        refreshOverlay(1.0f);
    }

    @Override
    public final void onExpand() {
    }


    /**
     * In north-up mode posts MapRunnable kind 1 once, guarded by cameraToggle. Otherwise, while
     * following, builds a camera from cameraTarget and zoom as stored by updateBounds,
     * refreshOverlay and onScroll, with tilt 0 and the renderer's bearing, and re-arms the toggle.
     * When neither north-up nor following, it does nothing.
     */
    public final void updateCamera() {

        if(AppContext.settings.isNorthUp()) {
            if (cameraToggle) {
                activity.runOnUiThread(new MapRunnable(this, 1));

                cameraToggle = false;
            }
        }
        else {
            if(followLocation) {
                float bearing = mapHolder.renderWorker.getBearing();

                CameraPosition cameraPosition = new CameraPosition(cameraTarget, zoom, 0, bearing);
                activity.runOnUiThread(new CameraRunnable(this, 7, cameraPosition));
                cameraToggle = true;
            }
        }

    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public final void onLocationChanged(Location location) {

    }

    @Override
    public final void onProviderEnabled(String provider) {

    }

    @Override
    public final void onProviderDisabled(String provider) {

    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * followLocation gates camera moves in updateBounds and updateCamera.
     */
    @Override
    public final void onStateChanged(boolean follow) {
        if (follow == followLocation) {
            return;
        }
        followLocation = follow;
    }


    /**
     * Runs only while following, when pendingUpdate is set, or before the first bounds exist; map
     * must be set. center is a plan point, converted to latitude and longitude below.
     */
    public final void updateBounds(Point2D center) {

        if(followLocation || this.pendingUpdate || !this.initialized) {
            Alignment scene = map.getDocument();

            // First pass only. Any early return below leaves initialized false and skips clearing
            // pendingUpdate, so the next call tries again.
            if (!this.initialized) {
                BoundingBox boundingBox = map.getBounds();
                // A minimum x of Double.MAX_VALUE is taken to mean there is no extent to fit yet.
                if (boundingBox.min.xCoord == Double.MAX_VALUE)
                    return;

                // Widens the box by 28% around its center: a plan 100 units wide gets a half-width
                // of 64, so the box spans 128.
                double margin = 1.28;

                Point2D mapCenter = map.getBoundsCenter();
                double mapWidth = margin * (boundingBox.max.xCoord - boundingBox.min.xCoord) / 2;
                double mapHeight = margin * (boundingBox.max.yCoord - boundingBox.min.yCoord) / 2;
                boundingBox.min = new Point3D(mapCenter.xCoord - mapWidth, mapCenter.yCoord - mapHeight, boundingBox.min.zCoord);
                boundingBox.max = new Point3D(mapCenter.xCoord + mapWidth, mapCenter.yCoord + mapHeight, boundingBox.max.zCoord);

                // Corners in plan axes: top-left, top-right, bottom-right, bottom-left.
                Point3D geo1 = new Point3D(boundingBox.min.xCoord, boundingBox.max.yCoord, 0);
                Point3D geo2 = new Point3D(boundingBox.max.xCoord, boundingBox.max.yCoord, 0);
                Point3D geo3 = new Point3D(boundingBox.max.xCoord, boundingBox.min.yCoord, 0);
                Point3D geo4 = new Point3D(boundingBox.min.xCoord, boundingBox.min.yCoord, 0);

                GeoPoint geoPoint1 = new GeoPoint();
                GeoPoint geoPoint2 = new GeoPoint();
                GeoPoint geoPoint3 = new GeoPoint();
                GeoPoint geoPoint4 = new GeoPoint();

                scene.globalToGeodetic(geo1, geoPoint1);
                scene.globalToGeodetic(geo2, geoPoint2);
                scene.globalToGeodetic(geo3, geoPoint3);
                scene.globalToGeodetic(geo4, geoPoint4);

                // If the alignment cannot place any one corner, the pass ends before anything is
                // posted.
                if (!geoPoint1.isValid() || !geoPoint2.isValid() || !geoPoint3.isValid() || !geoPoint4.isValid())
                    return;

                LatLng latLng1 = new LatLng(Math.toDegrees(geoPoint1.latRad), Math.toDegrees(geoPoint1.lonRad));
                LatLng latLng2 = new LatLng(Math.toDegrees(geoPoint2.latRad), Math.toDegrees(geoPoint2.lonRad));
                LatLng latLng3 = new LatLng(Math.toDegrees(geoPoint3.latRad), Math.toDegrees(geoPoint3.lonRad));

                // The lengths of the top and right edges on the sphere are laid out again along
                // east-west and north-south around the plan center, so the bounds follow meridians
                // and parallels rather than the plan grid.
                double width = SphericalMath.distance(latLng1, latLng2);
                double height = SphericalMath.distance(latLng2, latLng3);

                GeoPoint centralGeoPoint = new GeoPoint();
                scene.globalToGeodetic(map.getBoundsCenter(), centralGeoPoint);

                LatLng center1 = new LatLng(Math.toDegrees(centralGeoPoint.latRad), Math.toDegrees(centralGeoPoint.lonRad));

                double east = SphericalMath.offset(center1, width / 2, 90.0f).longitude;
                double west = SphericalMath.offset(center1, width / 2, -90.0f).longitude;
                double north = SphericalMath.offset(center1, height / 2, 0.0f).latitude;
                double south = SphericalMath.offset(center1, height / 2, 180.0f).latitude;

                LatLng northwest = new LatLng(north, west);
                LatLng northeast = new LatLng(north, east);
                LatLng southeast = new LatLng(south, east);
                LatLng southwest = new LatLng(south, west);

                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(northwest);
                builder.include(northeast);
                builder.include(southeast);
                builder.include(southwest);
                bounds = builder.build();

                // bounds is assigned before MapRunnable kind 0 is posted, so the UI-thread
                // runnable sees the new value.
                activity.runOnUiThread(new MapRunnable(this, 0));

                initialized = true;

            }

            Point3D geo = new Point3D(center);
            GeoPoint geoPoint = new GeoPoint();

            scene.globalToGeodetic(geo, geoPoint);

            LatLng latLng = new LatLng(Math.toDegrees(geoPoint.latRad), Math.toDegrees(geoPoint.lonRad));

            // In north-up mode the camera moves to the center at once; otherwise the center is
            // only stored, and updateCamera applies it together with the bearing.
            if(AppContext.settings.isNorthUp())
                this.activity.runOnUiThread(new CameraRunnable(this, 6, latLng));
            else
                this.cameraTarget = latLng;
        }

        // Reached on every path except the two early returns in the first pass.
        this.pendingUpdate = false;
    }

    /**
     * A type equal to mapType is ignored. Each recognized ordinal is applied to the map and stored
     * as ordinal + 1; an unrecognized one changes nothing on the map, but the layer refresh below
     * still runs.
     */
    public final void setMapType(int type) {
        if(type == mapType) return;

        switch (FlagUtils.ordinalOf(type)) {
            case 0:
                epsgTable.applyMapType(0);
                mapType = 1;

                break;
            case 1:
                epsgTable.applyMapType(1);
                mapType = 2;

                break;
            case 2:
                epsgTable.applyMapType(2);
                mapType = 3;
                break;

            default:
        }

        // The plan's render mode mirrors mapType and its layers are rebuilt; skipped until map and
        // its render options exist.
        if(map != null) {
            app.scene.RenderOptions renderOptions = map.renderOptions;
            if(renderOptions != null) {
                renderOptions.mode = mapType;
                map.updateLayers();
            }
        }
    }

    /**
     * Values outside the renderer's limits are ignored silently; zoom 4 within the limits gives
     * scaleX 0.25.
     */
    public final void setZoom(float zoom) {
        if(zoom >= mapHolder.renderWorker.getMinZoom() && zoom <= mapHolder.renderWorker.getMaxZoom()) {
            scaleX = 1.0f / zoom;
            zoomFactor = zoom;

            refreshOverlay(scaleX);
        }
    }

    /**
     * Steps by a factor of 1.1 and checks the limit before applying the step, so a step that would
     * leave the range is refused: with max 1.5 and zoomFactor 1.4, the step to 1.54 is rejected.
     */
    @Override
    public final void onZoom(boolean goIn) {
        if(goIn) {
            if(zoomFactor * 1.1f <= mapHolder.renderWorker.getMaxZoom()) {
                scaleX = scaleX  / 1.1f;
                zoomFactor = zoomFactor * 1.1f;

                refreshOverlay(scaleX);
            }
        } else  {
            if(zoomFactor / 1.1f >= mapHolder.renderWorker.getMinZoom()) {
                scaleX = scaleX  * 1.1f;
                zoomFactor = zoomFactor / 1.1f;

                refreshOverlay(scaleX);
            }
        }
    }


    /**
     * zoom is a plan scale (1/zoomFactor). Fits the map to the plan view and switches to the tile
     * overlay near the map's maximum zoom. Does nothing until glView and its renderer center
     * exist.
     */
    public final void refreshOverlay(double zoom) {
        if(glView == null)
            return;

        if(glView.renderer == null || glView.renderer.renderWorker.getCenter() == null)
            return;

        // Query the map's maximum zoom level
        float maxZoom;
        try {
            // A RemoteException from the binder call is rethrown unchecked as
            // RuntimeRemoteException.
            com.google.android.gms.internal.measurement.x_2 proxy = (MapDelegateProxy) this.epsgTable.delegateProxy;
            Parcel reply = proxy.c(proxy.H(), 2);
            maxZoom = reply.readFloat();
            reply.recycle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Zooming the plan out past the scale at which the overlay appeared hides it: the tile is
        // cleared, the activity is told, and the current map type is applied again, undoing the
        // applyMapType(0) made when the overlay started.
        if(this.overlayActive && zoom > lastZoom) {
            this.overlayActive = false;
            activity.onOverlayHidden();
            map.tile = null;
            glView.redraw();

            switch (FlagUtils.ordinalOf(mapType)) {
                case 0:
                    epsgTable.applyMapType(0);
                    mapType = 1;

                    break;
                case 1:
                    epsgTable.applyMapType(1);
                    mapType = 2;

                    break;
                case 2:
                    epsgTable.applyMapType(2);
                    mapType = 3;

                    break;
            }
        }

        Point2D center = glView.renderer.renderWorker.getCenter();

        Point3D point = new Point3D(center.xCoord, center.yCoord, 0);
        GeoPoint geoPoint = new GeoPoint();
        Alignment alignment = map.getDocument();
        // Starts as a point taken from the visible region's bounds and is replaced by the plan
        // center when the alignment is active.
        LatLng cameraTarget = epsgTable.getProjection().getVisibleRegion().latLngBounds.c();

        if(alignment.active) {
            alignment.globalToGeodetic(point, geoPoint);
            cameraTarget = new LatLng(Math.toDegrees(geoPoint.latRad), Math.toDegrees(geoPoint.lonRad));
        }

        // While the overlay is up, the map camera is left where it is.
        if (!overlayActive) {

            if (bounds == null)
                bounds = this.epsgTable.getProjection().getVisibleRegion().latLngBounds;

            // The screen size of bounds, scaled by zoom, becomes a rectangle centered on the
            // target: a 400 × 300 px span at zoom 0.5 gives 200 × 150, with corners ±100 and ±75
            // px from the target's screen point. Integer halves truncate.
            Point n = epsgTable.getProjection().toScreenLocation(bounds.northeast);
            Point s = epsgTable.getProjection().toScreenLocation(bounds.southwest);

            double dx = Math.abs(n.x - s.x);
            double dy = Math.abs(n.y - s.y);

            double scaledWidth = Math.abs((n.x - s.x) * zoom);
            double scaledHeight = Math.abs((n.y - s.y) * zoom);

            int scaledWidthInt = (int) scaledWidth;
            int scaledHeightInt = (int) scaledHeight;

            Point no = epsgTable.getProjection().toScreenLocation(cameraTarget);
            int pl = no.x + scaledWidthInt / 2;
            int pr = no.x - scaledWidthInt / 2;
            int pt = no.y - scaledHeightInt / 2;
            int pb = no.y + scaledHeightInt / 2;

            Point tl = new Point(pl, pt);
            Point ro = new Point(pr, pb);
            LatLng tlLatLng = epsgTable.getProjection().fromScreenLocation(tl);
            LatLng rbLatLng = epsgTable.getProjection().fromScreenLocation(ro);

            // The two corners are handed to the UI thread in a BoundsRunnable.
            activity.runOnUiThread(new BoundsRunnable(this, tlLatLng, rbLatLng, 1));

            this.cameraTarget = cameraTarget;
            // Kept for updateCamera, which passes it to CameraPosition as the zoom.
            this.zoom = epsgTable.getCameraPosition().k;
        }

        // Switches to the tile overlay once the camera value is within 0.5 of the map's maximum,
        // e.g. 20.6 against 21 but not 20.4, unless mapType is 1.
        if (epsgTable.getCameraPosition().k > maxZoom - 0.5f && !overlayActive && mapType != 1) {
            overlayActive = true;

            epsgTable.applyMapType(0);

            // The fractional part is dropped for the tile request.
            int tileZoom = (int) epsgTable.getCameraPosition().k;
            TileRequest request = new TileRequest();
            request.target = cameraTarget;
            request.zoom = tileZoom;

            // Task id 100 matches the case handled in onTaskFinished.
            MapTileTask task = new MapTileTask(100);

            task.mapType = mapType;
            task.addListener(this);
            task.execute(request);

            Toast toast = Toast.makeText(activity, activity.getString(2131755723), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 400);
            toast.show();

            activity.onOverlayShown();

            // A later refreshOverlay with a scale larger than this one hides the overlay.
            lastZoom = zoom;

        }
    }

    @Override
    public final void onVisibilityChanged(boolean hide) {
    }

    /**
     * Only event 6 is handled. It recomputes bounds with the same 28% margin and east/north layout
     * as updateBounds, but posts nothing and leaves initialized unchanged; the next refreshOverlay
     * made without an overlay uses the new bounds. Returns at once when the alignment is inactive.
     */
    @Override
    public final void onProjectEvent(BenchmarkProject benchmarkProject, int configEvent) {
        switch (configEvent) {
            case 6: {
                Alignment scene = map.getDocument();

                if (!scene.active) return;

                BoundingBox boundingBox = map.getBounds();

                double margin = 1.28;

                Point2D mapCenter = map.getBoundsCenter();
                double mapWidth = margin * (boundingBox.max.xCoord - boundingBox.min.xCoord) / 2;
                double mapHeight = margin * (boundingBox.max.yCoord - boundingBox.min.yCoord) / 2;
                boundingBox.min = new Point3D(mapCenter.xCoord - mapWidth, mapCenter.yCoord - mapHeight, boundingBox.min.zCoord);
                boundingBox.max = new Point3D(mapCenter.xCoord + mapWidth, mapCenter.yCoord + mapHeight, boundingBox.max.zCoord);

                Point3D geo1 = new Point3D(boundingBox.min.xCoord, boundingBox.max.yCoord, 0);
                Point3D geo2 = new Point3D(boundingBox.max.xCoord, boundingBox.max.yCoord, 0);
                Point3D geo3 = new Point3D(boundingBox.max.xCoord, boundingBox.min.yCoord, 0);
                Point3D geo4 = new Point3D(boundingBox.min.xCoord, boundingBox.min.yCoord, 0);

                GeoPoint geoPoint1 = new GeoPoint();
                GeoPoint geoPoint2 = new GeoPoint();
                GeoPoint geoPoint3 = new GeoPoint();
                GeoPoint geoPoint4 = new GeoPoint();

                scene.globalToGeodetic(geo1, geoPoint1);
                scene.globalToGeodetic(geo2, geoPoint2);
                scene.globalToGeodetic(geo3, geoPoint3);
                scene.globalToGeodetic(geo4, geoPoint4);

                LatLng latLng1 = new LatLng(Math.toDegrees(geoPoint1.latRad), Math.toDegrees(geoPoint1.lonRad));
                LatLng latLng2 = new LatLng(Math.toDegrees(geoPoint2.latRad), Math.toDegrees(geoPoint2.lonRad));
                LatLng latLng3 = new LatLng(Math.toDegrees(geoPoint3.latRad), Math.toDegrees(geoPoint3.lonRad));

                double width = SphericalMath.distance(latLng1, latLng2);
                double height = SphericalMath.distance(latLng2, latLng3);

                GeoPoint centralGeoPoint = new GeoPoint();
                scene.globalToGeodetic(map.getBoundsCenter(), centralGeoPoint);

                LatLng center = new LatLng(Math.toDegrees(centralGeoPoint.latRad), Math.toDegrees(centralGeoPoint.lonRad));

                double east = SphericalMath.offset(center, width / 2, 90.0f).longitude;
                double west = SphericalMath.offset(center, width / 2, -90.0f).longitude;
                double north = SphericalMath.offset(center, height / 2, 0.0f).latitude;
                double south = SphericalMath.offset(center, height / 2, 180.0f).latitude;

                LatLng northwest = new LatLng(north, west);
                LatLng northeast = new LatLng(north, east);
                LatLng southeast = new LatLng(south, east);
                LatLng southwest = new LatLng(south, west);

                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(northwest);
                builder.include(northeast);
                builder.include(southeast);
                builder.include(southwest);
                bounds = builder.build();
            }
            break;
        }
    }




    @Override
    public final void onTaskFinished(int id, Throwable exception, NotifyingTask task) {
        switch (id) {
            case 100: { // MapTileTask

                // The overlay was hidden while the tile loaded, so the result is dropped and the
                // plan is redrawn without a tile.
                if (!overlayActive) {
                    map.tile = null;
                    glView.redraw();
                    break;
                }

                MapTileTask mapTileTask = (MapTileTask) task;
                overlayBitmap = mapTileTask.bitmap;
                overlayBounds = mapTileTask.bounds;

                // A failed fetch leaves overlayActive true with no tile shown.
                if (overlayBitmap == null || overlayBounds == null) {
                    break;
                }

                LatLng latLngNortheast = overlayBounds.northeast;
                LatLng latLngSouthwest = overlayBounds.southwest;

                double neLat = Math.toRadians(latLngNortheast.latitude);
                double neLon = Math.toRadians(latLngNortheast.longitude);
                double swLat = Math.toRadians(latLngSouthwest.latitude);
                double swLon = Math.toRadians(latLngSouthwest.longitude);

                // gp2 is the north-west corner and gp3 the south-east one; the Tile receives its
                // corners as NW, NE, SE, SW.
                GeoPoint gp1 = new GeoPoint(neLat, neLon, 0);
                GeoPoint gp2 = new GeoPoint(neLat, swLon, 0);
                GeoPoint gp3 = new GeoPoint(swLat, neLon, 0);
                GeoPoint gp4 = new GeoPoint(swLat, swLon, 0);
                Alignment alignment = map.getDocument();
                Point3D p1 = new Point3D();
                Point3D p2 = new Point3D();
                Point3D p3 = new Point3D();
                Point3D p4 = new Point3D();
                alignment.geodeticToGlobal(p1, gp1);
                alignment.geodeticToGlobal(p2, gp2);
                alignment.geodeticToGlobal(p3, gp3);
                alignment.geodeticToGlobal(p4, gp4);

                Tile overlay = new Tile("Map", 100001, p2, p1, p3, p4);

                Bitmap bmp = this.overlayBitmap;
                int alpha = this.overlayAlpha;

                // The tile is redrawn into a new ARGB bitmap at overlayAlpha (127 gives about half
                // opacity), so the plan shows through it.
                Bitmap bmpAlpha = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bmpAlpha);

                canvas.drawARGB(0, 0, 0, 0);

                Paint paint = new Paint();

                paint.setAlpha(alpha);
                canvas.drawBitmap(bmp, 0, 0, paint);

                if (overlay.bitmap != null) {
                    overlay.recycle();
                }

                overlay.bitmap = bmpAlpha;

                map.tile = overlay;
                glView.redraw();
            }
        }
    }

    /**
     * Pans the map by the scroll distances x and y through two binder calls, then refreshes
     * cameraTarget from the visible region. A missing camera-update factory throws
     * NullPointerException, and a RemoteException is rethrown as RuntimeRemoteException. Returns
     * false, so the scroll is not reported as consumed.
     */
    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float x, float y) {

        RemoteObject update;

        // Build a scroll camera update through the camera update factory binder
        try {
            com.google.android.gms.internal.measurement.x_2 factory = K1_2.b;
            Objects.requireNonNull(factory, "CameraUpdateFactory is not initialized");
            Parcel data = factory.H();
            data.writeFloat(x);
            data.writeFloat(y);
            Parcel reply = factory.c(data, 3);
            update = RemoteObjectStub.asInterface(reply.readStrongBinder());
            reply.recycle();
            Objects.requireNonNull(update);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Move the camera with the update
        try {
            com.google.android.gms.internal.measurement.x_2 proxy = (MapDelegateProxy) this.epsgTable.delegateProxy;
            Parcel data = proxy.H();
            data.writeStrongInterface(update);
            proxy.I(data, 4);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        cameraTarget = this.epsgTable.getProjection().getVisibleRegion().latLngBounds.c();

        return false;
    }

    /**
     * overlayAlpha follows the view alpha scaled to 0–255 and truncated: 1.0 gives 255, 0.5 gives
     * 127.
     */
    @Override
    public final void setAlpha(float alpha) {
        super.setAlpha(alpha);

        this.overlayAlpha = (int) (alpha * 255);
    }
}
