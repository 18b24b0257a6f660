// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class AppMeasurementImpl {
    public android.content.Context context;
    public TaskRunner runner;
    public ErrorLogger logger;
    public SessionSettings settings;
    public Config config;
    public EventSender eventSender;
    public SingleIntMessage utils;
    public UploadScheduler uploadScheduler;
    public Object clock = new Object();
    public AnalyticsService analytics;
    public AnalyticsService analytics() { return analytics; }
    public static void ensureInit(Object part) { if (part == null) throw new IllegalStateException("Component not created"); }
    public static void ensureReady(Object part) { ensureInit(part); }
    public static void ensureActive(Object part) { ensureInit(part); }
    public static void ensureNonNull(Object part) { ensureInit(part); }
    public Worker worker;
    public static void checkWorker(Worker worker) { ensureInit(worker); }
}
