package app.model2;

/**
 * Plain data holder pairing a moment with an index.
 */
public final class Marker {
    public long moment;
    public int index;
}
