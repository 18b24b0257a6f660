// Stand-in for the material shape library's rounded corner treatment: a quarter circle.
package surface;

public final class DefaultStrategy extends CornerStrategy {
    @Override
    public float[] corner(float size) {
        float[] points = new float[10];
        for (int i = 0; i < 5; i++) {
            double angle = Math.PI + i * Math.PI / 8.0;
            points[2 * i] = (float) (size + size * Math.cos(angle));
            points[2 * i + 1] = (float) (size + size * Math.sin(angle));
        }
        return points;
    }
}
