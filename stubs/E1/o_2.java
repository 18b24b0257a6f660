package E1;

import app.survey.CacheEntry;
import app.survey.NetworkResponse;

/**
 * Stand-in for Volley's Response under the library's short names: the parsed result (a) of a
 * request and its cache entry (b).
 */
public final class o_2 extends NetworkResponse {
    public final Object a;
    public final CacheEntry b;

    public o_2(Object result, CacheEntry cacheEntry) {
        super(result, cacheEntry);
        this.a = result;
        this.b = cacheEntry;
    }

    /** The kind-8 role app.dispatch.ValueHolder.e() names (nothing makes that kind): the response is left as it is. */
    public void f() {
    }
}
