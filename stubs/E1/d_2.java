// Stand-in for Volley's ExecutorDelivery executor (Volley is an AAR): runs the delivery of a
// request's result on the handler's thread. Built by app.dispatch.ValueHolder kind 4.
package E1;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    public final Handler handler;
    public final int kind;

    public d_2(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
