// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class ConsentListener {
    public final ServiceContext context;
    public final TimestampSetting firstOpenTime = new TimestampSetting();
    public ConsentListener(ServiceContext context) { this.context = context; }
    public void initialize() { context.initializedCount++; }
}
