// Stand-in for Crashlytics' default settings transform (Firebase, an AAR) under the name that
// app.reading.ReadingParser (the settings JSON transform) hands in: the same stand-in as Y1.j_2.
package settings;

public class DefaultSettingsTransform extends Y1.j_2 {

    public DefaultSettingsTransform(int kind) {
        super(kind);
    }
}
