// Stand-in for Crashlytics' default settings transform (Firebase, an AAR): keeps the JSON as read.
package Y1;

import org.json.JSONObject;

public class j_2 implements l3.d_2 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public l3.c_2 h(j_2 defaults, JSONObject json) {
        return new l3.c_2(json);
    }
}
