// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class CacheEntry {
    public final ServiceContext context;
    public CacheEntry(ServiceContext context) { this.context = context; }
    public void initialize() { context.initializedCount++; }
}
