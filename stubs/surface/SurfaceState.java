// Stand-in for the material shape drawable's state: its elevation overlay and the summed
// elevation of the views above it.
package surface;

import app.theme.ThemeAttributes;

public final class SurfaceState {
    public ThemeAttributes overlay;
    public float parentElevation;
}
