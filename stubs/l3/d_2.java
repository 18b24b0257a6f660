// Stand-in for Crashlytics' SettingsJsonTransform interface (Firebase, an AAR).
package l3;

import org.json.JSONObject;

public interface d_2 {
    c_2 h(Y1.j_2 defaults, JSONObject json);
}
