// Stand-in for Crashlytics' version-3 settings transform (Firebase, an AAR): keeps the JSON as read.
package v3;

import org.json.JSONObject;

public class d_2 extends Y1.j_2 {
    public d_2(int kind) {
        super(kind);
    }
}
