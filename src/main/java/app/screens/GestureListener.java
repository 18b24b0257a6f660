package app.screens;

import android.view.MotionEvent;

import com.dratalia.smartsuite.graphics.DrataliaMapView;
import com.dratalia.smartsuite.graphics.ProjectGLView;

/**
 * The screen that takes the gestures the map view does not use itself.
 */
public interface GestureListener {
    ProjectGLView getGlView();

    DrataliaMapView getMapView();

    void onLongPress(MotionEvent event);

    boolean onScroll(MotionEvent first, MotionEvent second, float distanceX, float distanceY);

    boolean onSingleTapUp(MotionEvent event);
}
