// Stand-in for the analytics event interceptor (play-services-measurement, an AAR).
package q2;

import android.os.Bundle;

public interface R1_2 {
    void a(String origin, String name, Bundle params);
}
