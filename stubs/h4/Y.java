// Stand-in: the field updater of a scope coroutine's parent handle (m4.p_2.parentHandle).
package h4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class Y {
    public static final AtomicReferenceFieldUpdater k =
            AtomicReferenceFieldUpdater.newUpdater(m4.p_2.class, Object.class, "parentHandle");
}
