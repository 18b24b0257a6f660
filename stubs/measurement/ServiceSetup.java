// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class ServiceSetup {
    public final ServiceContext context;
    public ServiceSetup(ServiceContext context) { this.context = context; }
}
