/*
 * Abstract base for an OpenGL scene renderer that receives layer create, change and delete
 * callbacks and exposes zoom, scroll, origin and bearing controls for subclasses to implement. The
 * hosting activity, the context, and the user-location and auto-pan flags are shared state: the
 * setters change the flags and subclasses read them. The concrete helpers flatten nested layer
 * trees and turn colour resources into GL colour arrays.
 */
package com.dratalia.smartsuite.graphics;

import alignment.Point2D;

import app.mapview.AppContext;
import app.measure.GroupNode;
import app.measure.LayerListener;
import app.measure.SceneNode;
import app.project.ProjectActivity;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractRenderWorker implements LayerListener {
    protected ProjectActivity m_activity;
    protected Context m_context;
    /**
     * Both flags start enabled until a setter turns them off.
     */
    protected boolean m_showUserLocation = true;
    protected boolean m_autopan = true;

    // The context is expected to be the hosting project activity.
    public AbstractRenderWorker(Context context) {
        m_context = context;
        // Throws ClassCastException when the context is not a ProjectActivity.
        m_activity = (ProjectActivity) context;
    }

    public abstract void centerOnVertex(Point2D location);

    /**
     * Appends a whole sibling list before descending into each sibling's children, so layers [A
     * with child A1, B] yield A, B, A1. A null or empty list adds nothing, and any node that is
     * not a GroupNode throws ClassCastException.
     */
    public void flattenLayers(ArrayList<SceneNode> target, List<? extends SceneNode> layers) {
        if (layers != null && !layers.isEmpty()) {
            target.addAll(layers);
            for (SceneNode layer : layers) {
                GroupNode gLayer = (GroupNode) layer;
                if (gLayer.children != null && !gLayer.children.isEmpty())
                    flattenLayers(target, ((GroupNode) layer).children);
            }
        }
    }


    /**
     * No-op and null defaults that subclasses may override.
     */
    public void forceRecenter(Point2D location) {
    }
    public abstract float getBearing();
    public Point2D getCenter() { return null; }
    // Converts a color resource into OpenGL RGBA components in the range 0..1.
    public float[] getOpenGLColorFromResource(int argb) {
        // The parameter arrives as a resource id and is replaced by the packed ARGB value.
        argb = m_context.getResources().getColor(argb);
        float r = (float) (((argb >> 16) & 0xff) / 255.0);
        float g = (float) (((argb >> 8) & 0xff) / 255.0);
        float b = (float) (((argb) & 0xff) / 255.0);
        // Masking after the shift drops sign extension, so 0x80FF0000 gives alpha 128/255, about
        // 0.502, with r=1, g=0, b=0.
        float alpha = (float) (((argb >> 24) & 0xff) / 255.0);

        return new float[] {r, g, b, alpha};
    }
    public abstract double getDefaultZoom();
    public abstract double getLocalUnitsPerPixel();
    public abstract float getMaxZoom();
    public abstract float getMinZoom();
    public abstract Point2D getOrigin();
    public abstract double getZoom();
    @Override
    public abstract void layerChanged(SceneNode...nodes);
    @Override
    public abstract void layerCreated(SceneNode...node);
    @Override
    public abstract void layerDeleted(SceneNode...node);
    public abstract boolean needToPan(Point2D centerWorld);
    public abstract void onDrawFrame(GL10 gl);
    public abstract void onScroll(float dx, float dy);
    public abstract void onSurfaceChanged(GL10 gl, int width, int height);
    public abstract void onSurfaceCreated(GL10 gl, EGLConfig config);
    public abstract boolean onZoom(boolean out);
    public abstract void resetView();
    public void setAutoPan(boolean value) {
        m_autopan = value;
    }
    public abstract void setLimitedScroll(boolean set);
    public abstract void setOrigin(Point2D origin);
    public abstract void setProject(AppContext project);
    public void setShowUserLocation(boolean value) {
        m_showUserLocation = value;
    }
    public void setUserLocationTextureID(int dot) {}
    public abstract boolean[] setZoom(double zoom);
    public abstract void setZoomFactor(float zoomFactor);
}
