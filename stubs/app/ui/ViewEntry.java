// Stand-in for RecyclerView's prefetch task, merged into app.dratalia.ops.SortComparator (kind 8):
// its view, whether it is immediate, the scroll velocity and the distance to the item.
package app.ui;

public final class ViewEntry {
    public Object recyclerView;
    public boolean immediate;
    public int velocity;
    public int distance;
}
