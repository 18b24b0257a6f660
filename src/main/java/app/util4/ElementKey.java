/*
 * Singleton key that FoldOperation kind 1 uses to look up a MarkedElement in a chain.
 */
package app.util4;

public final class ElementKey implements MapRenderer {
    public static final ElementKey instance = new ElementKey();
}
