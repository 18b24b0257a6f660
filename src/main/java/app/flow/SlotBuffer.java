/*
 * Holds head and tail indexes over an array of k4.x_2 slots, for subclasses to manage.
 */
package app.flow;

import k4.x_2;

public abstract class SlotBuffer {
    public int head;
    public int tail;
    public x_2[] slots;
}
