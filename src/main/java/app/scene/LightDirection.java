/*
 * Stores a light direction scaled to unit length and uses it to shade colours. The shading
 * brightness is the dot product of the light with the given vector, lifted by 0.5 and clamped.
 */
package app.scene;

import alignment.Point3D;

public final class LightDirection {
    public static final Point3D DEFAULT_DIRECTION = new Point3D(0.0, 0.0, 1.0);
    public final double normX;
    public final double normY;
    public final double normZ;

    public LightDirection(Point3D vector) {
        double x = vector.xCoord;
        double y = vector.yCoord;
        double z = vector.zCoord;
        // For (3, 0, 4) the length is 5, which gives the unit direction (0.6, 0, 0.8).
        double sqrt = Math.sqrt(z * z + (y * y + x * x));
        double normX;
        double normY;
        double normZ;
        // A near-zero vector would divide by almost nothing, so it falls back to (0, 0, 1), the
        // same as DEFAULT_DIRECTION.
        if (sqrt < 1e-10) {
            normX = 0.0;
            normZ = 1.0;
            normY = 0.0;
        } else {
            normX = x / sqrt;
            normY = y / sqrt;
            normZ = z / sqrt;
        }
        this.normX = normX;
        this.normY = normY;
        this.normZ = normZ;
    }

    // Scales the RGB channels by the offset, clamped dot product with the light direction.
    public final float[] applyLighting(double x, double y, double z, float[] colors) {
        float[] result = new float[colors.length];
        double dotX = normX * x;
        double dot = normY * y + dotX;
        // The pow and the multiplication by 1.0 leave the value unchanged, so intensity lies in
        // [0.5, 1]; a dot of 0.2 gives 0.7, -1 gives 0.5 and 0.8 gives 1.0.
        float intensity = (float) Math.pow(Math.min(1.0, Math.max(normZ * z + dot, 0.0) + 0.5) * 1.0, 1.0);
        result[0] = colors[0] * intensity;
        result[1] = colors[1] * intensity;
        result[2] = intensity * colors[2];
        // colors needs at least three entries; anything from index 3 on, such as alpha, is copied
        // unscaled.
        for (int index = 3; index < colors.length; index++) {
            result[index] = colors[index];
        }
        return result;
    }
}
