/*
 * Maps integer ids to RegistryEntry objects, and a static shared instance is provided. putEntry
 * builds a fresh entry with kind 0, replacing any earlier one, and getEntry returns null for
 * unknown ids.
 */
package com.dratalia.smartsuite.graphics;

import java.util.Hashtable;

public final class EntryRegistry {

    public final Hashtable<Integer, RegistryEntry> entries;
    public static final EntryRegistry instance = new EntryRegistry();


    public EntryRegistry() {
        this.entries = new Hashtable<>();
    }

    public synchronized RegistryEntry getEntry(int id) {
        return entries.get(id);
    }

    public synchronized void putEntry(int id, String name) {
        RegistryEntry entry = new RegistryEntry();
        entry.name = name;
        entry.kind = 0;
        entries.put(id, entry);
    }
}
