// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class TriggerTask implements Runnable {
    public final EventSender sender;
    public final int kind;

    public TriggerTask(EventSender sender, int kind) {
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public void run() {
        sender.checkThread();
    }
}
