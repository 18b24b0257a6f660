/*
 * Mutable set of render settings: offsets, flags and angle, with scale, zoom and mode starting at
 * 1.
 */
package app.scene;

public final class RenderOptions {
    public boolean enabled;
    public double offsetX;
    public double offsetY;
    public double offsetZ;
    public boolean inverted;
    public float angle;
    public float scale = 1.0f;
    public double zoom = 1.0;
    public int mode = 1;
}
