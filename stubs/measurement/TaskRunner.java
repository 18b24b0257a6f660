// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class TaskRunner {
    public void post(Runnable task) { new android.os.Handler(android.os.Looper.getMainLooper()).post(task); }
}
