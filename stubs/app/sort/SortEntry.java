// Stand-in for a library class merged into app.dratalia.ops.SortComparator (kind 7): an entry
// ordered by rank. No job of the app reaches it.
package app.sort;

public final class SortEntry {
    public int rank;
}
