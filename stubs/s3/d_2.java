// Stand-in for Firebase's JSON data encoder configuration: object, value and named encoders (a, b, c)
// and whether nulls are skipped (d).
package s3;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public final Object c;
    public final boolean d;

    public d_2(Object fallback, boolean ignoreNulls) {
        this.c = fallback;
        this.d = ignoreNulls;
    }
}
