package app.geo;

import java.util.ArrayList;

/**
 * A holder whose role is picked by kind: kind 13 holds an owner object and the listeners told
 * when it changes.
 */
public class EpsgTable {
    public final int kind;
    public Object owner;
    public Object listeners = new ArrayList();

    public EpsgTable(int kind) {
        this.kind = kind;
    }
}
