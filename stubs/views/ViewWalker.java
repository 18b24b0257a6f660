// Stand-in for the androidx.core view-tree sequence (a suspend lambda of an AAR): yields a view and
// every view under it, depth first.
package views;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewWalker {
    public final View root;

    public ViewWalker(View root, Object continuation) {
        this.root = root;
    }

    /** The root and its descendants in depth-first order. */
    public final ArrayList<View> walk() {
        ArrayList<View> views = new ArrayList<View>();
        add(root, views);
        return views;
    }

    private static void add(View view, ArrayList<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                add(group.getChildAt(i), views);
            }
        }
    }
}
