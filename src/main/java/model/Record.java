/*
 * Record holding an owning LogState, an item list, a StorageStats config and a label, each
 * assigned directly from the constructor. The static block creates an unmodifiable empty list and
 * discards it.
 */
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Record {
    public static final int EMPTY_INDEX = 0;
    public final LogState owner;
    public final List items;
    public final StorageStats config;
    public final String label;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public Record(LogState owner, List items, StorageStats config, String label) {
        this.owner = owner;
        this.items = items;
        this.config = config;
        this.label = label;
    }
}
