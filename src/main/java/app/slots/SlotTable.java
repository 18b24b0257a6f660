/*
 * Holds parallel value and handler arrays of equal length slotCount; a negative count throws
 * NegativeArraySizeException.
 */
package app.slots;

import app.util4.ContextChain;
import handlers.SlotHandler;

public final class SlotTable {

    public final Object[] values;
    public final SlotHandler[] handlers;
    
    public SlotTable(int slotCount, ContextChain chain) {
        values = new Object[slotCount];
        handlers = new SlotHandler[slotCount];
    }
}
