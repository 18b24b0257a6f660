// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class ServiceTask implements Runnable {
    public final AnalyticsService service;
    public final int kind;

    public ServiceTask(AnalyticsService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.checkThread();
    }
}
