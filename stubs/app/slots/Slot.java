// Stand-in for a library class merged into app.dratalia.ops.SortComparator (kind 4): an entry
// slot ordered by its entry's position. No job of the app reaches it.
package app.slots;

public final class Slot {
    public Entry entry;

    public static final class Entry {
        public int position;
    }
}
