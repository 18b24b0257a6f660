package alignment;

/** A point of a path together with its kind. */
public final class PathElement {
    /**
     * Defaults to 1 when only the point is given.
     */
    public int kind = 1;
    public final Object element;

    /**
     * Keep the reference to the argument.
     * @param element the point
     */
    public PathElement(Object element) {
        this.element = element;
    }
    
    /**
     * Set the values directly.
     * @param kind the kind of the point
     * @param element the point
     */
    public PathElement(int kind, Object element) {
        this.element = element;
        this.kind = kind;
    }
}
