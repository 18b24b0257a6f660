// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class ServiceContext {
    public ServiceSetup setup;
    public EventStore eventStore;
    public LoggerImpl loggerImpl = new LoggerImpl();
    public ConsentListener consent;
    public ConfigStore configStore;
    public ResultDispatcher dispatcher;
    public CacheEntry cache;
    public UploadHolder uploadHolder;
    public int initializedCount, expectedCount;
    public final java.util.concurrent.atomic.AtomicBoolean initialized = new java.util.concurrent.atomic.AtomicBoolean();
    private final Config config = new Config();
    private final ErrorLogger logger = new ErrorLogger();
    private final SessionMonitor worker = new SessionMonitor();
    public SessionMonitor worker() { return worker; }
    public Config config() { return config; }
    public ErrorLogger logger() { return logger; }
    public Object clock() { return this; }
    public static void requireInit(Object part) { if (part == null) throw new IllegalStateException("Upload Component not created"); }
    public void start() {}
}
