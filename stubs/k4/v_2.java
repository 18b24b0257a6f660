// Stand-in for kotlinx.coroutines StateFlowImpl under its short name: the state, read through the
// updater n and changed by compare-and-set (a).
package k4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class v_2 {
    public static final AtomicReferenceFieldUpdater<v_2, Object> n =
            AtomicReferenceFieldUpdater.newUpdater(v_2.class, Object.class, "state");

    private volatile Object state;

    public v_2(Object initial) {
        this.state = initial == null ? l4.h_2.a : initial;
    }

    /** compareAndSet */
    public boolean a(Object expect, Object update) {
        return n.compareAndSet(this, expect, update);
    }
}
