/*
 * Fold step over the emitting coroutine's context that counts the elements matching the context
 * the collector was started in, and rejects emissions from another coroutine. For the Job element
 * it climbs from the emitting job through m4.p_2 nodes, following parents, until it reaches the
 * collector's job or a node of another type. If the climb ends anywhere else it throws
 * IllegalStateException. A non-Job element that differs from the collector's one sets the count to
 * Integer.MIN_VALUE, and a matching element adds one.
 */
package app.flow;

import h4.Q_2;
import h4.Y;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public final class EmissionCheck implements Function2 {
    public final CheckedCollector context;

    public EmissionCheck(CheckedCollector context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object count, Object item) {
        int i = (Integer)count;
        CoroutineContext.Element element = (CoroutineContext.Element)item;
        CoroutineContext.Key key = element.getKey();
        CoroutineContext.Element collectElement = context.collectContext.get(key);

        if (key == Job.Key) {
            Q_2 last = (Q_2) collectElement;
            Q_2 nearestParent = (Q_2) element;

            // climb through scope coroutines until the collector's job is reached
            while(true) {
                if (nearestParent == null) {
                    nearestParent = null;
                    break;
                } else if(nearestParent == last || !(nearestParent instanceof m4.p_2)) {
                    break;
                } else {
                    m4.p_2 node = (m4.p_2) nearestParent;
                    h4.k_2 parentHolder = (h4.k_2) Y.k.get(node);

                    // When no h4.k_2 is found for the node the climb stops with null, which passes
                    // the check only if the collector had no job either.
                    if (parentHolder != null) {
                        nearestParent = parentHolder.getParent();
                        continue;
                    }

                    nearestParent = null;
                }
            }

            if (nearestParent != last) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + nearestParent + ", expected child of " + last
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
            }

            // The Job element adds to the count only when the collector had a job; a null
            // collector job passes the check but leaves the count unchanged.
            i = last != null ? i + 1 : i;

        } else if(element != collectElement) {
            // Integer.MIN_VALUE stays far below any count that later matches can reach, so one
            // mismatch dominates the result.
            i = Integer.MIN_VALUE;
        } else {
            i++;
        }

        return i;
    }
}
