// Stand-in for the RecyclerView staggered grid layout manager (named only by folded library code).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public boolean gapsChecked;

    public boolean checkForGaps() {
        gapsChecked = true;
        return false;
    }
}
