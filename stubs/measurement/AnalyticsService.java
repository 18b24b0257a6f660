// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class AnalyticsService {
    public Object host;
    public void bind(android.content.ComponentName component) {}
    public void checkThread() {}
    public void checkInitialized() {}
    public boolean isConnected() { return false; }
    public Measure buildMeasure(boolean full) { return new Measure(); }
    public void enqueue(Runnable task) { task.run(); }
}
