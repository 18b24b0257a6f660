/*
 * Holds a name and an entry list, storing the given list reference without copying it. The static
 * block builds an unmodifiable empty list and discards it.
 */
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    public static final int defaultCount = 0;
    public final String name;
    public final List entries;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public NamedList(List entries, String name) {
        this.name = name;
        this.entries = entries;
    }
}
