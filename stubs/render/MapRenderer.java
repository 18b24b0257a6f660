// Stand-in: the analytics connector listener (the name registry.ComponentRegistry gives it) and the
// in-app-messaging listener built on one; as a listener it is the value app.dispatch.ValueHolder kind 28
// forwards to. Nothing is measured here.
package render;

import app.core.ResultDispatcher;

public class MapRenderer extends app.request.Params {
    public final ResultDispatcher store;
    public final MapRenderer listener;

    public MapRenderer(ResultDispatcher store, MapRenderer listener) {
        this.store = store;
        this.listener = listener;
    }
}
