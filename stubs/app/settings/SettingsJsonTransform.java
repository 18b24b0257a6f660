// Stand-in for Crashlytics' SettingsJsonTransform (Firebase, an AAR), by version kind.
package app.settings;

public final class SettingsJsonTransform {
    public final int kind;

    public SettingsJsonTransform(int kind) {
        this.kind = kind;
    }
}
