package model;

/**
 * A tracked position as the tracking service takes it: when, the fix quality and the height.
 */
public final class Point {
    public long time;
    public int quality;
    public double height;
}
