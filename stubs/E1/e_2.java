// Stand-in for Volley's ResponseDeliveryRunnable (Volley is an AAR): hands a response to its
// request, then runs the completion, if any.
package E1;

public final class e_2 implements Runnable {
    public final j_2 request;
    public final o_2 response;
    public final Runnable completion;
    public final int kind;

    public e_2(j_2 request, o_2 response, Runnable completion, int kind) {
        this.request = request;
        this.response = response;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        request.deliver(response.a);
        request.a("done");
        if (completion != null) {
            completion.run();
        }
    }
}
