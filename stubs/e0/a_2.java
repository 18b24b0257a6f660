// Stand-in for an AndroidX fragment transaction (BackStackRecord): collects P_2 operations
// and runs them on its H_2.
package e0;

import java.util.ArrayList;

public class a_2 {
    final H_2 manager;
    final ArrayList<P_2> ops = new ArrayList<>();

    public a_2(H_2 manager) {
        this.manager = manager;
    }

    /** addOp */
    public void b(P_2 op) {
        ops.add(op);
    }

    /** detach */
    public a_2 e(o_2 fragment) {
        b(new P_2(P_2.DETACH, fragment));
        return this;
    }

    /** doAddOp: add (1) or replace (2) the fragment in a container, under a tag */
    public void f(int containerId, o_2 fragment, String tag, int command) {
        fragment.containerId = containerId;
        if (tag != null) fragment.tag = tag;
        b(new P_2(command, fragment));
    }

    public a_2 add(o_2 fragment, String tag) {
        f(0, fragment, tag, P_2.ADD);
        return this;
    }

    public a_2 add(int containerId, o_2 fragment, String tag) {
        f(containerId, fragment, tag, P_2.ADD);
        return this;
    }

    public a_2 replace(int containerId, o_2 fragment, String tag) {
        f(containerId, fragment, tag, P_2.REPLACE);
        return this;
    }

    public a_2 remove(o_2 fragment) {
        b(new P_2(P_2.REMOVE, fragment));
        return this;
    }

    /** commit (allowStateLoss): the operations run when the manager executes its pending ones */
    public int d(boolean allowStateLoss) {
        manager.enqueue(this);
        return 0;
    }

    public int commit() {
        return d(false);
    }

    public int commitAllowingStateLoss() {
        return d(true);
    }

    void run() {
        for (P_2 op : ops) {
            switch (op.a) {
                case P_2.REPLACE:
                    for (o_2 f : new ArrayList<>(manager.fragments)) {
                        if (f != op.b && !f.I && f.containerId == op.b.containerId) manager.remove(f);
                    }
                    manager.add(op.b);
                    break;
                case P_2.REMOVE:
                    manager.remove(op.b);
                    break;
                case P_2.DETACH:
                    manager.detach(op.b);
                    break;
                case P_2.ATTACH:
                    manager.attach(op.b);
                    break;
                default:
                    manager.add(op.b);
            }
        }
    }
}
