// Stand-in for an app-measurement (analytics) internal interface that app.storage.BaseSession's
// folded library branch names; no measurement is made here.
package measurement;

public interface ServiceHost {
    ErrorLogger getErrorLogger();

    Worker getWorker();

    android.content.Context getContext();

    common.Component getComponent();

    settings.SettingsJsonTransform getSettingsTransform();
}
