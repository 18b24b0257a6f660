// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class ErrorLogger {
    public final LogChannel debug = new LogChannel(android.util.Log.DEBUG), info = new LogChannel(android.util.Log.INFO),
        verbose = new LogChannel(android.util.Log.VERBOSE), warning = new LogChannel(android.util.Log.WARN), error = new LogChannel(android.util.Log.ERROR);
}
