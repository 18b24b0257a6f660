// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class SessionScheduler {
    public final java.util.Timer timer = new java.util.Timer(true);
    public void update(boolean foreground, boolean force, long uptime) {}
}
