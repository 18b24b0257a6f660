// Stand-in for the completion Volley's ExecutorDelivery runs after a response (a Runnable); named
// by app.dispatch.ValueHolder's delivery kind.
package app.net;

public interface ResponseCallback extends Runnable {
}
