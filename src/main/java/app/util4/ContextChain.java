/*
 * Contract for a chain of keyed elements: two key queries, a fold over its entries, and joining
 * with another chain.
 */
package app.util4;

import kotlin.jvm.functions.Function2;

public interface ContextChain {
    ContextChain get(MapRenderer mapRenderer);

    Object fold(Object obj, Function2 operation);

    Element minusKey(MapRenderer mapRenderer);

    ContextChain plus(ContextChain contextChain);
}
