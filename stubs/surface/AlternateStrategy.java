// Stand-in for the material shape library's cut corner treatment: a straight cut.
package surface;

public final class AlternateStrategy extends CornerStrategy {
    @Override
    public float[] corner(float size) {
        return new float[]{0.0f, size, size, 0.0f};
    }
}
