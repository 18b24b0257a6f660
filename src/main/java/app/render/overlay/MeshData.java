package app.render.overlay;

/**
 * A triangle mesh that grows as vertices and triangles are added: vertex coordinates with a value
 * each, and triangles as three vertex indices with a value, a signed area and a packed RGBA
 * colour per corner.
 */
public final class MeshData {
    public double[] xs;
    public double[] ys;
    public double[] zs;
    public double[] vertexValues;
    public int vertexCount;
    public int vertexCapacity;
    public int[] firstIndices;
    public int[] secondIndices;
    public int[] thirdIndices;
    public float[] triangleValues;
    public float[] areas;
    public long[] firstEdgeKeys;
    public long[] secondEdgeKeys;
    public long[] thirdEdgeKeys;
    public int triangleCount;
    public int triangleCapacity;

    /** Returns the index of the new vertex; its value starts as its z. */
    public final int addVertex(double x, double y, double z) {
        if (vertexCount >= vertexCapacity) {
            vertexCapacity = Math.max(16, vertexCapacity * 2);
            xs = grow(xs, vertexCapacity);
            ys = grow(ys, vertexCapacity);
            zs = grow(zs, vertexCapacity);
            vertexValues = grow(vertexValues, vertexCapacity);
        }
        xs[vertexCount] = x;
        ys[vertexCount] = y;
        zs[vertexCount] = z;
        vertexValues[vertexCount] = z;
        return vertexCount++;
    }

    /** Returns the index of the new triangle. */
    public final int addTriangle(int first, int second, int third) {
        if (triangleCount >= triangleCapacity) {
            triangleCapacity = Math.max(16, triangleCapacity * 2);
            firstIndices = grow(firstIndices, triangleCapacity);
            secondIndices = grow(secondIndices, triangleCapacity);
            thirdIndices = grow(thirdIndices, triangleCapacity);
            triangleValues = grow(triangleValues, triangleCapacity);
            areas = grow(areas, triangleCapacity);
            firstEdgeKeys = grow(firstEdgeKeys, triangleCapacity);
            secondEdgeKeys = grow(secondEdgeKeys, triangleCapacity);
            thirdEdgeKeys = grow(thirdEdgeKeys, triangleCapacity);
        }
        firstIndices[triangleCount] = first;
        secondIndices[triangleCount] = second;
        thirdIndices[triangleCount] = third;
        return triangleCount++;
    }

    /**
     * Stores the plan area of triangle i, negative when the triangle lies below zero elevation.
     */
    public final void computeArea(int i) {
        int a = firstIndices[i], b = secondIndices[i], c = thirdIndices[i];
        double area = Math.abs((xs[b] - xs[a]) * (ys[c] - ys[a]) - (xs[c] - xs[a]) * (ys[b] - ys[a])) / 2.0;
        areas[i] = (float) (zs[a] + zs[b] + zs[c] < 0.0 ? -area : area);
    }

    /** Packs the three corner colours (RGBA, 0 to 1) of triangle i. */
    public final void setColors(int i, float[] first, float[] second, float[] third) {
        firstEdgeKeys[i] = pack(first);
        secondEdgeKeys[i] = pack(second);
        thirdEdgeKeys[i] = pack(third);
    }

    private static long pack(float[] c) {
        long rgba = 0;
        for (int k = 0; k < 4; k++) {
            rgba = rgba << 8 | (Math.round(Math.max(0f, Math.min(1f, c[k])) * 255f) & 0xFFL);
        }
        return rgba;
    }

    private static double[] grow(double[] a, int n) {
        double[] r = new double[n];
        if (a != null) System.arraycopy(a, 0, r, 0, Math.min(a.length, n));
        return r;
    }

    private static float[] grow(float[] a, int n) {
        float[] r = new float[n];
        if (a != null) System.arraycopy(a, 0, r, 0, Math.min(a.length, n));
        return r;
    }

    private static int[] grow(int[] a, int n) {
        int[] r = new int[n];
        if (a != null) System.arraycopy(a, 0, r, 0, Math.min(a.length, n));
        return r;
    }

    private static long[] grow(long[] a, int n) {
        long[] r = new long[n];
        if (a != null) System.arraycopy(a, 0, r, 0, Math.min(a.length, n));
        return r;
    }
}
