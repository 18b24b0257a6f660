// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class TimestampSetting {
    private long value;
    public long get() { return value; }
    public void set(long value) { this.value = value; }
}
