// Stand-in for a Google Analytics (app measurement) internal that only the folded library
// branches of app.ui.messages.DispatchRunnable name; no measurement is made here.
package measurement;

public class SingleIntMessage {
    public int serviceVersion;
    public long eligibility;
    public int getServiceVersion() { return serviceVersion; }
    public boolean matchesPackage(String packageName, String override) { return packageName != null && packageName.equals(override); }
    public void checkThread() {}
    public long getEligibility() { return eligibility; }
}
