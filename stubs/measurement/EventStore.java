// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class EventStore {
    public final ServiceContext context;
    public Object host;
    public EventStore(ServiceContext context) { this.context = context; }
    public void initialize() { context.initializedCount++; }
    public void prepare() {}
    public void checkThread() {}
    public void checkInitialized() {}
    public boolean isAvailable() { return false; }
    public android.database.sqlite.SQLiteDatabase getDatabase() { return null; }
}
