/*
 * A name and integer kind, stored per id by EntryRegistry with kind 0.
 */
package com.dratalia.smartsuite.graphics;

public final class RegistryEntry {
    public String name;
    public int kind;
}
