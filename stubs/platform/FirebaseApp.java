// Stand-in for the Firebase app (FirebaseApp, an AAR) that app.crash.CrashlyticsHolder looks up:
// the shared instance and its components by class. No Firebase service runs here, so no instance
// is made unless code sets one.
package platform;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static FirebaseApp instance;
    public final Map<Class<?>, Object> components = new HashMap<>();
    public boolean deleted;

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
