// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class LogChannel {
    public final int priority;
    public LogChannel(int priority) { this.priority = priority; }
    public void log(String message) { android.util.Log.println(priority, "Measurement", message); }
    public void logValue(Object value, String message) { log(message + ": " + value); }
    public void logValues(Object first, Object second, String message) { log(message + ": " + first + ", " + second); }
}
