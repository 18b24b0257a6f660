package E1;

import app.survey.CacheEntry;

/**
 * Stand-in for Volley's Response: the parsed result of a request and its cache entry.
 */
public final class o_2 {
    public final Object a;
    public final CacheEntry b;

    public o_2(Object result, CacheEntry cacheEntry) {
        this.a = result;
        this.b = cacheEntry;
    }
}
