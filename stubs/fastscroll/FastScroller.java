// Stand-in for the RecyclerView FastScroller (recyclerview, an AAR): its show/hide animator and
// animation state (named only by folded library code).
package fastscroll;

import android.animation.ValueAnimator;

public class FastScroller {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int state;
}
