/*
 * Holds an arbitrary value together with a double weight as a pair that is fixed at construction.
 */
package app.tracker;

public final class SnapResult {
    public final Object value;
    public final double weight;

    public SnapResult(Object value, double weight) {
        this.value = value;
        this.weight = weight;
    }
}
