// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class Flags {
    public static final FlagValue SGTM_UPLOAD_ENABLED = new FlagValue(Boolean.FALSE);
    public static final FlagValue BATCH_UPLOAD_LATENCY = new FlagValue(Long.valueOf(500L));
    public static final FlagValue TRIGGER_URI_MAX_AGE = new FlagValue(Long.valueOf(0L));
    public static final FlagValue DEFAULT_UPLOAD_DELAY = new FlagValue(Long.valueOf(0L));
}
