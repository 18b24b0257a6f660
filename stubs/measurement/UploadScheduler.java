// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class UploadScheduler {
    public long scheduledDelay = -1;
    public void schedule(long delayMs) { scheduledDelay = delayMs; }
}
