// Stand-in for the analytics event sender (play-services-measurement, an AAR): events are written to
// the platform log; nothing is sent.
package q2;

import android.os.Bundle;
import android.util.Log;

public class U0_2 extends b1.a_2 {
    public void l(String origin, String name, Bundle params, boolean a, boolean b, long time) {
        Log.d("Measurement", origin + " " + name + " " + params);
    }

    public void r(long time, Object value, String origin, String name) {
        Log.d("Measurement", origin + " " + name + "=" + value);
    }

    public void o(long time, Bundle params, String origin, String name) {
        Log.d("Measurement", origin + " " + name + " " + params);
    }
}
