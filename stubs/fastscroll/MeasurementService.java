// Stand-in for the RecyclerView fast-scroller's fade state (named only by folded library code).
package fastscroll;

import android.animation.ValueAnimator;

public class MeasurementService {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int state;
}
