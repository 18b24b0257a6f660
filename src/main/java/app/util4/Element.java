package app.util4;

/**
 * One entry of a ContextChain; a single element is also a chain of one.
 */
public interface Element extends ContextChain {
    MapRenderer getKey();
}
