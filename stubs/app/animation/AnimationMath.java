// Stand-in: the material animation helpers (linear interpolation and the default fast-out-slow-in curve).
package app.animation;

import app.interpolator.Interpolators;

public final class AnimationMath {
    public static final Interpolators defaultInterpolator = new Interpolators();

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
