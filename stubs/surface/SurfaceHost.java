// Stand-in for the material shape drawable (an AAR): its state, and a redraw when it changed.
package surface;

import android.graphics.drawable.ColorDrawable;

public class SurfaceHost extends ColorDrawable {
    public final SurfaceState state = new SurfaceState();

    public void refresh() {
        invalidateSelf();
    }
}
