// Stand-in: the transform app.flow2.FlowWrapper hands upstream: it runs the caller's transform on the
// current data.
package app.flow2;

import kotlin.jvm.functions.Function2;

public final class CollectContinuation implements Function2 {
    public final Function2 transform;
    public final Object completion;

    public CollectContinuation(Function2 transform, Object completion) {
        this.transform = transform;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object data, Object continuation) {
        return transform.invoke(data, continuation);
    }
}
