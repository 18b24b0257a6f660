package com.google.android.gms.internal.measurement;

import app.render.overlay.LayerRenderer;

/**
 * Holds the drawing context (m_gc) that the GL view creates and the scene code draws through;
 * also the base of small holders that carry a kind.
 */
public class DrawingContextHolder {
    /** The drawing context; null until the GL view has been created. */
    public static LayerRenderer gc;

    public final int kind;

    public DrawingContextHolder(int kind) {
        this.kind = kind;
    }
}
