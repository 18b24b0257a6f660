// Stand-in: the fast-out-slow-in curve of the material animations (a cubic Bezier through (0.4, 0) and (0.2, 1)).
package app.interpolator;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public class Interpolators implements TimeInterpolator {
    private final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
