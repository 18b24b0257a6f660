package com.google.android.gms.internal.measurement;

import app.render.overlay.LayerRenderer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The m_gc property: the drawing context held in DrawingContextHolder.gc, which must have been set by the GL view.
 */
public final class GmsFlags {

    private GmsFlags() {
    }

    public static LayerRenderer getM_gc() {
        LayerRenderer gc = DrawingContextHolder.gc;
        if (gc == null) {
            Intrinsics.throwUninitializedPropertyAccessException("m_gc");
        }
        return gc;
    }
}
