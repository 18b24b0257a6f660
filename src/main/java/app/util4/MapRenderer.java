package app.util4;

/**
 * The key an element of a ContextChain is filed under; each kind of element has one key instance.
 */
public interface MapRenderer {
}
