// Stand-in for the tree-view list library's row slide: moves the row's view to x and then tells
// the listener (if any) about the row's item.
package tree;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class NodeMoveAnimator {
    final TreeModel model;
    final TreeNodeState node;
    final View view;
    final float x;
    final TreeListener listener;

    public NodeMoveAnimator(TreeModel model, TreeNodeState node, View view, int x, TreeListener listener) {
        this.model = model;
        this.node = node;
        this.view = view;
        this.x = x;
        this.listener = listener;
    }

    public void start() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "x", view.getX(), x);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onItemUpdated(node.item);
            }
        });
        animator.start();
    }
}
