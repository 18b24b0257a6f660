// Stand-in for the Crashlytics core (CrashlyticsCore, Firebase, an AAR) that app.crash.CrashlyticsHolder
// holds (a type only; nothing is reported).
package reporting;

public class CrashlyticsCore {
}
