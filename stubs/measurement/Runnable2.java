// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class Runnable2 implements Runnable {
    public final AnalyticsService service;
    public final Measure measure;
    public final int kind;

    public Runnable2(AnalyticsService service, Measure measure, int kind) {
        this.service = service;
        this.measure = measure;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.checkThread();
    }
}
