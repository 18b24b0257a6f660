/*
 * Plain holder for a layer's name, RGBA color, visibility, feature type, tree links and source
 * object.
 */
package app.measure;

import alignment.SurfaceGroup;

import java.util.ArrayList;

public final class LayerStyle {
    public String name;
    public float[] color;
    public boolean visible;
    public FeatureType type;
    public ArrayList children;
    public LayerStyle parent;
    public Object source;

    public LayerStyle(String name, float[] color, boolean visible, FeatureType type, SurfaceGroup source) {
        this.name = name;
        this.color = color;
        this.visible = visible;
        this.type = type;
        this.children = null;
        this.parent = null;
        this.source = source;
    }

    /**
     * Defaults to opaque black and visible, with no parent, children, name or type.
     */
    public LayerStyle() {
        this.color = new float[]{0.0F, 0.0F, 0.0F, 1.0F};
        this.visible = true;
        this.children = null;
        this.parent = null;
    }
}
