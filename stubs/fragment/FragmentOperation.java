// Stand-in for an AndroidX fragment-transition operation (the fragment AAR is on no class path
// here): only the members app.measure.ContextBridge reads.
package fragment;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class FragmentOperation {
    /** The listeners still waiting for this operation. */
    public final Set signals = new HashSet();
    /** The fragment being changed, with its view. */
    public Target fragment = new Target();
    /** The visibility state the view ends in (2 visible, 3 gone, 4 invisible). */
    public int finalState;
    public boolean completed;

    public void complete() {
        completed = true;
    }

    public static class Target {
        public View view;
    }
}
