// Stand-in: the crash reporter that app.crash.CrashlyticsHolder holds (a type only; nothing is reported).
package reporting;

public class RenderFrame {
}
