// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class SessionSettings {
    public final java.util.concurrent.atomic.AtomicBoolean inBackground = new java.util.concurrent.atomic.AtomicBoolean();
}
