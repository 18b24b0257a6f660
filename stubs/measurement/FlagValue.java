// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class FlagValue {
    public final Object value;
    public FlagValue(Object value) { this.value = value; }
    public Object get(Object override) { return override != null ? override : value; }
}
