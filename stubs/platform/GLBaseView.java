// Stand-in for the Firebase app (under the name app.crash.CrashlyticsHolder uses): the shared instance
// and its components by class. No Firebase service runs here, so no instance is made unless code
// sets one.
package platform;

import java.util.HashMap;
import java.util.Map;

public class GLBaseView {
    public static GLBaseView instance;
    public final Map<Class<?>, Object> components = new HashMap<>();
    public boolean deleted;

    public static GLBaseView getInstance() {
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
