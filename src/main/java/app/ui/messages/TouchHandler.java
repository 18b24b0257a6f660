/*
 * Receives gestures for a GL map view and turns two-finger rotation into bearing changes. The
 * GestureDetector built in the constructor calls back into this class, and each single-pointer
 * callback is forwarded to glView, the main view argument, not to view. rotate keeps state between
 * calls in lastAngle and uses referenceAxis, which must be set beforehand.
 */
package app.ui.messages;

import alignment.Point2D;
import alignment.Point3D;
import app.render.OverlayRenderer;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.dratalia.geometry.GeometryException;
import com.dratalia.smartsuite.graphics.MapGlRenderer;
import com.dratalia.smartsuite.graphics.ProjectGLView;

public final class TouchHandler implements GestureDetector.OnGestureListener {
    public final GestureDetector detector;
    public final ProjectGLView glView;
    public boolean dragging;
    public boolean longPressBlocked;
    public boolean zooming;
    
    public final ProjectGLView view;

    public Point2D startVector;
    public Point2D endVector;
    public Point2D touchPoint;
    public double lastSpan;
    
    public final float touchSlop;
    /**
     * Read once in the constructor, so a later change in the view's height is not reflected here.
     */
    public int viewHeight;

    
    public TouchHandler(Context ctx, ProjectGLView view, ProjectGLView mainView) {
        super();

        detector = new GestureDetector(ctx, this);
        this.glView = mainView;
        this.view = view;
        view.getWidth();
        viewHeight = view.getHeight();
        touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
    }
    
    /**
     * Example: pointers at (0, 0) and (3, 4) give 5; with fewer than two pointers the result is 0.
     */
    public static float spanDistance(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() >= 2) {
            float x = motionEvent.getX(0) - motionEvent.getX(1);
            float y = motionEvent.getY(0) - motionEvent.getY(1);
            return (float) Math.sqrt((double) ((y * y) + (x * x)));
        }
        return 0.0f;
    }

    public Point3D referenceAxis;
    public double lastAngle;
    
    public boolean rotationStarted;
    
    public final boolean rotate(Point2D screenPosA, Point2D screenPosB) {
        try {
            Point2D direction = Point2D.subtract(screenPosB, screenPosA);
            // The direction is normalized so its dot product with the reference axis is the cosine
            // of the angle between them.
            direction.normalize();

            double x = direction.xCoord;
            double y = direction.yCoord;

            Point3D ref = referenceAxis;
            double refX = ref.xCoord;
            double refY = ref.yCoord;

            double dot = refX * x + refY * y;
            // Rounding can push the dot product slightly past ±1, where acos would return NaN, so
            // it is clamped.
            if (dot > 1.0d) {
                dot = 1.0d;
            } else if (dot < -1.0d) {
                dot = -1.0d;
            }

            double refZ = ref.zCoord;

            // The sign of the 2D cross product gives the turning direction; parallel vectors count
            // as positive, so theta runs from -π to π.
            int sign = (int) Math.signum(x * refY - y * refX);
            if (sign == 0) {
                sign = 1;
            }

            double theta = Math.acos(dot) * sign;

            double deltaTheta = theta - lastAngle;

            // Small angle changes are ignored until a rotation has started
            if (rotationStarted || Math.abs(deltaTheta) >= 0.04d) {

                // lastAngle moves only when a change is accepted, so small movements add up
                // against the last accepted angle until they pass 0.04 rad.
                lastAngle = theta;

                ProjectGLView glView = this.glView;
                MapGlRenderer mapGlRenderer = glView.renderer;
                if (mapGlRenderer.pending) {
                    OverlayRenderer overlayRenderer = mapGlRenderer.overlayRenderer;
                    float panAngle = overlayRenderer.bearingOffset;
                    double PI = 3.141592653589793d;
                    // Radians become degrees here, so a change of 0.1 rad adds about 5.73 to the
                    // bearing offset; without a pending renderer the angle is still recorded but
                    // nothing is drawn.
                    overlayRenderer.setPanOffset(panAngle + (float) (deltaTheta * 360.0d / (PI + PI)));
                    glView.redraw();
                }

                return true;
            }
            return false;

        } catch (GeometryException geo) {
            Log.e("B1.l", "Can't rotate", geo);
        }
        // After a GeometryException is logged the gesture still counts as handled.
        return true;
    }
    
    @Override
    public final boolean onDown(MotionEvent motionEvent) { 
        return glView.onDown(motionEvent);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { 
        return glView.onFling(e1, e2, velocityX, velocityY);
    }
    
    @Override
    public final void onLongPress(MotionEvent motionEvent) { 
        // When longPressBlocked is set the long press is dropped and glView never sees it.
        if (!longPressBlocked) {
                glView.onLongPress(motionEvent);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return glView.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) { 
        glView.onShowPress(motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) { return glView.onSingleTapUp(event); }

}
