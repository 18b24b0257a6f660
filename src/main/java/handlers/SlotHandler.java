package handlers;

import app.util4.Element;

/**
 * An element of a ContextChain that keeps a value for the running thread in a slot of a SlotTable.
 */
public interface SlotHandler extends Element {
}
