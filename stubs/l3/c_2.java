// Stand-in for Crashlytics' Settings (Firebase, an AAR): the settings read from the server's JSON.
package l3;

import org.json.JSONObject;

public class c_2 {
    public final JSONObject json;

    public c_2(JSONObject json) {
        this.json = json;
    }
}
