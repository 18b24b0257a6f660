// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class Config {
    public LoggerImpl loggerImpl;
    public String overrideValue;
    public boolean usesService() { return false; }
    public boolean getFlag(String packageName, FlagValue flag) { return Boolean.TRUE.equals(flag.get(null)); }
    public long getLong(String packageName, FlagValue flag) { return ((Long) flag.get(null)).longValue(); }
}
