// Stand-in for the GL surface view base (a copy of android.opengl.GLSurfaceView's internals that
// ProjectGLView drives): a SurfaceView holding the config chooser, factories, renderer and render
// thread that ProjectGLView installs. GL does not run here, so nothing is drawn.
package com.dratalia.smartsuite.graphics;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;

public class GLBaseView extends SurfaceView {
    /** The monitor the render threads wait on. */
    public static final Object threadManager = new Object();

    public final WeakReference<GLBaseView> thisWeakRef = new WeakReference<GLBaseView>(this);
    public RenderThread glThread;
    public Object configChooser;
    public Object contextFactory;
    public Object windowSurfaceFactory;
    /** The renderer whose surface and frame callbacks the render thread makes. */
    public GLSurfaceView.Renderer glRenderer;

    public GLBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks the render thread for a frame. */
    public void redraw() {
        RenderThread thread = glThread;
        if (thread != null) {
            thread.requestRender();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RenderThread thread = glThread;
        if (thread != null) {
            thread.requestExit();
        }
    }
}
